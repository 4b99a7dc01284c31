/*
 * Stand-in for the portal's paths for leaves (types, balances, day counts, requests, approvals and their history).
 * Requests are kept in "leaveRequests" (LEAVE) and "grantRequests" (GRANTLEAVE, comp-off credit asked for); the
 * attendance screens' "regularizeRequests" (REGULARIZE) and "compOffRequests" (COMPOFF) reach the same lists and are
 * approved here. Status "Pending"/"Approved"/"Declined"/"Withdrawn"; the approver is the chosen reporting manager
 * (ManagerId) or, for the attendance requests, the employee's manager. Balances are computed from the seed's
 * "leaveBalances" totals and the approved requests.
 */
package com.e.syncconnect.server;

import java.net.URLConnection;
import java.util.Base64;

import static com.e.syncconnect.server.LoginRoutes.answer;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class LeaveRoutes {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter PICKED = DateTimeFormatter.ofPattern("d-M-yyyy");
    /** Collection, RequestType, card header, header colour. */
    private static final String[][] KINDS = {
            {"leaveRequests", "LEAVE", "Leave Request", "#1565C0"},
            {"grantRequests", "GRANTLEAVE", "Comp-Off Grant Request", "#6A1B9A"},
            {"regularizeRequests", "REGULARIZE", "Regularization Request", "#EF6C00"},
            {"compOffRequests", "COMPOFF", "Comp-Off Settlement", "#00838F"}};
    private static final String[] STATUSES = {"Pending", "Approved", "Declined", "Withdrawn"};
    private static final String[] APPROVER_ICONS = {"W", "A", "R", "I"};

    private LeaveRoutes() {
    }

    static void register(PortalServer s) {
        s.route("Leave/LeaveType", r -> types(s, r, false));
        s.route("Leave/LeaveTypeForGrantRequest", r -> types(s, r, true));
        s.route("Leave/ReportingManager", r -> {
            JsonArray data = new JsonArray();
            String managerId = text(r.me(), "ManagerId");
            if (!managerId.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("EmployeeID", managerId);
                row.addProperty("EmployeeName", text(s.employee(managerId), "EmpFullName"));
                data.add(row);
            }
            JsonObject out = answer(true, null);
            out.add("data", data);
            return out;
        });
        s.route("Leave/LeaveBalance", r -> {
            String me = text(r.me(), "UserId");
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("leaveTypes")) {
                String typeId = text(e.getAsJsonObject(), "LeaveTypeID");
                if (!"0".equals(r.str("LeaveTypeID")) && !typeId.equals(r.str("LeaveTypeID"))) continue;
                double total = 0;
                for (JsonElement b : s.list("leaveBalances")) {
                    JsonObject o = b.getAsJsonObject();
                    if (text(o, "EmpId").equals(me) && text(o, "LeaveTypeId").equals(typeId)) total += o.get("Total").getAsDouble();
                }
                total += approvedDays(s, "grantRequests", me, typeId);
                JsonObject row = new JsonObject();
                row.addProperty("Sno", String.valueOf(data.size() + 1));
                row.addProperty("LeaveName", text(e.getAsJsonObject(), "LeaveType"));
                row.addProperty("Balance", number(total - approvedDays(s, "leaveRequests", me, typeId)));
                row.addProperty("Total", number(total));
                data.add(row);
            }
            JsonObject out = answer(true, null);
            out.addProperty("errorMessage", "");
            out.add("data", data);
            return out;
        });
        s.route("Leave/CalculateLeaveDays", r -> {
            r.me();
            Object days = days(r);
            return days instanceof String ? answer(false, (String) days) : answer(true, number((Double) days));
        });
        s.route("Leave/SaveLeaveRequest", r -> save(s, r, KINDS[0]));
        s.route("Leave/SaveLeaveGrantedRequest", r -> save(s, r, KINDS[1]));
        s.route("Leave/GetMyLeave", r -> cards(s, r, 0));
        s.route("Leave/GetMyApprovalList", r -> cards(s, r, 1));
        s.route("Leave/GetMyApprovalHistory", r -> cards(s, r, 2));
        s.route("Attendance/GetMyLeaveTabCount", r -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("MyLeaveCount", String.valueOf(requests(s, r, 0).size()));
            counts.addProperty("MyApprovalCount", String.valueOf(requests(s, r, 1).size()));
            counts.addProperty("MyApprovalHistoryCount", String.valueOf(requests(s, r, 2).size()));
            JsonArray data = new JsonArray();
            data.add(counts);
            JsonObject out = answer(true, null);
            out.addProperty("errorMessage", "");
            out.add("data", data);
            return out;
        });
        s.route("Leave/ModifyLeaveStatus", r -> {
            String me = text(r.me(), "UserId");
            JsonObject o = null;
            String[] kind = null;
            for (String[] k : KINDS) {
                if (!k[1].equals(r.str("RequestType"))) continue;
                kind = k;
                for (JsonElement e : s.list(k[0])) if (text(e.getAsJsonObject(), "Id").equals(r.str("RequestID"))) o = e.getAsJsonObject();
            }
            String action = r.str("ActionName");
            String refusal = o == null ? "Request not found"
                    : !"Pending".equals(text(o, "Status")) ? "This request is already " + text(o, "Status").toLowerCase()
                    : "Withdraw".equals(action) ? (text(o, "EmpId").equals(me) ? null : "Only the applicant can withdraw a request")
                    : !approver(s, kind, o).equals(me) ? "This request is not awaiting your approval"
                    : "Approved".equals(action) || "Decline".equals(action) ? null : "Unknown action " + action;
            if (refusal != null) {
                JsonObject out = answer(false, null);
                out.addProperty("errorMessage", refusal);
                return out;
            }
            String status = "Withdraw".equals(action) ? "Withdrawn" : "Approved".equals(action) ? "Approved" : "Declined";
            o.addProperty("Status", status);
            o.addProperty("ApproverRemark", r.str("ReasonForDecline").trim());
            o.addProperty("ActionOn", LocalDate.now().format(DMY));
            return answer(true, kind[2] + " " + status.toLowerCase());
        });
        s.route("Leave/LeaveDocument", r -> {
            for (String[] k : KINDS) {
                if (!k[1].equals(r.str("RequestType"))) continue;
                for (JsonElement e : s.list(k[0])) {
                    JsonObject o = e.getAsJsonObject();
                    if (!text(o, "Id").equals(r.str("RequestID")) || text(o, "Document").isEmpty()) continue;
                    String type = URLConnection.guessContentTypeFromName(text(o, "DocumentContent"));
                    return new PortalServer.Raw(type == null ? "application/octet-stream" : type,
                            Base64.getDecoder().decode(text(o, "Document")));
                }
            }
            throw new PortalServer.Fail(404, "No such document");
        });
    }

    private static JsonObject types(PortalServer s, PortalServer.Req r, boolean grant) {
        r.me();
        JsonArray data = new JsonArray();
        for (JsonElement e : s.list("leaveTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (grant && !"Y".equals(text(t, "Grantable"))) continue;
            data.add(pick(t, "LeaveTypeID", "LeaveType"));
        }
        JsonObject out = answer(true, null);
        out.add("data", data);
        return out;
    }

    /** The day count of the posted dates and sessions, or the message that refuses them. */
    private static Object days(PortalServer.Req r) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.str("FromDate"), PICKED);
            to = LocalDate.parse(r.str("ToDate"), PICKED);
        } catch (DateTimeParseException e) {
            return "Please select the From and To dates";
        }
        if (to.isBefore(from)) return "To date cannot be before From date";
        double days = ChronoUnit.DAYS.between(from, to) + 1
                - ("2".equals(r.str("FromSession")) ? 0.5 : 0) - ("1".equals(r.str("ToSession")) ? 0.5 : 0);
        return days > 0 ? (Object) days : "Please select valid sessions";
    }

    private static JsonObject save(PortalServer s, PortalServer.Req r, String[] kind) {
        JsonObject me = r.me();
        Object days = days(r);
        JsonObject type = null;
        for (JsonElement e : s.list("leaveTypes")) {
            if (text(e.getAsJsonObject(), "LeaveTypeID").equals(r.str("LeaveTypeID"))) type = e.getAsJsonObject();
        }
        String refusal = days instanceof String ? (String) days
                : type == null || "GRANTLEAVE".equals(kind[1]) && !"Y".equals(text(type, "Grantable")) ? "Please select a leave type"
                : r.str("Reason").trim().isEmpty() ? "Please give a reason"
                : !text(me, "ManagerId").equals(r.str("ReportingManagerID")) ? "Please select your reporting manager"
                : null;
        if (refusal != null) return answer(false, refusal);
        JsonArray list = s.list(kind[0]);
        JsonObject o = new JsonObject();
        o.addProperty("Id", String.valueOf(list.size() + 1));
        o.addProperty("EmpId", text(me, "UserId"));
        o.addProperty("ManagerId", r.str("ReportingManagerID"));
        o.addProperty("LeaveTypeId", r.str("LeaveTypeID"));
        o.addProperty("FromDate", LocalDate.parse(r.str("FromDate"), PICKED).format(DMY));
        o.addProperty("ToDate", LocalDate.parse(r.str("ToDate"), PICKED).format(DMY));
        o.addProperty("FromSession", r.str("FromSession"));
        o.addProperty("ToSession", r.str("ToSession"));
        o.addProperty("NoOfDays", (Double) days);
        o.addProperty("Reason", r.str("Reason").trim());
        o.addProperty("Status", "Pending");
        o.addProperty("AppliedOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH)));
        if (!r.str("Document").trim().isEmpty()) {
            o.addProperty("Document", r.str("Document").replaceAll("\\s", ""));
            o.addProperty("DocumentContent", r.str("DocumentContent"));
        }
        list.add(o);
        return answer(true, kind[2] + " of " + number((Double) days) + " day(s) sent to "
                + text(s.employee(r.str("ReportingManagerID")), "EmpFullName"));
    }

    /** Approved days of one leave type of the employee in a collection of leave or grant requests. */
    private static double approvedDays(PortalServer s, String collection, String empId, String typeId) {
        double days = 0;
        for (JsonElement e : s.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "EmpId").equals(empId) && text(o, "LeaveTypeId").equals(typeId) && "Approved".equals(text(o, "Status"))) {
                days += o.get("NoOfDays").getAsDouble();
            }
        }
        return days;
    }

    private static String approver(PortalServer s, String[] kind, JsonObject o) {
        return kind[0].equals("leaveRequests") || kind[0].equals("grantRequests") ? text(o, "ManagerId")
                : text(s.employee(text(o, "EmpId")), "ManagerId");
    }

    private static LocalDate date(JsonObject o) {
        return LocalDate.parse(o.has("FromDate") ? text(o, "FromDate") : text(o, "Date"), DMY);
    }

    /**
     * The caller's requests of the month filter ("CM"/"LM", posted as MonthFilter or Month): 0 = their own,
     * 1 = pending ones awaiting them, 2 = the ones they approved or declined. Each entry is {kind, request}.
     */
    private static List<Object[]> requests(PortalServer s, PortalServer.Req r, int which) {
        String me = text(r.me(), "UserId");
        String filter = r.str("MonthFilter").isEmpty() ? r.str("Month") : r.str("MonthFilter");
        YearMonth month = "LM".equals(filter) ? YearMonth.now().minusMonths(1) : YearMonth.now();
        List<Object[]> out = new ArrayList<>();
        for (String[] kind : KINDS) {
            for (JsonElement e : s.list(kind[0])) {
                JsonObject o = e.getAsJsonObject();
                String status = text(o, "Status");
                boolean take = which == 0 ? text(o, "EmpId").equals(me)
                        : approver(s, kind, o).equals(me) && (which == 1 ? "Pending".equals(status)
                        : "Approved".equals(status) || "Declined".equals(status));
                if (take && YearMonth.from(date(o)).equals(month)) out.add(new Object[]{kind, o});
            }
        }
        return out;
    }

    private static JsonObject cards(PortalServer s, PortalServer.Req r, int which) {
        JsonArray data = new JsonArray();
        for (Object[] k : requests(s, r, which)) data.add(card(s, (String[]) k[0], (JsonObject) k[1], which == 0));
        JsonObject out = answer(true, null);
        out.addProperty("errorMessage", "");
        out.add("data", data);
        return out;
    }

    /** One request as the app's cards read it (GetLeaveRequestedResponseNew / GetApprovalResponseNew). */
    private static JsonObject card(PortalServer s, String[] kind, JsonObject o, boolean mine) {
        boolean leave = o.has("FromDate");
        LocalDate date = date(o);
        String type = "";
        for (JsonElement e : s.list("leaveTypes")) {
            if (text(e.getAsJsonObject(), "LeaveTypeID").equals(text(o, "LeaveTypeId"))) type = text(e.getAsJsonObject(), "LeaveType");
        }
        int status = Arrays.asList(STATUSES).indexOf(text(o, "Status"));
        String days = leave ? number(o.get("NoOfDays").getAsDouble()) : "";
        String[] times = punchTimes(s, text(o, "EmpId"), text(o, "Date"));
        JsonObject c = new JsonObject();
        c.addProperty("RequestType", kind[1]);
        c.addProperty("RequestID", text(o, "Id"));
        c.addProperty("HeaderText", kind[2]);
        c.addProperty("HeaderTextBgColor", kind[3]);
        c.addProperty("HeaderTextFontColor", "#FFFFFF");
        c.addProperty("EmployeeName", text(s.employee(text(o, "EmpId")), "EmpFullName"));
        c.addProperty("MonthPrefix", date.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)));
        c.addProperty("DatePrefix", date.format(DateTimeFormatter.ofPattern("dd")));
        c.addProperty("RequestMessage", "LEAVE".equals(kind[1]) ? type + " for " + days + " day(s)"
                : "GRANTLEAVE".equals(kind[1]) ? type + " credit of " + days + " day(s)"
                : "REGULARIZE".equals(kind[1]) ? "Regularize attendance of " + text(o, "Date")
                : "Settle " + text(o, "minutes") + " minutes of " + text(o, "Date"));
        c.addProperty("RequestReason", text(o, "Reason"));
        c.addProperty("LeaveFrom", leave ? text(o, "FromDate") : text(o, "Date"));
        c.addProperty("LeaveTo", leave ? text(o, "ToDate") : text(o, "Date"));
        c.addProperty("LeaveType", type);
        c.addProperty("AppliedDays", days);
        c.addProperty("ApprovedDays", status == 1 ? days : "0");
        c.addProperty("ApprovedDaysFlag", status == 1 && leave ? "Y" : "N");
        c.addProperty("Remark1", leave ? text(o, "Reason") : text(o, "Remark"));
        c.addProperty("Remark2", text(o, "ApproverRemark"));
        c.addProperty("CheckInTime", times[0]);
        c.addProperty("CheckOutTime", times[1]);
        c.addProperty("ManagerFlag", "Y");
        c.addProperty("ManagerStatus", status < 0 ? "" : APPROVER_ICONS[status]);
        c.addProperty("HODFlag", "N");
        c.addProperty("HODStatus", "");
        c.addProperty("HRFlag", "N");
        c.addProperty("HRStatus", "");
        c.addProperty("LeaveStatusID", String.valueOf(status + 1));
        c.addProperty("LeaveStatus", text(o, "Status"));
        c.addProperty("WithdrwarBtnFlag", mine && status == 0 ? "Y" : "N");
        boolean document = !text(o, "Document").isEmpty();
        c.addProperty("documentBtnFlag", document ? "Y" : "N");
        c.addProperty("documentURL", document ? "http://127.0.0.1:" + s.port() + "/portal/Leave/LeaveDocument?RequestType="
                + kind[1] + "&RequestID=" + text(o, "Id") : "");
        c.addProperty("RequestDateTime", text(o, "AppliedOn"));
        return c;
    }

    /** First and last punch time of the employee on a day ("punches": EmpId, Date, Time), "" when none. */
    private static String[] punchTimes(PortalServer s, String empId, String day) {
        String[] times = {"", ""};
        for (JsonElement e : s.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (!text(p, "EmpId").equals(empId) || !text(p, "Date").equals(day)) continue;
            if (times[0].isEmpty()) times[0] = text(p, "Time");
            times[1] = text(p, "Time");
        }
        return times;
    }

    /** 2.0 as "2", 1.5 as "1.5". */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
