/*
 * Binds a SpeedResult to the ping, download and upload text views of the network test layout.
 * Setters raise bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the lock, then pushes only the values whose bits were set. Bit 0x1 means the
 * result changed, and bit 0x4 means everything is invalid. A full invalidation also attaches the
 * text watchers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

import bean.SpeedResult;

import listener.EditTextWatcher;

public class FragmentNetworkTestBindingImpl extends FragmentNetworkTestBinding  {

    /**
     * Pairs view ids with indices 4 to 17. Some keys are given as raw integers instead of R.id
     * constants.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(2131296338, 5);
        sViewsWithIds.put(2131297595, 6);
        sViewsWithIds.put(R.id.helpText, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.tvName3, 9);
        sViewsWithIds.put(R.id.tvStartTest, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tvDialTest, 13);
        sViewsWithIds.put(2131297530, 14);
        sViewsWithIds.put(R.id.tvName2, 15);
        sViewsWithIds.put(R.id.tvName1, 16);
        sViewsWithIds.put(R.id.event5Container, 17);
    }
    /**
     * Passed to setTextWatcher only when the full-invalidation bit is set. These fields are not
     * assigned anywhere in this class.
     */
    public EditTextWatcher tv1AndroidTextAttrChanged;
    public EditTextWatcher tv2AndroidTextAttrChanged;
    public EditTextWatcher tvValueAndroidTextAttrChanged;

    public FragmentNetworkTestBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            AppCompatImageView helpText, StkRelativeLayout layout2, TextView tv1, TextView tv2,
            StkTextView tvDialTest, TextView tvName1, TextView tvName2, TextView tvName3,
            StkTextView tvStartTest, TextView tvValue) {
        super(bindingComponent, root, event1Container, event5Container, helpText, layout2, tv1, tv2,
                tvDialTest, tvName1, tvName2, tvName3, tvStartTest, tvValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the result mask 0x5 as well as the watcher mask 0x4, so a
                // single full pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the result and id 1 is the click listener. Any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setResult((SpeedResult) variable);
            return true;
        }
        if (1 == variableId) {
            // Unlike setResult, this neither sets a dirty bit nor requests a rebind.
            mClick = (View.OnClickListener) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setResult(SpeedResult Result) {
        // The value is stored before the bit is raised, so the rebind that follows reads the new
        // object. Property id 3 matches the id that setVariable accepts.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing together means any setter called during this pass
            // raises bits for the next pass instead of getting lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeedResult result = mResult;
        // 0x5 combines the result bit 0x1 with the full bit 0x4. After setResult the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the texts update. After invalidateAll the flags are 0x4, and
        // 0x4 & 0x5 = 4, so the texts update too.
        long resultDirty = dirtyFlags & 0x5L;
        String resultPing;
        String resultUl;
        String resultDl;

        // A dirty but null result leaves all three strings null, which clears the texts.
        if (resultDirty != 0 && result != null) {
            resultPing = result.ping;
            resultUl = result.ul;
            resultDl = result.dl;
        } else {
            resultDl = null;
            resultPing = null;
            resultUl = null;
        }
        if (resultDirty != 0) {
            TextViewBindingAdapter.setText(this.tv1, resultPing);
            TextViewBindingAdapter.setText(this.tv2, resultDl);
            TextViewBindingAdapter.setText(this.tvValue, resultUl);
        }
        // Reached only on full invalidation. A plain setResult (flags 0x1) gives 0x1 & 0x4 = 0, so
        // the watchers are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tv1, null, null, null, tv1AndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tv2, null, null, null, tv2AndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvValue, null, null, null, tvValueAndroidTextAttrChanged);
        }
    }

    /* flag mapping
        0x1L: result
        0x4L: everything invalidated
    */
    public long mDirtyFlags;
}
