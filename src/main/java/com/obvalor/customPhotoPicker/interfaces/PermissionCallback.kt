package com.obvalor.customPhotoPicker.interfaces

/**
 * Told once the picker's permission request has been answered. approved is true when every asked
 * permission was granted.
 */
interface PermissionCallback {
    fun onPermission(approved: Boolean)
}
