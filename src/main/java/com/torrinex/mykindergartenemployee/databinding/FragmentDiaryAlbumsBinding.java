/*
 * Holds the album picker screen's empty view, RecyclerView and DiaryAlbumsViewModel slot for
 * FragmentDiaryAlbumsBindingImpl to fill.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumsViewModel;

public abstract class FragmentDiaryAlbumsBinding extends ViewDataBinding {

    public DiaryAlbumsViewModel mViewModel;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    public FragmentDiaryAlbumsBinding(Object _bindingComponent, View _root, TextView emptyView,
        RecyclerView recyclerView) {
        // One local observable id, matching the single items LiveData that the Impl observes at id
        // 0.
        super(_bindingComponent, _root, 1);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
