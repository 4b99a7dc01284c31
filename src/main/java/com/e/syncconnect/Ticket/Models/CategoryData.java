package com.e.syncconnect.Ticket.Models;

/**
 * Gson model for one category of the flat category list (CategorySubResponse.lstCategory): the
 * department tree's category node, read without its subcategories.
 */
public class CategoryData extends CategoryList {
}
