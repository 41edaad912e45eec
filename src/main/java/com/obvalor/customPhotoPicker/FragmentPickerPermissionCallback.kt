/*
 * Launches the PickerOld activity through the fragment's result launcher once a permission check
 * reports back. It carries the picker options under PICKER_OPTIONS with no transition animation.
 * The result goes to the launcher's registered callback, and the approved value does not change
 * this path.
 */
package com.obvalor.customPhotoPicker

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.obvalor.customPhotoPicker.interfaces.PermissionCallback
import com.obvalor.customPhotoPicker.utils.PickerOptions

class FragmentPickerPermissionCallback(
    private val fragment: Fragment,
    private val options: PickerOptions,
    private val launcher: ActivityResultLauncher<Intent>
) : PermissionCallback {

    override fun onPermission(approved: Boolean) {
        val intent = Intent(fragment.activity, PickerOld::class.java)
        intent.putExtra("PICKER_OPTIONS", options)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        launcher.launch(intent)
    }

}
