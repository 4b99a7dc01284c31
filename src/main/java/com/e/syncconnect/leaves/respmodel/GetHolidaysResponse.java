/*
 * Holds the parsed body of the holidays call. Gson fills data, success and errorMessage from the
 * annotated JSON keys, and each data element becomes a HolidaysDataList with text for one
 * holiday's name, type, day, month, weekday and IconUrl. No dates are parsed or formatted here;
 * the pieces are stored as the server sends them, so callers check isSuccess and null-check
 * getData first.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHolidaysResponse{

    @SerializedName("data")
    private List<HolidaysDataList> data;
    @SerializedName("success")
    private boolean success;
    @SerializedName("errorMessage")
    private String errorMessage;

    public void setSuccess(boolean success){
        this.success = success;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage(){
        return errorMessage;
    }

    public void setData(List<HolidaysDataList> data){
        this.data = data;
    }

    public List<HolidaysDataList> getData(){
        return data;
    }

    @Override
    public String toString(){
        return
                "GetHolidaysResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }
    /**
     * Non-static inner class built by Gson for each array element. Only setHolidayType and
     * setIconUrl return this for chaining; the other setters return void.
     */
    public class HolidaysDataList {

        public String getHolidayType() {
            return HolidayType;
        }

        public HolidaysDataList setHolidayType(String holidayType) {
            HolidayType = holidayType;
            return this;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public HolidaysDataList setIconUrl(String iconUrl) {
            IconUrl = iconUrl;
            return this;
        }

        /**
         * Gson matches keys case-sensitively, so the JSON key DayPrefix fills dayPrefix while a
         * lower-case dayPrefix key would be ignored. The Java field name plays no part in the
         * match.
         */
        @SerializedName("DayPrefix")
        private String dayPrefix;
        @SerializedName("HolidayType")
        private String HolidayType;
        @SerializedName("MonthPrefix")
        private String monthPrefix;
        @SerializedName("WeekDayName")
        private String weekDayName;
        @SerializedName("HolidayName")
        private String holidayName;
        @SerializedName("IconUrl")
        private String IconUrl;

        public void setDayPrefix(String dayPrefix){
            this.dayPrefix = dayPrefix;
        }

        public String getDayPrefix(){
            return dayPrefix;
        }

        public void setMonthPrefix(String monthPrefix){
            this.monthPrefix = monthPrefix;
        }

        public String getMonthPrefix(){
            return monthPrefix;
        }

        public void setWeekDayName(String weekDayName){
            this.weekDayName = weekDayName;
        }

        public String getWeekDayName(){
            return weekDayName;
        }

        public void setHolidayName(String holidayName){
            this.holidayName = holidayName;
        }

        public String getHolidayName(){
            return holidayName;
        }

        @Override
        public String toString(){
            // Entries are joined with no separator, so monthPrefix 'Jan' and weekDayName 'Mon'
            // print as monthPrefix = 'Jan'weekDayName = 'Mon'.
            return
                    "HolidaysDataList{" +
                            "dayPrefix = '" + dayPrefix + '\'' +
                            "monthPrefix = '" + monthPrefix + '\'' +
                            "weekDayName = '" + weekDayName + '\'' +
                            "holidayName = '" + holidayName + '\'' +
                            "iconUrl = '" + IconUrl + '\'' +
                            "}";
        }
    }
}
