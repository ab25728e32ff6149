package com.stark.usersysui.lib.base;

import android.view.View;

import androidx.lifecycle.Observer;

import flc.ast.fragment.NetworkTestFragment;

/**
 * Carries its target for the one who holds it, such as the traffic monitor, and as an observer runs
 * the job its id names: 3 hides the network test's route prompt once a route is chosen.
 */
public final class MonitorCallback implements Observer<Object> {
    public final Object target;
    public final int id;

    public MonitorCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        if (id == 3) {
            ((NetworkTestFragment) target).mDataBinding.tvDialTest.setVisibility(View.GONE);
        }
    }
}
