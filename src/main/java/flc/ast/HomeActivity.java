package flc.ast;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NetworkTestFragment;
import flc.ast.fragment.RouteFragment;

/**
 * Opens on the home screen. The speed test and the route list open over it, and back goes one step
 * back.
 */
public class HomeActivity extends BaseWithFragmentActivity {
    private final HomeFragment mHomeFragment = new HomeFragment();
    private final NetworkTestFragment mNetworkTestFragment = new NetworkTestFragment();
    private final RouteFragment mRouteFragment = new RouteFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, mHomeFragment).commit();
    }

    public void startNetworkTest() {
        open(mHomeFragment, mNetworkTestFragment);
    }

    public void startRoute() {
        open(mNetworkTestFragment, mRouteFragment);
    }

    private void open(Fragment current, Fragment next) {
        if (!next.isAdded()) {
            // Added shown the first time, so that its view is laid out before its first posts run.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, next).commit();
        }
        getSupportFragmentManager().beginTransaction().hide(current).show(next).addToBackStack(null).commit();
    }
}
