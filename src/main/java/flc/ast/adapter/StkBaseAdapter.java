/*
 * RecyclerView adapter that inflates item_route through data binding for each row and binds the
 * row's item into it. A row is marked selected when its item is among the values in selectedItems.
 */
package flc.ast.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import flc.ast.R;
import flc.ast.databinding.ItemRouteBinding;

/**
 * The route list's adapter: each row is an item_route bound to its item. Rows whose item is in
 * selectedItems show as selected.
 */
public class StkBaseAdapter<T> extends BaseQuickAdapter<T, StkBaseAdapter.BindingHolder> {
    public boolean clickLocked;
    /**
     * Rows match by value, not by key; indexOfValue compares by identity, so only the same item
     * instance marks a row selected.
     */
    public final SparseArray<T> selectedItems = new SparseArray<>();

    public List<T> getValidData() {
        return getData();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_route,
                parent, false));
    }

    @Override
    protected void convert(BindingHolder holder, T item) {
        // Binds the item at variable id 2 and executes at once, so the row shows this item when it
        // is drawn rather than a frame later.
        holder.binding.setVariable(2, item);
        holder.binding.executePendingBindings();
        // Set both ways, so a recycled row loses a selection its previous item had.
        holder.itemView.setSelected(selectedItems.indexOfValue(item) >= 0);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ItemRouteBinding binding;

        public BindingHolder(ItemRouteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
