/*
 * Declares the diary list screen's search view and RecyclerView plus the DiaryViewModel slot that
 * FragmentDiaryBindingImpl fills.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.DiaryViewModel;

public abstract class FragmentDiaryBinding extends ViewDataBinding {

    public DiaryViewModel mViewModel;
    public final SearchView searchView;
    public final RecyclerView recyclerView;

    public FragmentDiaryBinding(Object _bindingComponent, View _root, SearchView searchView,
        RecyclerView recyclerView) {
        // Five local observable ids, matching ids 0 to 4 registered by the Impl.
        super(_bindingComponent, _root, 5);
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }
}
