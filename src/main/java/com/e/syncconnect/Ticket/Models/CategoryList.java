/*
 * Holds one category node mapped by Gson from JSON: its ID, display name, its own list of
 * subcategories and an expand flag. It is the middle level of a three-level tree, between
 * DepartmentList and SubCategoryList.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {
    @SerializedName("SubCategoryList")
    @Expose
    private List<SubCategoryList> subCategoryList;
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    /**
     * This is a primitive flag, so a reply without this key leaves it false. It is also written
     * out under the same key if the object is serialized.
     */
    @SerializedName("isExpanded")
    @Expose
    private boolean isExpanded;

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

    public List<SubCategoryList> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryList> subCategoryList1) {
        this.subCategoryList = subCategoryList1;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
