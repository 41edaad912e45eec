/*
 * Callback passing a show flag together with an AddressModel.
 */
package com.obvalor.CallbackListener;

import com.obvalor.GetterSetter.AddressModel;

public interface CallbackCurrentLatLng {
    void onCurrentLatLng(Boolean iSShow,AddressModel addressModel);
}
