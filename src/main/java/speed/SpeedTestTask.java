package speed;

/**
 * A download that runs on its own worker thread until it is stopped.
 */
public class SpeedTestTask {
    public volatile boolean running;
    public Thread worker;

    public void start() {
        running = true;
        (worker = new Thread(new SpeedTestRunnable(this, 0))).start();
    }

    public void stop() {
        running = false;
    }
}
