/*
 * After a pay event, and only when z is true, schedules the home fragment's refresh runnable one
 * second later, switches the status and action texts to the running state, starts its test task
 * and marks the tapped view as selected. A false result leaves the screen unchanged.
 */
package app.ui.callbacks;

import android.view.View;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class HomePayCallback implements IUserSysEvent.IPayEventCallback {
    public final HomeFragment fragment;
    public final View view;

    public HomePayCallback(HomeFragment homeFragment, View view) {
        this.fragment = homeFragment;
        this.view = view;
    }

    @Override
    public final void onPayOk(boolean z) {
        if (z) {
            // The handler and refresh runnable are taken from the fragment through static
            // accessors, and the delay is 1000 ms.
            HomeFragment.getHandler(fragment).postDelayed(HomeFragment.getRefreshRunnable(fragment), 1000L);
            fragment.mDataBinding.statusText.setText(R.string.home_running);
            fragment.mDataBinding.actionText.setText(R.string.home_stop);
            HomeFragment.getTestTask(fragment).start();
            view.setSelected(true);
        }
    }
}
