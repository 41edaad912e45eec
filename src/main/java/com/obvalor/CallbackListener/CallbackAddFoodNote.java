/*
 * Callback passing the CartEntity whose food note was added.
 */
package com.obvalor.CallbackListener;

import com.obvalor.RoomDB.CartEntity;

public interface CallbackAddFoodNote {
    void onNoteAdded(CartEntity foodData);
}
