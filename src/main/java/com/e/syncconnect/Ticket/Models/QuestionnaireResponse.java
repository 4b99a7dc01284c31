/*
 * Wraps a questionnaire reply: a list of LstQuestionnaire items plus id, refno, flag, status and
 * msg, filled by Gson from the annotated keys.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireResponse {

    @SerializedName("lstQuestionnaire")
    @Expose
    private List<LstQuestionnaire> lstQuestionnaire;
    /**
     * id, refno, flag and msg are typed Object, so Gson chooses the runtime type from the JSON. A
     * number such as 5 arrives as the Double 5.0, so equals against Integer 5 is false and
     * Integer.parseInt on its toString throws.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("refno")
    @Expose
    private Object refno;
    @SerializedName("flag")
    @Expose
    private Object flag;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private Object msg;

    public List<LstQuestionnaire> getLstQuestionnaire() {
        return lstQuestionnaire;
    }

    public void setLstQuestionnaire(List<LstQuestionnaire> lstQuestionnaire) {
        this.lstQuestionnaire = lstQuestionnaire;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getRefno() {
        return refno;
    }

    public void setRefno(Object refno) {
        this.refno = refno;
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

}
