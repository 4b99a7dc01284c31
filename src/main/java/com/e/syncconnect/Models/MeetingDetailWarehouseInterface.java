/*
 * Callback that hands a list of warehouse points to its implementer.
 */
package com.e.syncconnect.Models;

import java.util.List;

public interface MeetingDetailWarehouseInterface {

    void passWarehouseMeetingDetials(List<WarehousePoint> inputs);
}
