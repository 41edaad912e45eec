/*
 * Passes every API result's status and payload to BaseActivity.logIfSuccess; the private
 * constructor leaves INSTANCE as the only instance.
 */
package com.obvalor.Utilites;

import com.obvalor.CallbackListener.CallbackOnResponse;

/** @noinspection ALL*/
public final class BaseActivityCallback implements CallbackOnResponse {

   public  static final BaseActivityCallback INSTANCE = new BaseActivityCallback();

    private BaseActivityCallback() { }

    @Override
    public  final void onApiResponse(boolean status, Object object) {
        BaseActivity.logIfSuccess(status, object);
    }
}
