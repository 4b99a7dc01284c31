/*
 * Callback contract with a single method that receives one DataItem.
 */
package com.e.syncconnect.Models;

public interface CloseDetials {
        void cancelclickDetials(DataItem datalistAdpterModel);
}
