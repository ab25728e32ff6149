/*
 * Abstract binding for a route list row: a title view and a RouteItem variable, with no observable
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bean.RouteItem;

public abstract class ItemRouteBinding extends ViewDataBinding {
  public RouteItem mItem;

  public final TextView tvTitle;

  public ItemRouteBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
  }
}
