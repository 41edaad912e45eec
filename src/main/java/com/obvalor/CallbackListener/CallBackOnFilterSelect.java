/*
 * Callback delivering a list of ListResponse items from a filter selection.
 */
package com.obvalor.CallbackListener;

import com.obvalor.Response.ListResponse;

import java.util.List;

public interface CallBackOnFilterSelect {
    void onFilterSelected(List<ListResponse> daysList);
}
