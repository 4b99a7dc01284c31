/*
 * Callback contract for removing a selected customer at a list position with an update stamp, or
 * for passing back a list of string ids.
 */
package com.e.syncconnect.Database.Models;

import com.e.syncconnect.Models.CustomerAttendeesResponse;

import java.util.ArrayList;

public interface SelectCustomerDelete {
    void deleteCustomer(CustomerAttendeesResponse.DataItem customerData, int position, String lastUpdated);

    void addconditiondata(ArrayList<String> customeridData);
}
