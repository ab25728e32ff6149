/*
 * Data binding for a layout with two event containers and a fragment container. It declares no
 * bindable variables, so binding work is only setting and clearing one dirty bit. invalidateAll
 * sets the bit and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityBaseWithFragmentBindingImpl extends ActivityBaseWithFragmentBinding {

    /**
     * Pairs each view id with a fixed index from 1 to 3. It is filled once in the static block and
     * shared by all instances.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.event1Container, 1);
        viewIndexMap.put(R.id.fragmentContainer, 2);
        viewIndexMap.put(R.id.event5Container, 3);
    }

    public ActivityBaseWithFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, event1Container, event5Container, fragmentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this class defines.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and drops the value, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag under the lock is all that is needed to end
            // the pending state.
            mDirtyFlags = 0;
        }
    }

    // 0x1L: everything invalidated
    public long mDirtyFlags;
}
