/*
 * Models the support response as a success flag and a list of DataSupport entries. Each entry
 * holds a header description, image, phone icon, two names and two mobile numbers, mapped by
 * @SerializedName. Setters at both levels return their own object for chaining. toString renders
 * the list, and with it each entry's own toString.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SupportResponse {


    /**
     * Defaults to false, so isSuccess() reports false when the key was never supplied.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * Each element comes from one object in the "data" JSON array.
     */
    @SerializedName("data")
    private List<DataSupport> data;

    /**
     * Starts the list empty, so getData() on an instance built here returns an empty list rather
     * than null.
     */
    public SupportResponse() {
        this.data = new ArrayList<>();
    }

    public boolean isSuccess() {
        return success;
    }

    public SupportResponse setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public List<DataSupport> getData() {
        return data;
    }

    /**
     * Keeps the given list by reference, and null is accepted and then returned by getData().
     */
    public SupportResponse setData(List<DataSupport> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // There is no separator between the success and data parts. With success=false and no
        // entries the output is SupportResponse{success = 'false'data = '[]'}.
        return
                "SupportResponse{" +
                        "success = '" + success + '\'' +
                        "data = '" + data + '\'' +
                        "}";
    }

    /**
     * A non-static inner class, so building one by hand requires a SupportResponse instance, as in
     * response.new DataSupport().
     */
    public class DataSupport {
        @SerializedName("headerdes")
        private String headerdes;

        @SerializedName("image")
        private String image;

        @SerializedName("phoneicon")
        private String phoneicon;

        @SerializedName("nameone")
        private String nameone;

        @SerializedName("nametwo")
        private String nametwo;

        @SerializedName("mobilenone")
        private String mobilenone;

        @SerializedName("mobilentwo")
        private String mobilentwo;

        /**
         * The getter and setter names follow the "mobilenone" and "mobilentwo" keys exactly as
         * written.
         */
        public String getMobilenone() {
            return mobilenone;
        }

        public DataSupport setMobilenone(String mobilenone) {
            this.mobilenone = mobilenone;
            return this;
        }

        public String getMobilentwo() {
            return mobilentwo;
        }

        public DataSupport setMobilentwo(String mobilentwo) {
            this.mobilentwo = mobilentwo;
            return this;
        }

        public String getHeaderdes() {
            return headerdes;
        }

        public DataSupport setHeaderdes(String headerdes) {
            this.headerdes = headerdes;
            return this;
        }

        public String getImage() {
            return image;
        }

        public DataSupport setImage(String image) {
            this.image = image;
            return this;
        }

        public String getPhoneicon() {
            return phoneicon;
        }

        public DataSupport setPhoneicon(String phoneicon) {
            this.phoneicon = phoneicon;
            return this;
        }

        public String getNameone() {
            return nameone;
        }

        public DataSupport setNameone(String nameone) {
            this.nameone = nameone;
            return this;
        }

        public String getNametwo() {
            return nametwo;
        }

        public DataSupport setNametwo(String nametwo) {
            this.nametwo = nametwo;
            return this;
        }


        @Override
        public String toString() {
            return
                    "DataSupport{" +
                            "headerdes = '" + headerdes + '\'' +
                            ",image = '" + image + '\'' +
                            ",phoneicon = '" + phoneicon + '\'' +
                            ",nameone = '" + nameone + '\'' +
                            ",nametwo = '" + nametwo + '\'' +
                            ",mobilenone = '" + mobilenone + '\'' +
                            ",mobilentwo = '" + mobilentwo + '\'' +
                            "}";
        }
    }

}
