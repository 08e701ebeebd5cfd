/*
 * Holds the bound DiaryImage and DiaryImagePickerListener for a picker item;
 * ItemDiaryPickerImageBindingImpl writes both in setVariable and reads them while binding and on
 * clicks.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryImagePickerListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryImage;

public abstract class ItemDiaryPickerImageBinding extends ViewDataBinding {

    public DiaryImage image;
    public DiaryImagePickerListener listener;

    public ItemDiaryPickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
