/*
 * Callback handing over one AddressModel for a chosen place.
 */
package com.obvalor.CallbackListener;

import com.obvalor.GetterSetter.AddressModel;

public interface CallBackPlaceAddress {
    void onPlaceAddress(AddressModel addressModels);
}
