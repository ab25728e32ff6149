/*
 * Abstract binding that holds the three views of activity_base_with_fragment under the names the
 * activity uses: the event1 container as header, the event5 container as footer, and the fragment
 * container.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base binding for the fragment screen: the ad header, the ad footer and the fragment container.
 */
public abstract class ActivityBaseWithFragmentBinding extends ViewDataBinding {
  /**
   * Passed to statEvent1, which loads a banner into it.
   */
  public final StkEvent1Container header;

  public final StkEvent5Container footer;

  /**
   * Sized by TaskRunnable case 21 once the root has been laid out.
   */
  public final FragmentContainerView container;

  public ActivityBaseWithFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      FragmentContainerView fragmentContainer) {
    // The zero means this binding tracks no observable fields for changes.
    super((Object) _bindingComponent, _root, 0);
    this.header = event1Container;
    this.footer = event5Container;
    this.container = fragmentContainer;
  }
}
