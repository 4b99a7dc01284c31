/*
 * Each public check is a static predicate on a string, and each returns false for null. Ids share
 * one rule, city text shares another, and remarks need only non-blank text.
 */
package com.e.syncconnect.util;

/**
 * Checks on the values picked or typed in the ticket and meeting forms. The spinners' placeholder
 * rows carry the id "0", so "0" is not a valid id.
 */
public class Validator {

    public static boolean isValidCategoryId(String categoryId) {
        return isValidId(categoryId);
    }

    public static boolean isValidSubCategory(String subCategoryId) {
        return isValidId(subCategoryId);
    }

    public static boolean isValidTicketId(String ticketId) {
        return isValidId(ticketId);
    }

    public static boolean isValidCityId(String cityId) {
        return isValidId(cityId);
    }

    public static boolean isValidRemarks(String remarks) {
        return remarks != null && !remarks.trim().isEmpty();
    }

    public static boolean isValidCityName(String cityName) {
        return isValidText(cityName);
    }

    public static boolean isValidCityLocation(String cityLocation) {
        return isValidText(cityLocation);
    }

    /**
     * Accepts what Integer.parseInt accepts: an optional sign and digits within int range, so "
     * 5", "5.0" and "3000000000" fail while "-7" passes.
     */
    public static boolean isNumeric(String value) {
        if (value == null) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isValidId(String id) {
        // Trims before testing, so " 0 " and "   " are rejected while "00" passes.
        return id != null && !id.trim().isEmpty() && !id.trim().equals("0");
    }

    private static boolean isValidText(String text) {
        // Also rejects the word null in any letter case, such as "NULL" or " null ".
        return text != null && !text.trim().isEmpty() && !text.trim().equalsIgnoreCase("null");
    }
}
