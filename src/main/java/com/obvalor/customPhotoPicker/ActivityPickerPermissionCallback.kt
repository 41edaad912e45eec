/*
 * Starts the PickerOld activity for a result once a permission check reports back. It passes the
 * picker options under PICKER_OPTIONS and turns off the transition animation. The approved value
 * does not change this path.
 */
package com.obvalor.customPhotoPicker

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.obvalor.customPhotoPicker.interfaces.PermissionCallback
import com.obvalor.customPhotoPicker.utils.PickerOptions

class ActivityPickerPermissionCallback(
    private val activity: FragmentActivity,
    private val options: PickerOptions
) : PermissionCallback {

    override fun onPermission(approved: Boolean) {
        val in1 = Intent(activity, PickerOld::class.java)
        in1.putExtra("PICKER_OPTIONS", options)
        in1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // The result comes back to this activity's result handling under request code 10.
        activity.startActivityForResult(in1, 10)
    }

}
