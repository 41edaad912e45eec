/*
 * Callback delivering address parts as a map of string keys and values.
 */
package com.obvalor.CallbackListener;

import java.util.Map;

public interface CallbackGetAddressMap {
    void getAddressMap(Map<String, String> model);
}
