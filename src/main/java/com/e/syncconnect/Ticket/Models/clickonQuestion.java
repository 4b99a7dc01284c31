/*
 * Callback reporting a tapped question together with its priority value.
 */
package com.e.syncconnect.Ticket.Models;

public interface clickonQuestion {
    void onClickQuestionAddAnswer(int priority, LstQuestionnaire questionnaire);
}
