/*
 * Stand-in for the portal's sign-in service (Login/CreateUser, ReSendOTP, checkOTP, updtPwd, chkPwd,
 * UserById) and for the push endpoint fcm/send. No SMS can be sent: the OTP is kept and logged to
 * standard output. updtPwd, chkPwd and UserById issue the bearer token every other path answers for;
 * a UserById token also keeps the administrator who asked, so the admin can pick another employee.
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.PortalServer.fail;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(PortalServer s) {
        s.route("Login/CreateUser", r -> {
            JsonObject emp = byMobile(s, r.str("MobileNo"));
            sendOtp(s, emp, r.str("DeviceID"));
            return answer(true, "Y".equals(text(emp, "IsAdmin")) ? "Y" : "N");
        });
        s.route("Login/ReSendOTP", r -> {
            JsonObject emp = byMobile(s, r.str("MobileNo"));
            if (!emp.has("Otp")) throw fail("Please register your mobile number first");
            sendOtp(s, emp, r.str("DeviceID"));
            return answer(true, "OTP sent again to " + text(emp, "MobileNo"));
        });
        s.route("Login/checkOTP", r -> {
            JsonObject emp = byMobile(s, r.str("MobileNo"));
            if (!emp.has("Otp") || !text(emp, "Otp").equals(r.str("OTP").trim())) throw fail("Invalid OTP, please try again");
            emp.remove("Otp");
            emp.addProperty("OtpVerified", true);
            return answer(true, "OTP verified");
        });
        s.route("Login/updtPwd", r -> {
            JsonObject emp = byMobile(s, r.str("MobileNo"));
            if (!emp.has("OtpVerified")) throw fail("Please verify the OTP first");
            emp.remove("OtpVerified");
            emp.addProperty("Password", r.str("Password"));
            emp.addProperty("DeviceID", r.str("DeviceID"));
            return signIn(s, emp, "Password created");
        });
        s.route("Login/chkPwd", r -> {
            JsonObject emp = byMobile(s, r.str("MobileNo"));
            if (!emp.has("Password") || !text(emp, "Password").equals(r.str("Password"))) throw fail("Invalid password");
            if (!r.str("FCMDeviceToken").isEmpty()) emp.addProperty("FCMDeviceToken", r.str("FCMDeviceToken"));
            return signIn(s, emp, "Login successful");
        });
        s.route("Login/UserById", r -> {
            JsonObject admin = r.holder();
            if (!"Y".equals(text(admin, "IsAdmin"))) throw fail("Only an administrator may open the app as an employee");
            JsonObject emp = s.employee(r.str("UserID"));
            JsonObject out = answer(true, null);
            String token = s.issueToken(text(emp, "UserId"));
            s.admins.put(token, text(admin, "UserId"));
            out.addProperty("Token", token);
            JsonArray data = new JsonArray();
            data.add(profile(emp));
            out.add("data", data);
            out.add("TicketDetail", ticketDetail(s, emp));
            return out;
        });
        s.route("fcm/send", r -> {
            s.list("pushMessages").add(r.body);
            return r.body;
        });
    }

    static JsonObject answer(boolean success, String data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        if (data != null) out.addProperty("data", data);
        return out;
    }

    static JsonObject byMobile(PortalServer s, String mobile) {
        String wanted = mobile.replaceAll("\\s", "");
        for (JsonElement e : s.list("employees")) {
            if (text(e.getAsJsonObject(), "MobileNo").equals(wanted)) return e.getAsJsonObject();
        }
        throw fail("This mobile number is not registered with the company");
    }

    private static void sendOtp(PortalServer s, JsonObject emp, String deviceId) {
        String otp;
        do otp = PortalServer.otp(); while (otp.equals(text(emp, "Otp"))); // a new OTP replaces the old one
        emp.addProperty("Otp", otp);
        System.out.println("[portal] OTP for " + text(emp, "MobileNo") + " (device " + deviceId + "): " + otp);
    }

    /** The sign-in answer: an admin gets the employee list in data, an employee a message. */
    private static JsonObject signIn(PortalServer s, JsonObject emp, String message) {
        boolean admin = "Y".equals(text(emp, "IsAdmin"));
        JsonObject out = answer(true, admin ? null : message);
        out.addProperty("Token", s.issueToken(text(emp, "UserId")));
        JsonArray profile = new JsonArray();
        profile.add(profile(emp));
        out.add("ProfileData", profile);
        out.add("TicketDetail", ticketDetail(s, emp));
        if (admin) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("employees")) {
                JsonObject other = e.getAsJsonObject();
                if ("Y".equals(text(other, "IsAdmin"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("SNO", rows.size() + 1);
                row.addProperty("EmployeeID", text(other, "UserId"));
                row.addProperty("EmployeeName", text(other, "EmpFullName"));
                row.addProperty("MobileNo", text(other, "MobileNo"));
                row.addProperty("Designation", text(other, "Designation"));
                row.addProperty("DeviceID", text(other, "DeviceID"));
                row.addProperty("WorkLocation", text(other, "WorkLocation"));
                row.addProperty("LastInTime", lastInTime(s, text(other, "UserId")));
                rows.add(row);
            }
            out.add("data", rows);
        }
        return out;
    }

    /** The profile as the sign-in answers carry it (the password and OTP state stay on the server). */
    static JsonObject profile(JsonObject emp) {
        JsonObject p = emp.deepCopy();
        for (String key : new String[]{"Password", "Otp", "OtpVerified", "FCMDeviceToken"}) p.remove(key);
        return p;
    }

    /** The employee's last punch ("punches": EmpId, Date dd/MM/yyyy, Time hh:mm a), "" when none. */
    private static String lastInTime(PortalServer s, String userId) {
        String last = "";
        for (JsonElement e : s.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "EmpId").equals(userId)) last = text(p, "Date") + " " + text(p, "Time");
        }
        return last;
    }

    /**
     * Closed tickets of the employee that await a rating ("tickets": EmpId, TicketId, Status "Closed",
     * Rated false), with Flag "Yes" as HomeNewFragment expects.
     */
    static JsonArray ticketDetail(PortalServer s, JsonObject emp) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!text(t, "EmpId").equals(text(emp, "UserId")) || !"Closed".equalsIgnoreCase(text(t, "Status"))
                    || (t.has("Rated") && t.get("Rated").getAsBoolean())) continue;
            JsonObject d = new JsonObject();
            d.addProperty("TicketId", text(t, "TicketId"));
            d.addProperty("TicketRemarks", text(t, "TicketRemarks"));
            d.addProperty("Flag", "Yes");
            d.addProperty("TicketCategID", text(t, "CategoryID"));
            d.addProperty("TicketSubCategID", text(t, "SubCategoryID"));
            d.addProperty("ticketclosedate", text(t, "ClosedDate"));
            d.addProperty("ticketreopenduration", text(t, "ReopenDays"));
            out.add(d);
        }
        return out;
    }
}
