package com.e.syncconnect.Ticket.Models;

import java.util.List;

/**
 * Update notes shown by the app-update dialog; like UpdatePointModel it has no Gson annotations,
 * so its JSON keys are the field names.
 */
public class UpdatePointResponse {
    /**
     * versionName and tag are only written; no getter reads them back.
     */
    private String versionName;
    private String tag;
    private List<UpdatePointModel> updateList;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Null until set, or until a parsed reply holds an updateList key.
     */
    public List<UpdatePointModel> getUpdateList() {
        return updateList;
    }

    public void setUpdateList(List<UpdatePointModel> updateList) {
        this.updateList = updateList;
    }
}
