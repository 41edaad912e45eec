/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.listners.AlLogoutHandler), which no
 * registry here serves: the outcome of Applozic.logoutUser.
 */
package com.applozic.mobicomkit.listners;

import android.content.Context;

public interface AlLogoutHandler {

    void onSuccess(Context context);

    void onFailure(Exception exception);
}
