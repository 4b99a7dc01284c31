/*
 * Normalises word casing. toCamelCase splits on runs of spaces, underscores or hyphens, lowercases
 * the first word and capitalises the rest. For example, "Order_ID-list" becomes "orderIdList".
 * toSentenceCase lowercases everything, then capitalises the first character. Null or empty input
 * comes back unchanged.
 */
package com.e.syncconnect.CommanData;

public class CamelCaseConverter {
    public static String toCamelCase(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        String[] words = input.split("[ _-]+");
        StringBuilder camelCaseString = new StringBuilder();
        for (String word : words) {
            // A leading separator yields an empty first element, which is skipped so the next word
            // still becomes the lowercase head.
            if (!word.isEmpty()) {
                if (camelCaseString.length() == 0) {
                    camelCaseString.append(word.toLowerCase());
                } else {
                    camelCaseString.append(Character.toUpperCase(word.charAt(0)));
                    camelCaseString.append(word.substring(1).toLowerCase());
                }
            }
        }
        return camelCaseString.toString();

    }
    public static String toSentenceCase (String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        input = input.toLowerCase();
        return Character.toUpperCase(input.charAt(0)) + input.substring(1);
    }


}
