/*
 * Holds one FAQ entry as Gson reads it: the question text under "Question" and its answers under
 * "lstAnswer", each left null when its key is missing.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one FAQ question with its answers.
 */
public class LstQuestionnaire {
    @SerializedName("Question")
    @Expose
    private String question;
    @SerializedName("lstAnswer")
    @Expose
    private ArrayList<LstAnswer> lstAnswer;

    public String getQuestion() {
        return question;
    }

    public ArrayList<LstAnswer> getLstAnswer() {
        return lstAnswer;
    }
}
