package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityBaseWithFragmentBindingImpl;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentNetworkTestBindingImpl;
import flc.ast.databinding.FragmentRouteBindingImpl;
import flc.ast.databinding.ItemRouteBindingImpl;

/**
 * The app's layout-to-binding mapping, where data binding's generated code would keep it: makes the
 * binding of an inflated layout.
 */
public class DataBinderMapperImpl {

    /**
     * The component is passed through unchanged. The view must be the root inflated from layoutId,
     * because findViewById searches only under it and returns null for an id it lacks.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_base_with_fragment:
                // The event1 and event5 containers become the binding's header and footer, which
                // BaseWithFragmentActivity hands to the banner and express requests.
                return new ActivityBaseWithFragmentBindingImpl(component, view, view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.fragmentContainer));
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, view, view.findViewById(R.id.actionText),
                        view.findViewById(R.id.speedTestText), view.findViewById(R.id.statusText),
                        view.findViewById(R.id.timeText));
            case R.layout.fragment_network_test:
                // The arguments follow the constructor's parameter order, so a view added to this
                // binding must be inserted at the same position here.
                return new FragmentNetworkTestBindingImpl(component, view, view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.helpText),
                        view.findViewById(R.id.layout2), view.findViewById(R.id.tv1), view.findViewById(R.id.tv2),
                        view.findViewById(R.id.tvDialTest), view.findViewById(R.id.tvName1),
                        view.findViewById(R.id.tvName2), view.findViewById(R.id.tvName3),
                        view.findViewById(R.id.tvStartTest), view.findViewById(R.id.tvValue));
            case R.layout.fragment_route:
                return new FragmentRouteBindingImpl(component, view, view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.rv));
            case R.layout.item_route:
                return new ItemRouteBindingImpl(component, view);
            default:
                // Any other layout id is treated as a programming error and thrown, rather than
                // returning null.
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
