/*
 * Runnable that writes a finished speed result into the network test screen. It casts the
 * SpeedTestCallback's host to NetworkTestFragment, puts resultText into tvValue and rotates
 * helpText by what rotationProgressOf returns for the speed.
 */
package app.ui.callbacks;

import nettest.SpeedTestCallback;

import flc.ast.fragment.NetworkTestFragment;

public final class NetworkResultUpdater implements Runnable {

    public final SpeedTestCallback owner;
    public final String resultText;
    public final double speed;

    public NetworkResultUpdater(SpeedTestCallback speedTestCallback, String str, double d) {
        this.owner = speedTestCallback;
        this.resultText = str;
        this.speed = d;
    }

    @Override
    public final void run() {
        // The cast requires host to be a NetworkTestFragment; any other host throws a
        // ClassCastException.
        NetworkTestFragment networkTestFragment = (NetworkTestFragment) this.owner.host;
        networkTestFragment.mDataBinding.tvValue.setText(this.resultText);
        networkTestFragment.mDataBinding.tvValue.setText(this.resultText);
        // speed is cast to int, so 12.9 is passed as 12.
        networkTestFragment.mDataBinding.helpText.setRotation(NetworkTestFragment.rotationProgressOf(networkTestFragment, (int) this.speed));
    }
}
