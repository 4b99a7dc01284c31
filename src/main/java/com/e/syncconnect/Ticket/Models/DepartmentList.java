/*
 * Top node of the department, category, subcategory tree: a department ID and name plus its
 * CategoryList children, with the isExpanded flag that each level also keeps.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentList {
    @SerializedName("DepartmentID")
    @Expose
    private String departmentID;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    /**
     * This field shares its name with the CategoryList type. In the setter, the bare name
     * CategoryList refers to this field, because Java prefers a variable over a type when both
     * fit.
     */
    @SerializedName("CategoryList")
    @Expose
    private List<CategoryList> CategoryList;

    @SerializedName("isExpanded")
    @Expose
    private boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<CategoryList> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        CategoryList = categoryList;
    }

}
