/*
 * Gson model for a reply whose data object bundles three lists: file-upload flags, no-business
 * options and no-business reasons. The outer class adds a success flag and an error message, and
 * every setter returns this so values chain. All four nested types are non-static inner classes,
 * so each instance belongs to an outer object and outside code must create one as response.new
 * Data(), response.new FilesParam() and so on.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReasionDeatailNextActionPlanMomResponse {

    /**
     * Public and also reachable through getData and setData, so code may read or replace it either
     * way; both routes touch the same field.
     */
    @SerializedName("data")
    public Data data;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public ReasionDeatailNextActionPlanMomResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * A primitive boolean, so a reply without the success key leaves it false.
     */
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns this, so a reply object can be filled as new
     * ReasionDeatailNextActionPlanMomResponse().setSuccess(true).setData(d).
     */
    public ReasionDeatailNextActionPlanMomResponse setSuccess(boolean success) {
        this.success = success;
        return this;

    }

    public Data getData() {
        return data;
    }

    public ReasionDeatailNextActionPlanMomResponse setData(Data data) {
        this.data = data;
        return this;

    }

    @Override
    public String toString() {
        // Concatenates success, data and errorMessage into one debug line; data prints through
        // Data.toString, and a null field appears as the word null.
        return
                "ReasionDeatailNextActionPlanMomResponse{" +
                        "success = '" + success + '\'' +
                        "data = '" + data + '\'' +
                        "'errorMessage= '" + errorMessage +
                        "}";
    }

    /**
     * Each list starts as an empty ArrayList, so a Data made with new returns empty lists rather
     * than null until a setter replaces them; passing null to a setter puts null back.
     */
    public class Data {

        @SerializedName("FilesParam")
        private List<FilesParam> filesParam = new ArrayList<>();

        public List<FilesParam> getFilesParam() {
            return filesParam;
        }

        /**
         * Stores the caller's list reference itself rather than a copy, so later changes to that
         * list are visible through getFilesParam.
         */
        public Data setFilesParam(List<FilesParam> filesParam) {
            this.filesParam = filesParam;
            return this;
        }

        public List<Nobusinessddl> getNobusinessddl() {
            return nobusinessddl;
        }

        public Data setNobusinessddl(List<Nobusinessddl> nobusinessddl) {
            this.nobusinessddl = nobusinessddl;
            return this;
        }

        public List<NobusinessReasonddl> getNobusinessReasonddl() {
            return nobusinessReasonddl;
        }

        public Data setNobusinessReasonddl(List<NobusinessReasonddl> nobusinessReasonddl) {
            this.nobusinessReasonddl = nobusinessReasonddl;
            return this;
        }



        @SerializedName("Nobusinessddl")
        private List<Nobusinessddl> nobusinessddl = new ArrayList<>();

        @SerializedName("NobusinessReasonddl")
        private List<NobusinessReasonddl> nobusinessReasonddl = new ArrayList<>();




        @Override
        public String toString() {
            return
                    "data{" +
                            "'," +
                            "nobusinessddl = '" + nobusinessddl + '\'' +
                            ",nobusinessReasonddl = '" + nobusinessReasonddl + '\'' +
                            "}";
        }
    }

    /**
     * One row of upload flags, each held as a String rather than a boolean. The class does not
     * interpret the values, so callers decide what counts as set.
     */
    public class FilesParam {

        /**
         * The getter and setter pairs come before the other six field declarations; that placement
         * has no effect on how Gson maps the upload-flag keys.
         */
        @SerializedName("IsFileUpload")
        private String isFileUpload;

        public String getIsFileUpload() {
            return isFileUpload;
        }

        public FilesParam setIsFileUpload(String isFileUpload) {
            this.isFileUpload = isFileUpload;
            return this;
        }

        public String getIsRestaurantBillUpload() {
            return isRestaurantBillUpload;
        }

        public FilesParam setIsRestaurantBillUpload(String isRestaurantBillUpload) {
            this.isRestaurantBillUpload = isRestaurantBillUpload;
            return this;
        }

        public String getIsCusReviewPPTUpload() {
            return isCusReviewPPTUpload;
        }

        public FilesParam setIsCusReviewPPTUpload(String isCusReviewPPTUpload) {
            this.isCusReviewPPTUpload = isCusReviewPPTUpload;
            return this;
        }

        public String getIsWORChecklistUpload() {
            return isWORChecklistUpload;
        }

        public FilesParam setIsWORChecklistUpload(String isWORChecklistUpload) {
            this.isWORChecklistUpload = isWORChecklistUpload;
            return this;
        }

        public String getIsTBriefingPhotoUpload() {
            return isTBriefingPhotoUpload;
        }

        public FilesParam setIsTBriefingPhotoUpload(String isTBriefingPhotoUpload) {
            this.isTBriefingPhotoUpload = isTBriefingPhotoUpload;
            return this;
        }

        public String getIsDepsSheetUpload() {
            return isDepsSheetUpload;
        }

        public FilesParam setIsDepsSheetUpload(String isDepsSheetUpload) {
            this.isDepsSheetUpload = isDepsSheetUpload;
            return this;
        }

        public String getIsOtherAdditionalDocUpload() {
            return isOtherAdditionalDocUpload;
        }

        public FilesParam setIsOtherAdditionalDocUpload(String isOtherAdditionalDocUpload) {
            this.isOtherAdditionalDocUpload = isOtherAdditionalDocUpload;
            return this;
        }

        @SerializedName("IsRestaurantBillUpload")
        private String isRestaurantBillUpload;

        @SerializedName("IsCusReviewPPTUpload")
        private String isCusReviewPPTUpload;

        @SerializedName("IsWORChecklistUpload")
        private String isWORChecklistUpload;

        @SerializedName("IsTBriefingPhotoUpload")
        private String isTBriefingPhotoUpload;

        @SerializedName("IsDepsSheetUpload")
        private String isDepsSheetUpload;

        @SerializedName("IsOtherAdditionalDocUpload")
        private String isOtherAdditionalDocUpload;

        @Override
        public String toString() {
            // Prints all seven flags by name; a flag absent from the reply shows as null.
            return
                    "FilesParam{" +
                            "isFileUpload = '" + isFileUpload + '\'' +
                            ",isRestaurantBillUpload = '" + isRestaurantBillUpload + '\'' +
                            ",isCusReviewPPTUpload = '" + isCusReviewPPTUpload + '\'' +
                            ",isWORChecklistUpload = '" + isWORChecklistUpload + '\'' +
                            ",isTBriefingPhotoUpload = '" + isTBriefingPhotoUpload + '\'' +
                            ",isDepsSheetUpload = '" + isDepsSheetUpload + '\'' +
                            ",isOtherAdditionalDocUpload = '" + isOtherAdditionalDocUpload + '\'' +
                            "}";
        }
    }

    /**
     * An ID and name pair for one no-business option, keyed NobusinessID and NobusinessName; its
     * setters return this.
     */
    public class Nobusinessddl {

        @SerializedName("NobusinessID")
        private String nobusinessID;

        public String getNobusinessID() {
            return nobusinessID;
        }

        public Nobusinessddl setNobusinessID(String nobusinessID) {
            this.nobusinessID = nobusinessID;
            return this;
        }

        public String getNobusinessName() {
            return nobusinessName;
        }

        public Nobusinessddl setNobusinessName(String nobusinessName) {
            this.nobusinessName = nobusinessName;
            return this;
        }

        @SerializedName("NobusinessName")
        private String nobusinessName;



        @Override
        public String toString() {
            return
                    "Nobusinessddl{" +
                            "nobusinessID = '" + nobusinessID + '\'' +
                            ",nobusinessName = '" + nobusinessName + '\'' +
                            "}";
        }
    }

    /**
     * An ID and name pair for one no-business reason, keyed ReasonID and ReasonName; its setters
     * chain by returning this.
     */
    public class NobusinessReasonddl {

        @SerializedName("ReasonID")
        private String reasonID;

        public String getReasonID() {
            return reasonID;
        }

        public NobusinessReasonddl setReasonID(String reasonID) {
            this.reasonID = reasonID;
            return this;
        }

        public String getReasonName() {
            return ReasonName;
        }

        public NobusinessReasonddl setReasonName(String reasonName) {
            ReasonName = reasonName;
            return this;
        }

        @SerializedName("ReasonName")
        private String ReasonName;



        @Override
        public String toString() {
            return
                    "NobusinessReasonddl{" +
                            "reasonID = '" + reasonID + '\'' +
                            ",reasonID = '" + reasonID + '\'' +
                            "}";
        }
    }
}
