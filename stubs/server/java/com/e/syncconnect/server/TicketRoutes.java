/*
 * Stand-in for the portal's paths for tickets (dashboard, FAQ, raising, history, details and comments, attachments, rating, reopening).
 * Store: "ticketDepartments" (department > categories, each with the HelpDesk person who answers it >
 * sub-categories), "ticketFaq" (questions and answers per SubCategoryID), "ticketSupportContacts",
 * and "tickets" (TicketId, EmpId, CategoryID, SubCategoryID, TicketRemarks, Status OPEN/CLOSED/RE-OPEN,
 * TicketDate, ClosedDate, ReopenDays, Rated, RatingValue, Reopened, Entries: the conversation, each
 * with its file as Base64). Dates are "dd MMM yyyy hh:mm a" in English, the form the app parses.
 * The help desk closes tickets: a request in a self-service sub-category (one with an AutoReply in
 * the seed, Payroll > Payslip Copy) is answered and closed the moment it is raised; the seed also
 * holds a ticket closed earlier (1001, Ravi Kumar's, already rated).
 */
package com.e.syncconnect.server;

import static com.e.syncconnect.server.PortalServer.nextId;
import static com.e.syncconnect.server.PortalServer.pick;
import static com.e.syncconnect.server.PortalServer.objects;
import static com.e.syncconnect.server.PortalServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class TicketRoutes {

    private TicketRoutes() {
    }

    static void register(PortalServer s) {
        s.route("Ticketing/TicketDashboard", r -> {
            r.me();
            JsonObject out = ok("");
            JsonArray departments = new JsonArray();
            for (JsonObject d : objects(s.list("ticketDepartments"))) {
                JsonObject dep = pick(d, "DepartmentID", "DepartmentName");
                JsonArray categories = new JsonArray();
                for (JsonObject c : objects(d.getAsJsonArray("CategoryList"))) {
                    JsonObject cat = pick(c, "CategoryID", "CategoryName");
                    JsonArray subs = new JsonArray();
                    for (JsonObject sc : objects(c.getAsJsonArray("SubCategoryList"))) subs.add(pick(sc, "SubCategoryID", "SubCategoryName"));
                    cat.add("SubCategoryList", subs);
                    categories.add(cat);
                }
                dep.add("CategoryList", categories);
                departments.add(dep);
            }
            out.add("DepartmentList", departments);
            out.add("SupportList", s.list("ticketSupportContacts").deepCopy());
            return out;
        });
        s.route("Ticketing/Category", r -> {
            JsonObject me = r.me();
            JsonObject out = ok("");
            out.addProperty("OpenTicketCount", openCount(s, me));
            JsonArray categories = new JsonArray();
            JsonArray subs = new JsonArray();
            for (JsonObject c : categories(s)) {
                categories.add(pick(c, "CategoryID", "CategoryName"));
                for (JsonObject sc : objects(c.getAsJsonArray("SubCategoryList"))) {
                    JsonObject sub = pick(sc, "SubCategoryID", "SubCategoryName");
                    sub.addProperty("CategoryID", text(c, "CategoryID"));
                    subs.add(sub);
                }
            }
            out.add("lstCategory", categories);
            out.add("lstSubCategory", subs);
            return out;
        });
        s.route("Ticketing/Questionnaire", r -> {
            r.me();
            JsonArray questions = new JsonArray();
            JsonArray faq = s.list("ticketFaq");
            for (int i = 0; i < faq.size(); i++) {
                JsonObject f = faq.get(i).getAsJsonObject();
                if (!text(f, "SubCategoryID").equals(r.str("ID"))) continue;
                JsonObject q = pick(f, "Question");
                JsonArray answers = new JsonArray();
                for (JsonElement a : f.getAsJsonArray("Answers")) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("SNo", String.valueOf(answers.size() + 1));
                    answer.addProperty("QuestionnaireID", i + 1);
                    answer.addProperty("Answer", a.getAsString());
                    answers.add(answer);
                }
                q.add("lstAnswer", answers);
                questions.add(q);
            }
            JsonObject out = ok("");
            out.add("lstQuestionnaire", questions);
            return out;
        });
        s.route("Ticketing/History", r -> {
            JsonObject me = r.me();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : objects(s.list("tickets"))) if (text(t, "EmpId").equals(text(me, "UserId"))) mine.add(t);
            // newest first: by the date raised, then by the (increasing) id
            mine.sort((a, b) -> {
                int byDate = parse(text(b, "TicketDate")).compareTo(parse(text(a, "TicketDate")));
                return byDate != 0 ? byDate : Integer.compare(Integer.parseInt(text(b, "TicketId")), Integer.parseInt(text(a, "TicketId")));
            });
            JsonArray rows = new JsonArray();
            for (JsonObject t : mine) {
                JsonObject row = pick(t, "TicketId", "CategoryID", "SubCategoryID", "TicketRemarks", "TicketDate");
                row.addProperty("TicketStatus", text(t, "Status"));
                row.addProperty("TicketDuration", String.valueOf(age(t)));
                row.addProperty("TicketCloseDate", text(t, "ClosedDate"));
                row.addProperty("Reopenflag", t.get("Reopened").getAsBoolean() ? "YES" : "NO");
                row.addProperty("StarRatingFlag", t.get("Rated").getAsBoolean() ? "Yes" : "No");
                row.addProperty("StarRatingValue", text(t, "RatingValue"));
                row.addProperty("ticketreopenduration", text(t, "ReopenDays"));
                JsonObject file = null;
                for (JsonObject e : objects(t.getAsJsonArray("Entries"))) if (file == null && e.has("FileId")) file = e;
                row.addProperty("fileflag", file != null ? "Yes" : "No");
                row.addProperty("fileid", file != null ? text(file, "FileId") : "");
                row.addProperty("uploadfilecontentype", file != null ? text(file, "FileType") : "");
                row.addProperty("uploadfilename", file != null ? text(file, "FileName") : "");
                rows.add(row);
            }
            JsonObject out = ok("");
            out.add("lstTickets", rows);
            out.addProperty("OpenTicketCount", openCount(s, me));
            return out;
        });
        s.route("Ticketing/TicketDetail", r -> {
            JsonObject t = mine(s, r.me(), r.str("ID"));
            if (t == null) return no("Ticket not found");
            JsonObject cat = category(s, text(t, "CategoryID"));
            boolean closed = "CLOSED".equals(text(t, "Status"));
            JsonObject out = ok("");
            out.addProperty("TicketId", Integer.parseInt(text(t, "TicketId")));
            out.addProperty("TicketRemarks", text(t, "TicketRemarks"));
            out.addProperty("TicketRaisedBy", text(s.employee(text(t, "EmpId")), "EmpFullName"));
            out.addProperty("Category", text(cat, "CategoryName"));
            out.addProperty("SubCategory", text(subCategory(cat, text(t, "SubCategoryID")), "SubCategoryName"));
            out.addProperty("TicketStatus", text(t, "Status"));
            out.addProperty("TicketDate", text(t, "TicketDate"));
            out.addProperty("TicketCloseDate", text(t, "ClosedDate"));
            out.addProperty("TicketDuration", String.valueOf(age(t)));
            out.addProperty("Reopenflag", t.get("Reopened").getAsBoolean() ? "YES" : "NO");
            out.addProperty("ticketreopenduration", text(t, "ReopenDays"));
            JsonArray entries = t.getAsJsonArray("Entries");
            JsonObject first = entries.get(0).getAsJsonObject();
            out.addProperty("fileflag", first.has("FileId") ? "Yes" : "No");
            out.addProperty("fileid", first.has("FileId") ? Integer.valueOf(text(first, "FileId")) : null);
            out.addProperty("uploadfilecontentype", text(first, "FileType"));
            out.addProperty("uploadfilename", text(first, "FileName"));
            // the conversation newest first (the app lists it bottom-up); the newest entry of an
            // unclosed ticket shows whom it is pending at, and for how many days
            JsonArray rows = new JsonArray();
            for (int i = entries.size() - 1; i >= 0; i--) {
                JsonObject e = entries.get(i).getAsJsonObject();
                boolean pending = !closed && i == entries.size() - 1;
                JsonObject row = new JsonObject();
                row.addProperty("TicketId", Integer.parseInt(text(t, "TicketId")));
                row.addProperty("TicketRemarks", text(e, "Remarks"));
                row.addProperty("ActionType", text(e, "ActionType"));
                row.addProperty("ActionBy", text(e, "ActionBy"));
                row.addProperty("ActionDate", text(e, "ActionDate"));
                row.addProperty("PendingAt", pending ? text(cat, "HelpDesk") : "");
                row.addProperty("TicketDuration", pending ? String.valueOf(days(parse(text(e, "ActionDate")), new Date())) : "");
                row.addProperty("fileflag", e.has("FileId") ? "Yes" : "No");
                row.addProperty("fileid", e.has("FileId") ? Integer.valueOf(text(e, "FileId")) : null);
                row.addProperty("uploadfilecontentype", text(e, "FileType"));
                row.addProperty("uploadfilename", text(e, "FileName"));
                row.addProperty("starRatingFlag", t.get("Rated").getAsBoolean() ? "Yes" : "No");
                row.addProperty("starRatingValue", text(t, "RatingValue"));
                rows.add(row);
            }
            out.add("lstTicketHistory", rows);
            return out;
        });
        s.route("Ticketing/FileDownload", r -> {
            JsonObject t = mine(s, r.me(), r.str("TicketId"));
            if (t != null) {
                for (JsonObject e : objects(t.getAsJsonArray("Entries"))) {
                    if (!e.has("FileId") || !text(e, "FileId").equals(r.str("FileId"))) continue;
                    JsonObject out = ok("");
                    out.addProperty("uploadfile", text(e, "FileData"));
                    out.addProperty("uploadfilecontentype", text(e, "FileType"));
                    out.addProperty("uploadfilename", text(e, "FileName"));
                    return out;
                }
            }
            return no("File not found");
        });
        s.route("Ticketing/StarRating", r -> {
            JsonObject t = mine(s, r.me(), r.str("TicketId"));
            if (t == null) return no("Ticket not found");
            if (!"CLOSED".equals(text(t, "Status"))) return no("Only a closed ticket can be rated");
            t.addProperty("Rated", true);
            t.addProperty("RatingValue", String.valueOf(Double.parseDouble(r.str("StarRating"))));
            return ok("Thank you for rating ticket " + text(t, "TicketId"));
        });
        // A new ticket (TicketId "0"), or a comment on one of mine; a comment on a closed ticket
        // re-opens it (the app lets one comment on a closed ticket only to re-open it) and keeps
        // the rating sent with it, up to ReopenDays days after it closed.
        s.route("Ticketing/CreateTicket", r -> {
            JsonObject me = r.me();
            String remarks = r.str("TicketRemarks").trim();
            if (remarks.isEmpty()) return no("Please enter remarks");
            String id = r.str("TicketId");
            if (id.isEmpty() || id.equals("0")) {
                JsonObject cat = category(s, r.str("CategoryID"));
                JsonObject sub = subCategory(cat, r.str("SubCategoryID"));
                if (sub == null) return no("Please select a valid category and sub-category");
                JsonObject t = new JsonObject();
                t.addProperty("TicketId", String.valueOf(nextId(s.list("tickets"), "TicketId", 1001)));
                t.addProperty("EmpId", text(me, "UserId"));
                t.addProperty("CategoryID", text(cat, "CategoryID"));
                t.addProperty("SubCategoryID", text(sub, "SubCategoryID"));
                t.addProperty("TicketRemarks", remarks);
                t.addProperty("Status", "OPEN");
                t.addProperty("TicketDate", format(new Date()));
                t.addProperty("ClosedDate", "");
                t.addProperty("ReopenDays", "7");
                t.addProperty("Rated", false);
                t.addProperty("RatingValue", "");
                t.addProperty("Reopened", false);
                JsonArray entries = new JsonArray();
                entries.add(entry(s, r, remarks, "OPEN", text(me, "EmpFullName")));
                t.add("Entries", entries);
                if (sub.has("AutoReply")) {
                    t.addProperty("Status", "CLOSED");
                    t.addProperty("ClosedDate", format(new Date()));
                    entries.add(entry(s, null, text(sub, "AutoReply"), "CLOSED", text(cat, "HelpDesk")));
                }
                s.list("tickets").add(t);
                return ok("Ticket " + text(t, "TicketId") + " raised successfully");
            }
            JsonObject t = mine(s, me, id);
            if (t == null) return no("Ticket not found");
            boolean reopen = "CLOSED".equals(text(t, "Status"));
            if (reopen && days(parse(text(t, "ClosedDate")), new Date()) > Integer.parseInt(text(t, "ReopenDays"))) {
                return no("Ticket " + id + " can be re-opened only within " + text(t, "ReopenDays") + " days of closing");
            }
            t.getAsJsonArray("Entries").add(entry(s, r, remarks, reopen ? "RE-OPEN" : "", text(me, "EmpFullName")));
            if (!reopen) return ok("Your comment has been added to ticket " + id);
            t.addProperty("Status", "RE-OPEN");
            t.addProperty("ClosedDate", "");
            t.addProperty("Reopened", true);
            double rating = r.str("starRating").isEmpty() ? 0 : Double.parseDouble(r.str("starRating"));
            if (rating > 0) {
                t.addProperty("Rated", true);
                t.addProperty("RatingValue", String.valueOf(rating));
            }
            return ok("Ticket " + id + " re-opened");
        });
    }

    private static JsonObject ok(String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "1");
        out.addProperty("msg", msg);
        return out;
    }

    private static JsonObject no(String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "0");
        out.addProperty("msg", msg);
        return out;
    }



    private static List<JsonObject> categories(PortalServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objects(s.list("ticketDepartments"))) out.addAll(objects(d.getAsJsonArray("CategoryList")));
        return out;
    }

    private static JsonObject category(PortalServer s, String id) {
        for (JsonObject c : categories(s)) if (text(c, "CategoryID").equals(id)) return c;
        return null;
    }

    private static JsonObject subCategory(JsonObject category, String id) {
        if (category == null) return null;
        for (JsonObject sc : objects(category.getAsJsonArray("SubCategoryList"))) if (text(sc, "SubCategoryID").equals(id)) return sc;
        return null;
    }

    /** The caller's ticket with that id, null when there is none. */
    private static JsonObject mine(PortalServer s, JsonObject me, String id) {
        for (JsonObject t : objects(s.list("tickets"))) {
            if (text(t, "TicketId").equals(id) && text(t, "EmpId").equals(text(me, "UserId"))) return t;
        }
        return null;
    }

    /** The caller's tickets that are not closed. */
    private static String openCount(PortalServer s, JsonObject me) {
        int n = 0;
        for (JsonObject t : objects(s.list("tickets"))) {
            if (text(t, "EmpId").equals(text(me, "UserId")) && !"CLOSED".equals(text(t, "Status"))) n++;
        }
        return String.valueOf(n);
    }

    /** A conversation entry, with the request's "UploadFile" part (if any) as its file. */
    private static JsonObject entry(PortalServer s, PortalServer.Req r, String remarks, String actionType, String by) {
        JsonObject e = new JsonObject();
        e.addProperty("Remarks", remarks);
        e.addProperty("ActionType", actionType);
        e.addProperty("ActionBy", by);
        e.addProperty("ActionDate", format(new Date()));
        PortalServer.Part file = r == null ? null : r.parts.get("UploadFile");
        if (file != null && file.fileName != null && file.bytes.length > 0) {
            int next = 0;
            for (JsonObject t : objects(s.list("tickets"))) {
                for (JsonObject old : objects(t.getAsJsonArray("Entries"))) if (old.has("FileId")) next = Math.max(next, Integer.parseInt(text(old, "FileId")));
            }
            String name = r.str("uploadfilename").isEmpty() ? file.fileName : r.str("uploadfilename");
            boolean pdf = "application/pdf".equals(file.contentType) || file.fileName.toLowerCase(Locale.ENGLISH).endsWith(".pdf");
            e.addProperty("FileId", String.valueOf(next + 1));
            e.addProperty("FileName", name);
            e.addProperty("FileType", pdf ? "application/pdf" : "image/*");
            e.addProperty("FileData", Base64.getEncoder().encodeToString(file.bytes));
        }
        return e;
    }

    /** Whole days from raising to closing, or to now while not closed. */
    private static long age(JsonObject t) {
        String closed = text(t, "ClosedDate");
        return days(parse(text(t, "TicketDate")), closed.isEmpty() ? new Date() : parse(closed));
    }

    private static long days(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(date);
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in the store: " + date, e);
        }
    }
}
