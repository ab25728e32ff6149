// Stand-in for BaseRecyclerViewAdapterHelper's adapter (not served): a RecyclerView adapter over a list
// that binds each row through convert and reports row clicks.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no header, footer or empty views, so click positions are plain list indexes, where
 * the library offsets them by its header count.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    protected abstract void convert(VH holder, T item);

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        convert(holder, getItem(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, adapterPosition);
                }
            }
        });
    }
}
