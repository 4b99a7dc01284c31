/*
 * Stand-in for the portal's paths for leads, warehouse enquiries and properties, opportunities and job applications.
 * Store: "leadBusiness" (the promo messages), "leads" (EmpId, the enquiry as posted, the status steps
 * S_Received/S_Qualified/S_Disqualified/S_Converted/S_Cancel "Y" or "", StatusFirst..Third with dates,
 * remarks, Reward earned), "warehouseCities", "enquiries" (per BdeId, with the CityIDs the client asks
 * about), "properties" (per EnquiryID, with the five photos as Base64), "enquiryCheckins" (visits),
 * "jobOpenings" (Status "1" open) and "jobApplications" (applications and referrals, with the resume).
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.PortalServer.fail;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.rows;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;

/**
 * Registers route handlers on the given PortalServer that read from and append to its named lists,
 * and return results through rows or LoginRoutes.answer. The enquiry and city helpers throw fail
 * when no row matches an ID, which stops the check-in, location and property routes before
 * anything is stored. A new lead is checked for name, company and a 10-digit number, then saved as
 * Received with an unfinished second step and a zero Reward; the lead history adds up the Reward
 * of the caller's leads and writes that total on every row it returns. A new property gets the
 * highest stored WID plus one, and a WCode made from the upper-cased first three letters of its
 * city name. Any photos and resume are decoded first so that malformed Base64 is rejected.
 */
