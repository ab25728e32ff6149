// Stand-in for the stark framework's stat event proxy (not served): hands each event to the IEventStat
// that the app registered.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void init(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container);
        }
    }
}
