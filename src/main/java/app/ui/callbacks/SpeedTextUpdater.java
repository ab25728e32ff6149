/*
 * Runnable that refreshes the speed test readout from a single speed value. tv2 and tvValue get
 * that value formatted with the speed_format string, and helpText is rotated by
 * rotationProgressOf. tv1 gets a latency text unless the speed is zero.
 */
package app.ui.callbacks;

import flc.ast.R;
import flc.ast.fragment.NetworkTestFragment;

import java.util.Random;

public final class SpeedTextUpdater implements Runnable {
    public final NetworkTestFragment fragment;
    public final double speed;

    public SpeedTextUpdater(NetworkTestFragment networkTestFragment, double d) {
        this.fragment = networkTestFragment;
        this.speed = d;
    }

    @Override
    public final void run() {
        // A zero speed leaves tv1 unchanged. Otherwise it shows a random value from 30 to
        // 79, e.g. nextInt returning 12 gives "42.0ms".
        if (speed != 0.0d) {
            String str = new Random().nextInt(50) + 30.0f + "ms";
            fragment.mDataBinding.tv1.setText(str);
        }
        // The same formatted text goes to both tv2 and tvValue, so the two always match.
        fragment.mDataBinding.tv2.setText(fragment.getString(R.string.speed_format, speed));
        fragment.mDataBinding.tvValue.setText(fragment.getString(R.string.speed_format, speed));
        // The int cast truncates toward zero, so a speed of 45.8 rotates as 45.
        fragment.mDataBinding.helpText.setRotation(NetworkTestFragment.rotationProgressOf(fragment, (int) speed));
    }
}
