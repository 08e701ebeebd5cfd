/*
 * Binds the landscape select-user screen to a SelectUserViewModel, following the same flow as the
 * portrait binding. The authentication data controls the confirm button, the users list feeds the
 * RecyclerView and the empty view, and the stored kindergarten name fills secondTextView. This
 * layout has no header image to hide. Instead, on the first pass it sizes its login and confirm
 * buttons from the screen class. State changes set bits under the instance lock, and
 * executeBindings consumes them in one snapshot.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.extensions.IntExtensionsKt;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager;
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils;
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils;
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

/**
 * Binds the landscape select-user layout, using the same dirty bits as the portrait binding: 0x1
 * user info, 0x2 users, 0x4 view model and 0x8 initial pass. Confirm goes through
 * thirdButton here.
 */
public class FragmentSelectUserBindingLandImpl extends FragmentSelectUserBinding implements OnClickListener.Listener {

    /**
     * Sends five more views to slots 10 to 14 of the 15-slot array. The constructor reads only
     * slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362516, 10);
        sViewsWithIds.put(2131362086, 11);
        sViewsWithIds.put(2131362270, 12);
        sViewsWithIds.put(2131361994, 13);
        sViewsWithIds.put(2131362969, 14);
    }
    // views
    public final LinearLayout emptyView;
    // listeners
    public final OnClickListener serviceStatusCallback;
    public final OnClickListener loginCallback;
    public final OnClickListener confirmCallback;

    // bit 0: user info, bit 1: users, bit 2: view model, bit 3: initial binding
    public long mDirtyFlags = -1L;

    public FragmentSelectUserBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 15 gives indexes 0 to 14, which covers both the constructor's reads and the
        // slots in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentSelectUserBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments leave secondButton, imageView and fourthTextView unused here.
        // executeBindings below touches only firstButton, thirdButton and the first, second,
        // third, fifth and sixth text views.
        super(bindingComponent, root
            , (Button) bindings[5]
            , null
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , null
            , (RecyclerView) bindings[4]
            , null
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Each view's tag is cleared once mapBindings has located it. The root is then tagged with
        // this binding by setRootTag.
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // emptyView sits at slot 3 here, where the portrait layout uses slot 4. The indexes are
        // per layout and must not be copied across variants.
        this.emptyView = (LinearLayout) bindings[3];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // listeners
        serviceStatusCallback = new OnClickListener(this, 3);
        // Ids must match the cases in _internalCallbackOnClick: 1 login, 2 confirm, 3 service
        // status.
        loginCallback = new OnClickListener(this, 1);
        confirmCallback = new OnClickListener(this, 2);
        // The -1 start value is replaced by the single initial bit, so the first pass reads
        // everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is in every mask tested later, a full invalidation needs no other
                // bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so swapping the view model re-reads all
            // three inputs on the next pass. Ids other than 9 return false.
            this.mViewModel = (SelectUserViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the authentication LiveData and slot 1 the users LiveData. These are the slot
        // numbers registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthDelegateUserFullInfo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUsers((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthDelegateUserFullInfo(MutableLiveData ViewModelAuthDelegateUserFullInfo, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the slot dirty and ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsers(CombinedLiveData ViewModelUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset share one lock, so a change during the pass is kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectUserViewModel viewModel = mViewModel;
        long initialFlags = 0x8L & dirtyFlags;
        int bodyTextSize;
        int buttonTextSize;
        int subtitleTextSize;
        int titleTextSize;
        // These sizes matter only on the first pass. Afterwards they are zero and the block
        // applying them is skipped.
        if (initialFlags != 0L) {
            bodyTextSize = ScreenDimensUtils.getBodyTextSize();
            // Small screens get dpToPx(12) and others dpToPx(16). The same pixel value goes to
            // both buttons, so login and confirm always match in size.
            buttonTextSize = UiUtils.isSmallScreen() ? IntExtensionsKt.dpToPx(12) : IntExtensionsKt.dpToPx(16);
            subtitleTextSize = ScreenDimensUtils.getSubtitleTextSize();
            titleTextSize = ScreenDimensUtils.getTitleTextSize();
        } else {
            bodyTextSize = 0;
            buttonTextSize = 0;
            subtitleTextSize = 0;
            titleTextSize = 0;
        }
        boolean viewModelAuthDelegateUserFullInfoValueIsNotNull;
        ItemBinding viewModelItemBinding;
        List viewModelUsersValue;
        boolean viewModelUsersValueIsEmpty;
        String viewModelSharedPrefsKindergartenName;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is the initial, view-model and user-info bits. A users-only change (0x2) skips
            // this block, so the confirm button keeps its state.
            if ((dirtyFlags & 0xdL) != 0L) {
                // read viewModel.authDelegate.userFullInfo
                LiveData viewModelAuthDelegateUserFullInfo;
                if (viewModel != null) {
                    viewModelAuthDelegateUserFullInfo = viewModel.getAuthDelegate().getAuthenticationData();
                } else {
                    viewModelAuthDelegateUserFullInfo = null;
                }
                updateLiveDataRegistration(0, viewModelAuthDelegateUserFullInfo);
                // Confirm is enabled only when a non-null UserFullInfo is present. A null view
                // model or empty LiveData gives false.
                if ((viewModelAuthDelegateUserFullInfo != null ? (UserFullInfo) viewModelAuthDelegateUserFullInfo.getValue() : null) != null) {
                    viewModelAuthDelegateUserFullInfoValueIsNotNull = true;
                } else {
                    viewModelAuthDelegateUserFullInfoValueIsNotNull = false;
                }
            } else {
                viewModelAuthDelegateUserFullInfoValueIsNotNull = false;
            }
            // 0xe is the initial, view-model and users bits. A user-info-only change (0x1) skips
            // the list entirely.
            if ((dirtyFlags & 0xeL) != 0L) {
                // read viewModel.users
                LiveData viewModelUsers;
                if (viewModel != null) {
                    viewModelUsers = viewModel.getUsers();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelItemBinding = null;
                    viewModelUsers = null;
                }
                updateLiveDataRegistration(1, viewModelUsers);
                if (viewModelUsers != null) {
                    viewModelUsersValue = (List) viewModelUsers.getValue();
                } else {
                    viewModelUsersValue = null;
                }
                // A missing list leaves the empty view hidden. An empty but present list shows it.
                if (viewModelUsersValue != null) {
                    viewModelUsersValueIsEmpty = viewModelUsersValue.isEmpty();
                } else {
                    viewModelUsersValueIsEmpty = false;
                }
            } else {
                viewModelItemBinding = null;
                viewModelUsersValue = null;
                viewModelUsersValueIsEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // read viewModel.sharedPrefs.kindergartenName
                SharedPrefsManager viewModelSharedPrefs;
                // The name is read from shared prefs without any registration, so changing the
                // stored name alone does not rebind. It updates only with a new view model or a
                // full invalidation.
                if (viewModel != null) {
                    viewModelSharedPrefs = viewModel.getSharedPrefs();
                } else {
                    viewModelSharedPrefs = null;
                }
                if (viewModelSharedPrefs != null) {
                    viewModelSharedPrefsKindergartenName = viewModelSharedPrefs.getKindergartenName();
                } else {
                    viewModelSharedPrefsKindergartenName = null;
                }
            } else {
                viewModelSharedPrefsKindergartenName = null;
            }
        } else {
            viewModelSharedPrefsKindergartenName = null;
            viewModelItemBinding = null;
            viewModelUsersValue = null;
            viewModelUsersValueIsEmpty = false;
            viewModelAuthDelegateUserFullInfoValueIsNotNull = false;
        }
        // batch finished
        if (initialFlags != 0L) {
            // The listeners and text sizes are set once. Later passes skip this block.
            this.firstButton.setOnClickListener(loginCallback);
            // Widened to float once and reused for both buttons.
            float buttonTextSizePx = buttonTextSize;
            this.firstButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSizePx);
            this.thirdButton.setOnClickListener(confirmCallback);
            this.thirdButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSizePx);
            this.firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            this.thirdTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize);
            RecyclerViewAdaptersKt.addDividerDecoration(this.recyclerView, true);
            TextViewAdaptersKt.setUnderline(this.fifthTextView, true);
            this.fifthTextView.setOnClickListener(serviceStatusCallback);
            float bodyTextSizePx = bodyTextSize;
            this.fifthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx);
            this.sixthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Unlike the portrait layout, confirm here is thirdButton.
            this.thirdButton.setEnabled(viewModelAuthDelegateUserFullInfoValueIsNotNull);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSharedPrefsKindergartenName);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The empty-view visibility and adapter data are refreshed together from the same
            // snapshot of the users list.
            GenericAdaptersKt.setVisible(this.emptyView, viewModelUsersValueIsEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelUsersValue, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Cases follow the listener ids, not source order. Each re-reads mViewModel and ignores
        // the click when it is null.
        switch(sourceId) {
            case 3: {
                SelectUserViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Clearing the authentication data disables confirm through the slot-0
                    // registration. Then a new login Event carrying Unit is posted.
                    Timber.Forest.e("Select User: Check service status");
                    viewModel.getAuthDelegate().getAuthenticationData().setValue(null);
                    viewModel.getLoginEvents().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 1: {
                SelectUserViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startLogin();
                }
                break;
            }
            case 2: {
                SelectUserViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirmSelection();
                }
                break;
            }
        }
    }
}
