/*
 * Concrete binding for fragment_home that only exposes its four text views. Every data-binding
 * hook is a no-op, so setting variables or observing fields has no effect.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home layout, which has views with ids and no variables.
 */
public class FragmentHomeBinding extends ViewDataBinding {
  public final TextView actionText;

  public final TextView speedTestText;

  public final TextView statusText;

  public final TextView timeText;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView actionText, TextView speedTestText, TextView statusText, TextView timeText) {
    super((Object) _bindingComponent, _root, 0);
    this.actionText = actionText;
    this.speedTestText = speedTestText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, so executePendingBindings has nothing to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, telling callers the variable does not belong to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
