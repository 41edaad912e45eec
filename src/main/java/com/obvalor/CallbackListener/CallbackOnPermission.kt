/*
 * Callback delivering a permission request's outcome as two flags with its request code.
 */
package com.obvalor.CallbackListener

interface CallbackOnPermission {
    fun onRequestPermissionResultNew(
        requestCode: Int,
        isAllGranted: Boolean,
        isAnyDoNotAskEnable: Boolean,
    )
}
