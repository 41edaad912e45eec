/*
 * Generic callback fired with the data of a clicked in-app notification.
 */
package com.obvalor.CallbackListener;

public interface CallbackInAppNotification<T> {
    void onInAppNotificationClick(T data);
}
