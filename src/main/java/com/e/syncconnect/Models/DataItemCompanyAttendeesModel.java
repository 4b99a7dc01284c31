/*
 * Holds one company attendee as four strings (ID, name, department and designation), with setters
 * that return the same object so an entry can be built in one chain.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItemCompanyAttendeesModel {
    @SerializedName("AttendeesID")
    @Expose
    private String AttendeesID;

    public String getAttendeesID() {
        return AttendeesID;
    }

    public DataItemCompanyAttendeesModel setAttendeesID(String attendeesID) {
        AttendeesID = attendeesID;
        return this;
    }

    @SerializedName("AttendeesName")
    @Expose
    private String AttendeesName;


    public String getAttendeesName() {
        return AttendeesName;
    }

    public DataItemCompanyAttendeesModel setAttendeesName(String attendeesName) {
        AttendeesName = attendeesName;
        return this;
    }

    @SerializedName("Department")
    @Expose
    private String Department;

    public String getDepartment() {
        return Department;
    }

    public DataItemCompanyAttendeesModel setDepartment(String department) {
        Department = department;
        return this;
    }


    @SerializedName("Designation")
    @Expose
    private String Designation;

    public String getDesignation() {
        return Designation;
    }

    public DataItemCompanyAttendeesModel setDesignation(String designation) {
        Designation = designation;
        return this;
    }
}
