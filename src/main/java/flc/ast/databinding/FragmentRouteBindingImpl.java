/*
 * Binding implementation for the route list layout. Its only variable is the click listener, which
 * is stored without marking anything dirty. invalidateAll and executeBindings therefore only set
 * and clear the single full-invalidation bit 0x2, and no view is updated from here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentRouteBindingImpl extends FragmentRouteBinding {

    /**
     * Pairs the three view ids with indices 1 to 3. It is static and filled once.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.event1Container, 1);
        viewIndexMap.put(R.id.rv, 2);
        viewIndexMap.put(R.id.event5Container, 3);
    }

    public FragmentRouteBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rv) {
        super(bindingComponent, root, event1Container, event5Container, rv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses, so it is assigned rather than ORed.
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
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id makes the method return false and leaves mClick
        // unchanged. A value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            this.mClick = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variable reaches any view, so executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // 0x2L: everything invalidated
    public long mDirtyFlags;
}
