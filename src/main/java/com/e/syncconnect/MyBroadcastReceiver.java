/*
 * Turns phone-state broadcasts into TelephonyManager call-state constants and passes them to
 * onCallStateChanged. That method ignores repeats of the previous state and shows toasts for
 * ringing, a call started without ringing first, and ringing that went straight back to idle.
 * Outgoing-call broadcasts are dropped at once. The previous state and the incoming flag are
 * static, so they carry across receiver instances.
 */
package com.e.syncconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

public class MyBroadcastReceiver extends BroadcastReceiver {


    /**
     * Starts as idle, so a first idle broadcast is treated as no change and shows nothing.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static boolean isIncoming;

    private final String TAG = "MyBroadcastReceiver";

    public MyBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 0 equals CALL_STATE_IDLE, so a missing or unrecognised state string is handled as idle.
        int state = 0;

        if ((intent.getAction() != null) && (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL))) {

            return;

        } else {

            String stateStr = "";

            if (intent.getExtras() != null) {
                stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            }

            if (stateStr != null && stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                state = TelephonyManager.CALL_STATE_IDLE;

            } else if (stateStr != null && stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                state = TelephonyManager.CALL_STATE_OFFHOOK;
            } else if (stateStr != null && stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                state = TelephonyManager.CALL_STATE_RINGING;
                Toast.makeText(context, "Incoming Number" + intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER), Toast.LENGTH_SHORT).show();
            }

            onCallStateChanged(context, state);
        }




    }

    void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void onCallStateChanged(Context context, int state) {
        // Phone-state broadcasts can repeat the same state, so only real transitions go through.
        if (lastState == state) {
            //No change, debounce extras
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                showToast(context, "Call ring");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // OFFHOOK directly after RINGING means an incoming call was answered; from any
                // other state it counts as a call placed from this device.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                    showToast(context, "Call Start");

                } else {
                    isIncoming = true;
                }

                break;
            case TelephonyManager.CALL_STATE_IDLE:

                // Only RINGING followed directly by IDLE (ringing that was never answered) shows
                // "Call End". An answered call goes RINGING→OFFHOOK→IDLE and shows no toast at the
                // end.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    showToast(context, "Call End");
                }
                break;
        }
        // Stored after the switch so the next broadcast is compared with this state.
        lastState = state;
    }
}
