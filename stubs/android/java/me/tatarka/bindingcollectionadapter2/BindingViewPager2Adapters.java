// Stands in for binding-collection-adapter's viewpager2 module (bindingcollectionadapter-viewpager2 4.0.0),
// which is not served: binds a list to a ViewPager2 through a BindingRecyclerViewAdapter.
package me.tatarka.bindingcollectionadapter2;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BindingViewPager2Adapters {

    /**
     * Keeps the pager's adapter when none is given (making one if it has none) and hands it the item
     * binding and items; the adapter is set on the pager only when it changed.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager,
                                      ItemBinding<? super T> itemBinding,
                                      List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}
