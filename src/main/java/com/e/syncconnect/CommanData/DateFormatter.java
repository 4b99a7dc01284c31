/*
 * Converts timestamps in the form "dd MMM yyyy hh:mm a" (English month names) into shorter display
 * strings, or returns the current time of day. Parse failures, including null input, are caught
 * and give an empty string, except in extractDateParts, which returns null, so its callers must
 * check. Each call builds fresh SimpleDateFormat instances, so no formatter state is shared
 * between threads.
 */
package com.e.syncconnect.CommanData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
public static String formatDateTime(Date date) {
    // No locale is given here, so month names and am/pm markers follow the device default. The
    // replace below only uppercases lowercase "am" and "pm".
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy | hh:mm a");
    String formattedDateTime = dateFormat.format(date);
    // Convert "am" and "pm" to "AM" and "PM"
    formattedDateTime = formattedDateTime.replace("am", "AM").replace("pm", "PM");
    return formattedDateTime;
}
public static  String getCurrentTime() {
    // Unlike the other methods, the am/pm marker is not uppercased here.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    return simpleDateFormat.format(Calendar.getInstance().getTime());
}
public static String formatDate(String inputDate) {
        try {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yy | hh:mm a", Locale.ENGLISH);

        Date date = inputFormat.parse(inputDate);
        String formattedDate = outputFormat.format(date);

        // Convert "am" and "pm" to "AM" and "PM" in the final output
        formattedDate = formattedDate.replace("am", "AM").replace("pm", "PM");

        return formattedDate;
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    public static String formatDatewithouttime(String inputDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
            // The output pattern keeps a trailing space after the year.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yy ", Locale.ENGLISH);

            Date date = inputFormat.parse(inputDate);
            String formattedDate = outputFormat.format(date);

            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String[] extractDateParts(String dateString) {
        try {
            // Define the input format
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);

            // Parse the input string to a Date object
            Date date = inputFormat.parse(dateString);

            // Extract the day, month, and time
            String day, month, time;

            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

             day = dayFormat.format(date);
             month = monthFormat.format(date);
             time = timeFormat.format(date);

            // Returns three elements in the order day, month, time, with the marker uppercased.
            // For example, a time of "02:30 pm" comes out as "02:30 PM".
            return new String[]{day, month, time.replace("am", "AM").replace("pm", "PM")};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
