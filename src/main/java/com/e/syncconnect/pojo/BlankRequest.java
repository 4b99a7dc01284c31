/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.e.syncconnect.pojo;

public class BlankRequest {
}
