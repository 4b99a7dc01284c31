/*
 * Callback contract for removing a discussion point along with an update stamp, or for passing
 * back a list of strings.
 */
package com.e.syncconnect.Database.Models;

import com.e.syncconnect.Models.DiscussionPoint;

import java.util.ArrayList;

public interface ClosebtnDetials {


    void deletedetails(DiscussionPoint conditionData, String lastUpdated);

    void addconditiondatadis(ArrayList<String> traveldata);
}
