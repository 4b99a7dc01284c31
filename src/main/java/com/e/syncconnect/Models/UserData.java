/*
 * Holds a username and an email as private fields with no accessors.
 */
package com.e.syncconnect.Models;

public class UserData {

    private String username, email;

}
