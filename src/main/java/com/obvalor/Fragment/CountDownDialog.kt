/*
 * Shows a non-cancelable countdown to the response's end time and lets the user ask to be notified
 * by email. onViewCreated checks the end time with sdf, turns it into remaining milliseconds
 * through milliseconds(), and either starts countDownStart or hides the timer row. The timer
 * rewrites the day, hour, minute and second fields once per second. When it ends, it fires
 * callbackOnRefresh and closes the dialog. The notify button goes through apiNotify, and a
 * successful reply is handled by handleCountDownResponse.
 */
package com.obvalor.Fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obvalor.CallbackListener.CallbackOnRefresh
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.PostResponse
import com.obvalor.Response.RestaurantResponse
import com.obvalor.Utilites.UserPreferences
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.DialogCountDownBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CountDownDialog() : BaseDialogFragment() {
    /**
     * Guest users must type a non-empty, valid email, and a toast plus an early return stops the
     * request otherwise. Signed-in users send the email stored in UserPreferences instead.
     */
    private fun apiNotify() {
        if (UserPreferences.getInstance().isGuestUser) {
            if (binding!!.etEmail.text.isNullOrEmpty()) {
                Utils.showToastWarning(context, getString(R.string.errorEmail))
                return
            } else if (!Utils.isValidEmail(binding!!.etEmail.text.toString().trim())) {
                Utils.showToastWarning(context, getString(R.string.please_enter_valid_email))
                return
            }
        }
        val map: MutableMap<String, String> = HashMap()
        map["email"] = if (UserPreferences.getInstance().isGuestUser) {
            binding!!.etEmail.text.toString().trim()
        } else {
            UserPreferences.getInstance().email
        }
        ApiCalls.getInstance(requireActivity())
            .apiCall(RestClient.get().saveNotifyData(map), { success: Boolean, response: Any? ->
                handleCountDownResponse(success, response)
            })
    }

    /**
     * Only a successful call shows the server message and closes the dialog. On failure the dialog
     * stays open so the user can try again.
     */
    fun handleCountDownResponse(success: Boolean, response: Any?) {
        if (success) {
            Utils.showToastSuccess(
                requireContext(),
                (response as PostResponse).message
            )
            dismiss()
        }
    }


    lateinit var binding: DialogCountDownBinding
    /**
     * Supplies the title, message, end time and server current time. It is set only through the
     * secondary constructor.
     */
    var response: RestaurantResponse? = null
    var callbackOnRefresh: CallbackOnRefresh? = null
    var countDownTimer: CountDownTimer? = null
    private val DATE_FORMAT: String = "yyyy-MM-dd HH:mm:ss"

    @SuppressLint("SimpleDateFormat")
    var sdf: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT)

    /**
     * Secondary constructor that carries the data this dialog shows and the callback it fires when
     * the countdown ends.
     */
    constructor(response: RestaurantResponse, callbackOnRefresh: CallbackOnRefresh) : this() {
        this.response = response
        this.callbackOnRefresh = callbackOnRefresh
    }

    /**
     * Returns the time left until launchDate, measured from the server's currentTime. If the
     * server time does not parse, it uses the device clock instead. A null or unparseable
     * launchDate throws inside the outer try, so the method returns null.
     */
    fun milliseconds(launchDate: String?): Long? {
        try {
            val date: Date = sdf.parse(launchDate)
            var todayDate: Date
            var currentTime: Long
            try {
                todayDate = sdf.parse(response?.currentTime)
                currentTime = todayDate.time
            } catch (e: java.lang.Exception) {
                todayDate = Date()
                currentTime = System.currentTimeMillis()
            }
            // remaining time in milliseconds, or null once the date has passed
            return if (todayDate.before(date)) date.time - currentTime else null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCountDownBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancels the timer so onTick and onFinish do not touch the binding or dismiss after the view
     * is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.setCancelable(false)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, a 1080 px wide screen gives a dialog 1026 px wide, and its height wraps
            // the content.
            val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!response?.message.isNullOrEmpty())
            binding.tvMsg.setText(response?.message)
        if (!response?.title.isNullOrEmpty())
            binding.tvTitle.setText(response?.title)

        if (!UserPreferences.getInstance().isGuestUser) binding.etEmail.visibility = View.GONE

        binding.tvNotify.setOnClickListener {
            apiNotify()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // endTime stays null unless the response value parses with sdf. In that case milliseconds
        // returns null and the timer row is hidden.
        var endTime: String? = null
        try {
            sdf.parse(response?.endTime)
            endTime = response?.endTime
        } catch (e: Exception) {

        }
        val mills = milliseconds(endTime)
        if (mills != null)
            countDownStart(mills)
        else
            binding.llTimer!!.visibility = View.GONE
    }

    private fun countDownStart(time: Long) {
        // Ticks every 1000 ms from the remaining time, so the fields update once a second until it
        // reaches zero.
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each field is the whole amount in its unit minus what the next larger unit
                // already covers. For example, 90061000 ms gives 25 hours, which is 1 day, then 25
                // - 24 = 1 hour, 1501 - 1500 = 1 minute and 90061 - 90060 = 1 second.
                binding.tvDays.text = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)).toString()
                binding.tvHour.text = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))).toString()
                binding.tvMinute.text = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toString()
                binding.tvSecond.text = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))).toString()

            }

            // Asks the owner to refresh its data before the dialog closes itself.
            override fun onFinish() {
                callbackOnRefresh?.onRefresh()
                dismiss()
            }

        }.start()
    }
}
