package com.e.syncconnect.Models;

/**
 * Element type of the unused discussion point list (CloseDetials callback); it has no fields.
 */
public class DataItem {
}
