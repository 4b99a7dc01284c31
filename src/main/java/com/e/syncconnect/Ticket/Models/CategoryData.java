package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one category of the flat category list (CategorySubResponse.lstCategory).
 */
public class CategoryData {
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
