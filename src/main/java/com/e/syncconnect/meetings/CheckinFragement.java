/*
 * Declares CheckinFragement as an empty class with no fields or methods.
 */
package com.e.syncconnect.meetings;

public class CheckinFragement {

}
