/*
 * Single-method callback that hands a vehicle number string to whatever implements it.
 */
package com.e.syncconnect;

public interface VehicleClickListener{
    void vehicleOnClick(String vehiclenum);
}
