/*
 * Holds one answer row mapped from JSON: a serial number as text, a questionnaire ID and the
 * answer text.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAnswer {

    @SerializedName("SNo")
    @Expose
    private String sNo;
    /**
     * A boxed Integer, so it is null when the key is absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("QuestionnaireID")
    @Expose
    private Integer questionnaireID;
    @SerializedName("Answer")
    @Expose
    private String answer;

    public String getSNo() {
        return sNo;
    }

    public void setSNo(String sNo) {
        this.sNo = sNo;
    }

    public Integer getQuestionnaireID() {
        return questionnaireID;
    }

    public void setQuestionnaireID(Integer questionnaireID) {
        this.questionnaireID = questionnaireID;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


}
