/*
 * Stand-in for the portal's paths for the home shell, profile and information screens (profile photo, salary summary and pay slips, documents and their pages, holidays, directory, support and HR contacts, birthdays)
 * and for the Remote Config values the company publishes.
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.PortalServer.fail;
import static com.e.syncconnect.server.PortalServer.objects;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.rows;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter EVENT_DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MM/yyyy");
    /** Client events are listed from today until this many days ahead. */
    private static final int EVENT_DAYS = 30;
    /** The pay slip's lines: label, then the salary summary's count. */
    private static final String[] SLIP_ROWS = {"Present", "TotalPresent", "Leave", "TotalLeave", "Holiday", "TotalHoliday",
            "Absent", "TotalAbsent", "Rest day", "TotalRestDay", "On duty", "TotalOnDuty", "Paid days", "TotalSalaryDays",
            "Month days", "TotalMonthDays"};
    /** A pay slip's path, as SlipURL names it: SyncConnect/PaySlip/<EmployeeCode>_<MM>_<yyyy>.html. */
    private static final Pattern SLIP = Pattern.compile("SyncConnect/PaySlip/(.+)_(\\d\\d)_(\\d{4})\\.html");

    private HomeRoutes() {
    }

    static void register(PortalServer s) {
        s.route("Attendance/GenerateOTP", r -> {
            JsonObject emp = r.me();
            emp.addProperty("AttendanceOtp", PortalServer.otp());
            JsonObject data = new JsonObject();
            data.addProperty("msg", "Your attendance OTP is " + text(emp, "AttendanceOtp"));
            JsonObject out = LoginRoutes.answer(true, null);
            out.add("data", data);
            return out;
        });
        // The path test.MyImageInterface names; Document is the Base64 JPEG.
        s.route("Login/UploadProfilePhoto", r -> {
            JsonObject emp = r.me();
            if (r.str("Document").trim().isEmpty()) throw fail("Please upload a photo");
            emp.addProperty("ProfilePhotoDoc", r.str("Document"));
            JsonObject out = LoginRoutes.answer(true, "Profile photo updated");
            out.addProperty("DocImage", r.str("Document"));
            return out;
        });
        // The Remote Config values the company publishes ("remoteConfig": key to value), read by the app's config at start.
        s.route("RemoteConfig/Fetch", r -> s.db.getAsJsonObject("remoteConfig"));
        s.route("Login/GetDirectoryDetail", r -> {
            r.me();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("employees")) {
                JsonObject emp = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("SNO", String.valueOf(rows.size() + 1));
                row.addProperty("EmployeeName", text(emp, "EmpFullName"));
                row.addProperty("EmployeeCode", text(emp, "EmployeeCode"));
                row.addProperty("MobileNo", text(emp, "MobileNo"));
                row.addProperty("Email", text(emp, "Email"));
                row.addProperty("DesignationName", text(emp, "Designation"));
                row.addProperty("Branch", text(emp, "Branch"));
                row.addProperty("ProfileFlag", text(emp, "ProfilePhotoDoc").isEmpty() ? "N" : "Y");
                row.addProperty("ProfilePhotoDoc", text(emp, "ProfilePhotoDoc"));
                rows.add(row);
            }
            return rows(rows);
        });
        s.route("Login/GetSupportDetail", r -> {
            r.me();
            return rows(s.list("supportContacts"));
        });
        s.route("Login/GetDocumentList", r -> {
            String me = text(r.me(), "UserId");
            JsonArray docs = new JsonArray();
            JsonArray form16 = new JsonArray();
            for (JsonElement e : s.list("documents")) {
                JsonObject doc = e.getAsJsonObject();
                if (!text(doc, "EmpId").equals(me)) continue;
                JsonArray to = doc.get("Form16").getAsBoolean() ? form16 : docs;
                JsonObject row = new JsonObject();
                row.addProperty("Sno", String.valueOf(to.size() + 1));
                row.addProperty("DocName", text(doc, "DocName"));
                row.addProperty("DocbtnFlag", doc.get("Issued").getAsBoolean() ? "Y" : "N");
                row.addProperty("DocURL", text(doc, "DocURL").isEmpty() ? "" : s.base() + text(doc, "DocURL"));
                to.add(row);
            }
            JsonObject out = rows(docs);
            out.add("dataForm16", form16);
            return out;
        });
        // An issued document (its store record's DocURL is the path): a placeholder page naming it and its holder.
        s.route("SyncConnect/Documents", r -> {
            for (JsonElement e : s.list("documents")) {
                JsonObject doc = e.getAsJsonObject();
                if (!doc.get("Issued").getAsBoolean() || !text(doc, "DocURL").equals(r.path)) continue;
                JsonObject emp = s.employee(text(doc, "EmpId"));
                return page(text(doc, "DocName"), "<p>Issued to " + text(emp, "EmpFullName") + " (" + text(emp, "EmployeeCode") + ")</p>");
            }
            throw new PortalServer.Fail(404, "No such document");
        });
        // The pay slip of SlipURL: the month's day counts of the salary summary, for a processed month.
        s.route("SyncConnect/PaySlip", r -> {
            Matcher m = SLIP.matcher(r.path);
            JsonObject emp = null;
            if (m.matches() && processed(s, m.group(2) + "/" + m.group(3))) {
                for (JsonObject e : objects(s.list("employees"))) if (text(e, "EmployeeCode").equals(m.group(1))) emp = e;
            }
            if (emp == null) throw new PortalServer.Fail(404, "No such pay slip");
            YearMonth month = YearMonth.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)));
            JsonObject counts = salary(s, emp, month);
            StringBuilder rows = new StringBuilder("<p>" + text(emp, "EmpFullName") + " (" + text(emp, "EmployeeCode") + ")</p><table>");
            for (int i = 0; i < SLIP_ROWS.length; i += 2) {
                rows.append("<tr><td>").append(SLIP_ROWS[i]).append("</td><td>").append(text(counts, SLIP_ROWS[i + 1])).append("</td></tr>");
            }
            return page("Pay slip " + month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear(), rows + "</table>");
        });
        s.route("Leave/GetSalaryMonth", r -> {
            r.me();
            JsonArray months = new JsonArray();
            for (JsonElement e : s.list("salaryMonths")) {
                JsonObject m = new JsonObject();
                m.addProperty("MonthFilter", e.getAsString());
                YearMonth month = YearMonth.parse(e.getAsString(), MONTH);
                m.addProperty("MonthName", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear());
                months.add(m);
            }
            return rows(months);
        });
        s.route("Leave/GetSalaryDetail", r -> {
            JsonObject emp = r.me();
            if (!processed(s, r.str("MonthFilter"))) throw fail("Salary is not processed for this month");
            JsonArray data = new JsonArray();
            data.add(salary(s, emp, YearMonth.parse(r.str("MonthFilter"), MONTH)));
            return rows(data);
        });
        s.route("Leave/HolidayList", r -> {
            r.me();
            List<JsonObject> holidays = new ArrayList<>();
            for (JsonElement e : s.list("holidays")) holidays.add(e.getAsJsonObject());
            holidays.sort(Comparator.comparing(h -> LocalDate.parse(text(h, "Date"), DAY)));
            JsonArray rows = new JsonArray();
            for (JsonObject h : holidays) {
                LocalDate day = LocalDate.parse(text(h, "Date"), DAY);
                JsonObject row = new JsonObject();
                row.addProperty("DayPrefix", String.format("%02d", day.getDayOfMonth()));
                row.addProperty("MonthPrefix", day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
                row.addProperty("WeekDayName", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                row.addProperty("HolidayName", text(h, "HolidayName"));
                row.addProperty("HolidayType", text(h, "HolidayType"));
                rows.add(row);
            }
            return rows(rows);
        });
        s.route("ChecKIn/GetBirthdayAndAnniversary", r -> {
            String me = text(r.me(), "UserId");
            LocalDate today = LocalDate.now();
            List<JsonObject> due = new ArrayList<>();
            for (JsonElement e : s.list("clientEvents")) {
                JsonObject ev = e.getAsJsonObject();
                if (!text(ev, "EmpId").equals(me)) continue;
                LocalDate next = occurrence(ev, today);
                if (next.isAfter(today.plusDays(EVENT_DAYS))) continue;
                JsonObject row = pick(ev, "VarID", "Name", "MobileNo", "EventType", "AccountName");
                row.addProperty("AssignDate", next.format(EVENT_DAY));
                row.addProperty("AssignDate1", next.format(DAY));
                row.addProperty("IsComplete", next.format(DAY).equals(text(ev, "CompletedOn")) ? "Completed" : "Pending");
                due.add(row);
            }
            due.sort(Comparator.comparing(row -> LocalDate.parse(text(row, "AssignDate1"), DAY)));
            JsonArray rows = new JsonArray();
            for (JsonObject row : due) {
                row.addProperty("SlNo", String.valueOf(rows.size() + 1));
                rows.add(row);
            }
            return rows(rows);
        });
        s.route("ChecKIn/updBirthdayAndAnniversary", r -> {
            String me = text(r.me(), "UserId");
            for (JsonElement e : s.list("clientEvents")) {
                JsonObject ev = e.getAsJsonObject();
                if (text(ev, "VarID").equals(r.str("VarID")) && text(ev, "EmpId").equals(me)) {
                    ev.addProperty("CompletedOn", occurrence(ev, LocalDate.now()).format(DAY));
                    return LoginRoutes.answer(true, "Wish recorded for " + text(ev, "Name"));
                }
            }
            throw fail("Event not found");
        });
    }


    /** Whether the month (MM/yyyy) is one the salary is processed for. */
    private static boolean processed(PortalServer s, String month) {
        return s.list("salaryMonths").contains(new JsonPrimitive(month));
    }

    /** A plain HTML page with the title as its heading. */
    private static PortalServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new PortalServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The event's next date ("Day" dd/MM) from the given day on. */
    private static LocalDate occurrence(JsonObject event, LocalDate from) {
        String[] dm = text(event, "Day").split("/");
        LocalDate next = LocalDate.of(from.getYear(), Integer.parseInt(dm[1]), Integer.parseInt(dm[0]));
        return next.isBefore(from) ? next.plusYears(1) : next;
    }

    /**
     * The month's day counts for the employee, each day counted once, in the order of the attendance
     * history: a punch makes it present, an approved regularization on duty, else a holiday, a Sunday
     * (rest), an approved leave, else absent. Days after today are not counted. Paid days are all but
     * the absent ones.
     */
    private static JsonObject salary(PortalServer s, JsonObject emp, YearMonth month) {
        String id = text(emp, "UserId");
        int present = 0, holiday = 0, rest = 0, leave = 0, onDuty = 0, absent = 0;
        for (int n = 1; n <= month.lengthOfMonth() && !month.atDay(n).isAfter(LocalDate.now()); n++) {
            LocalDate day = month.atDay(n);
            String d = day.format(DAY);
            if (any(s, "punches", id, p -> text(p, "Date").equals(d))) present++;
            else if (any(s, "regularizeRequests", id, g -> "Approved".equals(text(g, "Status")) && text(g, "Date").equals(d))) onDuty++;
            else if (any(s, "holidays", null, h -> text(h, "Date").equals(d))) holiday++;
            else if (day.getDayOfWeek() == DayOfWeek.SUNDAY) rest++;
            else if (any(s, "leaveRequests", id, l -> "Approved".equals(text(l, "Status")) && within(day, l))) leave++;
            else absent++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("TotalPresent", String.valueOf(present));
        out.addProperty("TotalLeave", String.valueOf(leave));
        out.addProperty("TotalHoliday", String.valueOf(holiday));
        out.addProperty("TotalAbsent", String.valueOf(absent));
        out.addProperty("TotalRestDay", String.valueOf(rest));
        out.addProperty("TotalOnDuty", String.valueOf(onDuty));
        out.addProperty("TotalSalaryDays", String.valueOf(present + leave + holiday + rest + onDuty));
        out.addProperty("TotalMonthDays", String.valueOf(month.lengthOfMonth()));
        out.addProperty("SlipURL", s.base() + "SyncConnect/PaySlip/" + text(emp, "EmployeeCode")
                + "_" + month.format(DateTimeFormatter.ofPattern("MM_yyyy")) + ".html");
        return out;
    }

    /** Whether a row of the collection (of the employee, when given) matches. */
    private static boolean any(PortalServer s, String name, String empId, Predicate<JsonObject> test) {
        for (JsonElement e : s.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if ((empId == null || text(o, "EmpId").equals(empId)) && test.test(o)) return true;
        }
        return false;
    }

    private static boolean within(LocalDate day, JsonObject leave) {
        return !day.isBefore(LocalDate.parse(text(leave, "FromDate"), DAY)) && !day.isAfter(LocalDate.parse(text(leave, "ToDate"), DAY));
    }
}
