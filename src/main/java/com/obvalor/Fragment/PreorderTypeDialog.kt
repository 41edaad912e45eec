/*
 * Shows a dialog where the user picks takeaway or pre-order dine-in before continuing. Each pick
 * is written at once to the shared ApiData order type and restyles the two options, and takeaway
 * is applied as soon as the view is created. On submit, when scanned restaurant data was supplied,
 * the dialog refuses an order type whose value for that restaurant reads as zero. Otherwise it
 * fires the refresh callback and closes.
 */
package com.obvalor.Fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvalor.CallbackListener.CallbackOnRefresh
import com.obvalor.Enums.ORDER_TYPE
import com.obvalor.Network.ApiData
import com.obvalor.R
import com.obvalor.Response.ListResponse
import com.obvalor.Utilites.AppController
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.DialogPreorderTypeBinding

class PreorderTypeDialog : BaseDialogFragment {
    lateinit var binding: DialogPreorderTypeBinding
    var callbackOnRefresh : CallbackOnRefresh? = null
    var scannedRestData: ListResponse? = null

    constructor()

    constructor(callbackOnRefresh: CallbackOnRefresh) {
        this.callbackOnRefresh = callbackOnRefresh
    }

    constructor(scannedRestData: ListResponse, callbackOnRefresh: CallbackOnRefresh) : this(callbackOnRefresh) {
        this.scannedRestData = scannedRestData
    }

    /**
     * Writes the global order type first, so the submit check and other readers of ApiData see the
     * same choice the screen shows. The picked option gets the gray border and dark gray text, and
     * the other gets the plain border and primary color.
     */
    private fun setOrderTypeSelection(isTakeaway: Boolean) {
        ApiData.getInstance().orderType = if(isTakeaway) ORDER_TYPE.TAKEAWAY.key else ORDER_TYPE.PREORDER_DINE_IN.key
        binding.ivTakeawaySelected.visibility = if (isTakeaway) View.VISIBLE else View.GONE
        binding.ivDineinSelected.visibility = if (isTakeaway) View.GONE else View.VISIBLE

        binding.tvTakeaway.setBackgroundResource(if(isTakeaway) R.drawable.bg_gray_round_border else R.drawable.bg_round_border )
        binding.tvDine.setBackgroundResource(if(isTakeaway) R.drawable.bg_round_border else R.drawable.bg_gray_round_border )

        binding.tvDine.setTextColor(ContextCompat.getColor(requireContext(),
            if(!isTakeaway) R.color.darkGray else R.color.colorAppPrimaryImage))
        binding.tvTakeaway.setTextColor(ContextCompat.getColor(requireContext(),
            if(!isTakeaway) R.color.colorAppPrimaryImage else R.color.darkGray))
    }


    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPreorderTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sizing is done here rather than in onCreateView because the dialog window exists by now.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            val window = dialog.window
            if (window != null) {
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Screen fractions, for example a 1080 x 2400 px display gives a 1026 x 1728 px
            // dialog.
            val width: Int = (resources.displayMetrics.widthPixels * 0.95).toInt()
            val height: Int = (resources.displayMetrics.heightPixels * 0.72).toInt()

            window?.setLayout(width, height)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTakeaway.setOnClickListener {
            setOrderTypeSelection(true)
        }

        binding.tvDine.setOnClickListener {
            setOrderTypeSelection(false)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        val isLight = AppController.getInstance().appTheme == 0

        binding.ivLogo.setImageResource(if(isLight)R.drawable.ic_logo_vert else R.drawable.ic_logo_vert_white)


        // Applies takeaway as the default, which also sets ApiData's order type even if the user
        // never taps an option.
        setOrderTypeSelection(true)

        binding.btnSubmit.setOnClickListener {
            // Block submission when the chosen order type is closed at the scanned restaurant
            if (scannedRestData != null){
                // Takeaway is checked before dine-in, and only the branch matching the current
                // order type can block. A restaurant value that Utils.getFloat reads as 0 counts
                // as closed.
                if (Utils.getFloat(scannedRestData?.takeaway) == 0f && ORDER_TYPE.isTakeaway()){
                    Utils.showToastError(requireContext(), getString(R.string.TakeawayClosedMsg))
                    return@setOnClickListener
                }else if (Utils.getFloat(scannedRestData?.dinein) == 0f && ORDER_TYPE.isPreorderDineIn()){
                    Utils.showToastError(requireContext(), getString(R.string.dineInClosedMsg))
                    return@setOnClickListener
                }
            }
            // The callback runs before dismiss, while the dialog is still attached.
            callbackOnRefresh?.onRefresh()
            dismiss()
        }
    }
}
