/*
 * Callback interface whose implementer receives one String through each of three methods and a
 * TicketHistoryData through the fourth.
 */
package com.e.syncconnect.Ticket.Models;

public interface FragmentListener {

    void onDataPass(String data);

   void callTickectHisotryFragment(String data);

   void callTickectHisotryopenCount(String data);

    void callTickectDetailsHisotryopenCount(TicketHistoryData ticketHistoryData);
}
