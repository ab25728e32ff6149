/*
 * Fragment listing simulated routes and publishing the user's choice through the activity-scoped
 * RouteViewModel. initView creates the adapter and gets the view model. initData relies on that
 * adapter: it fills nine rows and starts a repeating-style TaskRunnable on mHandler. Hiding the
 * fragment stops the runnable and republishes the last clicked row. Showing it again posts the
 * runnable at once. An item click records the position, publishes the item and keeps exactly one
 * entry in the adapter's selectedItems.
 */
package flc.ast.fragment;

import app.tasks.TaskRunnable;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentRouteBinding;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import bean.RouteItem;

public class RouteFragment extends BaseNoModelFragment<FragmentRouteBinding> {

    private StkBaseAdapter<RouteItem> mRouteAdapter;

    private Runnable mRunnable;
    private Handler mHandler;

    private RouteViewModel mViewModel;
    /**
     * -1 means no row has been clicked; onHiddenChanged skips publishing in that case.
     */
    private int mPosition = -1;

    public static Handler getHandler(RouteFragment fragment) {
        return fragment.mHandler;
    }

    public static StkBaseAdapter<RouteItem> getRouteAdapter(RouteFragment fragment) {
        return fragment.mRouteAdapter;
    }

    @Override
    public void initData() {
        Random random = new Random();
        for (int i = 1; i < 4; i++) {
            // nextInt(100) yields 0 to 99, so the latency is 20 to 119. It is drawn once per round
            // and shared by that round's three rows.
            int randomNum = 20 + random.nextInt(100);
            // Three rounds of three rows give nine items, with names suffixed 1 to 3, for example
            // the telecom name followed by 1.
            mRouteAdapter.addData(new RouteItem(getString(R.string.route_telecom) + i, randomNum + "ms"));
            mRouteAdapter.addData(new RouteItem(getString(R.string.route_mobile) + i, randomNum + "ms"));
            mRouteAdapter.addData(new RouteItem(getString(R.string.route_unicom) + i, randomNum + "ms"));
        }

        mRunnable = new TaskRunnable(this, 25);
        mHandler = new Handler();
        // The handler is created here, so onHiddenChanged and onDestroyView depend on initData
        // having run.
        mHandler.postDelayed(mRunnable, 5000);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mRouteAdapter = new StkBaseAdapter<>();

        mDataBinding.rv.setAdapter(mRouteAdapter);
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mRouteAdapter.setOnItemClickListener(this);

        mViewModel = new ViewModelProvider(requireActivity()).get(RouteViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // Callbacks are removed before publishing, so the runnable does not fire while the
            // fragment is hidden.
            mHandler.removeCallbacks(mRunnable);
            if (mPosition != -1) {
                RouteItem item = mRouteAdapter.getItem(mPosition);
                // Re-sends the last clicked item so observers such as the network test screen get
                // the current route when this screen is left.
                mViewModel.routeSelection.setValue(item);
            }
        } else {
            mHandler.post(mRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fragment destroyed while shown was never hidden, so the runnable is removed here too.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mPosition = position;
        RouteItem item = mRouteAdapter.getItem(position);
        // The choice is published at once, and again when the fragment is hidden.
        mViewModel.routeSelection.setValue(item);
        mRouteAdapter.clickLocked = false;
        SparseArray<RouteItem> selectedItems = mRouteAdapter.selectedItems;
        if (selectedItems == null)
            return;
        int current = position;
        // Past 100 entries the map is cleared in one step and the whole list is refreshed with
        // notifyDataSetChanged.
        if (selectedItems.size() > 100) {
            selectedItems.clear();
            selectedItems.put(current, mRouteAdapter.getItem(current));
            mRouteAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectedItems.size(); i++) {
                int k = selectedItems.keyAt(i);
                selectedItems.remove(k);
                mRouteAdapter.notifyItemChanged(k);
            }
            // The clicked row becomes the selected entry and is redrawn on its own.
            selectedItems.put(current, mRouteAdapter.getItem(current));
            mRouteAdapter.notifyItemChanged(current);
        }
    }

    @Override
    public int getPageType() {
        // 2 is this fragment's page type; NetworkTestFragment returns 3.
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_route;
    }
}
