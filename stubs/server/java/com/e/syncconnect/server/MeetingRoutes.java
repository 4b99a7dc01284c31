/*
 * Stand-in for the portal's paths for meetings (customer check-ins, check-in history, meeting list and linking, My Meeting).
 *
 * Store (seed keys of this area):
 * - departments: deptId, deptName.
 * - accounts: AccountID, AccountName ("Other" is the catch-all), DepartmentName, Address, Latitude, Longitude
 *   (the customer's site), MeetingTypeIDs, Cities [CityID, CityDesc, Address, Latitude, Longitude, WHNAME,
 *   CustWhID, WHcode, ProjectCode] (the account's branches and warehouses).
 * - meetingTypes: MeetingTypeID, MeetingTypeName, LocationTypeIDs. meetingLocationTypes: LocationID,
 *   LocationName, IsCity ("Y": a check-in there names one of the account's Cities).
 * - checkins, one per customer check-in: ChkID, EmpId, AccountID, AccountName, DeptID, DeptName, MeetingTypeID,
 *   MeetingName (the meeting type's name), LocationID, LocationName (the location type), CityID, CityName,
 *   CityLocation, CityLatitude, CityLongitude ("" without a city), Latitude, Longitude (the device's fix),
 *   Location (its address), CheckInDate "dd/MM/yyyy", CheckInTime "hh:mm a", Remarks, Source ("Customer",
 *   "Quick" from the dashboard), HasMom (true once minutes of meeting are saved for it), MeetingID (the My
 *   Meeting it is linked to, "" when none). The history's MapMeeting is "Y" when it has minutes or a meeting.
 *   Seed rows give MonthsAgo and Day instead of CheckInDate (resolved against today on first read).
 * - meetings (meeting list): MeetingID, EmpId, AccountID, AccountName, MeetingName, Location, MeetingDateTime
 *   "dd/MM/yyyy hh:mm a", MapMeeting ("N" open, "Y" linked to the check-in ChkID, "V" virtual), ChkID, plus what
 *   My Meeting posts (LocationTypeID, CityID, CustWhID, ProjectCode, WHcode, NextPlanRemarks, Mob*, Restaurant*).
 * - visitTypes: DDText. myMeetingLocations: DDLId, DDLText and the panel flags of My Meeting.
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.PortalServer.distanceKm;
import static com.e.syncconnect.server.PortalServer.fail;
import static com.e.syncconnect.server.PortalServer.nextId;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.ok;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class MeetingRoutes {

    /** A fix farther than this from the chosen place makes the check-in ask for confirmation. */
    private static final double NEAR_KM = 0.5;

    private MeetingRoutes() {
    }

    static void register(PortalServer s) {
        s.route("SalesMeeting/Departmentlist", r -> {
            r.me();
            return ok(s.list("departments"));
        });
        PortalServer.Route accounts = r -> {
            r.me();
            JsonArray out = new JsonArray();
            String wanted = r.str("SearchText").trim().toLowerCase();
            for (JsonElement e : s.list("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!wanted.isEmpty() && text(a, "AccountName").toLowerCase().contains(wanted)) {
                    out.add(pick(a, "AccountID", "AccountName"));
                }
            }
            return ok(out);
        };
        s.route("SalesMeeting/GetAccountList", accounts);
        s.route("ChecKIn/getAccountList", accounts);
        s.route("MyMeeting/GetAccountList", accounts);
        s.route("SalesMeeting/GetMeetingtypelist", r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonElement id : account(s, r.str("AccountId")).getAsJsonArray("MeetingTypeIDs")) {
                out.add(pick(s.find("meetingTypes", "MeetingTypeID", id.getAsString()), "MeetingTypeID", "MeetingTypeName"));
            }
            return ok(out);
        });
        s.route("SalesMeeting/GetLocationDDl", r -> {
            r.me();
            account(s, r.str("AccountID"));
            JsonArray out = new JsonArray();
            for (JsonElement id : meetingType(s, r.str("MeetingTypeID")).getAsJsonArray("LocationTypeIDs")) {
                out.add(pick(s.find("meetingLocationTypes", "LocationID", id.getAsString()), "LocationID", "LocationName"));
            }
            return ok(out);
        });
        s.route("SalesMeeting/GetCityByAccountID", r -> {
            r.me();
            JsonObject account = account(s, r.str("AccountID"));
            JsonObject type = locationType(s, r.str("LocationTypeID"));
            JsonArray cities = new JsonArray();
            if ("Y".equals(text(type, "IsCity"))) {
                for (JsonElement e : account.getAsJsonArray("Cities")) {
                    JsonObject c = pick(e.getAsJsonObject(), "CityID", "CityDesc", "Address", "Latitude", "Longitude");
                    c.addProperty("SlNo", String.valueOf(cities.size() + 1));
                    cities.add(c);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("AccountID", Integer.parseInt(text(account, "AccountID")));
            data.addProperty("IsCity", text(type, "IsCity"));
            data.add("lstCity_byAccountID", cities);
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.add("data", data);
            return out;
        });
        s.route("SalesMeeting/SalesMeetingCheckID_New", r -> checkIn(s, r, true));
        s.route("SalesMeeting/SalesMeetingCheckID", r -> checkIn(s, r, false));
        s.route("SalesMeeting/GetCheckInHistory", r -> {
            String me = text(r.me(), "UserId");
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            if ("LM".equals(r.str("Status"))) month = month.minusMonths(1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : checkins(s)) {
                if (text(c, "EmpId").equals(me) && LocalDate.parse(text(c, "CheckInDate"), DAY).withDayOfMonth(1).equals(month)) {
                    rows.add(c);
                }
            }
            rows.sort((a, b) -> Long.compare(when(b), when(a)));
            JsonArray out = new JsonArray();
            for (JsonObject c : rows) {
                JsonObject row = pick(c, "ChkID", "EmpId", "AccountID", "AccountName", "DeptID", "MeetingTypeID", "MeetingName",
                        "LocationID", "LocationName", "CityName", "CityLocation", "Location", "Remarks", "CheckInDate");
                row.addProperty("CheckInTime", text(c, "CheckInDate") + " " + text(c, "CheckInTime"));
                row.addProperty("Latitutde", text(c, "Latitude"));
                row.addProperty("Longtitude", text(c, "Longitude"));
                row.addProperty("MapMeeting", c.get("HasMom").getAsBoolean() || !text(c, "MeetingID").isEmpty() ? "Y" : "N");
                out.add(row);
            }
            return ok(out);
        });
        s.route("SalesMeeting/GetMeetingHistory", r -> {
            String me = text(r.me(), "UserId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("meetings")) {
                if (text(e.getAsJsonObject(), "EmpId").equals(me)) rows.add(e.getAsJsonObject());
            }
            rows.sort((a, b) -> Long.compare(millis(text(b, "MeetingDateTime")), millis(text(a, "MeetingDateTime"))));
            JsonArray out = new JsonArray();
            for (JsonObject m : rows) {
                out.add(pick(m, "MeetingID", "MapMeeting", "MeetingName", "EmpId", "MeetingDateTime", "AccountName", "Location"));
            }
            return ok(out);
        });
        s.route("ChecKIn/GetCheckInHistory", r -> {
            JsonObject meeting = meeting(s, r.me(), r.str("MeetingId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : checkins(s)) {
                if (text(c, "EmpId").equals(text(meeting, "EmpId")) && linkable(c)
                        && text(c, "AccountID").equals(text(meeting, "AccountID"))) {
                    out.add(pick(c, "ChkID", "AccountName", "MeetingName", "Location", "CheckInTime", "CheckInDate"));
                }
            }
            if (out.size() == 0) {
                JsonObject none = LoginRoutes.answer(false, null);
                none.addProperty("errorMessage", "No check-in of " + text(meeting, "AccountName") + " to link");
                return none;
            }
            return ok(out);
        });
        s.route("ChecKIn/MapMeeting", r -> {
            JsonObject meeting = meeting(s, r.me(), r.str("MeetingID"));
            JsonObject checkin = null;
            for (JsonObject c : checkins(s)) {
                if (text(c, "ChkID").equals(r.str("ChkID")) && text(c, "EmpId").equals(text(meeting, "EmpId"))) checkin = c;
            }
            if (checkin == null) throw fail("Check-in not found");
            if (!"N".equals(text(meeting, "MapMeeting")) || !linkable(checkin)) throw fail("This meeting or check-in is already linked");
            meeting.addProperty("MapMeeting", "Y");
            meeting.addProperty("ChkID", text(checkin, "ChkID"));
            checkin.addProperty("MeetingID", text(meeting, "MeetingID"));
            return LoginRoutes.answer(true, "Check-in of " + text(checkin, "CheckInDate") + " linked to the meeting");
        });
        s.route("ChecKIn/GetVisitorList", r -> {
            r.me();
            return ok(s.list("visitTypes"));
        });
        s.route("GetChecKIn/AddUserData", r -> {
            JsonObject me = r.me();
            JsonObject c = newCheckin(s, me);
            c.addProperty("Source", "Quick");
            c.addProperty("MeetingName", r.str("MeetingName"));
            c.addProperty("Latitude", r.str("Latitutde"));
            c.addProperty("Longitude", r.str("Longtitude"));
            c.addProperty("Location", r.str("Location"));
            c.addProperty("Remarks", r.str("Remarks"));
            s.list("checkins").add(c);
            return LoginRoutes.answer(true, "Checked in at " + text(c, "CheckInTime"));
        });
        s.route("MyMeeting/GetLocationsList", r -> {
            r.me();
            JsonArray out = new JsonArray();
            JsonObject none = new JsonObject();
            none.addProperty("DDLId", "0");
            none.addProperty("DDLText", "Select Location");
            for (String flag : FLAGS) none.addProperty(flag, "N");
            out.add(none);
            out.addAll(s.list("myMeetingLocations"));
            return ok(out);
        });
        s.route("MyMeeting/GetCityList", r -> {
            location(s, r.str("LocationID"));
            JsonObject account = account(s, r.str("AccountID"));
            JsonArray out = new JsonArray();
            for (JsonElement e : account.getAsJsonArray("Cities")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("BranchID", Integer.parseInt(text(c, "CityID")));
                row.addProperty("BranchName", text(c, "CityDesc"));
                row.addProperty("ROW_NUM", out.size() + 1);
                row.addProperty("WHNAME", text(c, "WHNAME"));
                row.addProperty("CustWhID", c.get("CustWhID").getAsInt());
                row.addProperty("Latitude", Double.parseDouble(text(c, "Latitude")));
                row.addProperty("Longitude", Double.parseDouble(text(c, "Longitude")));
                row.addProperty("Address", text(c, "Address"));
                row.addProperty("DepartmentName", text(account, "DepartmentName"));
                out.add(row);
            }
            if (out.size() == 0) {
                JsonObject none = LoginRoutes.answer(false, null);
                none.addProperty("errorMessage", text(account, "AccountName") + " has no city on record");
                return none;
            }
            return ok(out);
        });
        s.route("MyMeeting/GetCityAddress", r -> {
            location(s, r.str("LocationID"));
            JsonObject city = city(account(s, r.str("AccountID")), r.str("CityID"));
            JsonObject row = pick(city, "WHcode", "ProjectCode", "Address");
            row.addProperty("CityID", Integer.parseInt(text(city, "CityID")));
            row.addProperty("CustWhID", city.get("CustWhID").getAsInt());
            row.addProperty("Latitude", Double.parseDouble(text(city, "Latitude")));
            row.addProperty("Longitude", Double.parseDouble(text(city, "Longitude")));
            row.addProperty("IsLatLong", "Y");
            JsonArray out = new JsonArray();
            out.add(row);
            return ok(out);
        });
        s.route("MyMeeting/SaveMyMeeting", r -> {
            JsonObject me = r.me();
            JsonObject place = location(s, r.str("LocationTypeID"));
            if ("0".equals(text(place, "DDLId"))) throw fail("Please select the location");
            JsonObject account = account(s, r.str("AccountID"));
            boolean restaurant = "Y".equals(text(place, "ResturentPnlVisible"));
            if (restaurant && (r.str("RestaurantName").isEmpty() || r.str("ResturantDocument").isEmpty())) {
                throw fail("Please attach the restaurant bill");
            }
            JsonObject m = new JsonObject();
            m.addProperty("MeetingID", String.valueOf(nextId(s.list("meetings"), "MeetingID", 7001)));
            m.addProperty("EmpId", text(me, "UserId"));
            m.addProperty("AccountID", text(account, "AccountID"));
            m.addProperty("AccountName", text(account, "AccountName"));
            m.addProperty("MeetingName", text(place, "DDLText"));
            m.addProperty("Location", restaurant ? r.str("RestaurantName") + ", " + r.str("RestaurantLocation")
                    : !r.str("CustomerAddress").isEmpty() ? r.str("CustomerAddress") : r.str("MobLocation").trim());
            m.addProperty("MeetingDateTime", new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).format(new Date()));
            m.addProperty("MapMeeting", "N");
            m.addProperty("ChkID", "");
            for (String key : new String[]{"LocationTypeID", "CityID", "CustWhID", "ProjectCode", "WHcode", "NextPlanRemarks",
                    "MobLatitutde", "MobLongtitude", "MobLocation", "ResturantAmount", "RestaurantName", "RestaurantLocation",
                    "ResturantDocument", "ResturantDocumentContent"}) {
                m.addProperty(key, r.str(key));
            }
            s.list("meetings").add(m);
            JsonObject out = LoginRoutes.answer(true, "Meeting saved for " + text(account, "AccountName"));
            out.addProperty("ReturnFlag", "N");
            return out;
        });
    }

    private static final String[] FLAGS = {"ResturentPnlVisible", "AccountPnlVisible", "CityPnlVisible", "DepartmentVisible",
            "AddressVisible", "RemarkPanel"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * A customer check-in. With the distance check (the dialog's path), a fix farther than NEAR_KM from the
     * chosen city, or else the account's site, is answered with ReturnFlag "Y" and the distance until the app
     * sends IsContinueCheckIn "Y".
     */
    private static JsonObject checkIn(PortalServer s, PortalServer.Req r, boolean distanceCheck) {
        JsonObject me = r.me();
        if (r.str("AccountID").isEmpty() || "0".equals(r.str("AccountID"))) throw fail("Please select the account");
        JsonObject account = account(s, r.str("AccountID"));
        JsonObject c = newCheckin(s, me);
        c.addProperty("AccountID", text(account, "AccountID"));
        c.addProperty("AccountName", text(account, "AccountName"));
        if (!r.str("DeptID").isEmpty()) {
            c.addProperty("DeptID", r.str("DeptID"));
            c.addProperty("DeptName", text(s.find("departments", "deptId", r.str("DeptID")), "deptName"));
        }
        if (!r.str("MeetingTypeID").isEmpty()) {
            c.addProperty("MeetingTypeID", r.str("MeetingTypeID"));
            c.addProperty("MeetingName", text(meetingType(s, r.str("MeetingTypeID")), "MeetingTypeName"));
        }
        if (!r.str("LocationTypeID").isEmpty()) {
            c.addProperty("LocationID", r.str("LocationTypeID"));
            c.addProperty("LocationName", text(locationType(s, r.str("LocationTypeID")), "LocationName"));
        }
        String placeName = text(account, "AccountName");
        String placeLat = text(account, "Latitude");
        String placeLng = text(account, "Longitude");
        if (!r.str("CityID").isEmpty() && !"0".equals(r.str("CityID"))) {
            JsonObject city = city(account, r.str("CityID"));
            c.addProperty("CityID", text(city, "CityID"));
            c.addProperty("CityName", text(city, "CityDesc"));
            c.addProperty("CityLocation", text(city, "Address"));
            c.addProperty("CityLatitude", text(city, "Latitude"));
            c.addProperty("CityLongitude", text(city, "Longitude"));
            placeName = text(city, "CityDesc");
            placeLat = text(city, "Latitude");
            placeLng = text(city, "Longitude");
        }
        c.addProperty("Latitude", r.str("Latitutde"));
        c.addProperty("Longitude", r.str("Longtitude"));
        c.addProperty("Location", r.str("Location").trim());
        if (distanceCheck && !placeLat.isEmpty() && !"Y".equals(r.str("IsContinueCheckIn"))) {
            double km = distanceKm(number(r.str("Latitutde")), number(r.str("Longtitude")), number(placeLat), number(placeLng));
            if (km > NEAR_KM) {
                JsonObject far = LoginRoutes.answer(true, String.format(Locale.ENGLISH,
                        "You are %.1f km away from %s. Do you still want to check in?", km, placeName));
                far.addProperty("ReturnFlag", "Y");
                return far;
            }
        }
        s.list("checkins").add(c);
        JsonObject out = LoginRoutes.answer(true, "Checked in at " + text(account, "AccountName") + " (" + text(c, "CheckInTime") + ")");
        out.addProperty("ReturnFlag", "N");
        return out;
    }

    private static JsonObject newCheckin(PortalServer s, JsonObject me) {
        JsonObject c = new JsonObject();
        c.addProperty("ChkID", String.valueOf(nextId(checkinArray(s), "ChkID", 9001)));
        c.addProperty("EmpId", text(me, "UserId"));
        for (String key : new String[]{"AccountID", "AccountName", "DeptID", "DeptName", "MeetingTypeID", "MeetingName", "LocationID",
                "LocationName", "CityID", "CityName", "CityLocation", "CityLatitude", "CityLongitude", "Remarks", "MeetingID"}) {
            c.addProperty(key, "");
        }
        c.addProperty("Source", "Customer");
        c.addProperty("CheckInDate", LocalDate.now().format(DAY));
        c.addProperty("CheckInTime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()));
        c.addProperty("HasMom", false);
        return c;
    }

    /** The check-ins, with the seed's MonthsAgo/Day turned into this or an earlier month's date. */
    private static List<JsonObject> checkins(PortalServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : checkinArray(s)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray checkinArray(PortalServer s) {
        JsonArray all = s.list("checkins");
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("MonthsAgo")) {
                LocalDate today = LocalDate.now();
                LocalDate month = today.minusMonths(c.get("MonthsAgo").getAsInt());
                int last = c.get("MonthsAgo").getAsInt() == 0 ? today.getDayOfMonth() : month.lengthOfMonth();
                c.addProperty("CheckInDate", month.withDayOfMonth(Math.min(c.get("Day").getAsInt(), last)).format(DAY));
                c.remove("MonthsAgo");
                c.remove("Day");
            }
        }
        return all;
    }

    private static boolean linkable(JsonObject checkin) {
        return !checkin.get("HasMom").getAsBoolean() && text(checkin, "MeetingID").isEmpty();
    }

    private static long when(JsonObject checkin) {
        return millis(text(checkin, "CheckInDate") + " " + text(checkin, "CheckInTime"));
    }

    private static long millis(String dateTime) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    private static JsonObject meeting(PortalServer s, JsonObject me, String meetingId) {
        JsonObject m = s.find("meetings", "MeetingID", meetingId);
        if (!text(m, "EmpId").equals(text(me, "UserId"))) throw fail("Meeting not found");
        return m;
    }

    private static JsonObject account(PortalServer s, String id) {
        return s.find("accounts", "AccountID", id);
    }

    private static JsonObject meetingType(PortalServer s, String id) {
        return s.find("meetingTypes", "MeetingTypeID", id);
    }

    private static JsonObject locationType(PortalServer s, String id) {
        return s.find("meetingLocationTypes", "LocationID", id);
    }

    /** A My Meeting location; "0" is the list's "Select Location" row. */
    private static JsonObject location(PortalServer s, String id) {
        if ("0".equals(id)) {
            JsonObject none = new JsonObject();
            none.addProperty("DDLId", "0");
            return none;
        }
        return s.find("myMeetingLocations", "DDLId", id);
    }

    private static JsonObject city(JsonObject account, String cityId) {
        for (JsonElement e : account.getAsJsonArray("Cities")) {
            if (text(e.getAsJsonObject(), "CityID").equals(cityId)) return e.getAsJsonObject();
        }
        throw fail("Please select a city of " + text(account, "AccountName"));
    }



}
