/*
 * Stand-in for the portal's paths for minutes of meeting (the wizard's lookups, uploads, final save, meeting not held).
 *
 * Store (seed keys of this area; accounts, meetingTypes, meetingLocationTypes and checkins are the meetings area's):
 * - momLocationFields: LocationTypeID and the meeting-details fields it turns on (IsCityDropDown, IsCityTextBox,
 *   IsPropertyOwner, IsRestaurant, IsWareHouseList, IsWarehouseCheckBox). The city dropdown lists the account's
 *   Cities, the warehouse list the account's warehouses (WHNAME, CustWhID); a restaurant asks for its bill.
 * - momMeetingRules: MeetingTypeID, IsMNHelpButton, Customer and DiscussionPoint {IsRequire, NoOfRequire}, Uploads
 *   (the Is*Upload flags of the documents the meeting type asks for).
 * - momCities (CityID, CityName, Latitude, Longitude, Address), prospectiveWarehouses (Whid, Whname, CityID),
 *   propertyOwners (OwnerID, OwnerName, City, Address, Latitude, Longitude), customerContacts (AccountID,
 *   CustomerID, CustomerName, Department, Designation), momNotHeldReasons (RemarkID, RemarkName),
 *   momBusinessAnswers (NobusinessID, NobusinessName), momNoBusinessReasons (ReasonID, ReasonName);
 *   employees' Department.
 * - momFiles, one per uploaded document: EmpId, MOMID, AccountID, MeetingTypeID, LocationTypeID, FileName (the
 *   document kind), OriginalName, ContentType, Size, Content (Base64), MomID (the minutes it went with, "" until saved).
 * - momMinutes, one per saved minutes or meeting-not-held report: MomID, EmpId, ChkID, AccountID, AccountName,
 *   SavedOn, Held (false for "meeting not held", with NotHeldReason), MeetingDetails, CompanyAttendees,
 *   CustomerAttendees, DiscussionPoints, WarehousePoints, NextPlan, Files (the posted lists).
 * - checkins (added keys): HasMom true and MomID once minutes or a not-held report are saved for the check-in, named
 *   by its id (sent as MeetingDetails' warehouselist). Minutes started from the check-in dialog carry no id: they
 *   check in there and then, from the posted check-in row. A not-held report without an id is stored with no
 *   check-in or account (ChkID ""), from its posted meeting details and attendees.
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.PortalServer.fail;
import static com.e.syncconnect.server.PortalServer.nextId;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.objects;
import static com.e.syncconnect.server.PortalServer.ok;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

final class MomRoutes {

    private static final String NO_RECORD = "No Record Found !!";
    private static final String[] FIELDS = {"IsCityDropDown", "IsCityTextBox", "IsPropertyOwner", "IsRestaurant", "IsWareHouseList",
            "IsWarehouseCheckBox"};

    private MomRoutes() {
    }

    static void register(PortalServer s) {
        s.route("SalesMeeting/SalesMeetingDetails", r -> {
            r.me();
            s.find("accounts", "AccountID", r.str("AccountID"));
            JsonObject rules = s.find("momMeetingRules", "MeetingTypeID", r.str("MeetingTypeID"));
            JsonObject fields = s.find("momLocationFields", "LocationTypeID", r.str("LocationTypeID"));
            JsonObject row = pick(fields, "LocationTypeID");
            JsonObject type = s.find("meetingLocationTypes", "LocationID", r.str("LocationTypeID"));
            row.addProperty("LocationTypeName", text(type, "LocationName"));
            for (String f : FIELDS) row.addProperty(f, text(fields, f));
            row.addProperty("IsMNHelpButton", text(rules, "IsMNHelpButton"));
            return ok(one(row));
        });
        s.route("SalesMeeting/GetLocationDetails", r -> {
            r.me();
            JsonObject account = s.find("accounts", "AccountID", r.str("AccountID"));
            JsonObject fields = s.find("momLocationFields", "LocationTypeID", r.str("LocationTypeID"));
            boolean warehouses = "Y".equals(text(fields, "IsWareHouseList"));
            JsonArray out = new JsonArray();
            for (JsonElement e : account.getAsJsonArray("Cities")) {
                JsonObject c = e.getAsJsonObject();
                out.add(place(warehouses ? text(c, "CustWhID") : text(c, "CityID"), text(c, warehouses ? "WHNAME" : "CityDesc"),
                        text(c, "Latitude"), text(c, "Longitude"), text(c, "Address")));
            }
            return ok(out);
        });
        s.route("SalesMeeting/GetCity", r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(s.list("momCities"))) {
                if (matches(text(c, "CityName"), r.str("Searchtext"))) {
                    out.add(place(text(c, "CityID"), text(c, "CityName"), text(c, "Latitude"), text(c, "Longitude"), text(c, "Address")));
                }
            }
            return found(out);
        });
        s.route("SalesMeeting/GetPropertyOwnerName", r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonObject o : objects(s.list("propertyOwners"))) {
                if (matches(text(o, "OwnerName"), r.str("Searchtext"))) {
                    out.add(place(text(o, "OwnerID"), text(o, "OwnerName"), text(o, "Latitude"), text(o, "Longitude"),
                            text(o, "City") + "^" + text(o, "Address")));
                }
            }
            return found(out);
        });
        s.route("SalesMeeting/GetProspectivewarehousedisplay", r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(s.list("prospectiveWarehouses"))) {
                if (text(w, "CityID").equals(r.str("cityID"))) out.add(pick(w, "Whid", "Whname"));
            }
            return found(out);
        });
        s.route("SalesMeeting/GetCompanyAttendeesUser", r -> ok(one(attendee(r.me()))));
        s.route("SalesMeeting/GetCompanyAttendees", r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonObject e : objects(s.list("employees"))) {
                if (matches(text(e, "EmpFullName"), r.str("AttendeeName"))) out.add(attendee(e));
            }
            return found(out);
        });
        s.route("SalesMeeting/GetCustomerAttendees", r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(s.list("customerContacts"))) {
                if (text(c, "AccountID").equals(r.str("AccountID")) && matches(text(c, "CustomerName"), r.str("AttendeeName"))) {
                    out.add(pick(c, "CustomerID", "CustomerName", "Department", "Designation"));
                }
            }
            return found(out);
        });
        s.route("SalesMeeting/CheckRemarksCustomer", r -> {
            r.me();
            JsonObject rules = s.find("momMeetingRules", "MeetingTypeID", r.str("MeetingTypeID"));
            if (!rules.has(r.str("Searchtext"))) throw fail("Unknown condition " + r.str("Searchtext"));
            JsonObject row = pick(rules.getAsJsonObject(r.str("Searchtext")), "IsRequire", "NoOfRequire");
            row.addProperty("SearchValue", r.str("Searchtext"));
            return ok(one(row));
        });
        s.route("SalesMeeting/GetNobusinessdropdown", r -> {
            r.me();
            JsonObject uploads = s.find("momMeetingRules", "MeetingTypeID", r.str("MeetingTypeID")).getAsJsonObject("Uploads");
            JsonObject files = new JsonObject();
            JsonObject fields = s.find("momLocationFields", "LocationTypeID", r.str("LocationTypeID"));
            files.addProperty("IsRestaurantBillUpload", text(fields, "IsRestaurant"));
            boolean any = "Y".equals(text(files, "IsRestaurantBillUpload"));
            for (String flag : uploads.keySet()) {
                files.addProperty(flag, text(uploads, flag));
                any |= "Y".equals(text(uploads, flag));
            }
            files.addProperty("IsFileUpload", any ? "Y" : "N");
            JsonArray reasons = new JsonArray();
            JsonObject none = new JsonObject();
            none.addProperty("ReasonID", "0");
            none.addProperty("ReasonName", "--Select Reason--");
            reasons.add(none);
            reasons.addAll(s.list("momNoBusinessReasons"));
            JsonObject data = new JsonObject();
            data.add("Nobusinessddl", s.list("momBusinessAnswers"));
            data.add("NobusinessReasonddl", reasons);
            data.add("FilesParam", one(files));
            JsonObject out = ok(null);
            out.add("data", data);
            return out;
        });
        s.route("SalesMeeting/UploadMeetingFilesPDF", r -> {
            JsonObject me = r.me();
            PortalServer.Part file = r.parts.get("Files");
            if (file == null || file.fileName == null || file.bytes.length == 0) throw fail("Please choose a file to upload");
            JsonObject f = new JsonObject();
            f.addProperty("EmpId", text(me, "UserId"));
            for (String key : new String[]{"MOMID", "AccountID", "MeetingTypeID", "LocationTypeID", "FileName"}) {
                f.addProperty(key, r.str(key));
            }
            f.addProperty("OriginalName", file.fileName);
            f.addProperty("ContentType", file.contentType);
            f.addProperty("Size", file.bytes.length);
            f.addProperty("Content", Base64.getEncoder().encodeToString(file.bytes));
            f.addProperty("MomID", "");
            s.list("momFiles").add(f);
            JsonObject out = ok(null);
            out.addProperty("data", r.str("FileName") + " uploaded: " + file.fileName);
            return out;
        });
        s.route("SalesMeeting/SaveFinalData", r -> {
            JsonObject me = r.me();
            JsonObject details = last(r.body.getAsJsonArray("MeetingDetails"));
            if (details == null) throw fail("Please fill the meeting details");
            JsonObject checkin = checkin(s, me, details, last(r.body.getAsJsonArray("CheckinDetials")));
            JsonObject minutes = minutes(s, me, checkin, details, r.body.getAsJsonArray("DataItemCompany"));
            minutes.addProperty("Held", true);
            minutes.add("CustomerAttendees", r.body.get("DataItemCustomer"));
            minutes.add("DiscussionPoints", r.body.get("DiscussionPoint"));
            minutes.add("WarehousePoints", r.body.get("WarehousePoint"));
            minutes.add("NextPlan", last(r.body.getAsJsonArray("Nextplandata")));
            JsonArray files = new JsonArray();
            for (JsonObject f : objects(s.list("momFiles"))) {
                if (text(f, "EmpId").equals(text(me, "UserId")) && text(f, "MomID").isEmpty()
                        && text(f, "AccountID").equals(text(checkin, "AccountID"))
                        && text(f, "MeetingTypeID").equals(text(details, "meetingtypeid"))
                        && text(f, "LocationTypeID").equals(text(details, "locationid"))) {
                    f.addProperty("MomID", text(minutes, "MomID"));
                    files.add(pick(f, "FileName", "OriginalName", "Size"));
                }
            }
            minutes.add("Files", files);
            JsonObject out = LoginRoutes.answer(true, "Minutes of meeting saved for " + text(checkin, "AccountName"));
            out.addProperty("errorMessage", "");
            out.addProperty("ReturnFlag", "Y");
            return out;
        });
        s.route("SalesMeeting/GetMeetingNotHelpRemark", r -> {
            r.me();
            return ok(s.list("momNotHeldReasons"));
        });
        s.route("SalesMeeting/Savemeetingnohelp", r -> {
            JsonObject me = r.me();
            if (r.str("MeetingNotHeldReason").isEmpty()) throw fail("Please select the reason the meeting was not held");
            JsonObject reason = s.find("momNotHeldReasons", "RemarkID", r.str("MeetingNotHeldReason"));
            JsonObject details = last(r.body.getAsJsonArray("MeetingDetails"));
            if (details == null) throw fail("Please fill the meeting details");
            // from the check-in dialog there is no check-in yet: the report stands on what is posted
            JsonObject checkin = text(details, "warehouselist").isEmpty() ? new JsonObject() : checkin(s, me, details, null);
            JsonObject minutes = minutes(s, me, checkin, details, r.body.getAsJsonArray("DataItemCompany"));
            minutes.addProperty("Held", false);
            minutes.addProperty("NotHeldReason", text(reason, "RemarkName"));
            String account = text(checkin, "AccountName");
            JsonObject out = LoginRoutes.answer(true, "Meeting not held (" + text(reason, "RemarkName") + ") recorded"
                    + (account.isEmpty() ? "" : " for " + account));
            out.addProperty("errorMessage", "");
            return out;
        });
    }

    /**
     * The check-in the minutes belong to: the one named by the check-in id (sent as MeetingDetails' warehouselist),
     * or, without one, a new check-in made from the posted check-in row at the meeting's date and time.
     */
    private static JsonObject checkin(PortalServer s, JsonObject me, JsonObject details, JsonObject posted) {
        String chkId = text(details, "warehouselist");
        if (!chkId.isEmpty()) {
            for (JsonObject c : objects(s.list("checkins"))) {
                if (text(c, "ChkID").equals(chkId) && text(c, "EmpId").equals(text(me, "UserId"))) return c;
            }
            throw fail("Check-in " + chkId + " not found");
        }
        if (posted == null || text(posted, "accountid").isEmpty()) throw fail("Please check in at the account first");
        JsonObject account = s.find("accounts", "AccountID", text(posted, "accountid"));
        Date when;
        try {
            when = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH).parse(text(details, "meetingdatetime"));
        } catch (ParseException e) {
            throw fail("Please select date and time !!");
        }
        JsonObject c = new JsonObject();
        c.addProperty("ChkID", String.valueOf(nextId(s.list("checkins"), "ChkID", 9001)));
        c.addProperty("EmpId", text(me, "UserId"));
        c.addProperty("AccountID", text(account, "AccountID"));
        c.addProperty("AccountName", text(account, "AccountName"));
        c.addProperty("DeptID", text(posted, "deptid"));
        c.addProperty("DeptName", text(s.find("departments", "deptId", text(posted, "deptid")), "deptName"));
        c.addProperty("MeetingTypeID", text(details, "meetingtypeid"));
        c.addProperty("MeetingName", text(details, "meetingtypename"));
        c.addProperty("LocationID", text(details, "locationid"));
        c.addProperty("LocationName", text(details, "locationname"));
        c.addProperty("CityID", text(details, "cityid"));
        c.addProperty("CityName", text(details, "city"));
        c.addProperty("CityLocation", text(details, "address"));
        c.addProperty("CityLatitude", text(details, "meetinglatitude"));
        c.addProperty("CityLongitude", text(details, "meetinglongitude"));
        c.addProperty("Latitude", text(posted, "latitudeid"));
        c.addProperty("Longitude", text(posted, "longitudeid"));
        c.addProperty("Location", text(posted, "locationaddress").trim());
        c.addProperty("CheckInDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(when));
        c.addProperty("CheckInTime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(when));
        c.addProperty("Remarks", "");
        c.addProperty("Source", "Customer");
        c.addProperty("HasMom", false);
        c.addProperty("MeetingID", "");
        s.list("checkins").add(c);
        return c;
    }

    /** New minutes for the check-in, which from then on shows as having them. */
    private static JsonObject minutes(PortalServer s, JsonObject me, JsonObject checkin, JsonObject details, JsonArray company) {
        JsonObject m = new JsonObject();
        m.addProperty("MomID", String.valueOf(nextId(s.list("momMinutes"), "MomID", 1)));
        m.addProperty("EmpId", text(me, "UserId"));
        m.addProperty("ChkID", text(checkin, "ChkID"));
        m.addProperty("AccountID", text(checkin, "AccountID"));
        m.addProperty("AccountName", text(checkin, "AccountName"));
        m.addProperty("SavedOn", new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).format(new Date()));
        m.add("MeetingDetails", details);
        m.add("CompanyAttendees", company);
        s.list("momMinutes").add(m);
        checkin.addProperty("HasMom", true);
        checkin.addProperty("MomID", text(m, "MomID"));
        return m;
    }

    private static JsonObject attendee(JsonObject employee) {
        JsonObject a = new JsonObject();
        a.addProperty("MeetingID", "");
        a.addProperty("AttendeesID", text(employee, "UserId"));
        a.addProperty("AttendeesName", text(employee, "EmpFullName"));
        a.addProperty("Department", text(employee, "Department"));
        a.addProperty("Designation", text(employee, "Designation"));
        return a;
    }

    /** A row of the city, warehouse and property-owner lists. */
    private static JsonObject place(String id, String name, String latitude, String longitude, String address) {
        JsonObject p = new JsonObject();
        p.addProperty("cityID", id);
        p.addProperty("cityName", name);
        p.addProperty("Latitude", latitude);
        p.addProperty("Longitude", longitude);
        p.addProperty("Address", address);
        return p;
    }

    private static boolean matches(String name, String typed) {
        return name.toLowerCase().contains(typed.trim().toLowerCase());
    }

    /** The last non-null item of a posted list, null when there is none. */
    private static JsonObject last(JsonArray list) {
        JsonObject found = null;
        if (list != null) {
            for (JsonElement e : list) if (e.isJsonObject()) found = e.getAsJsonObject();
        }
        return found;
    }




    private static JsonArray one(JsonObject row) {
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }


    /** A search answer: the portal reports no match as success with "No Record Found !!". */
    private static JsonObject found(JsonArray data) {
        JsonObject out = ok(data);
        if (data.size() == 0) out.addProperty("errorMessage", NO_RECORD);
        return out;
    }
}
