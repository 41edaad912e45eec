/*
 * Two callbacks, one for a granted permission and one for a permission still needed.
 */
package com.obvalor.CallbackListener;

public interface OnPermissionsAsk {
    public void onPermissionGranted();
    public void onNeedPermission();
}
