/*
 * Listener notified when a Driver is added, removed or updated, with one method for each kind of
 * change.
 */
package com.obvalor.CallbackListener;

import com.obvalor.Response.Driver;

public interface FirebaseDriverListener {
    void onDriverAdded(Driver driverPath);

    void onDriverRemoved(Driver driverPath);

    void onDriverUpdated(Driver driverPath);
}
