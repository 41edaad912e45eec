/*
 * Generic callback asking the receiver to refresh using a check list.
 */
package com.obvalor.CallbackListener;

public interface CallbackFilterRefresh<T>{
    void onFilterRefresh(T checkList);
}
