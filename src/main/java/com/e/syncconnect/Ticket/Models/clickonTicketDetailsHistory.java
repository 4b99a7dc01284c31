/*
 * Callbacks for rating, reopen rating and image or PDF viewing; of these, only clickRating carries
 * no ticket entry.
 */
package com.e.syncconnect.Ticket.Models;

public interface clickonTicketDetailsHistory {
    void clickRating(double numStars);
    void clickRatingReopen(LstTicketHistory ticketHistoryData,double numStars);
    void clickViewImage(LstTicketHistory ticketHistoryData);
    void clickViewPdf(LstTicketHistory ticketHistoryData);
}
