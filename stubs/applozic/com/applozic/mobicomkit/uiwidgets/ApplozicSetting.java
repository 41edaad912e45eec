/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.uiwidgets.ApplozicSetting), which no
 * registry here serves: settings of the chat screens. The screen a chat goes back to is the parent
 * activity the app declares for the chat activity in its manifest (android:parentActivityName).
 */
package com.applozic.mobicomkit.uiwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NavUtils;

public class ApplozicSetting {

    private static ApplozicSetting instance;

    private ApplozicSetting() {
    }

    public static synchronized ApplozicSetting getInstance(Context context) {
        if (instance == null) {
            instance = new ApplozicSetting();
        }
        return instance;
    }

    /** An intent for the parent activity of activity, or null when it declares none. */
    public Intent getParentActivityIntent(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }

    /** The class name of the parent activity of activity, or null when it declares none. */
    public String getParentActivityName(Activity activity) {
        return NavUtils.getParentActivityName(activity);
    }
}
