/*
 * Keeps a local SQLite copy of field-visit records in seven tables: check-ins, meeting details,
 * company attendees, customer attendees, discussion points, warehouse points and next-action
 * plans. Each public method asks the helper for the writable database, runs one insert, update,
 * delete or query, and closes that handle before returning, so no connection is held between
 * calls. Every table has an insert, an existence check that scans rows in Java, and an update that
 * matches on several columns. Three readers return the newest row for one employee, and four list
 * readers turn a comma-separated id string into an IN clause using the array-append and
 * placeholder helpers. Raising the schema version drops and recreates every table, which discards
 * all stored rows.
 */
package com.e.syncconnect.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.e.syncconnect.Database.Models.CheckinDetials;
import com.e.syncconnect.Database.Models.MeetingDetails;
import com.e.syncconnect.Database.Models.Nextplandata;
import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.CustomerAttendeesResponse;
import com.e.syncconnect.Models.DiscussionPoint;
import com.e.syncconnect.Models.WarehousePoint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The helper does not open or create the file until the first getWritableDatabase call. Every
 * method here asks for the writable handle, even for plain reads, and closes it afterward, so the
 * next call opens it again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This is the file name in the app's private database directory. Changing it makes the helper
     * open a different, empty file and leaves the old file with its rows on disk.
     */
    public static final String DATABASE_NAME = "syncconnect.db";
    /**
     * The version is stored in the database file. When a file holds a lower number, opening it
     * runs onUpgrade, which drops every table here, so raising this value wipes all local rows on
     * the next open.
     */
    private static final int DATABASE_VERSION = 41;
    /**
     * Holds one row per insertcheckin call. The existence check and the update both treat
     * accountid, deptid and meetingtypeid together as the identity of a row.
     */
    private static final String TABLE_CHECHKIN = "checkin";
    private static final String COLUMN_CHECKIN_Id = "idcheckin";
    private static final String COLUMN_CHECKIN_emploginid = "emploginid";
    private static final String COLUMN_CHECKIN_accountid = "accountid";
    private static final String COLUMN_CHECKIN_deptid = "deptid";
    private static final String COLUMN_CHECKIN_meetingtypeid = "meetingtypeid";
    private static final String COLUMN_CHECKIN_meetingtypeName = "meetingtypename";
    private static final String COLUMN_CHECKIN_locationaddress = "locationaddress";
    private static final String COLUMN_CHECKIN_longitudeid = "longitudeid";
    private static final String COLUMN_CHECKIN_latitudeid = "latitudeid";

    /**
     * SQLite fills this from CURRENT_TIMESTAMP at insert as UTC text of the form YYYY-MM-DD
     * HH:MM:SS, which sorts in time order as text. updatechekindata never sets it, so an updated
     * row keeps its original insert time.
     */
    private static final String COLUMN_CHECKIN_CREATED_AT = "timestamp";
    /**
     * Holds meeting detail rows. The existence check and updateMeetingdetials identify a row by
     * meetingtypeid, detailsempid and locationid.
     */
    private static final String TABLE_MEETINGDETAILS = "meetingdetails";
    private static final String COLUMN_IdMEETING_DETAILS = "idmeeting";
    private static final String COLUMN_MEETING_DETAILS_meetingtypeid = "meetingtypeid";
    private static final String COLUMN_MEETING_DETAILS_meetingtypename= "meetingtypename";
    private static final String COLUMN_MEETING_DETAILS_meetinglat = "meetinglat";
    private static final String COLUMN_MEETING_DETAILS_meetinglong = "meetingtlong";
    private static final String COLUMN_MEETING_DETAILS_locationid= "locationid";
    private static final String COLUMN_MEETING_DETAILS_locationname= "locationname";
    private static final String COLUMN_MEETING_DETAILS_empid= "detailsempid";
    private static final String COLUMN_MEETING_DETAILS_meetingdatetime = "meetingdatetime";
    private static final String COLUMN_MEETING_DETAILS_city= "detailcity";
    private static final String COLUMN_MEETING_DETAILS_cityid = "cityid";
    /**
     * This constant is package-private, unlike the private ones around it, so other classes in
     * this package can name the column directly.
     */
    static final String COLUMN_MEETING_DETAILS_detailsaddress = "detailsaddress";
    private static final String COLUMN_MEETING_DETAILS_restaurantname = "restaurantname";
    private static final String COLUMN_MEETING_DETAILS_restaurantaddress = "restaurantaddress";
    private static final String COLUMN_MEETING_DETAILS_restaurantamount = "restaurantamount";
    /**
     * The name warehouseid is also the primary key column of the warehousedetail table. The two
     * are separate columns in separate tables and share only the name.
     */
    private static final String COLUMN_MEETING_DETAILS_warehouseid = "warehouseid";
    private static final String COLUMN_MEETING_DETAILS_warehouse = "warehouse";
    /**
     * Stored as one TEXT value and read back with getString, so whatever the model holds is kept
     * as a single string.
     */
    private static final String COLUMN_MEETING_DETAILS_warehouselist = "warehouselist";
    private static final String COLUMN_MEETING_DETAILS_propertyownerid   = "propertyownerid";
    private static final String COLUMN_MEETING_DETAILS_propertyownername   = "propertyownername";
    private static final String COLUMN_MEETING_accountid   = "meetingaccountid";
    /**
     * Both insertMeetingdetials and updateMeetingdetials write the model's meetingdatetime into
     * this column. The CURRENT_TIMESTAMP default therefore never applies on those paths, and
     * getmettingdetialslast orders by text the caller supplied.
     */
    static final String COLUMN_MEETING_DETAILS_CREATED_AT = "detaildatetime";
    /**
     * Holds one row per inserted attendee. attendeesuid is the column that the existence check and
     * the delete match on.
     */
    private static final String TABLE_COMPANY_ATTENDEES = "companyattendees";
    private static final String COLUMN_COMPANY_Id = "idcompattedeesid";
    private static final String COLUMN_COMPANY_MeetingType_ID = "attendeesmeetingid";
    private static final String COLUMN_COMPANY_USERID = "companyuserid";
    private static final String COLUMN_COMPANY_ATTENDEES_ID = "attendeesuid";
    private static final String COLUMN_COMPANY_AttendeesName = "companyattendeesname";
    private static final String COLUMN_COMPANY_Department = "companydepartment";
    private static final String COLUMN_COMPANY_Designation = "companydesignation";
    private static final String COLUMN_COMPANY_CREATED_AT = "companytimestamp";

    /**
     * Has the same shape as the company attendee table. customeruid is matched by the existence
     * check and the delete, and customermeetingid is filtered by getAllCustomerAttendeesData.
     */
    private static final String TABLE_CUSTOMER_ATTENDEES = "customerattendees";
    private static final String COLUMN_CUSTOMER_Id = "customerid";
    private static final String COLUMN_CUSTOMER_MeetingType_ID = "customermeetingid";
    private static final String COLUMN_CUSTOMER_ATTENDEES_ID = "customeruid";
    private static final String COLUMN_CUSTOMER_USERID = "customeruserid";
    private static final String COLUMN_CUSTOMER_AttendeesName = "customername";
    private static final String COLUMN_CUSTOMER_Department = "customerdepartment";
    private static final String COLUMN_CUSTOMER_Designation = "customerdesignation";
    private static final String COLUMN_CUSTOMER_CREATED_AT = "customertimestamp";
    /**
     * The note text itself, discussiondetial, is what the existence check and the delete match on.
     * Two notes with identical text count as the same entry, and a delete removes both.
     */
    private static final String TABLE_DISCUSSION_POINT = "discussionpoint";
    private static final String COLUMN_DISCUSSION_POINT_Id = "discussionid";
    private static final String COLUMN_DISCUSSION_POINT_MeetingType_ID = "discussionmettingid";
    private static final String COLUMN_DISCUSSION_POINT_Empid = "discussionempid";
    private static final String COLUMN_DISCUSSION_POINT_Detials = "discussiondetial";
    private static final String COLUMN_DISCUSSION_POINT_CREATED_AT = "discussiontimestamp";
    /**
     * Laid out like the discussion table. The detail text is the key for the existence check and
     * the delete, and warehouseempid selects rows in getAllWarehouseData.
     */
    private static final String TABLE_WAREHOUSE_POINT = "warehousedetail";
    private static final String COLUMN_WAREHOUSE_POINT_Id = "warehouseid";
    private static final String COLUMN_WAREHOUSE_POINT_MeetingType_ID = "warehousemettingid";
    private static final String COLUMN_WAREHOUSE_POINT_Empid = "warehouseempid";
    private static final String COLUMN_WAREHOUSE_POINT_Detials = "warehousedetial";
    private static final String COLUMNN_WAREHOUSE_POINT_CREATED_AT = "warehousetimestamp";

    /**
     * The remark text is the key for the existence check. Together with the employee id and
     * meeting id, it is also the key the update matches on.
     */
    private static final String TABLE_NEXTACTION_PLAN = "nextactiontbl";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_Id = "nextplanid";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_NextDate = "nextplanmdate";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_MeetingType_ID = "nextplanmettingid";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_isBusiness = "nextplanisbusiness";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_NOBusiness = "nonextplan";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_Remark = "nextplanremark";
    private static final String COLUMN_TABLE_NEXTACTION_PLAN_Empid = "nextplanempid";
    private static final String COLUMNN_TABLE_NEXTACTION_PLAN_CREATED_AT = "nextplantimestamp";

    /**
     * Every non-key column is TEXT, including latitude and longitude, so coordinates are stored
     * and compared as the exact strings supplied. The AUTOINCREMENT ids in this and the other
     * tables are never reused and are never read back by this class.
     */
    private final String CREATE_TABLE_checkin = "CREATE TABLE " + TABLE_CHECHKIN + "("
            + COLUMN_CHECKIN_Id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_CHECKIN_emploginid + " TEXT,"
            + COLUMN_CHECKIN_deptid + " TEXT,"
            + COLUMN_CHECKIN_accountid + " TEXT,"
            + COLUMN_CHECKIN_meetingtypeid + " TEXT,"
            + COLUMN_CHECKIN_meetingtypeName + " TEXT,"
            + COLUMN_CHECKIN_locationaddress + " TEXT,"
            + COLUMN_CHECKIN_latitudeid + " TEXT,"
            + COLUMN_CHECKIN_longitudeid + " TEXT,"
            + COLUMN_CHECKIN_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * Column order here differs from the order of the constants above. Inserts use named
     * ContentValues and reads use getColumnIndex, so nothing depends on column position.
     */
    private final String CREATE_TABLE_MEETINGDETAILS = "CREATE TABLE " + TABLE_MEETINGDETAILS + "("
            + COLUMN_IdMEETING_DETAILS + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_MEETING_DETAILS_meetingtypeid + " TEXT,"
            + COLUMN_MEETING_DETAILS_meetinglat + " TEXT,"
            + COLUMN_MEETING_DETAILS_meetinglong + " TEXT,"
            + COLUMN_MEETING_DETAILS_meetingtypename + " TEXT,"
            + COLUMN_MEETING_DETAILS_locationid + " TEXT,"
            + COLUMN_MEETING_DETAILS_locationname + " TEXT,"
            + COLUMN_MEETING_DETAILS_empid + " TEXT,"
            + COLUMN_MEETING_DETAILS_meetingdatetime + " TEXT,"
            + COLUMN_MEETING_DETAILS_city+ " TEXT,"
            + COLUMN_MEETING_DETAILS_cityid + " TEXT,"
            + COLUMN_MEETING_DETAILS_restaurantname+ " TEXT,"
            + COLUMN_MEETING_DETAILS_restaurantaddress+ " TEXT,"
            + COLUMN_MEETING_DETAILS_restaurantamount+ " TEXT,"
            + COLUMN_MEETING_DETAILS_warehouseid+ " TEXT,"
            + COLUMN_MEETING_DETAILS_warehouse + " TEXT,"
            + COLUMN_MEETING_DETAILS_warehouselist + "  TEXT,"
            + COLUMN_MEETING_DETAILS_propertyownerid  + "  TEXT,"
            + COLUMN_MEETING_DETAILS_propertyownername  + "  TEXT,"
            + COLUMN_MEETING_DETAILS_detailsaddress+ "  TEXT,"
            + COLUMN_MEETING_accountid+ "  TEXT,"
            + COLUMN_MEETING_DETAILS_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * companyuserid and attendeesmeetingid are the two columns the company list readers filter on.
     */
    private final String CREATE_TABLE_COMPANY_ATTENDEES = "CREATE TABLE " + TABLE_COMPANY_ATTENDEES + "("
            + COLUMN_COMPANY_Id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_COMPANY_USERID + " TEXT,"
            + COLUMN_COMPANY_MeetingType_ID + " TEXT,"
            + COLUMN_COMPANY_ATTENDEES_ID + " TEXT,"
            + COLUMN_COMPANY_AttendeesName + " TEXT,"
            + COLUMN_COMPANY_Department+ " TEXT,"
            + COLUMN_COMPANY_Designation + " TEXT,"
            + COLUMN_COMPANY_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * customermeetingid receives the value from getCustomermettingid, and
     * getAllCustomerAttendeesData filters on it.
     */
    private final String CREATE_TABLE_CUSTOMER_ATTENDEES = "CREATE TABLE " + TABLE_CUSTOMER_ATTENDEES + "("
            + COLUMN_CUSTOMER_Id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_CUSTOMER_USERID + " TEXT,"
            + COLUMN_CUSTOMER_MeetingType_ID + " TEXT,"
            + COLUMN_CUSTOMER_ATTENDEES_ID + " TEXT,"
            + COLUMN_CUSTOMER_AttendeesName + " TEXT,"
            + COLUMN_CUSTOMER_Department+ " TEXT,"
            + COLUMN_CUSTOMER_Designation + " TEXT,"
            + COLUMN_CUSTOMER_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * getAllDiscussionData reads back only discussiondetial. The employee id and meeting id
     * columns serve for filtering and for matching updates.
     */
    private final String CREATE_TABLE_DISCUSSION_POINT= "CREATE TABLE " + TABLE_DISCUSSION_POINT + "("
            + COLUMN_DISCUSSION_POINT_Id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_DISCUSSION_POINT_Empid + " TEXT,"
            + COLUMN_DISCUSSION_POINT_MeetingType_ID + " TEXT,"
            + COLUMN_DISCUSSION_POINT_Detials + " TEXT,"
            + COLUMN_DISCUSSION_POINT_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * Uses the same layout as the discussion table. getAllWarehouseData filters on warehouseempid
     * rather than on the meeting id.
     */
    private final String CREATE_TABLE_WAREHOUSE_POINT= "CREATE TABLE " + TABLE_WAREHOUSE_POINT + "("
            + COLUMN_WAREHOUSE_POINT_Id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_WAREHOUSE_POINT_Empid + " TEXT,"
            + COLUMN_WAREHOUSE_POINT_MeetingType_ID + " TEXT,"
            + COLUMN_WAREHOUSE_POINT_Detials + " TEXT,"
            + COLUMNN_WAREHOUSE_POINT_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * The date and both business fields are TEXT, so they come back exactly as the strings the
     * model held.
     */
    private final String CREATE_TABLE_NEXTACTION_PLAN= "CREATE TABLE " + TABLE_NEXTACTION_PLAN + "("
            + COLUMN_TABLE_NEXTACTION_PLAN_Id + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_TABLE_NEXTACTION_PLAN_Empid + " TEXT,"
            + COLUMN_TABLE_NEXTACTION_PLAN_MeetingType_ID + " TEXT,"
            + COLUMN_TABLE_NEXTACTION_PLAN_NextDate + " TEXT,"
            + COLUMN_TABLE_NEXTACTION_PLAN_isBusiness + " TEXT,"
            + COLUMN_TABLE_NEXTACTION_PLAN_NOBusiness + " TEXT,"
            + COLUMN_TABLE_NEXTACTION_PLAN_Remark + " TEXT,"
            + COLUMNN_TABLE_NEXTACTION_PLAN_CREATED_AT + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * A null cursor factory selects the default cursor. Nothing is opened until the first
     * getWritableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once when the file has no schema yet, and again at the end of onUpgrade after the
     * drops. The CREATE statements carry no IF NOT EXISTS, so calling this while any of the tables
     * still exists would throw.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creation order does not matter, because no table references another through a foreign
        // key.
        db.execSQL(CREATE_TABLE_checkin);
        db.execSQL(CREATE_TABLE_MEETINGDETAILS);
        db.execSQL(CREATE_TABLE_COMPANY_ATTENDEES);
        db.execSQL(CREATE_TABLE_CUSTOMER_ATTENDEES);
        db.execSQL(CREATE_TABLE_DISCUSSION_POINT);
        db.execSQL(CREATE_TABLE_WAREHOUSE_POINT);
        db.execSQL(CREATE_TABLE_NEXTACTION_PLAN);
    }


    /**
     * Replaces the whole schema instead of migrating it, so any version increase loses all locally
     * stored rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than
        // DATABASE_VERSION, so this condition holds on every call and all seven tables are
        // dropped. IF EXISTS keeps a missing table from failing the upgrade.
        if (oldVersion < newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHECHKIN);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_MEETINGDETAILS);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPANY_ATTENDEES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CUSTOMER_ATTENDEES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DISCUSSION_POINT);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_WAREHOUSE_POINT);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEXTACTION_PLAN);
        }
        // Recreating after the drops leaves empty tables at the new schema. For example, a file at
        // version 40 opened with version 41 loses every row.
        onCreate(db);
    }

    /**
     * Appends a check-in row without any duplicate check of its own. When a row must be replaced
     * instead, ischeckIsDataAlreadyExits and updatechekindata use the same three key columns. The
     * timestamp column is left to its default.
     */
    public void insertcheckin(CheckinDetials checkinDetials) {
        // Closing at the end means the next call on this helper opens the database again.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CHECKIN_emploginid, checkinDetials.getEmpid());
        values.put(COLUMN_CHECKIN_deptid, checkinDetials.getDeptid());
        values.put(COLUMN_CHECKIN_accountid, checkinDetials.getAccountid());
        values.put(COLUMN_CHECKIN_meetingtypeid, checkinDetials.getMeetingtypeid());
        values.put(COLUMN_CHECKIN_meetingtypeName, checkinDetials.getMeetingtypeidname());
        values.put(COLUMN_CHECKIN_latitudeid, checkinDetials.getLatitudeid());
        values.put(COLUMN_CHECKIN_longitudeid, checkinDetials.getLongitudeid());
        values.put(COLUMN_CHECKIN_locationaddress, checkinDetials.getLocationaddress());

        // insert catches SQL errors, logs them and returns -1, so a failed write does not throw
        // out of this method.
        db.insert(TABLE_CHECHKIN, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Loads accountid, deptid and meetingtypeid from every check-in row and compares them in Java:
     * the first argument against accountid, the second against deptid and the third against
     * meetingtypeid. Returns true at the first row that matches all three, and false for an empty
     * table or when nothing matches.
     */
    public boolean ischeckIsDataAlreadyExits(String name, String email,String meettype) {
        SQLiteDatabase db = this.getWritableDatabase();
        // There is no WHERE clause, so the whole table is read and the cost grows with the number
        // of stored check-ins.
        Cursor cursor = db.rawQuery("select accountid,deptid,meetingtypeid from checkin" ,null);
        if (cursor.moveToFirst()) {
            do {
                String accountid = cursor.getString(cursor.getColumnIndex("accountid"));
                String deptid = cursor.getString(cursor.getColumnIndex("deptid"));
                String meettid= cursor.getString(cursor.getColumnIndex("meetingtypeid"));
                // Only the arguments are trimmed, not the stored values. For example, stored '12'
                // matches the argument ' 12 ', but a stored ' 12' does not match the argument
                // '12'.
                if (accountid.equals(name.trim()) && deptid.equals(email.trim())&& meettid.equals(meettype.trim())) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Rewrites every check-in row whose deptid, accountid and meetingtypeid equal the model's.
     * Those three are written back unchanged, so only the employee id, meeting type name,
     * coordinates and address can differ afterward. When no row matches, nothing changes and
     * nothing is inserted.
     */
    public void updatechekindata(CheckinDetials checkinDetials) {
        // Logs the whole model as JSON at error level before writing.
        Log.e("updatedata", new Gson().toJson(checkinDetials));
        SQLiteDatabase db = this.getWritableDatabase();
        // Each key is bound as a parameter through String.valueOf and compared as text against the
        // TEXT columns.
        String selection = COLUMN_CHECKIN_deptid+ " = ? AND "+ COLUMN_CHECKIN_accountid+ " = ? AND "+ COLUMN_CHECKIN_meetingtypeid+" = ?";
        String[] selectionArgs = { String.valueOf(checkinDetials.getDeptid()),String.valueOf(checkinDetials.getAccountid()),String.valueOf(checkinDetials .getMeetingtypeid())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_CHECKIN_emploginid, checkinDetials.getEmpid());
        values.put(COLUMN_CHECKIN_deptid, checkinDetials.getDeptid());
        values.put(COLUMN_CHECKIN_accountid, checkinDetials.getAccountid());
        values.put(COLUMN_CHECKIN_meetingtypeid, checkinDetials.getMeetingtypeid());
        values.put(COLUMN_CHECKIN_meetingtypeName, checkinDetials.getMeetingtypeidname());
        values.put(COLUMN_CHECKIN_latitudeid, checkinDetials.getLatitudeid());
        values.put(COLUMN_CHECKIN_longitudeid, checkinDetials.getLongitudeid());
        values.put(COLUMN_CHECKIN_locationaddress, checkinDetials.getLocationaddress());

        db.update(
                TABLE_CHECHKIN,
                values,
                selection,
                selectionArgs);
        db.close();
    }


    /**
     * Returns the newest check-in for one employee login id, or null when that id has no rows.
     */
    public CheckinDetials getdetialslast(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_CHECKIN_emploginid + " = ?";
        String[] selectionArgs = { String.valueOf(id)};
        // The LIMIT is appended to the ORDER BY text, which query pastes into the SQL, giving
        // ORDER BY timestamp DESC LIMIT 1. Check-ins inserted within the same second share a
        // timestamp, and SQLite does not promise which of those comes first.
        String sortOrder = COLUMN_CHECKIN_CREATED_AT  + " DESC LIMIT 1";
        CheckinDetials details = null;
        Cursor cursor = db.query(
                TABLE_CHECHKIN,   // The table to query
                new String[]{COLUMN_CHECKIN_emploginid,COLUMN_CHECKIN_deptid,COLUMN_CHECKIN_accountid,COLUMN_CHECKIN_meetingtypeid,COLUMN_CHECKIN_meetingtypeName,COLUMN_CHECKIN_latitudeid,COLUMN_CHECKIN_longitudeid,COLUMN_CHECKIN_locationaddress},             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                sortOrder              // The sort order
        );

        // moveToFirst returns false on an empty result, which leaves details null. The id and
        // timestamp are not in the projection, so the returned model carries neither of them.
        if (cursor.moveToFirst()) {
            details = new CheckinDetials();
            details.setEmpid(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_emploginid)));
            details.setDeptid(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_deptid)));
            details.setAccountid(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_accountid)));
            details.setMeetingtypeid(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_meetingtypeid)));
            details.setMeetingtypeidname(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_meetingtypeName)));
            details.setLatitudeid(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_latitudeid)));
            details.setLongitudeid(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_longitudeid)));
            details.setLocationaddress(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_locationaddress)));
        }
        cursor.close();
        db.close();
        return details;
    }

    /**
     * Appends a meeting detail row with every column, including detaildatetime, taken from the
     * model. A null getter value is stored as NULL.
     */
    public void insertMeetingdetials(MeetingDetails mettingdetails) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_MEETING_DETAILS_empid, mettingdetails.getEmpid());
        values.put(COLUMN_MEETING_DETAILS_meetingtypeid, mettingdetails.getMeetingtypeid());
        values.put(COLUMN_MEETING_DETAILS_meetingtypename, mettingdetails.getMeetingtypename());
        values.put(COLUMN_MEETING_DETAILS_meetinglat, mettingdetails.getMeetinglatitude());
        values.put(COLUMN_MEETING_DETAILS_meetinglong, mettingdetails.getMeetinglongitude());
        values.put(COLUMN_MEETING_DETAILS_locationid, mettingdetails.getLocationid());
        values.put(COLUMN_MEETING_DETAILS_locationname, mettingdetails.getLocationname());
        values.put(COLUMN_MEETING_DETAILS_meetingdatetime, mettingdetails.getMeetingdatetime());
        values.put(COLUMN_MEETING_DETAILS_city, mettingdetails.getCity());
        values.put(COLUMN_MEETING_DETAILS_cityid, mettingdetails.getCityid());
        values.put(COLUMN_MEETING_DETAILS_restaurantname, mettingdetails.getRestaurantname());
        values.put(COLUMN_MEETING_DETAILS_restaurantaddress, mettingdetails.getRestaurantaddress());
        values.put(COLUMN_MEETING_DETAILS_restaurantamount, mettingdetails.getAmount());
        values.put(COLUMN_MEETING_DETAILS_warehouseid, mettingdetails.getWarehouseid());
        values.put(COLUMN_MEETING_DETAILS_warehouse, mettingdetails.getWarehouse());
        values.put(COLUMN_MEETING_DETAILS_warehouselist, mettingdetails.getWarehouselist());
        values.put(COLUMN_MEETING_DETAILS_propertyownerid, mettingdetails.getPropertyownerid());
        values.put(COLUMN_MEETING_DETAILS_propertyownername, mettingdetails.getPropertyownername());
        values.put(COLUMN_MEETING_DETAILS_detailsaddress, mettingdetails.getAddress());
        values.put(COLUMN_MEETING_accountid, mettingdetails.getAccountid());
        // The creation column receives the meeting date-time string rather than the insert time.
        // As a result, "latest" in getmettingdetialslast means the greatest meetingdatetime text.
        values.put(COLUMN_MEETING_DETAILS_CREATED_AT, mettingdetails.getMeetingdatetime());

        // insert row

        db.insert(TABLE_MEETINGDETAILS, null, values);
        // close db connection
        db.close();
    }


    /**
     * Rewrites every row matching this meeting type id, employee id and location id, the same
     * keys the existence check uses, so a changed city or any other field is written to that row.
     */
    public void updateMeetingdetials(MeetingDetails mettingdetails) {
        Log.e("updatedata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_MEETING_DETAILS_meetingtypeid + " = ? AND "+ COLUMN_MEETING_DETAILS_empid+ " = ? AND "+ COLUMN_MEETING_DETAILS_locationid+" = ?";
        String[] selectionArgs = { String.valueOf(mettingdetails.getMeetingtypeid()),String.valueOf(mettingdetails.getEmpid()),String.valueOf(mettingdetails.getLocationid())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_MEETING_DETAILS_empid, mettingdetails.getEmpid());
        values.put(COLUMN_MEETING_DETAILS_meetingtypeid, mettingdetails.getMeetingtypeid());
        values.put(COLUMN_MEETING_DETAILS_meetingtypename, mettingdetails.getMeetingtypename());
        values.put(COLUMN_MEETING_DETAILS_meetinglat, mettingdetails.getMeetinglatitude());
        values.put(COLUMN_MEETING_DETAILS_meetinglong, mettingdetails.getMeetinglongitude());
        values.put(COLUMN_MEETING_DETAILS_locationid, mettingdetails.getLocationid());
        values.put(COLUMN_MEETING_DETAILS_locationname, mettingdetails.getLocationname());
        values.put(COLUMN_MEETING_DETAILS_meetingdatetime, mettingdetails.getMeetingdatetime());
        values.put(COLUMN_MEETING_DETAILS_city, mettingdetails.getCity());
        values.put(COLUMN_MEETING_DETAILS_cityid, mettingdetails.getCityid());
        values.put(COLUMN_MEETING_DETAILS_restaurantname, mettingdetails.getRestaurantname());
        values.put(COLUMN_MEETING_DETAILS_restaurantaddress, mettingdetails.getRestaurantaddress());
        values.put(COLUMN_MEETING_DETAILS_restaurantamount, mettingdetails.getAmount());
        values.put(COLUMN_MEETING_DETAILS_warehouseid, mettingdetails.getWarehouseid());
        values.put(COLUMN_MEETING_DETAILS_warehouse, mettingdetails.getWarehouse());
        values.put(COLUMN_MEETING_DETAILS_warehouselist, mettingdetails.getWarehouselist());
        values.put(COLUMN_MEETING_DETAILS_propertyownerid, mettingdetails.getPropertyownerid());
        values.put(COLUMN_MEETING_DETAILS_propertyownername, mettingdetails.getPropertyownername());
        values.put(COLUMN_MEETING_DETAILS_detailsaddress, mettingdetails.getAddress());
        values.put(COLUMN_MEETING_accountid, mettingdetails.getAccountid());
        // Writing meetingdatetime into detaildatetime keeps the two columns equal after an update,
        // so the ordering in getmettingdetialslast follows a changed meeting time.
        values.put(COLUMN_MEETING_DETAILS_CREATED_AT, mettingdetails.getMeetingdatetime());

        db.update(
                TABLE_MEETINGDETAILS,
                values,
                selection,
                selectionArgs);
        db.close();
    }


    /**
     * Does the same full-table scan as the check-in check, over meetingdetails. The first argument
     * is compared with meetingtypeid, the second with detailsempid and the third with locationid;
     * arguments are trimmed and stored values are not.
     */
    public boolean ischeckIsMeetingDetialsAlreadyExits(String name, String email,String mname) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select meetingtypeid,detailsempid,locationid from meetingdetails" ,null);
        if (cursor.moveToFirst()) {
            do {
                // The local variables accountid, deptid and meettid hold meetingtypeid,
                // detailsempid and locationid respectively.
                String accountid = cursor.getString(cursor.getColumnIndex("meetingtypeid"));
                String deptid = cursor.getString(cursor.getColumnIndex("detailsempid"));
                String meettid= cursor.getString(cursor.getColumnIndex("locationid"));
                if (accountid.equals(name.trim()) && deptid.equals(email.trim())&& meettid.equals(mname.trim())) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Returns the meeting detail row for this employee with the greatest detaildatetime text, or
     * null when the employee has no rows.
     */
    public MeetingDetails getmettingdetialslast(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_MEETING_DETAILS_empid + " = ?";
        String[] selectionArgs = { String.valueOf(id)};
        // Sorting compares the stored strings as text, character by character. For example, '9'
        // sorts after '10' because '9' is greater than '1', so the order is chronological only
        // when the strings have fixed-width fields with the most significant part first.
        String sortOrder =COLUMN_MEETING_DETAILS_CREATED_AT  + " DESC LIMIT 1";
        MeetingDetails details = null;
        Cursor cursor = db.query(
                TABLE_MEETINGDETAILS,   // The table to query
                new String[]{COLUMN_MEETING_DETAILS_meetingtypeid,COLUMN_MEETING_DETAILS_meetingtypename,COLUMN_MEETING_DETAILS_meetinglat,
                        COLUMN_MEETING_DETAILS_meetinglong,COLUMN_MEETING_DETAILS_locationid,COLUMN_MEETING_DETAILS_locationname,
                        COLUMN_MEETING_DETAILS_empid,COLUMN_MEETING_DETAILS_meetingdatetime,COLUMN_MEETING_DETAILS_city,
                        COLUMN_MEETING_DETAILS_cityid,COLUMN_MEETING_DETAILS_restaurantname,COLUMN_MEETING_DETAILS_restaurantaddress,
                        COLUMN_MEETING_DETAILS_restaurantamount,COLUMN_MEETING_DETAILS_warehouseid,COLUMN_MEETING_DETAILS_warehouse,
                        COLUMN_MEETING_DETAILS_warehouselist,COLUMN_MEETING_DETAILS_propertyownerid,COLUMN_MEETING_DETAILS_propertyownername,
                        COLUMN_MEETING_DETAILS_detailsaddress,COLUMN_MEETING_accountid,COLUMN_MEETING_DETAILS_CREATED_AT},             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                sortOrder              // The sort order
        );

        // Copies twenty columns into the model. detaildatetime is queried but not copied; for rows
        // written by this class it equals meetingdatetime, so nothing is lost.
        if (cursor.moveToFirst()) {
            details = new MeetingDetails();
            details.setEmpid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_empid)));
            details.setMeetingtypeid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_meetingtypeid)));
            details.setMeetinglatitude(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_meetinglat)));
            details.setMeetinglongitude(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_meetinglong)));
            details.setMeetingtypename(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_meetingtypename)));
            details.setLocationid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_locationid)));
            details.setLocationname(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_locationname)));
            details.setMeetingdatetime(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_meetingdatetime)));
            details.setCity(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_city)));
            details.setCityid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_cityid)));
            details.setRestaurantname(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_restaurantname)));
            details.setRestaurantaddress(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_restaurantaddress)));
            details.setAmount(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_restaurantamount)));
            details.setAddress(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_detailsaddress)));
            details.setWarehouseid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_warehouseid)));
            details.setWarehouse(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_warehouse)));
            details.setWarehouselist(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_warehouselist)));
            details.setPropertyownerid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_propertyownerid)));
            details.setPropertyownername(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_DETAILS_propertyownername)));
            details.setAccountid(cursor.getString(cursor.getColumnIndex(COLUMN_MEETING_accountid)));
        }
        cursor.close();
        db.close();
        return details;
    }

    /**
     * Stores one attendee under the given user id, with attendeesmeetingid taken from the item's
     * meeting id. It does no duplicate check; ischeckCompanyAttendeesAlreadyExits checks by
     * attendee id alone. Both the item and the assembled values are logged as JSON.
     */
    public void insertCompanyAttendees(String userid, CampanyAttendeesResponse.DataItem mettingdetails) {
        Log.e("insertcompanydata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_COMPANY_USERID, userid);
        values.put(COLUMN_COMPANY_MeetingType_ID, mettingdetails.getMeetingID());
        values.put(COLUMN_COMPANY_ATTENDEES_ID, mettingdetails.getAttendeesID());
        values.put(COLUMN_COMPANY_AttendeesName, mettingdetails.getAttendeesName());
        values.put(COLUMN_COMPANY_Department, mettingdetails.getDepartment());
        values.put(COLUMN_COMPANY_Designation, mettingdetails.getDesignation());

        Log.e("insertcompanyvalues", new Gson().toJson(values));

        // insert row

        db.insert(TABLE_COMPANY_ATTENDEES, null, values);
        // close db connection
        db.close();
    }

    /**
     * Matches rows on attendee id, department and name together, then rewrites them. Those three
     * are written back unchanged, so only the user id, meeting id and designation actually change.
     * An item whose name or department differs from the stored row matches nothing, and the call
     * changes no row.
     */
    public void updateCompanyAttendeesdata(String userid,CampanyAttendeesResponse.DataItem mettingdetails) {
        Log.e("updatedata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_COMPANY_ATTENDEES_ID + " = ? AND "+ COLUMN_COMPANY_Department+ " = ? AND "+ COLUMN_COMPANY_AttendeesName+" = ?";
        String[] selectionArgs = { String.valueOf(mettingdetails.getAttendeesID()),String.valueOf(mettingdetails .getDepartment()),String.valueOf(mettingdetails.getAttendeesName())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_COMPANY_USERID, userid);
        values.put(COLUMN_COMPANY_MeetingType_ID, mettingdetails.getMeetingID());
        values.put(COLUMN_COMPANY_ATTENDEES_ID, mettingdetails.getAttendeesID());
        values.put(COLUMN_COMPANY_AttendeesName, mettingdetails.getAttendeesName());
        values.put(COLUMN_COMPANY_Department, mettingdetails.getDepartment());
        values.put(COLUMN_COMPANY_Designation, mettingdetails.getDesignation());

        db.update(
                TABLE_COMPANY_ATTENDEES,
                values,
                selection,
                selectionArgs);
        db.close();
    }


    /**
     * Scans every stored attendeesuid and returns true at the first one equal to the trimmed id,
     * or false for an empty table or no match. This key is narrower than the three-column key of
     * updateCompanyAttendeesdata, so an attendee found here can still go unmatched by that update.
     */
    public boolean ischeckCompanyAttendeesAlreadyExits(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("select attendeesuid from companyattendees" ,null);
        if (cursor.moveToFirst()) {
            do {
                String Attendeesuid = cursor.getString(cursor.getColumnIndex("attendeesuid"));
                if (Attendeesuid.equals(id.trim()) ) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Deletes every company attendee row with this attendee id, across all meetings and users. The
     * id is bound as a parameter, and an unknown id deletes nothing.
     */
    public void deleteCompanyAttendeesset(String id) {
        Log.e("attendancyid", id);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_COMPANY_ATTENDEES, COLUMN_COMPANY_ATTENDEES_ID + " = ?", new String[]{id});
        db.close();
    }

    /**
     * Splits the comma-separated string, trims each piece, and returns the company attendees whose
     * companyuserid equals any piece. Only the id, name, department and designation are copied
     * into each item.
     */
    public List<CampanyAttendeesResponse.DataItem> getAllRECEIVINGMultipleinvoice(String billNo) {
        String[] selectionArgs = new String[0];
        // For example, '7, 9' splits into '7' and ' 9', which trim to '7' and '9' and produce IN
        // (?,?). A string of only commas such as ',' splits into no pieces, so makePlaceholders
        // throws. An empty string splits into one empty piece and matches rows whose user id is
        // empty text.
        String[] result = billNo.split(",");
        List<CampanyAttendeesResponse.DataItem> custlist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        for (String anItem: result) {
            selectionArgs = append2Array(selectionArgs, anItem.trim());
        }
        // Only the '?' markers are concatenated into the SQL, and the values travel as bind
        // arguments, so the marker count must equal selectionArgs.length.
        Cursor cursor = db.rawQuery("SELECT * FROM companyattendees WHERE companyuserid IN (" + makePlaceholders(selectionArgs.length) + ")", selectionArgs);

        if (cursor.moveToFirst()) {
            do {
                CampanyAttendeesResponse.DataItem data = new CampanyAttendeesResponse.DataItem();
                data.setAttendeesID(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_ATTENDEES_ID)));
                data.setAttendeesName(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_AttendeesName)));
                data.setDepartment(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_Department)));
                data.setDesignation(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_Designation)));
                custlist.add(data);
            } while (cursor.moveToNext());
        }
        db.close();
        return custlist;
    }

    /**
     * Uses the same split-and-trim expansion as the previous reader, but matches the pieces
     * against attendeesmeetingid, so it returns the attendees of any listed meeting.
     */
    public List<CampanyAttendeesResponse.DataItem> getAllCompanyAttendeesData(String userid,String billNo) {
        String[] selectionArgs = new String[0];
        String[] result = billNo.split(",");
        List<CampanyAttendeesResponse.DataItem> custlist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        for (String anItem: result) {
            selectionArgs = append2Array1(selectionArgs, anItem.trim());
        }
        // Repeated ids in the list do no harm, because IN matches a row once however often its
        // value appears.
        Cursor cursor = db.rawQuery("SELECT * FROM companyattendees WHERE attendeesmeetingid IN (" + makePlaceholders1(selectionArgs.length) + ")", selectionArgs);

        if (cursor.moveToFirst()) {
            do {
                CampanyAttendeesResponse.DataItem data = new CampanyAttendeesResponse.DataItem();
                data.setAttendeesID(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_ATTENDEES_ID)));
                data.setAttendeesName(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_AttendeesName)));
                data.setDepartment(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_Department)));
                data.setDesignation(cursor.getString(cursor.getColumnIndex(COLUMN_COMPANY_Designation)));
                custlist.add(data);
            } while (cursor.moveToNext());
        }
        db.close();
        return custlist;
    }
    /**
     * Returns a new array one slot longer than arr, with element in the last slot. arr itself is
     * left unchanged, so callers must keep the returned array. For example, ['a'] with 'b' gives
     * ['a','b']. Used by getAllCompanyAttendeesData.
     */
    public static <T> T[] append2Array1(T[] arr, T element) {
        final int N = arr.length;
        arr = Arrays.copyOf(arr, N + 1);
        arr[N] = element;
        return arr;
    }
    /**
     * Has the same body as append2Array1 and is used by getAllRECEIVINGMultipleinvoice and
     * getAllCustomerAttendeesData. Each call copies the whole array, so building n arguments
     * copies about n²/2 elements in total.
     */
    public static <T> T[] append2Array(T[] arr, T element) {
        final int N = arr.length;
        arr = Arrays.copyOf(arr, N + 1);
        arr[N] = element;
        return arr;
    }

    /**
     * Has the same body as append2Array1 and is used by getAllDiscussionData.
     */
    public static <T> T[] append2Array3(T[] arr, T element) {
        final int N = arr.length;
        arr = Arrays.copyOf(arr, N + 1);
        arr[N] = element;
        return arr;
    }

    /**
     * Has the same body as append2Array1 and is used by getAllWarehouseData.
     */
    public static <T> T[] append2Array4(T[] arr, T element) {
        final int N = arr.length;
        arr = Arrays.copyOf(arr, N + 1);
        arr[N] = element;
        return arr;
    }

    /**
     * Builds the marker list for an IN clause. For example, len 3 gives '?,?,?', which is exactly
     * len*2-1 characters, the capacity given to the builder. A len below 1 throws a
     * RuntimeException instead of returning an empty string. Used by getAllCompanyAttendeesData.
     */
    String makePlaceholders1(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            // For len 1 the loop does not run and the result is '?'. Each further marker adds a
            // comma and a '?', two characters.
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Has the same body as makePlaceholders1 and is used by getAllRECEIVINGMultipleinvoice and
     * getAllCustomerAttendeesData.
     */
    String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }
    /**
     * Has the same body as makePlaceholders1 and is used by getAllDiscussionData.
     */
    String makePlaceholders3(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Has the same body as makePlaceholders1 and is used by getAllWarehouseData.
     */
    String makePlaceholders4(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Stores one customer attendee under the given user id, with customermeetingid taken from
     * getCustomermettingid. Both the item and the assembled values are logged as JSON.
     */
    public void insertCustomerAttendees(String userid, CustomerAttendeesResponse.DataItem mettingdetails) {
        Log.e("datainsertcutorme", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CUSTOMER_USERID, userid);
        values.put(COLUMN_CUSTOMER_MeetingType_ID, mettingdetails.getCustomermettingid());
        values.put(COLUMN_CUSTOMER_ATTENDEES_ID, mettingdetails.getCustomerID());
        values.put(COLUMN_CUSTOMER_AttendeesName, mettingdetails.getCustomerName());
        values.put(COLUMN_CUSTOMER_Department, mettingdetails.getDepartment());
        values.put(COLUMN_CUSTOMER_Designation, mettingdetails.getDesignation());
        Log.e("CUSTOMERvalues", new Gson().toJson(values));
        // insert row

        db.insert(TABLE_CUSTOMER_ATTENDEES, null, values);
        // close db connection
        db.close();
    }


    /**
     * Works like the company update: rows are matched on customer id, department and name
     * together. Only the user id, meeting id and designation can actually change, and a changed
     * name or department matches no row.
     */
    public void updateCustomerAttendeesdata(String userid,CustomerAttendeesResponse.DataItem mettingdetails) {
        Log.e("updatedata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_CUSTOMER_ATTENDEES_ID + " = ? AND "+ COLUMN_CUSTOMER_Department+ " = ? AND "+ COLUMN_CUSTOMER_AttendeesName+" = ?";
        String[] selectionArgs = { String.valueOf(mettingdetails.getCustomerID()),String.valueOf(mettingdetails.getDepartment()),String.valueOf(mettingdetails.getCustomerName())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_CUSTOMER_USERID, userid);
        values.put(COLUMN_CUSTOMER_MeetingType_ID, mettingdetails.getCustomermettingid());
        values.put(COLUMN_CUSTOMER_ATTENDEES_ID, mettingdetails.getCustomerID());
        values.put(COLUMN_CUSTOMER_AttendeesName, mettingdetails.getCustomerName());
        values.put(COLUMN_CUSTOMER_Department, mettingdetails.getDepartment());
        values.put(COLUMN_CUSTOMER_Designation, mettingdetails.getDesignation());

        db.update(
                TABLE_CUSTOMER_ATTENDEES,
                values,
                selection,
                selectionArgs);
        db.close();
    }

    /**
     * Returns true at the first stored customeruid equal to the trimmed id, and false when there
     * are no rows or no match.
     */
    public boolean ischeckCustomerAttendeesAlreadyExits(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("select customeruid from customerattendees" ,null);
        if (cursor.moveToFirst()) {
            do {
                String Attendeesuid = cursor.getString(cursor.getColumnIndex("customeruid"));
                if (Attendeesuid.equals(id.trim()) ) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Returns the customer attendees of any meeting in the comma-separated list, trimming each id.
     * The same split rules apply as for the company readers, and only the id, name, department and
     * designation are filled.
     */
    public List<CustomerAttendeesResponse.DataItem> getAllCustomerAttendeesData(String billNo) {
        String[] selectionArgs = new String[0];
        String[] result = billNo.split(",");
        List<CustomerAttendeesResponse.DataItem> custlist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        for (String anItem: result) {
            selectionArgs = append2Array(selectionArgs, anItem.trim());
        }
        Cursor cursor = db.rawQuery("SELECT * FROM customerattendees WHERE customermeetingid IN (" + makePlaceholders(selectionArgs.length) + ")", selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                CustomerAttendeesResponse.DataItem data = new CustomerAttendeesResponse.DataItem();
                data.setCustomerID(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_ATTENDEES_ID)));
                data.setCustomerName(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_AttendeesName)));
                data.setDepartment(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_Department)));
                data.setDesignation(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOMER_Designation)));
                custlist.add(data);
            } while (cursor.moveToNext());
        }
        db.close();
        return custlist;
    }

    /**
     * Deletes every row carrying this customer id, whatever meeting or user it belongs to.
     */
    public void deleteCustomerAttendeesset(String id) {
        Log.e("customerid", id);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CUSTOMER_ATTENDEES, COLUMN_CUSTOMER_ATTENDEES_ID + " = ?", new String[]{id});
        db.close();
    }

    /**
     * Appends a warehouse note. The model is printed to standard output rather than through Log,
     * which Android routes to logcat under the System.out tag.
     */
    public void insertWarehousedata(WarehousePoint mettingdetails) {
        System.out.println("getting_WarehousePoint"+new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_WAREHOUSE_POINT_MeetingType_ID, mettingdetails.getWarehousemettingid());
        values.put(COLUMN_WAREHOUSE_POINT_Detials, mettingdetails.getWarehousedetials());
        values.put(COLUMN_WAREHOUSE_POINT_Empid, mettingdetails.getWarehouseempid());
        // insert row

        db.insert(TABLE_WAREHOUSE_POINT, null, values);
        // close db connection
        db.close();
    }

    /**
     * Scans every warehousedetial text and returns true at the first one equal to the trimmed
     * argument. The match is on the note text alone, not on the employee or the meeting.
     */
    public boolean ischeckWarehousedataAlreadyExits(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("select warehousedetial from warehousedetail" ,null);
        if (cursor.moveToFirst()) {
            do {
                String Attendeesuid = cursor.getString(cursor.getColumnIndex("warehousedetial"));
                if (Attendeesuid.equals(id.trim()) ) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Selects rows by employee id, meeting id and detail text together, then writes those same
     * three columns from the model.
     */
    public void updateWarehousedata(WarehousePoint mettingdetails) {
        Log.e("updatedata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        String selection =COLUMN_WAREHOUSE_POINT_Empid + " = ? AND "+ COLUMN_WAREHOUSE_POINT_MeetingType_ID+ " = ? AND "+ COLUMN_WAREHOUSE_POINT_Detials+" = ?";
        String[] selectionArgs = { String.valueOf(mettingdetails.getWarehouseempid()),String.valueOf(mettingdetails.getWarehousemettingid()),String.valueOf(mettingdetails.getWarehousedetials())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_WAREHOUSE_POINT_MeetingType_ID, mettingdetails.getWarehousemettingid());
        values.put(COLUMN_WAREHOUSE_POINT_Detials, mettingdetails.getWarehousedetials());
        values.put(COLUMN_WAREHOUSE_POINT_Empid, mettingdetails.getWarehouseempid());

        db.update(
                TABLE_WAREHOUSE_POINT,
                values,
                selection,
                selectionArgs);
        db.close();
    }

    /**
     * Deletes every warehouse row whose detail text equals id exactly, across all employees and
     * meetings. No trimming is applied here, unlike the existence check.
     */
    public void deleteWarehousedata(String id) {
        Log.e("attendancyid", id);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_WAREHOUSE_POINT, COLUMN_WAREHOUSE_POINT_Detials + " = ?", new String[]{id});
        db.close();
    }

    /**
     * Returns the warehouse notes for any employee id in the comma-separated, trimmed list. Each
     * item gets only its detail text and meeting id.
     */
    public List<WarehousePoint> getAllWarehouseData(String billNo) {
        String[] selectionArgs = new String[0];
        String[] result = billNo.split(",");
        List<WarehousePoint> custlist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        for (String anItem: result) {
            selectionArgs = append2Array4(selectionArgs, anItem.trim());
        }
        Cursor cursor = db.rawQuery("SELECT * FROM warehousedetail WHERE warehouseempid IN (" + makePlaceholders4(selectionArgs.length) + ")", selectionArgs);

        if (cursor.moveToFirst()) {
            do {
                WarehousePoint data = new WarehousePoint();
                data.setWarehousedetials(cursor.getString(cursor.getColumnIndex(COLUMN_WAREHOUSE_POINT_Detials)));
                data.setWarehousemettingid(cursor.getString(cursor.getColumnIndex(COLUMN_WAREHOUSE_POINT_MeetingType_ID)));
                custlist.add(data);
            } while (cursor.moveToNext());
        }
        db.close();
        return custlist;
    }


    /**
     * Appends a discussion note with its meeting and employee ids. Like the warehouse insert, it
     * prints the model to standard output.
     */
    public void insertDiscussionpoint(DiscussionPoint mettingdetails) {
        System.out.println("getting_DiscussionPoint"+new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_DISCUSSION_POINT_MeetingType_ID, mettingdetails.getDiscussionmettingid());
        values.put(COLUMN_DISCUSSION_POINT_Detials, mettingdetails.getDiscussiondetials());
        values.put(COLUMN_DISCUSSION_POINT_Empid, mettingdetails.getDiscussionempid());
        // insert row

        db.insert(TABLE_DISCUSSION_POINT, null, values);
        // close db connection
        db.close();
    }

    /**
     * Scans discussiondetial the same way the warehouse check scans its column, but the argument
     * is not trimmed, so 'note ' and 'note' count as different entries.
     */
    public boolean ischeckDiscussionAlreadyExits(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("select discussiondetial from discussionpoint" ,null);
        if (cursor.moveToFirst()) {
            do {
                String Attendeesuid = cursor.getString(cursor.getColumnIndex("discussiondetial"));
                if (Attendeesuid.equals(id) ) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Selects rows by employee id, meeting id and note text, then writes those same three columns
     * from the model.
     */
    public void updateDiscussiondata(DiscussionPoint mettingdetails)
    {
        Log.e("updatedata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        String selection =COLUMN_DISCUSSION_POINT_Empid + " = ? AND "+ COLUMN_DISCUSSION_POINT_MeetingType_ID+ " = ? AND "+ COLUMN_DISCUSSION_POINT_Detials+" = ?";
        String[] selectionArgs = { String.valueOf(mettingdetails.getDiscussionempid()),String.valueOf(mettingdetails.getDiscussionmettingid()),String.valueOf(mettingdetails.getDiscussiondetials())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_DISCUSSION_POINT_MeetingType_ID, mettingdetails.getDiscussionmettingid());
        values.put(COLUMN_DISCUSSION_POINT_Detials, mettingdetails.getDiscussiondetials());
        values.put(COLUMN_DISCUSSION_POINT_Empid,  mettingdetails.getDiscussionempid());

        db.update(
                TABLE_DISCUSSION_POINT,
                values,
                selection,
                selectionArgs);
        db.close();
    }

    /**
     * Removes every discussion row with exactly this note text, whichever meeting or employee it
     * belongs to.
     */
    public void deleteDiscussiondataset(String id) {
        Log.e("attendancyid", id);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_DISCUSSION_POINT, COLUMN_DISCUSSION_POINT_Detials + " = ?", new String[]{id});
        db.close();
    }

    /**
     * Returns the note text of every discussion row whose meeting id appears in the
     * comma-separated list. Only the detail field is filled in each item.
     */
    public List<DiscussionPoint> getAllDiscussionData(String billNo) {
        String[] selectionArgs = new String[0];
        String[] result = billNo.split(",");
        List<DiscussionPoint> custlist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        for (String anItem: result) {
            // Unlike the other list readers, this one does not trim the pieces. For example, '5,
            // 6' binds '5' and ' 6', and ' 6' matches only a stored meeting id that has the same
            // leading space.
            selectionArgs = append2Array3(selectionArgs, anItem);
        }
        Cursor cursor = db.rawQuery("SELECT * FROM discussionpoint WHERE discussionmettingid IN (" + makePlaceholders3(selectionArgs.length) + ")", selectionArgs);

        if (cursor.moveToFirst()) {
            do {
                DiscussionPoint data = new DiscussionPoint();
                data.setDiscussiondetials(cursor.getString(cursor.getColumnIndex(COLUMN_DISCUSSION_POINT_Detials)));
                custlist.add(data);
            } while (cursor.moveToNext());
        }
        db.close();
        return custlist;
    }

    /**
     * Appends a next-action plan row. Its creation time comes from the column default, which
     * getNEXTPLANDATAlast sorts on.
     */
    public void insertNEXTPLANDATA(Nextplandata mettingdetails) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_TABLE_NEXTACTION_PLAN_Empid, mettingdetails.getNextplanempid());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_MeetingType_ID, mettingdetails.getNextplanmettingid());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_NextDate, mettingdetails.getNextplanmdate());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_isBusiness, mettingdetails.getNextplanisbusiness());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_NOBusiness, mettingdetails.getNonextplan());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_Remark, mettingdetails.getNextplanremark());

        // insert row

        db.insert(TABLE_NEXTACTION_PLAN, null, values);
        // close db connection
        db.close();
    }

    /**
     * Returns true at the first stored remark equal to the trimmed argument, and false otherwise.
     * The remark text is the only key checked.
     */
    public boolean ischeckNEXTACTIONPLANAlreadyExits(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("select nextplanremark from nextactiontbl" ,null);
        if (cursor.moveToFirst()) {
            do {
                String Remark = cursor.getString(cursor.getColumnIndex("nextplanremark"));
                if (Remark.equals(id.trim()) ) {
                    return true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Matches on employee id, meeting id and remark together. The three keys are written back as
     * they were, so only the date and the two business fields can actually change.
     */
    public void updateNEXTPLANDATA(Nextplandata mettingdetails) {
        Log.e("updatedata", new Gson().toJson(mettingdetails));
        SQLiteDatabase db = this.getWritableDatabase();
        String selection =COLUMN_TABLE_NEXTACTION_PLAN_Empid + " = ? AND "+ COLUMN_TABLE_NEXTACTION_PLAN_MeetingType_ID+ " = ? AND "+ COLUMN_TABLE_NEXTACTION_PLAN_Remark+" = ?";
        String[] selectionArgs = { String.valueOf(mettingdetails.getNextplanempid()),String.valueOf(mettingdetails.getNextplanmettingid()),String.valueOf(mettingdetails.getNextplanremark())};

        ContentValues values = new ContentValues();
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_Empid, mettingdetails.getNextplanempid());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_MeetingType_ID, mettingdetails.getNextplanmettingid());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_NextDate, mettingdetails.getNextplanmdate());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_isBusiness, mettingdetails.getNextplanisbusiness());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_NOBusiness, mettingdetails.getNonextplan());
        values.put(COLUMN_TABLE_NEXTACTION_PLAN_Remark, mettingdetails.getNextplanremark());

        db.update(
                TABLE_NEXTACTION_PLAN,
                values,
                selection,
                selectionArgs);
        db.close();
    }

    /**
     * Returns the newest plan for this employee id by insert time, or null when there is none.
     */
    public Nextplandata getNEXTPLANDATAlast(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = COLUMN_TABLE_NEXTACTION_PLAN_Empid + " = ?";
        String[] selectionArgs = { String.valueOf(id)};
        // 'DESC LIMIT 1' rides on the ORDER BY text, as in getdetialslast. Plans inserted within
        // the same second tie.
        String sortOrder = COLUMNN_TABLE_NEXTACTION_PLAN_CREATED_AT  + " DESC LIMIT 1";
        Nextplandata details = null;
        Cursor cursor = db.query(
                TABLE_NEXTACTION_PLAN,   // The table to query
                new String[]{COLUMN_TABLE_NEXTACTION_PLAN_Empid,COLUMN_TABLE_NEXTACTION_PLAN_MeetingType_ID,COLUMN_TABLE_NEXTACTION_PLAN_NextDate,COLUMN_TABLE_NEXTACTION_PLAN_isBusiness,COLUMN_TABLE_NEXTACTION_PLAN_NOBusiness,COLUMN_TABLE_NEXTACTION_PLAN_Remark},             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                sortOrder              // The sort order
        );

        // Only the date, the business flag, the no-business value and the remark are set. The
        // employee and meeting ids are queried but left unset on the returned model.
        if (cursor.moveToFirst()) {
            details = new Nextplandata();
            details.setNextplanmdate(cursor.getString(cursor.getColumnIndex(COLUMN_TABLE_NEXTACTION_PLAN_NextDate)));
            details.setNextplanisbusiness(cursor.getString(cursor.getColumnIndex(COLUMN_TABLE_NEXTACTION_PLAN_isBusiness)));
            details.setNonextplan(cursor.getString(cursor.getColumnIndex(COLUMN_TABLE_NEXTACTION_PLAN_NOBusiness)));
            details.setNextplanremark(cursor.getString(cursor.getColumnIndex(COLUMN_TABLE_NEXTACTION_PLAN_Remark)));

        }
        cursor.close();
        db.close();
        return details;
    }

    /**
     * Empties all seven tables but keeps their schema. The AUTOINCREMENT counters in
     * sqlite_sequence are not reset, so new rows continue numbering after the highest id ever
     * used. Each DELETE runs as its own statement without an enclosing transaction.
     */
    public void deleteDatafromAllTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_CHECHKIN);
        db.execSQL("DELETE FROM " + TABLE_MEETINGDETAILS);
        db.execSQL("DELETE FROM " + TABLE_COMPANY_ATTENDEES);
        db.execSQL("DELETE FROM " + TABLE_CUSTOMER_ATTENDEES);
        db.execSQL("DELETE FROM " + TABLE_DISCUSSION_POINT);
        db.execSQL("DELETE FROM " + TABLE_WAREHOUSE_POINT);
        db.execSQL("DELETE FROM " + TABLE_NEXTACTION_PLAN);
        // close db connection
        db.close();
    }
}
