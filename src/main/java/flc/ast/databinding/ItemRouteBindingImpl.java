/*
 * Binds one RouteItem to a card row's title and content texts. The public constructor maps three
 * views from the root and passes them to the private one. That constructor clears their tags and
 * invalidates everything so the first pass fills the texts. setVariable with id 2 sets bit 0x1.
 * executeBindings rebinds when bit 0x1 or the full bit 0x2 is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bean.RouteItem;

public class ItemRouteBindingImpl extends ItemRouteBinding  {

    /**
     * Starting at -1 (all bits set) marks everything pending; the constructor then overwrites this
     * with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvContent;

    public ItemRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of three views. The private constructor casts index 0 to
        // the CardView, index 1 to the title and index 2 to the content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this call nothing would be pending, and the first frame would show empty texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is the item. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            this.mItem = (RouteItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteItem item = mItem;
        // 0x3 combines the item bit 0x1 with the full bit 0x2. For example, flags 0x2 after
        // construction give 0x2 & 0x3 = 2, so both texts are set.
        long itemDirty = dirtyFlags & 0x3L;
        String itemContent;
        String itemTitle;

        // A null item with dirty flags sets both texts to null, which blanks a recycled row.
        if (itemDirty != 0 && item != null) {
            itemContent = item.content;
            itemTitle = item.title;
        } else {
            itemContent = null;
            itemTitle = null;
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.tvContent, itemContent);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    /* flag mapping
        0x1L: item
        0x2L: everything invalidated
    */
}
