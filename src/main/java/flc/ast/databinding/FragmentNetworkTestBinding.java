/*
 * Abstract binding for the network test screen. It holds final references to the event containers,
 * the start and dial buttons, the route name labels and the three result texts. It also holds two
 * bindable variables: a click listener and a SpeedResult. The generated subclass implements
 * setResult, which writes mResult and triggers a rebind that copies the result strings into the
 * text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

import bean.SpeedResult;

public abstract class FragmentNetworkTestBinding extends ViewDataBinding {
  /**
   * Stored by setVariable, but the subclass never marks it dirty, so changing it does not cause a
   * rebind.
   */
  public View.OnClickListener mClick;

  /**
   * Read by executeBindings after setResult; when it is null the result texts are cleared.
   */
  public SpeedResult mResult;

  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final AppCompatImageView helpText;

  public final StkRelativeLayout layout2;

  public final TextView tv1;

  public final TextView tv2;

  public final StkTextView tvDialTest;

  public final TextView tvName1;

  public final TextView tvName2;

  public final TextView tvName3;

  public final StkTextView tvStartTest;

  public final TextView tvValue;

  public FragmentNetworkTestBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      AppCompatImageView helpText, StkRelativeLayout layout2, TextView tv1, TextView tv2,
      StkTextView tvDialTest, TextView tvName1, TextView tvName2,
      TextView tvName3, StkTextView tvStartTest, TextView tvValue) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.helpText = helpText;
    this.layout2 = layout2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDialTest = tvDialTest;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvStartTest = tvStartTest;
    this.tvValue = tvValue;
  }

  public abstract void setResult(SpeedResult result);
}
