// Stand-in for the stark framework's stat events (not served): what the app registers with
// EventStatProxy, and the callbacks that an ad load finishes.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container);

    interface IStatEventCallback {
        void onStatOkCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
        void onStatRewardCb(int reward);
    }
}
