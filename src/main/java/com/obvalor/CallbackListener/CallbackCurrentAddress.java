/*
 * Callback delivering an AddressModel that describes the current address.
 */
package com.obvalor.CallbackListener;

import com.obvalor.GetterSetter.AddressModel;

public interface CallbackCurrentAddress {
    void onCurrentAddress(AddressModel addressModels);
}
