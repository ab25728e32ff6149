// Billing stand-in for the stark framework's user system (not served): no payment can be made here, so
// every pay call is answered unpaid. Only a test's own call to setPaid may change that.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy implements IUserSysEvent {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean mPaid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    @Override
    public void pay(Activity activity, IPayEventCallback callback) {
        callback.onPayOk(mPaid);
    }
}
