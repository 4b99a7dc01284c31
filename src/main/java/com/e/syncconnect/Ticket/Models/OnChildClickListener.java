/*
 * Click callbacks for the three-level tree. Two pass the clicked position with a list of the next
 * level down; two pass the position with the clicked item itself.
 */
package com.e.syncconnect.Ticket.Models;

import java.util.List;

public interface OnChildClickListener {
    void onClickDepartment(int position, List<CategoryList> categoryList);
    void onClickCategory(int position, List<SubCategoryList> categoryList);
    void onCategoryClick(int position, CategoryList categoryList);
    void onSubCategoryClick(int position, SubCategoryList subCategoryList);
}
