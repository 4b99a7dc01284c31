/*
 * Carries the text for a contact-support entry as seven plain strings read from JSON keys such as
 * headerdes, nameone and mobilentwo. Nothing is parsed or checked, so each getter returns exactly
 * what the reply held, or null.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactSupportPersion {

    @SerializedName("headerdes")
    @Expose
    private String headerdes;
    /**
     * image and phoneicon are stored as given; this class does not load, decode or check them.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("phoneicon")
    @Expose
    private String phoneicon;
    @SerializedName("nameone")
    @Expose
    private String nameone;
    @SerializedName("nametwo")
    @Expose
    private String nametwo;
    @SerializedName("mobilenone")
    @Expose
    private String mobilenone;
    @SerializedName("mobilentwo")
    @Expose
    private String mobilentwo;

    public String getHeaderdes() {
        return headerdes;
    }

    public void setHeaderdes(String headerdes) {
        this.headerdes = headerdes;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhoneicon() {
        return phoneicon;
    }

    public void setPhoneicon(String phoneicon) {
        this.phoneicon = phoneicon;
    }

    public String getNameone() {
        return nameone;
    }

    public void setNameone(String nameone) {
        this.nameone = nameone;
    }

    public String getNametwo() {
        return nametwo;
    }

    public void setNametwo(String nametwo) {
        this.nametwo = nametwo;
    }

    public String getMobilenone() {
        return mobilenone;
    }

    public void setMobilenone(String mobilenone) {
        this.mobilenone = mobilenone;
    }

    public String getMobilentwo() {
        return mobilentwo;
    }

    public void setMobilentwo(String mobilentwo) {
        this.mobilentwo = mobilentwo;
    }



}
