/*
 * Keeps login and request-flow values in one private SharedPreferences file as string, int and
 * boolean entries under fixed keys. The constructor opens the file and creates a single Editor
 * that every setter reuses. Each setter commits synchronously except storePlugState, which uses
 * apply. Getters return null, 0 or false when a key has never been written. createLoginSession
 * stores the login flag together with the mobile number, device id and admin type, and logoutUser
 * only relaunches the login screen in a fresh task.
 */
package com.e.syncconnect;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {

    /**
     * Every getter reads from this one preferences instance.
     */
    private final SharedPreferences pref;
    /**
     * Shared by all setters. Pending puts stay queued on it until a commit or apply writes them.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Used to open the preferences file and to start the login Intent in logoutUser.
     */
    private final Context _context;

    /**
     * These strings are the names actually stored on disk. Changing one makes values saved under
     * the old name unreachable.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String KEY_CONSIGNOR_NAME = "consignor";
    private static final String KEY_CONSINEE_NAME = "consignee";
    private static final String KEY_VEHICLE_ID = "vehicleReqstTypeId";
    public static final String KEY_VEHICLEID = "vehicleid";

    private static final String KEY_ORIGIN = "origin";
    private static final String KEY_DESTINATION = "destination";
    private static final String KEY_SPOTIMG = "spotimage";
    private static final String KEY_SOURCEID = "sorceid";
    private static final String KEY_DESTINATIONID = "destinationid";

    private static final String KEY_REQUEST = "request";
    private static final String KEY_DATE = "date";
    private static final String KEY_TIME = "time";
    private static final String KEY_REQUIREMENT = "urgentRequirement";
    private static final String KEY_VEHICLE = "vehicle";
    /**
     * The public keys KEY_MOBILENO, KEY_DEVICEID, KEY_PASSWORD and KEY_ADMINTYPE are the map keys
     * that getUserDetails and getUserPassword return, so callers use them for lookups.
     */
    public static final String KEY_MOBILENO = "mobileno";
    private static final String KEY_TOKENID = "TokenID";
    public static final String KEY_DEVICEID = "deviceid";
    public static final String KEY_PASSWORD = "password";
    /**
     * Stored on disk under the name "data", not a name containing "checkin".
     */
    private static final String KEY_CheckInID = "data";
    private static final String KEY_WORKLOCATION = "workLocation";
    private static final String KEY_STAR_RATING_Flag = "starRatingFlag";
    private static final String KEY_FCM_TOKEN = "fcmtokenid";
    private static final String KEY_EMPId = "empid";
    private static final String KEY_SHIPMENT = "shipment";
    private static final String KEY_DEVICEMODEL = "devicemodel";
    private static final String IS_KEEP_LOGIN ="IsKeepLoggedIn";
    private static final String KEY_DATESELECT ="dateselect";
    private static final String KEY_EMPNAME ="employeeName";
    private static final String KEY_USERROLE ="userRole";
    /**
     * Stored on disk under the name "admin".
     */
    public static final String KEY_ADMINTYPE ="admin";
    // Sharedpref file name
    public static final String PREF_NAME = "AndroidHivePref";

    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, 0);
        // Created once here. Any commit writes every put still pending on this shared editor,
        // including puts made by other methods.
        editor = pref.edit();

    }

    /**
     * Writes the same key as setKeyPassword, so whichever runs last wins.
     */
    public void createPasswordSession(String password) {
        // Storing password in pref
        editor.putString(KEY_PASSWORD, password);

        // commit blocks until the write finishes and returns a boolean that is ignored here.
        editor.commit();
    }

    public void saveUserRole(String role) {
        // Storing role in pref
        editor.putString(KEY_USERROLE, role);

        editor.commit();
    }

    public String getUserRole() {
        return pref.getString(KEY_USERROLE, null);
    }

    public void saveWorkLocation(String workLocation) {
        editor.putString(KEY_WORKLOCATION, workLocation);
        editor.commit();
    }

    public String getWorkLocation() {
        return pref.getString(KEY_WORKLOCATION, null);
    }

    public void saveOrigin(String origin) {
        editor.putString(KEY_ORIGIN, origin);
        editor.commit();
    }

    public String getOrigin() {
        return pref.getString(KEY_ORIGIN, null);
    }

    public void setKeyConsignorName(String consignor) {

        editor.putString(KEY_CONSIGNOR_NAME, consignor);
        editor.commit();
    }

    public String getConsinorName() {
        return pref.getString(KEY_CONSIGNOR_NAME, null);

    }
    public void setKeyConsineeName(String consignee) {

        editor.putString(KEY_CONSINEE_NAME, consignee);
        editor.commit();
    }

    public String getKeyConsineeName() {
        return pref.getString(KEY_CONSINEE_NAME, null);

    }

    public void setVehicleRequestId(String vehicleRequestId) {
        editor.putString(KEY_VEHICLE_ID, vehicleRequestId);
        editor.commit();
    }

    public String getVehicleRequestId() {
        return pref.getString(KEY_VEHICLE_ID, null);
    }

    public void saveSpotImg(String spotImg) {
        editor.putString(KEY_SPOTIMG, spotImg);
        editor.commit();
    }

    public String getSpottImg() {
        return pref.getString(KEY_SPOTIMG, null);
    }

    public void saveSourceId(String sourceid) {
        editor.putString(KEY_SOURCEID, sourceid);
        editor.commit();
    }
    public String getDeviceModel() {
        return pref.getString(KEY_DEVICEMODEL, null);
    }
    /**
     * Despite the parameter name, the value is stored as the device model.
     */
    public void setDeviceModel(String sourceid) {
        editor.putString(KEY_DEVICEMODEL, sourceid);
        editor.commit();
    }

    public String getSourceID() {
        return pref.getString(KEY_SOURCEID, null);
    }

    public void createfcmtokenidSession(String FcmTokenId) {
        // Storing FCM token
        editor.putString(KEY_FCM_TOKEN, FcmTokenId);
        // commit changes
        editor.commit();
    }


    /**
     * Returns a one-entry map keyed by "fcmtokenid". The value is null until
     * createfcmtokenidSession has run.
     */
    public HashMap<String, String> getUserfCMTOEKNID() {
        HashMap<String, String> token = new HashMap<>();
        token.put(KEY_FCM_TOKEN, pref.getString(KEY_FCM_TOKEN, null));
        return token;
    }


    public void setDestinationId(String destinationId) {
        editor.putString(KEY_DESTINATIONID, destinationId);
        editor.commit();
    }
    /**
     * Reads "dateselect", an entry separate from the "date" entry behind getSelectionDate.
     */
    public String getSelectedDate() {
        return pref.getString(KEY_DATESELECT, null);
    }
    public void setSelectedDate(String destinationId) {
        editor.putString(KEY_DATESELECT, destinationId);
        editor.commit();
    }

    public String getDestinationid() {
        return pref.getString(KEY_DESTINATIONID, null);
    }

    public void setShipmentId(String shipmentid) {
        editor.putString(KEY_SHIPMENT, shipmentid);
        editor.commit();
    }
    public String getShipment() {
        return pref.getString(KEY_SHIPMENT, null);
    }

    /**
     * Stored as an int. getRequestId returns 0 when unset, so an unset value cannot be told apart
     * from a stored 0.
     */
    public void setRequestId(int requestType) {
        editor.putInt(KEY_REQUEST, requestType);
        editor.commit();
    }

    public int getRequestId() {
        return pref.getInt(KEY_REQUEST, 0);
    }

    public void setEmpId(String employeeId) {
        editor.putString(KEY_EMPId, employeeId);
        editor.commit();
    }
    public String getEmpId() {
        return pref.getString(KEY_EMPId, null);
    }

    /**
     * Writes "date", which is independent of setSelectedDate's "dateselect".
     */
    public void setSelectionDate(String date) {
        editor.putString(KEY_DATE, date);
        editor.commit();
    }
    public String getSelectionDate() {
        return pref.getString(KEY_DATE, null);
    }

    public void setSelectionTime(String time) {
        editor.putString(KEY_TIME, time);
        editor.commit();
    }
    public String getSelectionTime() {
        return pref.getString(KEY_TIME, null);
    }

    public void setUrgentRequirement(String requirement) {
        editor.putString(KEY_REQUIREMENT, requirement);
        editor.commit();
    }
    public String getRequirement() {
        return pref.getString(KEY_REQUIREMENT, null);
    }

    public void saveAdminType(String adminType) {
        editor.putString(KEY_ADMINTYPE, adminType);
        editor.commit();
    }
    public String getAdminType() {
        return pref.getString(KEY_ADMINTYPE, null);
    }

    public void setVehicle(String vehicle) {
        editor.putString(KEY_VEHICLE, vehicle);
        editor.commit();
    }

    public String getVehicle() {
        return pref.getString(KEY_VEHICLE, null);
    }

    public void setMobileNo(String mobileno) {
        editor.putString(KEY_MOBILENO, mobileno);
        editor.commit();
    }
    public String getMobileNo() {
        return pref.getString(KEY_MOBILENO, null);
    }

    public void setTokenId(String tokenid) {
        editor.putString(KEY_TOKENID, tokenid);
        editor.commit();
    }
    public String getToken() {
        return pref.getString(KEY_TOKENID, null);
    }

    public void setDeviceId(String deviceid) {
        editor.putString(KEY_DEVICEID, deviceid);
        editor.commit();
    }
    public String getDeviceId() {
        return pref.getString(KEY_DEVICEID, null);
    }

    public void setKeyPassword(String password) {
        editor.putString(KEY_PASSWORD, password);
        editor.commit();
    }
    public String getKeyPassword() {
        return pref.getString(KEY_PASSWORD, null);
    }

    /**
     * Stored under KEY_CheckInID, whose on-disk name is "data".
     */
    public void setcheckinId(String checkId) {
        editor.putString(KEY_CheckInID, checkId);
        editor.commit();
    }
    public String getCheckInId() {
        return pref.getString(KEY_CheckInID, null);
    }
    public  void setEmpName(String Employee) {
        editor.putString(KEY_EMPNAME, Employee);
        editor.commit();
    }

    public String getEmpName() {
        return pref.getString(KEY_EMPNAME, null);
    }

    /**
     * The argument, whatever its name, is saved as the star-rating flag string.
     */
    public void setStarRatingFlag(String FCMTokenID) {
        editor.putString(KEY_STAR_RATING_Flag, FCMTokenID);
        editor.commit();
    }
    public String getStarRatingFlag() {
        return pref.getString(KEY_STAR_RATING_Flag, null);
    }
    public String getDestination() {
        return pref.getString(KEY_DESTINATION, null);
    }

    /**
     * Puts the login flag and three identity values in one commit so they are written together.
     * The stored password is left untouched.
     */
    public void createLoginSession(String mobileno, String deviceid, String adminType) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_MOBILENO, mobileno);
        editor.putString(KEY_DEVICEID, deviceid);
        editor.putString(KEY_ADMINTYPE, adminType);
        editor.commit();
    }



    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserPassword() {

        // Always returns one entry, whose value is null if no password has been stored.
        HashMap<String, String> password = new HashMap<String, String>();
        password.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        return password;
    }

    public void saveDestination(String destination) {

        editor.putString(KEY_DESTINATION, destination);
        editor.commit();
    }

    /**
     * Always returns four entries, and any key never written maps to null. This lets callers use
     * get() on the public key constants without checking containsKey first.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<String, String>();
        user.put(KEY_MOBILENO, pref.getString(KEY_MOBILENO, null));
        user.put(KEY_DEVICEID, pref.getString(KEY_DEVICEID, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        user.put(KEY_ADMINTYPE, pref.getString(KEY_ADMINTYPE, null));
        return user;
    }

    /**
     * No stored values are removed, so isLoggedIn still returns true after this call.
     */
    public void logoutUser() {
        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, LoginActivity.class);
        // Closing all the Activities
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Staring Login Activity
        _context.startActivity(i);
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        // Returns false until createLoginSession has set the flag.
        return pref.getBoolean(IS_LOGIN, false);
    }



    /**
     * apply updates the in-memory value at once and writes to disk in the background, unlike the
     * commit used by every other setter.
     */
    public void storePlugState(boolean connect)
    {
        editor.putBoolean(IS_KEEP_LOGIN, connect);
        editor.apply();
    }

    public boolean isKeepLoggedIn()
    {
        // Returns false until storePlugState has written a value.
        return pref.getBoolean(IS_KEEP_LOGIN, false);
    }
}
