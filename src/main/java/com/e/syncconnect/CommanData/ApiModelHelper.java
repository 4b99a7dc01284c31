/*
 * Wraps constructors of platform classes that only exist on newer API levels, so callers must
 * check SDK_INT before calling them. ConvertDataFormatter, for instance, checks API 28 and Q
 * first.
 */
package com.e.syncconnect.CommanData;

import android.app.NotificationChannel;
import android.graphics.Typeface;
import android.text.style.LineHeightSpan;
import android.text.style.TypefaceSpan;

public final class ApiModelHelper {

    // API-level-sensitive APIs wrapped as static methods

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static LineHeightSpan.Standard createLineHeightSpan(int height) {
        return new LineHeightSpan.Standard(height);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
