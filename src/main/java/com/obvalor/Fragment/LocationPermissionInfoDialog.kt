/*
 * Shows a full-screen, non-cancelable notice about location with two choices. Both buttons record
 * setIsAskedForLocation(true) and close the dialog, but only tvUnderstand also calls
 * callbackOnRefresh. With the no-argument constructor the callback stays null, so that button only
 * records the flag and closes.
 */
package com.obvalor.Fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obvalor.CallbackListener.CallbackOnRefresh
import com.obvalor.Utilites.UserPreferences
import com.obvalor.databinding.DialogLocationPermissionInfoBinding

class LocationPermissionInfoDialog() : BaseDialogFragment() {


    lateinit var binding: DialogLocationPermissionInfoBinding
    var callbackOnRefresh: CallbackOnRefresh? = null

    constructor(callbackOnRefresh: CallbackOnRefresh) : this() {
        this.callbackOnRefresh = callbackOnRefresh
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLocationPermissionInfoBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The transparent background and MATCH_PARENT size make the layout fill the whole window.
     * Turning off cancel means only the two buttons can close it.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.setCancelable(false)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvUnderstand.setOnClickListener {
            UserPreferences.getInstance().setIsAskedForLocation(true)
            callbackOnRefresh?.onRefresh()
            dismiss()
        }

        // Records the flag without refreshing, so the owner's follow-up action in onRefresh is
        // skipped.
        binding.tvDoItLater.setOnClickListener {
            UserPreferences.getInstance().setIsAskedForLocation(true)
            dismiss()
        }
    }
}
