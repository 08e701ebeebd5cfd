/*
 * Fills a contact-person row from a Relation and sends taps on its email, personal phone and work
 * phone fields to a ContactPersonsActionsListener. setVariable stores the Relation or the
 * listener, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes only the views they cover. Bit 0x1 marks the
 * Relation, 0x2 the listener and 0x4 a full invalidation, and only 0x4 attaches the three click
 * callbacks. The callbacks read mRelation and mActionsListener when the tap happens, so the
 * listener sees whatever values are current then.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Guardian;
import com.torrinex.mykindergartenemployee.model.domain.PersonFullInfo;
import com.torrinex.mykindergartenemployee.model.domain.Relation;
import com.torrinex.mykindergartenemployee.ui.child.contactpersons.ContactPersonsActionsListener;

public class ItemContactPersonBindingImpl extends ItemContactPersonBinding implements OnClickListener.Listener {

    /**
     * Keyed by view id, this maps six views to slots 7 to 12 of the binding array, so mapBindings
     * can find them by id as well as the tagged views in slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362771, 7);
        sViewsWithIds.put(2131362704, 8);
        sViewsWithIds.put(2131362663, 9);
        sViewsWithIds.put(2131362660, 10);
        sViewsWithIds.put(2131362993, 11);
        sViewsWithIds.put(2131362299, 12);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback wraps this binding with its own source id, which _internalCallbackOnClick
     * switches on: 3 is the email view (firstTextView), 1 the personal phone (thirdTextView) and 2
     * the work phone (sixthTextView).
     */
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ItemContactPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, one slot for each
        // bound or id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemContactPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Each bound view's tag is cleared once mapBindings has read it, and setRootTag then
        // attaches this binding to the root view.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind with flag 0x4, so the listeners are attached and the relation
        // views are written even while mRelation is still null.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a Relation only shows after
        // setVariable or invalidateAll is called again.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. That is enough because every check in executeBindings
            // includes 0x4: 0x4 & 0x5 is nonzero, so the relation views rebind, and 0x4 & 0x4
            // attaches the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 of a full invalidation, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the relation and id 5 the actions listener. Any other id returns false,
        // so the caller knows the variable was not taken.
        if (4 == variableId) {
            this.mRelation = (Relation) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            // Setting only the listener raises bit 0x2, which executeBindings never tests, so no
            // views are rewritten; the click callbacks pick up the new listener at tap time.
            this.mActionsListener = (ContactPersonsActionsListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset together under the lock, so a setVariable call made while
        // binding runs marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Relation relation = mRelation;
        boolean relationHasPickupPermission = false;
        String relationTypeDisplayName = null;
        String pickupPermissionText = null;
        String relationGuardianFullName = null;
        String relationGuardianWorkPhone = null;
        String relationGuardianPersonalEmail = null;
        String relationGuardianPersonPhone = null;
        boolean workPhoneEmpty = false;
        boolean personalEmailEmpty = false;
        boolean personPhoneEmpty = false;
        int workPhoneColor = 0;
        int personalEmailColor = 0;
        int personPhoneColor = 0;
        // Values are derived only when the relation changed (0x1) or everything was invalidated
        // (0x4). With a null relation the guardian stays null, every contact string stays null,
        // all three empty checks come out true, and pickup permission is false.
        if ((dirtyFlags & 0x5L) != 0) {
            Guardian relationGuardian = null;
            if (relation != null) {
                relationHasPickupPermission = relation.getHasPickupPermission();
                relationGuardian = relation.getGuardian();
                relationTypeDisplayName = relation.getTypeDisplayName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= relationHasPickupPermission ? 0x400L : 0x200L;
            }
            // The text comes from one of two string resources chosen by the permission flag.
            // fourthTextView is used only to reach Resources.
            pickupPermissionText = fourthTextView.getResources()
                    .getString(relationHasPickupPermission ? 2132017312 : 2132017304);
            PersonFullInfo relationGuardianPerson = null;
            if (relationGuardian != null) {
                relationGuardianPerson = relationGuardian.getPerson();
                relationGuardianWorkPhone = relationGuardian.getWorkPhone();
                relationGuardianPersonalEmail = relationGuardian.getPersonalEmail();
                relationGuardianFullName = relationGuardian.getFullName();
            }
            if (relationGuardianPerson != null) {
                relationGuardianPersonPhone = relationGuardianPerson.getPhone();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing guardian and a blank
            // value look the same.
            workPhoneEmpty = TextUtils.isEmpty(relationGuardianWorkPhone);
            personalEmailEmpty = TextUtils.isEmpty(relationGuardianPersonalEmail);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= workPhoneEmpty ? 0x4040L : 0x2020L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= personalEmailEmpty ? 0x1010L : 0x808L;
            }
            personPhoneEmpty = TextUtils.isEmpty(relationGuardianPersonPhone);
            // Each contact field takes one color resource when it is empty and another when it has
            // a value; the view passed in only supplies the context for the lookup.
            workPhoneColor = workPhoneEmpty
                    ? ViewDataBinding.getColorFromResource(sixthTextView, 2131100490)
                    : ViewDataBinding.getColorFromResource(sixthTextView, 2131100484);
            personalEmailColor = personalEmailEmpty
                    ? ViewDataBinding.getColorFromResource(firstTextView, 2131100490)
                    : ViewDataBinding.getColorFromResource(firstTextView, 2131100484);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= personPhoneEmpty ? 0x10100L : 0x8080L;
            }
            personPhoneColor = personPhoneEmpty
                    ? ViewDataBinding.getColorFromResource(thirdTextView, 2131100490)
                    : ViewDataBinding.getColorFromResource(thirdTextView, 2131100484);
        }
        String workPhoneText = null;
        String personalEmailText = null;
        String personPhoneText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Missing values are shown as an em dash
            workPhoneText = workPhoneEmpty ? String.valueOf('\u2014') : relationGuardianWorkPhone;
            personalEmailText = personalEmailEmpty ? String.valueOf('\u2014') : relationGuardianPersonalEmail;
            personPhoneText = personPhoneEmpty ? String.valueOf('\u2014') : relationGuardianPersonPhone;
        }

        // Each contact view gets the raw value as its action text, is enabled only when that value
        // is non-empty, and shows the text and color chosen above. For example, a work phone of ""
        // leaves sixthTextView disabled, showing the dash in the empty color.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewAdaptersKt.setActionText(this.firstTextView, relationGuardianPersonalEmail);
            this.firstTextView.setEnabled(!personalEmailEmpty);
            TextViewBindingAdapter.setText(this.firstTextView, personalEmailText);
            this.firstTextView.setTextColor(personalEmailColor);
            TextViewBindingAdapter.setText(this.secondTextView, relationGuardianFullName);
            TextViewAdaptersKt.setActionText(this.thirdTextView, relationGuardianPersonPhone);
            this.thirdTextView.setEnabled(!personPhoneEmpty);
            TextViewBindingAdapter.setText(this.thirdTextView, personPhoneText);
            this.thirdTextView.setTextColor(personPhoneColor);
            TextViewBindingAdapter.setText(this.fourthTextView, pickupPermissionText);
            TextViewBindingAdapter.setText(this.fifthTextView, relationTypeDisplayName);
            TextViewAdaptersKt.setActionText(this.sixthTextView, relationGuardianWorkPhone);
            this.sixthTextView.setEnabled(!workPhoneEmpty);
            TextViewBindingAdapter.setText(this.sixthTextView, workPhoneText);
            this.sixthTextView.setTextColor(workPhoneColor);
        }
        // The listeners never change, so they are attached only on a full invalidation and not on
        // every relation change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstTextView.setOnClickListener(mCallback3);
            this.thirdTextView.setOnClickListener(mCallback1);
            this.sixthTextView.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case quietly does nothing when the listener, the relation or the guardian is null.
        // Case 1 also needs the guardian's person and passes that person's phone, which is the
        // same value thirdTextView shows.
        switch (sourceId) {
            case 1: {
                Relation relation = mRelation;
                ContactPersonsActionsListener actionsListener = mActionsListener;
                if (actionsListener != null && relation != null) {
                    Guardian relationGuardian = relation.getGuardian();
                    if (relationGuardian != null) {
                        PersonFullInfo relationGuardianPerson = relationGuardian.getPerson();
                        if (relationGuardianPerson != null) {
                            actionsListener.onPhoneClick(relationGuardianPerson.getPhone());
                        }
                    }
                }
                break;
            }
            case 2: {
                Relation relation = mRelation;
                ContactPersonsActionsListener actionsListener = mActionsListener;
                if (actionsListener != null && relation != null) {
                    Guardian relationGuardian = relation.getGuardian();
                    if (relationGuardian != null) {
                        actionsListener.onPhoneClick(relationGuardian.getWorkPhone());
                    }
                }
                break;
            }
            case 3: {
                Relation relation = mRelation;
                ContactPersonsActionsListener actionsListener = mActionsListener;
                if (actionsListener != null && relation != null) {
                    Guardian relationGuardian = relation.getGuardian();
                    if (relationGuardian != null) {
                        actionsListener.onEmailClick(relationGuardian.getPersonalEmail());
                    }
                }
                break;
            }
        }
    }
}
