/*
 * Holds one discussion entry as three strings (the details text, a meeting ID and an employee ID)
 * mapped from JSON keys by @SerializedName; its setters return nothing, so they cannot be chained.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscussionPoint {

    /**
     * Gson matches these keys case-sensitively, so Discussiondetials must start with a capital
     * while the other two keys start lower-case.
     */
    @SerializedName("Discussiondetials")
    @Expose
    private String Discussiondetials;
    @SerializedName("discussionmettingid")
    @Expose
    private String discussionmettingid;
    @SerializedName("discussionempid")
    @Expose
    private String discussionempid;

    public String getDiscussiondetials() {
        return Discussiondetials;
    }

    public void setDiscussiondetials(String discussiondetials) {
        Discussiondetials = discussiondetials;
    }

    public String getDiscussionmettingid() {
        return discussionmettingid;
    }

    public void setDiscussionmettingid(String discussionmettingid) {
        this.discussionmettingid = discussionmettingid;
    }

    public String getDiscussionempid() {
        return discussionempid;
    }

    public void setDiscussionempid(String discussionempid) {
        this.discussionempid = discussionempid;
    }

}
