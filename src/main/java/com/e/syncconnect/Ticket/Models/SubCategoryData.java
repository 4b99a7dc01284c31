package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one subcategory of the flat list (CategorySubResponse.lstSubCategory), linked to
 * its category by CategoryID.
 */
public class SubCategoryData {
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("SubCategoryID")
    @Expose
    private String subCategoryID;
    @SerializedName("SubCategoryName")
    @Expose
    private String subCategoryName;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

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
}
