package com.e.syncconnect.Ticket.Adapter;

import android.content.Context;

import com.e.syncconnect.Ticket.Models.DepartmentList;

import java.util.List;

/**
 * The department spinner of the raise-ticket screen: the same adapter as DepartmentDropDownAdapter.
 * The type parameter is not used.
 */
public class DepartmentDropDownTicketRaiseAdapter<T> extends DepartmentDropDownAdapter {

    /**
     * Rows, layout and names all come from DepartmentDropDownAdapter.
     */
    public DepartmentDropDownTicketRaiseAdapter(Context context, List<DepartmentList> departmentList) {
        super(context, departmentList);
    }
}
