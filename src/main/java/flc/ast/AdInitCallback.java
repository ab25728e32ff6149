package flc.ast;

/**
 * Told whether the ad SDK started.
 */
public interface AdInitCallback {
    void onInitResult(boolean success);
}
