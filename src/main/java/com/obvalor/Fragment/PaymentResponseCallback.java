/*
 * Handles a payment API response by its payment status: 0 opens the check-in checkout dialog, 1
 * opens a thanks dialog, and any other value does nothing. A missing status shows the response
 * message as an error toast. Dialogs are shown through orderDetailDialog's parent fragment
 * manager, so that field must be set before a response arrives. Failed calls are ignored, and
 * exceptions such as a failed cast are printed.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.Utils;

class PaymentResponseCallback implements CallbackOnResponse {
    OrderDetailDialog orderDetailDialog;

    @Override
    public void onApiResponse(boolean isSuccess, Object response) {
        if (isSuccess) {
            try {
                PostResponse postResponse = (PostResponse) response;
                if (postResponse.getPaymentStatus() != null) {
                    // The status arrives as a value that Utils.getInt converts before the switch.
                    switch (Utils.getInt(postResponse.getPaymentStatus())) {
                        case 0:
                            BaseDialogFragment dialog = new CheckInCheckoutDialog();
                            dialog.show(orderDetailDialog.getParentFragmentManager(), dialog.getTag());
                            break;
                        case 1:
                            BaseDialogFragment thanksDialog = new ThanksDialog(true);
                            thanksDialog.show(orderDetailDialog.getParentFragmentManager(), thanksDialog.getTag());
                            break;
                    }
                } else {
                    Utils.showToastError(orderDetailDialog.getActivity(), postResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
