/*
 * Bottom sheet that asks for a partial amount no greater than a given total and returns the typed
 * text through a CallbackRefresh. onCreateView inflates the binding and onViewCreated then calls
 * init, which prefills the field and wires the buttons. onStart dims the screen behind the window
 * and places it at the bottom. init reads the binding, so it must run after onCreateView.
 */
package com.obvalor.Fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.obvalor.CallbackListener.CallbackRefresh
import com.obvalor.R
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.DialogAddPartialBinding

class AddPartialDialog() : BaseBottomSheetDialog() {

    lateinit var binding : DialogAddPartialBinding

    var callbackRefresh  : CallbackRefresh<Any>? = null
    var totalAmount : Double = 0.0
    var partialAmount : Double = 0.0

    /**
     * Only this constructor sets these values; the no-argument one leaves both amounts at 0.0 and
     * the callback null.
     */
    constructor(partialAmount : Double, totalAmount : Double, callbackRefresh: CallbackRefresh<Any>) : this(){
        this.callbackRefresh  = callbackRefresh
        this.totalAmount = totalAmount
        this.partialAmount = partialAmount
    }

    private fun init(){
        // Zero leaves the field empty, while for example 250.0 is shown as "250.0".
        if (partialAmount != 0.0){
            binding.etAmount.setText("$partialAmount")
        }
        binding.btnSubmit.setOnClickListener {
            if (binding.etAmount.text.toString().isEmpty()){
                Utils.showToastWarning(requireContext(),getString(R.string.enterPartialAmount))
            }else{
                // The check lets an amount equal to the total through: with total 500.0, entering
                // 600 shows a warning while 500 is accepted.
                val enterAmount = Utils.getDouble(binding.etAmount.text.toString())
                when{
                    enterAmount > totalAmount -> {
                        Utils.showToastWarning(requireContext(),getString(R.string.validationPartialAmountInvalid))
                    }
                    else -> {
                        // The callback gets the raw text from the field, not the parsed Double.
                        callbackRefresh?.onRefresh(binding.etAmount.text.toString())
                        dismiss()
                    }
                }
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddPartialBinding.inflate(inflater, container, false)
        Utils.hideKeyBoard(requireActivity())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }
        // Once a dialog exists, its window is assumed present, and the !! throws if it is not.
        val window: Window = dialog?.window!!
        val windowParams = window.attributes

        windowParams.dimAmount = 0.7f
        windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // The height comes from Utils.getMaxDialogHeight with 0.6; the 0.7 dim only shows because
        // FLAG_DIM_BEHIND is added above.
        windowParams.height = Utils.getMaxDialogHeight(requireActivity(), 0.6)

        windowParams.gravity = Gravity.BOTTOM
        // Changes to the attributes copy take effect only when they are assigned back to the
        // window.
        window.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
