/*
 * Callbacks for actions on one TicketHistoryData item: opening its details, rating it, reopen
 * rating, and viewing its PDF or image.
 */
package com.e.syncconnect.Ticket.Models;

public interface clickonTicketHistory {

    void clickonDetialsView(TicketHistoryData ticketHistoryData);
    void clickRating(TicketHistoryData ticketHistoryData,double numStars);
    void clickViewPdf(TicketHistoryData ticketHistoryData);
    void clickRatingReopen(TicketHistoryData ticketHistoryData,double numStars);
    void clickViewImage(TicketHistoryData ticketHistoryData);
}
