/*
 * Holds one latitude and longitude pair as doubles, set by the constructor and readable or
 * replaceable separately; no range is enforced on either value.
 */
package com.e.syncconnect.pojo;

public class LocationVerification {
double Latitutde,Longtitude;

    public LocationVerification(double latitutde, double longtitude) {
        Latitutde = latitutde;
        Longtitude = longtitude;
    }

    public double getLatitutde() {
        return Latitutde;
    }

    public void setLatitutde(double latitutde) {
        Latitutde = latitutde;
    }

    public double getLongtitude() {
        return Longtitude;
    }

    public void setLongtitude(double longtitude) {
        Longtitude = longtitude;
    }
}
