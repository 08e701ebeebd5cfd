/*
 * Binds the portrait select-user screen to a SelectUserViewModel. The authentication LiveData
 * enables or disables the confirm button, the users LiveData fills the RecyclerView and its empty
 * view, and the saved kindergarten name fills a text view. setVariable and onFieldChange only set
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. Button clicks come back
 * through _internalCallbackOnClick, keyed by listener id.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class FragmentSelectUserBindingImpl extends FragmentSelectUserBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings so the views found under these five keys land in slots 11 to 15 of the
     * 16-slot bindings array. The constructor reads no slot above 10, so none of these views is
     * kept in a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362439, 11);
        sViewsWithIds.put(2131362454, 12);
        sViewsWithIds.put(2131362060, 13);
        sViewsWithIds.put(2131361995, 14);
        sViewsWithIds.put(2131362968, 15);
    }
    // views
    public final LinearLayout emptyView;
    // listeners
    public final OnClickListener confirmCallback;
    public final OnClickListener serviceStatusCallback;
    public final OnClickListener loginCallback;

    // bit 0: user info, bit 1: users, bit 2: view model, bit 3: initial binding
    public long mDirtyFlags = -1L;

    public FragmentSelectUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentSelectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed as null belong to views this portrait variant never uses: executeBindings
        // drives confirm through secondButton and never touches thirdButton or thirdTextView.
        super(bindingComponent, root
            , (Button) bindings[6]
            , (Button) bindings[7]
            , null
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , null
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // mapBindings has already found these views, so their tags are cleared. setRootTag then
        // marks the root with this binding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (LinearLayout) bindings[4];
        this.emptyView.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // listeners
        confirmCallback = new OnClickListener(this, 2);
        // Listener ids are fixed: 1 is login, 2 is confirm and 3 is service status.
        // _internalCallbackOnClick switches on the same numbers, so if an id changes, its case
        // must change with it.
        serviceStatusCallback = new OnClickListener(this, 3);
        loginCallback = new OnClickListener(this, 1);
        // Replaces the field's starting value of -1, which has every bit set, with just the
        // initial-pass bit, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. Nothing is lost, because 0x8
                // lies inside every mask executeBindings tests (0xf, 0xd, 0xe and 0xc), so the
                // next pass re-reads all inputs.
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
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model makes the next pass
            // re-read user info, users and kindergarten name together. Any other variable id
            // returns false and changes nothing.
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
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the authentication LiveData, 1 for the users LiveData. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthDelegateUserFullInfo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUsers((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthDelegateUserFullInfo(MutableLiveData ViewModelAuthDelegateUserFullInfo, int fieldId) {
        // Only fieldId 0, which a LiveData change reports, marks the slot dirty. Any other id
        // returns false and triggers no rebind.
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
            // Reading and clearing the flags inside one lock means a change arriving mid-pass sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectUserViewModel viewModel = mViewModel;
        long initialFlags = 0x8L & dirtyFlags;
        int bodyTextSize;
        int headerImageVisibility;
        int subtitleTextSize;
        int titleTextSize;
        // Text sizes and header visibility are computed only on the first pass. On later passes
        // they stay 0, but they are never applied, because the block that uses them also checks
        // initialFlags.
        if (initialFlags != 0L) {
            bodyTextSize = ScreenDimensUtils.getBodyTextSize();
            // The header image is hidden only on a tablet whose system font scale is at least 2.0.
            // A tablet at 2.0 gets GONE; the same tablet at 1.3, or a phone at 2.0, gets VISIBLE.
            headerImageVisibility = UiUtils.isTablet() && Resources.getSystem().getConfiguration().fontScale >= 2.0 ? View.GONE : View.VISIBLE;
            subtitleTextSize = ScreenDimensUtils.getSubtitleTextSize();
            titleTextSize = ScreenDimensUtils.getTitleTextSize();
        } else {
            bodyTextSize = 0;
            headerImageVisibility = 0;
            subtitleTextSize = 0;
            titleTextSize = 0;
        }
        boolean viewModelAuthDelegateUserFullInfoValueIsNotNull;
        ItemBinding viewModelItemBinding;
        List viewModelUsersValue;
        boolean viewModelUsersValueIsEmpty;
        String viewModelSharedPrefsKindergartenName;

        // Example: after only a users change the flags are 0x2. 0xd & 0x2 is 0, so user info is
        // skipped. 0xe & 0x2 is 0x2, so the list is re-read. 0xc & 0x2 is 0, so the name is left
        // as it is.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                // read viewModel.authDelegate.userFullInfo
                LiveData viewModelAuthDelegateUserFullInfo;
                if (viewModel != null) {
                    viewModelAuthDelegateUserFullInfo = viewModel.getAuthDelegate().getAuthenticationData();
                } else {
                    viewModelAuthDelegateUserFullInfo = null;
                }
                // Registering slot 0 on each read keeps the observed LiveData in step with the
                // current view model. With no view model, the slot gets null.
                updateLiveDataRegistration(0, viewModelAuthDelegateUserFullInfo);
                // True only when the LiveData holds a non-null UserFullInfo. A missing view model
                // or an empty LiveData both give false, which disables confirm.
                if ((viewModelAuthDelegateUserFullInfo != null ? (UserFullInfo) viewModelAuthDelegateUserFullInfo.getValue() : null) != null) {
                    viewModelAuthDelegateUserFullInfoValueIsNotNull = true;
                } else {
                    viewModelAuthDelegateUserFullInfoValueIsNotNull = false;
                }
            } else {
                viewModelAuthDelegateUserFullInfoValueIsNotNull = false;
            }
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
                // A null list counts as not empty, so the empty view stays hidden until a list
                // arrives. Only a loaded list with zero items shows it.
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
                // The kindergarten name is read but not observed, so it refreshes only when bit
                // 0x4 or 0x8 is set.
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
            // Click listeners, pixel text sizes, the divider decoration and the underline are
            // applied once, on the first pass.
            this.firstButton.setOnClickListener(loginCallback);
            this.secondButton.setOnClickListener(confirmCallback);
            this.firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            this.imageView.setVisibility(headerImageVisibility);
            RecyclerViewAdaptersKt.addDividerDecoration(this.recyclerView, true);
            this.fourthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize);
            TextViewAdaptersKt.setUnderline(this.fifthTextView, true);
            this.fifthTextView.setOnClickListener(serviceStatusCallback);
            float bodyTextSizePx = bodyTextSize;
            this.fifthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx);
            this.sixthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.secondButton.setEnabled(viewModelAuthDelegateUserFullInfoValueIsNotNull);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSharedPrefsKindergartenName);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            GenericAdaptersKt.setVisible(this.emptyView, viewModelUsersValueIsEmpty);
            // The item binding and the list are handed over together on every users, view-model or
            // initial pass. With no view model, both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelUsersValue, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // Each case reads mViewModel at click time and does nothing when it is null.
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
            case 3: {
                SelectUserViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Clearing the authentication data before posting the login Event means that,
                    // while slot 0 is registered, bit 0x1 is set and the next pass disables the
                    // confirm button.
                    Timber.Forest.e("Select User: Check service status");
                    viewModel.getAuthDelegate().getAuthenticationData().setValue(null);
                    viewModel.getLoginEvents().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }
}
