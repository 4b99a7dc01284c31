/*
 * Holds the text fields of one enquiry as strings: contact name, company, designation, email,
 * phone, what it is for, location, total square feet and a message. All of them are set together
 * by the constructor.
 */
package com.e.syncconnect.pojo;

public class EnquiryData {
    /**
     * Neither the constructor nor any accessor here touches ResponseType, so it stays null unless
     * code in the same package assigns the field directly.
     */
    String ResponseType;
    String Name;
    String Company;
    String Designation;
    String Email;
    String ContactNo;
    String EnquiryFor;
    String Location;
    /**
     * Kept as a string, so any numeric check on the area is left to the caller.
     */
    String TotalSqft;
    String Message;

    /**
     * Takes nine of the ten fields in declaration order, skipping ResponseType; there is no
     * no-argument constructor.
     */
    public EnquiryData(String name, String company, String designation, String email, String contactNo, String enquiryFor, String location, String totalSqft, String message) {
        Name = name;
        Company = company;
        Designation = designation;
        Email = email;
        ContactNo = contactNo;
        EnquiryFor = enquiryFor;
        Location = location;
        TotalSqft = totalSqft;
        Message = message;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getEnquiryFor() {
        return EnquiryFor;
    }

    public void setEnquiryFor(String enquiryFor) {
        EnquiryFor = enquiryFor;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getTotalSqft() {
        return TotalSqft;
    }

    public void setTotalSqft(String totalSqft) {
        TotalSqft = totalSqft;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
