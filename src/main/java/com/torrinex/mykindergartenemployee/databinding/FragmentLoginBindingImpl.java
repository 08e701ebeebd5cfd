/*
 * Binds the portrait login layout to a LoginViewModel. The constructor maps the layout into a
 * ten-slot array and passes seven views to the base class. It also creates four click listeners
 * numbered 1 to 4 and forces a first full refresh. After that, dirtyFlags records what changed:
 * 0x1 for the environment LiveData, 0x2 for a new view model and 0x4 for everything.
 * executeBindings applies text sizes and listeners only on a full refresh, while the environment
 * label follows any change.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.extensions.IntExtensionsKt;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils;
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils;
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants;
import com.torrinex.mykindergartenemployee.ui.login.login.LoginViewModel;

import kotlin.Unit;

import timber.log.Timber;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to slots 8 and 9, after the root and
     * the bound views in slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_overlay, 8);
        sViewsWithIds.put(R.id.signInInfoImage, 9);
    }
    public final OnClickListener signInTextClickListener;
    public final OnClickListener logoClickListener;
    public final OnClickListener environmentClickListener;
    public final OnClickListener loginClickListener;

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: slot 0 is the root layout, slots 1 to 7 the bound views and slots
        // 8 to 9 the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // views without bindings are only type-checked
        TextView backgroundOverlay = (TextView) bindings[8];
        ImageView signInInfoImage = (ImageView) bindings[9];
        // The tags used to locate these views are cleared once the views are mapped.
        this.logoImage.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.environmentText.setTag(null);
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.signInText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        signInTextClickListener = new OnClickListener(this, 3);
        logoClickListener = new OnClickListener(this, 1);
        environmentClickListener = new OnClickListener(this, 4);
        loginClickListener = new OnClickListener(this, 2);
        // Makes the first rebind apply the static setup as well as the environment label.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; 0x4 lies inside both masks executeBindings tests (0x4
                // and 0x7), so it alone redraws everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the environment LiveData, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelEnv = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 9, the view model, is accepted; its bit 0x2 reloads the environment label
        // through mask 0x7 but does not rerun the static setup.
        if (9 == variableId) {
            this.mViewModel = (LoginViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // the static setup below only runs on a full rebind
        long staticFlags = dirtyFlags & 0x4L;
        int textSmall;
        int compatSpacing;
        int textHuge;

        if (staticFlags != 0) {
                // On a small screen the header gets toPx(14) and the subtitle toPx(20); otherwise
                // they get toPx(18) and toPx(24). Below, these values are applied as pixel sizes.
                textSmall = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(14) : IntExtensionsKt.toPx(18);
                compatSpacing = ScreenDimensUtils.getCompactSpacing();
                textHuge = UiUtils.isSmallScreen() ? IntExtensionsKt.toPx(20) : IntExtensionsKt.toPx(24);
        } else {
                // These zeros are never applied, because the block that uses them checks the same
                // flag.
                textSmall = 0;
                compatSpacing = 0;
                textHuge = 0;
        }
        // 0x7 covers all three bits, so a changed environment, a new view model or a full refresh
        // each re-read the label.
        long envFlags = dirtyFlags & 0x7L;
        String viewModelEnvName = null;
        if (envFlags != 0) {
                LiveData viewModelEnv;
                if (viewModel != null) {
                    viewModelEnv = viewModel.getEnv();
                } else {
                    viewModelEnv = null;
                }
                // Registering slot 0 with the current view model's LiveData, or with null, keeps
                // observation on the right object after the view model is replaced.
                updateLiveDataRegistration(0, viewModelEnv);
                UrlConstants.Env viewModelEnvGetValue;
                if (viewModelEnv != null) {
                    viewModelEnvGetValue = (UrlConstants.Env) viewModelEnv.getValue();
                } else {
                    viewModelEnvGetValue = null;
                }
                // A missing view model or an unset value leaves the name null, and the label text
                // is then set to null.
                if (viewModelEnvGetValue != null) {
                    viewModelEnvName = viewModelEnvGetValue.name();
                }
        }
        if (staticFlags != 0) {
            this.logoImage.setOnClickListener(logoClickListener);
            this.headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSmall);
            this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textHuge);
            GenericAdaptersKt.setVisible(this.environmentText, false);
            this.environmentText.setOnClickListener(environmentClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            TextViewAdaptersKt.setUnderline(this.signInText, true);
            this.signInText.setOnClickListener(signInTextClickListener);
            // The same compact spacing value serves as the pixel text size of both the sign-in
            // text and the footer.
            float spacing = compatSpacing;
            this.signInText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spacing);
            this.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spacing);
        }
        if (envFlags != 0) {
            TextViewBindingAdapter.setText(this.environmentText, viewModelEnvName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 logo, 2 login
        // button, 3 sign-in text, 4 environment label.
        switch(sourceId) {
            case 1: {
                break;
            }
            case 2: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Login: Sign in with ID-porten");
                    // A new Event wrapping Unit is set on every click, so each press gives the
                    // message LiveData a new value object.
                    viewModel.getMessage().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Login: Check service status");
                    // Same pattern as the login button, but on the view model's error-message
                    // LiveData.
                    viewModel.getErrorMessage().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
