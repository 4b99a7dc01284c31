package com.e.syncconnect;

/**
 * Empty marker class for data binding in this module.
 */
public class DataBindingTriggerClass {
}
