/*
 * Leaf of the department, category, subcategory tree: a subcategory ID and name with an isExpanded
 * flag, and no child list below it.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryList {
    @SerializedName("SubCategoryID")
    @Expose
    private String subCategoryID;
    @SerializedName("SubCategoryName")
    @Expose
    private String subCategoryName;
    /**
     * Stays false when the reply lacks the key, since the implicit no-argument constructor leaves
     * the primitive at its default.
     */
    @SerializedName("isExpanded")
    @Expose
    private boolean isExpanded;

    public String getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
