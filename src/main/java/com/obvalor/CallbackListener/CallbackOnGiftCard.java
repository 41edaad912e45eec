/*
 * Callback for a gift card click, with its model, position and total count.
 */
package com.obvalor.CallbackListener;

import com.obvalor.Response.ListResponse;

public interface CallbackOnGiftCard {
    void onClickGiftCard(ListResponse model, int position, int totalCount);
}
