// Stand-in for the stark framework's user system (not served): the pay call and its answer.
package stark.common.basic.event.usersys;

import android.app.Activity;

public interface IUserSysEvent {

    void pay(Activity activity, IPayEventCallback callback);

    interface IPayEventCallback {
        void onPayOk(boolean success);
    }
}
