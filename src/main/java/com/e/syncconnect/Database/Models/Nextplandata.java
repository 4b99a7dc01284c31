/*
 * Data holder for a next-plan entry that Gson maps to and from JSON through the SerializedName
 * keys. Every value, including the date and the business flag, is kept as a String, and the
 * getters and setters pass values through unchanged.
 */
package com.e.syncconnect.Database.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nextplandata {
    @SerializedName("nextplanempid")
    @Expose
    private String nextplanempid;
    @SerializedName("nextplanmettingid")
    @Expose
    private String nextplanmettingid;
    @SerializedName("nextplanmdate")
    @Expose
    private String nextplanmdate;
    /**
     * The business flag and nonextplan are strings rather than booleans, so which values they
     * accept depends on whatever produces the JSON.
     */
    @SerializedName("nextplanisbusiness")
    @Expose
    private String nextplanisbusiness;
    @SerializedName("nonextplan")
    @Expose
    private String nonextplan;

    public String getNextplanremark() {
        return nextplanremark;
    }

    public void setNextplanremark(String nextplanremark) {
        this.nextplanremark = nextplanremark;
    }

    /**
     * Declared after its accessors; its position does not affect Gson mapping.
     */
    @SerializedName("nextplanremark")
    @Expose
    private String nextplanremark;

    public String getNextplanempid() {
        return nextplanempid;
    }

    public void setNextplanempid(String nextplanempid) {
        this.nextplanempid = nextplanempid;
    }

    public String getNextplanmettingid() {
        return nextplanmettingid;
    }

    public void setNextplanmettingid(String nextplanmettingid) {
        this.nextplanmettingid = nextplanmettingid;
    }

    public String getNextplanmdate() {
        return nextplanmdate;
    }

    public void setNextplanmdate(String nextplanmdate) {
        this.nextplanmdate = nextplanmdate;
    }

    public String getNextplanisbusiness() {
        return nextplanisbusiness;
    }

    public void setNextplanisbusiness(String nextplanisbusiness) {
        this.nextplanisbusiness = nextplanisbusiness;
    }

    public String getNonextplan() {
        return nonextplan;
    }

    public void setNonextplan(String nonextplan) {
        this.nonextplan = nonextplan;
    }
}
