/*
 * Abstract binding for the route list screen: two event containers, a RecyclerView and a settable
 * click listener. The super call passes 0 observable fields, so the subclass has no field changes
 * to track.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentRouteBinding extends ViewDataBinding {
  public View.OnClickListener mClick;

  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final RecyclerView rv;

  public FragmentRouteBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rv) {
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.rv = rv;
  }
}
