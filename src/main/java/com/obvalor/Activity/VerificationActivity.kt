/*
 * Email verification screen: the user types a 5-character pin, which goes to either the
 * profile-pin or the plain verify endpoint. A successful verify saves the profile and restarts
 * MainActivity as the only screen. The resend flow runs a 30-second countdown on a main-looper
 * Handler. The fields time, isTimerEnable and isResendPending are shared by the click listener,
 * the companion result handlers and startTimer, which together decide when resend can be tapped.
 * onDestroy drops any pending ticks.
 */
package com.obvalor.Activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.LoginResponse
import com.obvalor.Response.PostResponse
import com.obvalor.Utilites.AppController
import com.obvalor.Utilites.BaseActivity
import com.obvalor.Utilites.UserPreferences
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.ActivityVerificationBinding
import retrofit2.Call

class VerificationActivity : BaseActivity() {
    lateinit var binding: ActivityVerificationBinding
    /**
     * Kept in step with the pin field on every text change, so verify reads it without touching
     * the view.
     */
    var otpCode: String = ""
    /**
     * Seconds left on the resend countdown; reset to 30 on each successful resend.
     */
    var time = 30
    var isTimerEnable = false
    var isFromProfile = false
    /**
     * True from the moment a resend request is sent until its result handler runs.
     */
    var isResendPending = false
    private val handler = Handler(Looper.getMainLooper())


    /** set listener to click*/
    private fun setListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvVerification.setOnClickListener {
            verify()
        }
        binding.tvResendCode.setOnClickListener {
            // Resend is ignored while a request is pending or the countdown runs, so only one
            // request goes per 30-second window.
            if (!isTimerEnable && !isResendPending) resendVerificationCode()
        }
    }

    /** store entered otp */
    private fun setOtP() {
        binding.etPinEntry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                otpCode = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /** set up necessary data**/
    private fun setUp() {
        setOtP()
        // When true, both verifyCode and resendVerificationCode use the profile endpoints instead
        // of the signup ones.
        isFromProfile = intent.getBooleanExtra("flag", false)
        // A code is requested as soon as the screen opens when AppController reports
        // isEmailVerified.
        if (AppController.getInstance().isEmailVerified) {
            resendVerificationCode()
        }
    }

    /** api result handling */
    companion object {
        @JvmStatic
        fun onVerifyCodeResult(activity: VerificationActivity, status: Boolean, data: Any?) {
            if (status) {
                try {

                    val response = data as LoginResponse
                    val instance = UserPreferences.getInstance()
                    instance.saveProfile(response.userData, true)
                    // Passes the incoming isFromWallet extra on to MainActivity, defaulting to
                    // false.
                    activity.startActivity(
                        Intent(activity.applicationContext, MainActivity::class.java)
                            .putExtra(
                                "isFromWallet",
                                activity.intent.getBooleanExtra("isFromWallet", false)
                            )
                    )
                    // Closes this activity and those below it in the task, so back from
                    // MainActivity cannot return to verification.
                    ActivityCompat.finishAffinity(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun onResendCodeResult(activity: VerificationActivity, status: Boolean, data: Any?) {
            // Cleared before the status check, so a failed resend can be retried at once.
            activity.isResendPending = false
            if (status) {
                try {
                    // A null body makes the toast line throw after the timer has already started;
                    // the exception is swallowed.
                    val response = data as PostResponse?
                    activity.time = 30
                    activity.isTimerEnable = true
                    activity.startTimer()
                    Utils.showToastSuccess(activity.context, response!!.message)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
        setListener()
    }

    override fun onDestroy() {
        // Stops the self-posting countdown from touching the views after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun startTimer() {
        if (isTimerEnable) {
            // Trace: the first tick is posted with no delay because time is 30, shows 00:30 and
            // drops time to 29. Each later tick waits 1000 ms, showing 00:29 down to 00:00. The
            // tick after that sees -1, disables the timer, and the recursive call restores the
            // resend text.
            handler.postDelayed({
                if (time >= 0) {
                    binding.tvDidNtReceive.text = getString(R.string.resendCodeIn)
                    binding.tvResendCode.text = "00:${String.format("%02d", time)}"
                    time--
                } else {
                    isTimerEnable = false
                }
                // Reschedules itself. The loop ends only through the else branch or the callback
                // removal in onDestroy.
                startTimer()
            }, if (time == 30) 0L else 1000L)
        } else {
            binding.tvDidNtReceive.text = getString(R.string.don_t_received_code)
            binding.tvResendCode.text = getString(R.string.resend)
        }
    }

    /** verify code api hit */
    private fun verifyCode(otp: String) {
        showProgress()
        val fields = AppController.getInstance().fields
        fields["email"] = UserPreferences.getInstance().email
        fields["lang_id"] = UserPreferences.getInstance().languageId
        fields["verification_code"] = otp

        val call: Call<LoginResponse>
        if (isFromProfile) {
            call = RestClient.get().verifyEmailPin(fields)
        } else {
            call = RestClient.get().verifyEmail(fields)
        }

        ApiCalls.getInstance(this).apiCall(call, VerificationResponseCallback(this))
    }

    fun verify() {
        // The pin must be exactly 5 characters; an empty pin also fails the length test.
        if (TextUtils.isEmpty(otpCode) || otpCode.length != 5) {
            Utils.showToastWarning(context, getString(R.string.plsEnterPin))
        } else {
            verifyCode(otpCode)
        }
    }

    /* email verification resend code*/
    fun resendVerificationCode() {
        val map = HashMap<String, String>()
        map["user_id"] = UserPreferences.getInstance().userId
        map["lang_id"] = UserPreferences.getInstance().languageId

        val call: Call<PostResponse>
        if (isFromProfile) {
            call = RestClient.get().resendEmailPin(map)
        } else {
            call = RestClient.get().resendCode(map)
        }

        // Set before the call is made, so taps while the request is in flight are ignored by the
        // resend listener.
        isResendPending = true
        ApiCalls.getInstance(this.context)
            .apiCall(call, VerificationUpdateCallback(this))
    }
}
