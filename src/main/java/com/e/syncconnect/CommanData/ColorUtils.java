package com.e.syncconnect.CommanData;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps ticket status text and age in days to hex colour strings.
 */
public class ColorUtils {

    // Status colors
    private static final Map<String, String> colorMapForTicking = new HashMap<>();
    static {
        colorMapForTicking.put("open",               "#ff9800");
        colorMapForTicking.put("closed",             "#4caf50");
        colorMapForTicking.put("complete",           "#4caf50");
        colorMapForTicking.put("rejected",           "#999999");
        colorMapForTicking.put("re-open",            "#f44336");
        colorMapForTicking.put("approved",           "#ffdf4f");
        colorMapForTicking.put("pending",            "#ffdf4f");
        colorMapForTicking.put("escalated",          "#ff9800");
        colorMapForTicking.put("in progress",        "#2196F3");
        // Keys must match the lowercased status text exactly, including spacing; for example
        // "pending  approval" has two spaces.
        colorMapForTicking.put("0n hold",            "#9C27B0");
        colorMapForTicking.put("pending for approval", "#ffdf4f");
        colorMapForTicking.put("pending  approval",    "#ffdf4f");
    }

    /*
     * Based on number of days, return color (hex String)
     *   <=2 days  -> Green
     *   3–6 days  -> Orange
     *   >=7 days  -> Red
     */
    public static String getHexColorForDays(int daysOld) {
        // Negative ages, such as future dates, also return green, so the final gray branch is
        // never reached.
        if (daysOld <= 2) {
            return "#09a505";
        } else if (daysOld >= 3 && daysOld <= 6) {
            return "#FFA500";
        } else if (daysOld >= 7) {
            return "#FF0000";
        } else {
            return "#777777";
        }
    }

    /**
     Safely retrieves the color code (hex string) for a status,
     * defaulting to gray (#999999) if not found.
     */
    public static String getColorCodeForStatus(String status) {
        // Null, or any status that is not listed, gives gray.
        if (status == null) {
            return "#999999";
        }
        // Convert to lowercase for consistent key lookups
        String key = status.toLowerCase();

        // Use getOrDefault if API level allows
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return colorMapForTicking.getOrDefault(key.toLowerCase(), "#999999");
        } else {
            // Fallback for older API levels
            if (colorMapForTicking.containsKey(key.toLowerCase())) {
                return colorMapForTicking.get(key);
            } else {
                return "#999999";
            }
        }
    }
}
