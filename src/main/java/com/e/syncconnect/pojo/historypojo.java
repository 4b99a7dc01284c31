/*
 * Holds one Status String, null until setStatus is called.
 */
package com.e.syncconnect.pojo;

public class historypojo {

    String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
