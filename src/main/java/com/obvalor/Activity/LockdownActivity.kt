/*
 * Shows a lockdown notice whose texts come from the restaurant data held in the ApiData singleton.
 * Each of the three text views is replaced only when its matching string is non-empty. Otherwise
 * the layout's own text stays, and it stays for all three when there is no restaurant data.
 */
package com.obvalor.Activity

import android.os.Bundle
import com.obvalor.Network.ApiData
import com.obvalor.Response.RestaurantDetailResponse
import com.obvalor.Utilites.BaseActivity
import com.obvalor.databinding.ActivityLockdownBinding

class LockdownActivity : BaseActivity() {

    lateinit var binding: ActivityLockdownBinding
    var restData: RestaurantDetailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockdownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restData  = ApiData.getInstance().restaurantData
        // With restData null, the safe call yields null, isNullOrEmpty is true, and the default
        // text is kept.
        if (!restData?.curfewStartedLoc.isNullOrEmpty())
            binding.tvHead.text = restData?.curfewStartedLoc

        if (!restData?.staySafeInsideLoc.isNullOrEmpty())
            binding.tvTitle.text = restData?.staySafeInsideLoc

        if (!restData?.govGuidelineLoc.isNullOrEmpty())
            binding.tvDesc.text = restData?.govGuidelineLoc

        binding.includeAppbar.imgBack.setOnClickListener { finish() }
    }
}
