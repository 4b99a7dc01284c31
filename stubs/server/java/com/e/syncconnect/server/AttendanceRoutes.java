/*
 * Stand-in for the portal's paths for attendance (punches, month and day history, regularize, comp-off settlement).
 * Punches ("punches": EmpId, Date dd/MM/yyyy, Time hh:mm a, Type IN/OUT chosen here: a day's first punch is IN,
 * later ones OUT) and the requests ("regularizeRequests", "compOffRequests": Id, EmpId, Date, Reason, Remark,
 * Status Pending/Approved/Declined/Withdrawn, comp-off minutes) are kept in the store. A day's status is computed
 * by day() from them, from approved "leaveRequests" and from "holidays" (other areas may count month()).
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.LoginRoutes.answer;
import static com.e.syncconnect.server.PortalServer.fail;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.rows;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class AttendanceRoutes {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    /** Minutes of a full working day; a closed day short of it may be settled from the comp-off balance. */
    static final int FULL_DAY = 540;

    private AttendanceRoutes() {
    }

    static void register(PortalServer s) {
        s.route("Attendance/GetAttendanceMonth", r -> {
            JsonArray data = new JsonArray();
            month(s, r.me(), yearMonth(r.str("Month"))).forEach(data::add);
            return rows(data);
        });
        s.route("Attendance/GetAttendanceDay", r -> {
            JsonObject me = r.me();
            LocalDate d = date(r);
            JsonArray rows = new JsonArray();
            for (JsonObject p : punches(s, me, d)) {
                rows.add(row(text(p, "Time"), place(p), text(p, "Type")));
            }
            JsonObject reg = request(s, "regularizeRequests", me, d);
            if (reg != null && "Approved".equals(text(reg, "Status"))) {
                rows.add(row("-- --", "Regularized: " + text(reg, "Reason"), "REG"));
            }
            JsonArray meetings = new JsonArray();
            for (JsonElement e : s.list("checkins")) {
                JsonObject c = e.getAsJsonObject();
                if (!text(c, "EmpId").equals(text(me, "UserId")) || !meetingDate(c).equals(d)) continue;
                meetings.add(row(text(c, "CheckInTime"), text(c, "AccountName") + ": " + text(c, "Location"), text(c, "MeetingName")));
            }
            JsonObject out = rows(rows);
            out.addProperty("LinkMeetingCount", String.valueOf(meetings.size()));
            out.add("MeetingCheckin", meetings);
            return out;
        });
        s.route("ChecKIn/GetConsignee", r -> {
            r.me();
            String wanted = r.str("SearchText").trim().toLowerCase();
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("consignees")) {
                JsonObject c = e.getAsJsonObject();
                if (!text(c, "AccountName").toLowerCase().contains(wanted)) continue;
                data.add(pick(c, "AccountID", "AccountName"));
            }
            return rows(data);
        });
        s.route("ChecKIn/GetLocationVerification", r -> {
            JsonObject me = r.me();
            double lat = num(r.str("Latitutde")), lng = num(r.str("Longtitude"));
            JsonObject site = site(s, me);
            if (site == null) return answer(false, "No work location is set for you, please contact HR");
            if (near(site, lat, lng)) return answer(true, "Location verified: " + text(site, "WorkLocation"));
            if ("Y".equals(text(me, "IsDetainedExec"))) {
                for (JsonElement e : s.list("consignees")) {
                    if (near(e.getAsJsonObject(), lat, lng)) return answer(true, "Location verified: " + text(e.getAsJsonObject(), "AccountName"));
                }
            }
            return answer(false, String.format(Locale.ENGLISH, "You are %.1f km away from your work location (%s). Please mark attendance from there.",
                    meters(site, lat, lng) / 1000, text(site, "WorkLocation")));
        });
        s.route("Attendance/InsertAttendance_VR2", r -> {
            JsonObject me = r.me();
            LocalDate today = LocalDate.now();
            JsonObject p = new JsonObject();
            p.addProperty("Id", String.valueOf(s.list("punches").size() + 1));
            p.addProperty("EmpId", text(me, "UserId"));
            p.addProperty("Date", today.format(DATE));
            p.addProperty("Time", LocalTime.now().format(TIME));
            p.addProperty("Type", punches(s, me, today).isEmpty() ? "IN" : "OUT");
            double lat = num(r.str("Latitutde")), lng = num(r.str("Longtitude"));
            p.addProperty("Latitude", lat);
            p.addProperty("Longitude", lng);
            p.addProperty("Location", r.str("Location").trim());
            String place = r.str("Location").trim().isEmpty() ? String.format(Locale.ENGLISH, "%.6f, %.6f", lat, lng) : r.str("Location").trim();
            JsonObject site = site(s, me);
            if ("Home".equalsIgnoreCase(text(me, "WorkLocation"))) place = "Home";
            else if (site != null && near(site, lat, lng)) place = text(site, "WorkLocation");
            if (!r.str("ConsigneeID").isEmpty()) {
                JsonObject c = find(s.list("consignees"), "AccountID", r.str("ConsigneeID"));
                if (c == null) throw fail("Unknown consignee");
                p.addProperty("ConsigneeID", text(c, "AccountID"));
                place = text(c, "AccountName");
            }
            p.addProperty("Place", place);
            s.list("punches").add(p);
            return answer(true, ("IN".equals(text(p, "Type")) ? "Checked in at " : "Checked out at ") + text(p, "Time"));
        });
        s.route("Attendance/GetRegularizeReason", r -> {
            r.me();
            JsonObject out = rows(s.list("regularizeReasons"));
            out.addProperty("errorMessage", false);
            return out;
        });
        s.route("Attendance/SaveRegularizeRequest", r -> {
            JsonObject me = r.me();
            LocalDate d = date(r);
            if (!"Y".equals(text(day(s, me, d), "IsRegularize"))) return answer(false, "This day cannot be regularized");
            JsonObject reason = find(s.list("regularizeReasons"), "ReasonID", r.str("ReasonID"));
            if (reason == null) return answer(false, "Please select a reason");
            if (r.str("Message").trim().isEmpty()) return answer(false, "Please enter reason !");
            newRequest(s, "regularizeRequests", me, d, reason, r.str("Message"));
            return answer(true, "Regularization request for " + d.format(DATE) + " sent to your manager");
        });
        s.route("Attendance/GetCompOffSettlementPopupDetail", r -> {
            JsonObject me = r.me();
            LocalDate d = date(r);
            JsonObject row = day(s, me, d);
            JsonObject out = new JsonObject();
            if (!"Y".equals(text(row, "IsCompOffSettle"))) {
                out.addProperty("success", false);
                out.addProperty("errorMessage", "Comp-off settlement is not open for this day");
                return out;
            }
            int shortTime = FULL_DAY - worked(s, me, d), balance = compOffBalance(s, me);
            JsonObject data = new JsonObject();
            data.addProperty("CompOffBalanceText", "Comp-off balance: " + balance + " min");
            data.addProperty("ShortTimeText", "Short time: " + hours(shortTime) + " Hrs");
            data.addProperty("DateText", d.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            JsonArray minutes = new JsonArray();
            minutes.add(dd("--Select Minutes--", "0"));
            int limit = Math.min((shortTime + 29) / 30 * 30, balance);
            for (int m = 30; m < limit + 30; m += 30) {
                int v = Math.min(m, limit);
                minutes.add(dd(v + " Minutes", String.valueOf(v)));
            }
            data.add("ApplyMinutesDDL", minutes);
            JsonArray reasons = new JsonArray();
            for (JsonElement e : s.list("compOffReasons")) {
                reasons.add(dd(text(e.getAsJsonObject(), "Reason"), text(e.getAsJsonObject(), "ReasonID")));
            }
            data.add("ReasonDDL", reasons);
            out.addProperty("success", true);
            out.addProperty("errorMessage", "Short time of " + shortTime + " min can be settled from your balance of " + balance + " min");
            out.add("data", data);
            return out;
        });
        s.route("Attendance/SaveCompOffSettlementRequest", r -> {
            JsonObject me = r.me();
            LocalDate d = date(r);
            if (!"Y".equals(text(day(s, me, d), "IsCompOffSettle"))) return answer(false, "Comp-off settlement is not open for this day");
            int minutes = (int) num(r.str("ApplyMinutes"));
            if (minutes <= 0 || minutes > compOffBalance(s, me)) return answer(false, "Please select minutes within your comp-off balance");
            JsonObject reason = find(s.list("compOffReasons"), "ReasonID", r.str("ReasonID"));
            if (reason == null) return answer(false, "Please select a reason");
            JsonObject q = newRequest(s, "compOffRequests", me, d, reason, r.str("Message"));
            q.addProperty("minutes", minutes);
            return answer(true, "Comp-off settlement of " + minutes + " min for " + d.format(DATE) + " sent to your manager");
        });
    }

    /** The month's days up to today, oldest first (the check-in card reads the last one). */
    static List<JsonObject> month(PortalServer s, JsonObject emp, YearMonth ym) {
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            days.add(day(s, emp, d));
        }
        return days;
    }

    /** One day as GetAttendanceMonth answers it; AttendPrefix is P (a punch or an approved regularization), H, WO (Sunday), L or A. */
    static JsonObject day(PortalServer s, JsonObject emp, LocalDate d) {
        LocalDate today = LocalDate.now();
        List<JsonObject> punches = punches(s, emp, d);
        JsonObject in = punches.isEmpty() ? null : punches.get(0);
        JsonObject out = punches.size() < 2 ? null : punches.get(punches.size() - 1);
        int worked = worked(s, emp, d);
        JsonObject reg = request(s, "regularizeRequests", emp, d);
        boolean leave = onLeave(s, emp, d), holiday = holiday(s, d), sunday = d.getDayOfWeek() == DayOfWeek.SUNDAY;
        String prefix = in != null || reg != null && "Approved".equals(text(reg, "Status")) ? "P"
                : holiday ? "H" : sunday ? "WO" : leave ? "L" : "A";
        String[] colours = {"P", "#E3F6E8", "#1BA946", "L", "#E3F2FD", "#1E88E5",
                "H", "#FFF3E0", "#FB8C00", "WO", "#EEEEEE", "#616161", "A", "#FDE8E4", "#F15A3D"};
        int c = 0;
        while (!colours[c].equals(prefix)) c += 3;
        JsonObject row = new JsonObject();
        row.addProperty("AttendDay", String.valueOf(d.getDayOfMonth()));
        row.addProperty("DisplayDate", d.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH)));
        row.addProperty("AttendPrefix", prefix);
        row.addProperty("AttendBgColor", colours[c + 1]);
        row.addProperty("AttendFontColor", colours[c + 2]);
        row.addProperty("InTime", in == null ? "-- --" : text(in, "Time"));
        row.addProperty("CheckInTime", in == null ? "-- --" : text(in, "Time"));
        row.addProperty("OutTime", out == null ? "-- --" : text(out, "Time"));
        row.addProperty("CheckOutTime", out == null ? "-- --" : text(out, "Time"));
        row.addProperty("InLocation", in == null ? "" : place(in));
        row.addProperty("EmpId", text(emp, "UserId"));
        row.addProperty("WorkingHour", hours(worked));
        row.addProperty("TodayCheckIn", d.equals(today) && in != null ? "Y" : "N");
        row.addProperty("IsDetainedExec", "Y".equals(text(emp, "IsDetainedExec")) ? "Y" : "N");
        row.addProperty("IsRegularize", d.isBefore(today) && out == null && !leave && !holiday && !sunday && reg == null ? "Y" : "N");
        row.addProperty("IsLinkMeeting", "N");
        row.addProperty("IsCompOffSettle", out != null && worked < FULL_DAY && request(s, "compOffRequests", emp, d) == null
                && compOffBalance(s, emp) > 0 ? "Y" : "N");
        return row;
    }

    /** Minutes from the day's first punch to its last (to now while today has only the first). */
    private static int worked(PortalServer s, JsonObject emp, LocalDate d) {
        List<JsonObject> punches = punches(s, emp, d);
        if (punches.isEmpty() || punches.size() == 1 && !d.equals(LocalDate.now())) return 0;
        LocalTime end = punches.size() > 1 ? LocalTime.parse(text(punches.get(punches.size() - 1), "Time"), TIME) : LocalTime.now();
        return (int) Math.max(0, Duration.between(LocalTime.parse(text(punches.get(0), "Time"), TIME), end).toMinutes());
    }

    private static List<JsonObject> punches(PortalServer s, JsonObject emp, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "EmpId").equals(text(emp, "UserId")) && text(p, "Date").equals(d.format(DATE))) out.add(p);
        }
        return out;
    }

    private static boolean active(JsonObject request) {
        return !"Declined".equals(text(request, "Status")) && !"Withdrawn".equals(text(request, "Status"));
    }

    /** The employee's request of that day that is neither declined nor withdrawn, or null. */
    private static JsonObject request(PortalServer s, String list, JsonObject emp, LocalDate d) {
        JsonObject found = null;
        for (JsonElement e : s.list(list)) {
            JsonObject q = e.getAsJsonObject();
            if (text(q, "EmpId").equals(text(emp, "UserId")) && text(q, "Date").equals(d.format(DATE)) && active(q)) found = q;
        }
        return found;
    }

    private static JsonObject newRequest(PortalServer s, String list, JsonObject emp, LocalDate d, JsonObject reason, String remark) {
        JsonObject q = new JsonObject();
        q.addProperty("Id", String.valueOf(s.list(list).size() + 1));
        q.addProperty("EmpId", text(emp, "UserId"));
        q.addProperty("Date", d.format(DATE));
        q.addProperty("ReasonID", text(reason, "ReasonID"));
        q.addProperty("Reason", text(reason, "Reason"));
        q.addProperty("Remark", remark.trim());
        q.addProperty("Status", "Pending");
        s.list(list).add(q);
        return q;
    }

    /** The seed's comp-off minutes less every settlement neither declined nor withdrawn. */
    private static int compOffBalance(PortalServer s, JsonObject emp) {
        int balance = emp.has("CompOffMinutes") ? emp.get("CompOffMinutes").getAsInt() : 0;
        for (JsonElement e : s.list("compOffRequests")) {
            JsonObject q = e.getAsJsonObject();
            if (text(q, "EmpId").equals(text(emp, "UserId")) && active(q)) balance -= q.get("minutes").getAsInt();
        }
        return balance;
    }

    private static boolean onLeave(PortalServer s, JsonObject emp, LocalDate d) {
        for (JsonElement e : s.list("leaveRequests")) {
            JsonObject q = e.getAsJsonObject();
            if (text(q, "EmpId").equals(text(emp, "UserId")) && "Approved".equals(text(q, "Status"))
                    && !d.isBefore(LocalDate.parse(text(q, "FromDate"), DATE)) && !d.isAfter(LocalDate.parse(text(q, "ToDate"), DATE))) return true;
        }
        return false;
    }

    private static boolean holiday(PortalServer s, LocalDate d) {
        return find(s.list("holidays"), "Date", d.format(DATE)) != null;
    }

    /** A meeting check-in's day: CheckInDate, or the seed's MonthsAgo and Day. */
    private static LocalDate meetingDate(JsonObject c) {
        if (c.has("CheckInDate")) return LocalDate.parse(text(c, "CheckInDate"), DATE);
        return YearMonth.now().minusMonths(c.get("MonthsAgo").getAsInt()).atDay(c.get("Day").getAsInt());
    }

    private static JsonObject site(PortalServer s, JsonObject emp) {
        return find(s.list("workSites"), "WorkLocation", text(emp, "WorkLocation"));
    }

    private static boolean near(JsonObject place, double lat, double lng) {
        return meters(place, lat, lng) <= (place.has("RadiusMeters") ? place.get("RadiusMeters").getAsDouble() : 300);
    }

    /** Great-circle distance from the place's Latitude/Longitude. */
    private static double meters(JsonObject place, double lat, double lng) {
        return 1000 * PortalServer.distanceKm(place.get("Latitude").getAsDouble(), place.get("Longitude").getAsDouble(), lat, lng);
    }

    private static String place(JsonObject p) {
        String address = text(p, "Location");
        return address.isEmpty() || address.equals(text(p, "Place")) ? text(p, "Place") : text(p, "Place") + ": " + address;
    }

    private static JsonObject row(String time, String location, String type) {
        String[] colours = "IN".equals(type) ? new String[]{"#E3F6E8", "#1BA946"} : "OUT".equals(type)
                ? new String[]{"#FDE8E4", "#F15A3D"} : new String[]{"#E3F2FD", "#1E88E5"};
        JsonObject row = new JsonObject();
        row.addProperty("InTime", time);
        row.addProperty("Location", location);
        row.addProperty("PunchType", type);
        row.addProperty("PunchTypeBgColor", colours[0]);
        row.addProperty("PunchTypeFontColor", colours[1]);
        return row;
    }

    private static JsonObject dd(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("DDID", label);
        o.addProperty("DDValue", value);
        return o;
    }


    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (text(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String hours(int minutes) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw fail("Invalid number: " + value);
        }
    }

    private static YearMonth yearMonth(String month) {
        if ("CM".equals(month)) return YearMonth.now();
        if ("LM".equals(month)) return YearMonth.now().minusMonths(1);
        throw fail("Invalid month: " + month);
    }

    private static LocalDate date(PortalServer.Req r) {
        YearMonth ym = yearMonth(r.str("Month"));
        int day = (int) num(r.str("Day"));
        if (day < 1 || day > ym.lengthOfMonth()) throw fail("Invalid day: " + r.str("Day"));
        return ym.atDay(day);
    }
}
