/*
 * Declares an empty public class with no fields or methods.
 */
package com.e.syncconnect.retrofit;

public class Constant {
}
