// Stand-in for the stark user-system UI's phone-code fragment: the send-code button and its resend countdown.
package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

public class BasePhoneCodeFragment extends Fragment {
    private int countdown;
    private TextView sendCodeButton;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Disables the button and counts down from seconds, one tick per second (TaskRunnable case 5). */
    public void startCountdown(TextView sendCodeButton, int seconds) {
        handler.removeCallbacksAndMessages(null);
        this.sendCodeButton = sendCodeButton;
        sendCodeButton.setEnabled(false);
        countdown = seconds;
        handler.postDelayed(new TaskRunnable(this, 5), 1000);
    }

    public static int getCountdown(BasePhoneCodeFragment fragment) {
        return fragment.countdown;
    }

    public static Handler getHandler(BasePhoneCodeFragment fragment) {
        return fragment.handler;
    }

    public static TextView getSendCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.sendCodeButton;
    }

    public static void setCountdown(BasePhoneCodeFragment fragment, int countdown) {
        fragment.countdown = countdown;
    }
}
