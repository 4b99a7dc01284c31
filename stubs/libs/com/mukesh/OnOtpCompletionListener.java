// Stands in for OnOtpCompletionListener of OtpView (com.github.mukeshsolanki:android-otpview-pinview),
// which is not served.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
