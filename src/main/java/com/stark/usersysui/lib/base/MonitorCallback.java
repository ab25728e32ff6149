package com.stark.usersysui.lib.base;

import android.view.View;

import androidx.lifecycle.Observer;

import flc.ast.databinding.FragmentNetworkTestBinding;
import flc.ast.fragment.NetworkTestFragment;

/**
 * Carries its target b for the one who holds it, such as the traffic monitor, and as an observer runs
 * the job its id a names: 3 hides the network test's route prompt once a route is chosen.
 */
public final class MonitorCallback implements Observer<Object> {
    public final Object b;
    public final int a;

    public MonitorCallback(Object target, int id) {
        this.b = target;
        this.a = id;
    }

    @Override
    public void onChanged(Object value) {
        if (a == 3) {
            ((FragmentNetworkTestBinding) ((NetworkTestFragment) b).mDataBinding).tvDialTest.setVisibility(View.GONE);
        }
    }
}
