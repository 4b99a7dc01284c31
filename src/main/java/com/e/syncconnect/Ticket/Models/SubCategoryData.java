package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one subcategory of the flat list (CategorySubResponse.lstSubCategory): the
 * department tree's subcategory, linked to its category by CategoryID.
 */
public class SubCategoryData extends SubCategoryList {
    /**
     * Kept as a String, so matching it to a category must compare text, not numbers ("7" and "07"
     * differ).
     */
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }
}
