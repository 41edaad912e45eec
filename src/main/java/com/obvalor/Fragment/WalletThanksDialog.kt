/*
 * Confirmation dialog that shows the receiver name and image from the wallet scan data held by
 * ApiData, with a button that finishes the hosting activity.
 */
package com.obvalor.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvalor.Network.ApiData
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.DialogWalletThanksBinding

class WalletThanksDialog : BaseDialogFragment() {

    lateinit var binding: DialogWalletThanksBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogWalletThanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception while reading the scan data or loading the image is ignored. The layout's
        // default text and image stay, and the home button is still wired.
        try {
            val data= ApiData.getInstance().walletScanData
            binding.tvReceiver.text=data.name
            Utils.glide(activity,data.image,binding.imageView)

        }catch (e:Exception){}
        binding.tvHome.setOnClickListener {
            activity?.finish()
        }

    }

}
