/*
 * Callback passing a FilterModel, with isClear flagging a clear action.
 */
package com.obvalor.CallbackListener;

import com.obvalor.GetterSetter.FilterModel;

public interface CallbackFilterApply {
    void onFilterApply(FilterModel filterModel, boolean isClear);
}