final class LeadRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final String[] PHOTOS = {"FrontImage", "BackImage", "InsideImage", "DocsImage", "CompoundImage"};

    private LeadRoutes() {
    }

    static void register(PortalServer s) {
        s.route("SalesMeeting/GetLeadBusiness", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("leadBusiness")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("UserID", text(r.me(), "UserId"));
                data.add(row);
            }
            return rows(data);
        });
        s.route("Lead/InsertLeadNew", r -> {
            JsonObject me = r.me();
            if (r.str("Name").trim().isEmpty() || r.str("Company").trim().isEmpty()) throw fail("Please enter the name and the company");
            if (!r.str("ContactNo").matches("\\d{10}")) throw fail("Please enter a 10-digit contact number");
            JsonObject lead = new JsonObject();
            lead.addProperty("LeadId", String.valueOf(s.list("leads").size() + 1));
            lead.addProperty("EmpId", text(me, "UserId"));
            for (String key : new String[]{"Name", "Company", "Designation", "Email", "ContactNo", "EnquiryFor", "Location", "TotalSqft", "Message"}) {
                lead.addProperty(key, r.str(key));
            }
            String today = LocalDate.now().format(DAY);
            lead.addProperty("CreatedDate", today);
            lead.addProperty("S_Received", "Y");
            for (String flag : new String[]{"S_Qualified", "S_Disqualified", "S_Converted", "S_Cancel"}) lead.addProperty(flag, "");
            lead.addProperty("StatusFirst", "Received");
            lead.addProperty("StatusFirstDate", today);
            lead.addProperty("StatusSecond", "Qualification Pending");
            for (String key : new String[]{"StatusSecondDate", "StatusThird", "StatusThirdDate", "QualifiedLeadRemark", "ConvertedLeadRemark"}) {
                lead.addProperty(key, "");
            }
            lead.addProperty("Reward", 0);
            s.list("leads").add(lead);
            return LoginRoutes.answer(true, "Thank you! Your lead for " + r.str("Company") + " has been submitted");
        });
        s.route("Lead/GetLeadHistoryNew", r -> {
            String me = text(r.me(), "UserId");
            long total = 0;
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("leads")) {
                JsonObject lead = e.getAsJsonObject();
                if (!text(lead, "EmpId").equals(me)) continue;
                total += lead.get("Reward").getAsLong();
                JsonObject row = pick(lead, "Company", "StatusFirst", "StatusFirstDate", "StatusSecond", "StatusSecondDate", "StatusThird",
                        "StatusThirdDate", "S_Received", "S_Qualified", "S_Disqualified", "S_Converted", "S_Cancel",
                        "QualifiedLeadRemark", "ConvertedLeadRemark");
                row.addProperty("SNO", String.valueOf(data.size() + 1));
                data.add(row);
            }
            for (JsonElement row : data) row.getAsJsonObject().addProperty("TotalReward", String.valueOf(total));
            return rows(data);
        });
        s.route("ChecKIn/GetEnquiryDetails", r -> {
            String me = text(r.me(), "UserId");
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("enquiries")) {
                JsonObject enquiry = e.getAsJsonObject();
                if (text(enquiry, "BdeId").equals(me)) {
                    data.add(pick(enquiry, "EnquiryID", "AccountID", "AccountName", "EnquiryCode", "TotalSqFeet", "LocationDetails"));
                }
            }
            return rows(data);
        });
        s.route("ChecKIn/CreateCheckInDetail", r -> {
            JsonObject me = r.me();
            JsonObject enquiry = enquiry(s, r.str("EnquiryID"));
            JsonObject visit = new JsonObject();
            visit.addProperty("CheckInID", String.valueOf(7001 + s.list("enquiryCheckins").size()));
            visit.addProperty("EmpId", r.str("EmpId"));
            visit.addProperty("EnquiryID", text(enquiry, "EnquiryID"));
            visit.addProperty("AccountID", r.str("AccountID"));
            visit.addProperty("Latitude", r.str("Latitude"));
            visit.addProperty("Longitude", r.str("Longitude"));
            visit.addProperty("Location", r.str("Location"));
            visit.addProperty("Date", LocalDate.now().format(DAY));
            s.list("enquiryCheckins").add(visit);
            return LoginRoutes.answer(true, text(visit, "CheckInID"));
        });
        s.route("ChecKIn/GetPropertyByEnquiryID", r -> {
            r.me();
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("properties")) {
                JsonObject property = e.getAsJsonObject();
                if (text(property, "EnquiryID").equals(r.str("searchText"))) {
                    data.add(pick(property, "WCode", "WhTypeId", "CityName", "StateName", "TotalSpaceStr", "AvailableSpaceStr",
                            "TotalRentalStr", "DepositeType"));
                }
            }
            return rows(data);
        });
        s.route("ChecKIn/GetEnquiryLocationByID", r -> {
            r.me();
            JsonArray data = new JsonArray();
            for (JsonElement id : enquiry(s, r.str("SearchText")).getAsJsonArray("CityIDs")) {
                JsonObject city = city(s, id.getAsString());
                JsonObject location = new JsonObject();
                location.addProperty("LocationID", text(city, "CityID"));
                location.addProperty("LocationName", text(city, "CityName"));
                data.add(location);
            }
            return rows(data);
        });
        s.route("ChecKIn/CreatePhyWarProp", r -> {
            JsonObject me = r.me();
            JsonObject enquiry = enquiry(s, r.str("EnquiryID"));
            if (!enquiry.getAsJsonArray("CityIDs").contains(new JsonPrimitive(r.str("LocationID")))) throw fail("Please select a city of the enquiry");
            JsonObject photos = new JsonObject();
            for (String name : PHOTOS) {
                String base64 = r.str(name).replaceAll("\\s", "");
                if (base64.isEmpty()) throw fail("Please upload all five photos");
                Base64.getDecoder().decode(base64);
                photos.addProperty(name, base64);
            }
            JsonObject city = city(s, r.str("LocationID"));
            int wid = 0;
            for (JsonElement e : s.list("properties")) wid = Math.max(wid, Integer.parseInt(text(e.getAsJsonObject(), "WID")));
            JsonObject property = new JsonObject();
            property.addProperty("WID", String.valueOf(wid + 1));
            property.addProperty("WCode", "WH-" + text(city, "CityName").substring(0, 3).toUpperCase(Locale.ENGLISH) + "-" + (wid + 1));
            property.addProperty("EnquiryID", text(enquiry, "EnquiryID"));
            property.addProperty("CreatedBy", text(me, "UserId"));
            property.addProperty("WhTypeId", "");
            property.addProperty("CityId", text(city, "CityID"));
            property.addProperty("CityName", text(city, "CityName"));
            property.addProperty("StateId", text(city, "StateID"));
            property.addProperty("StateName", text(city, "StateName"));
            for (String key : new String[]{"TotalSpaceStr", "AvailableSpaceStr", "TotalRentalStr", "DepositeType"}) property.addProperty(key, "");
            property.addProperty("Latitutde", r.str("Latitude"));
            property.addProperty("Longtitude", r.str("Longitude"));
            property.addProperty("ISSuitableFlag", r.str("ISSuitableFlag"));
            property.addProperty("CheckInID", r.str("CheckInID"));
            property.add("Photos", photos);
            s.list("properties").add(property);
            return LoginRoutes.answer(true, "Property " + text(property, "WCode") + " saved");
        });
        s.route("checkin/GetOpportunity", r -> {
            r.me();
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("jobOpenings")) {
                JsonObject job = e.getAsJsonObject();
                if (text(job, "Status").equals(r.str("Status"))) {
                    data.add(pick(job, "JobId", "Designation", "Experience", "Location", "Qualification", "Position"));
                }
            }
            return rows(data);
        });
        s.route("checkin/CreateOpportunity", r -> {
            JsonObject me = r.me();
            JsonObject job = null;
            for (JsonElement e : s.list("jobOpenings")) {
                if (text(e.getAsJsonObject(), "JobId").equals(r.str("JOBID")) && "1".equals(text(e.getAsJsonObject(), "Status"))) job = e.getAsJsonObject();
            }
            if (job == null) throw fail("This job is no longer open");
            boolean referral = "2".equals(r.str("Referral_Type"));
            if (referral && (r.str("Full_Name").trim().isEmpty() || r.str("Mobile_No").trim().isEmpty())) throw fail("Please fill all the details");
            JsonObject application = new JsonObject();
            application.addProperty("JobId", text(job, "JobId"));
            application.addProperty("EmpId", text(me, "UserId"));
            application.addProperty("Referral_Type", referral ? "2" : "1");
            application.addProperty("FullName", referral ? r.str("Full_Name").trim() : text(me, "EmpFullName"));
            application.addProperty("MobileNo", referral ? r.str("Mobile_No").trim() : text(me, "MobileNo"));
            String resume = r.str("Document").replaceAll("\\s", "");
            if (!resume.isEmpty() && !resume.equals("null")) {
                Base64.getDecoder().decode(resume);
                application.addProperty("Resume", resume);
            }
            application.addProperty("Date", LocalDate.now().format(DAY));
            s.list("jobApplications").add(application);
            return LoginRoutes.answer(true, referral
                    ? "Thank you for referring " + text(application, "FullName") + " for " + text(job, "Designation")
                    : "Your application for " + text(job, "Designation") + " has been submitted");
        });
    }



    private static JsonObject enquiry(PortalServer s, String id) {
        for (JsonElement e : s.list("enquiries")) {
            if (text(e.getAsJsonObject(), "EnquiryID").equals(id)) return e.getAsJsonObject();
        }
        throw fail("Enquiry not found");
    }

    private static JsonObject city(PortalServer s, String id) {
        for (JsonElement e : s.list("warehouseCities")) {
            if (text(e.getAsJsonObject(), "CityID").equals(id)) return e.getAsJsonObject();
        }
        throw fail("City not found");
    }
}
