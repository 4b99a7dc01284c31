package com.e.syncconnect.CommanData;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.core.content.res.ResourcesCompat;

import com.e.syncconnect.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ConvertDataFormatter {

    /**
     * If the input contains "1.", each non-blank line is renumbered from 1 in order, whatever number it had.
     * Otherwise the whole text gets only a hanging indent. Null input throws.
     */
    public static SpannableStringBuilder formatNumberedList(Context context, String input) {
        if (input.contains("1.")) {
            String[] lines = input.split("\n");
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            int number = 1;

            for (String line : lines) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                // Replace number with sequential number + dot
                String processedLine = line.replaceFirst("^\\d+\\.", number + ".");

                // Prepare number and text separately
                String numberedText = number + ".";
                String restOfText = "";

                // Strips the new "N." prefix, so "3. Foo" becomes "Foo" when it is the first line.
                if (processedLine.startsWith(numberedText)) {
                    restOfText = processedLine.substring(numberedText.length()).trim();
                } else {
                    restOfText = line.trim();
                }

                // Format text: "1. Some text..." + two newlines
                SpannableString spannable = new SpannableString(numberedText + " " + restOfText.trim() + "\n\n");

                // Apply medium font to the number
                Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
                // The medium typeface span needs the API 28 Typeface constructor, so older devices
                // show the number in the normal weight.
                if (Build.VERSION.SDK_INT >= 28) {
                    spannable.setSpan(ApiModelHelper.createTypefaceSpan(boldTypeface), 0, numberedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Shrink the blank line after each item
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int spacingBetweenLines = 10; // line height in pixels
                    // The span covers only the final "\n", so only the blank line between items is
                    // shortened to 10px.
                    spannable.setSpan(ApiModelHelper.createLineHeightSpan(spacingBetweenLines), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Padding for alignment
                int horizontalPadding = 5;
                int indent = 38;
                // The first line is indented 5px and the wrapped lines 38px, so wrapped text lines
                // up under the text rather than the number.
                spannable.setSpan(new LeadingMarginSpan.Standard(horizontalPadding, indent), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableBuilder.append(spannable);

                number++;
            }

            return spannableBuilder;
        } else {
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            SpannableString spannable = new SpannableString(input);

            int horizontalPadding = 5;
            int indent = 38;
            spannable.setSpan(new LeadingMarginSpan.Standard(horizontalPadding, indent), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableBuilder.append(spannable);
            return spannableBuilder;
        }
    }

    // CONVERT LOCAL AND API TO INTEGER VALUE
    public static Integer convertToInteger(String value, boolean roundToNearest) {
        try {
            // Try to parse as integer first
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // Try to parse as double and convert to int
                double doubleValue = Double.parseDouble(value);
                return roundToNearest ? (int) Math.round(doubleValue) : (int) doubleValue;
            } catch (NumberFormatException | NullPointerException ex) {
                // Return a default value if both attempts fail
                return 0;
            }
        }
    }

    /**
     * Returns whole days elapsed, truncated. For example, 2.9 days gives 2. Blank or unparseable
     * input gives 9999, which ColorUtils treats as red.
     */
    public static long getNumberOfDays(String time) {
        try {
            if (time == null || time.trim().isEmpty() || time.equals("")) {
                return 9999;
            }
            // Locale.ENGLISH is needed so that month names and AM/PM parse on devices with other
            // locales.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
            Date givenDate = sdf.parse(time);
            Date currentDate = new Date();
            long diffMillis = currentDate.getTime() - givenDate.getTime();
            return TimeUnit.MILLISECONDS.toDays(diffMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 9999;
    }

    public static Spanned fromHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Before API 24, fromHtml has no flags parameter.
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

}
