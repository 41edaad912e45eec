/*
 * Settings screen that shows the saved language with its flag and binds switches and rows to
 * stored preferences. Views are inflated and setUp runs in onCreateView, then onViewCreated loads
 * switch states from UserPreferences and AppController before attaching listeners. Ghost mode goes
 * to the server first and is then saved or reverted by the callback. Chat password and theme are
 * saved locally, and a theme change restarts MainActivity. Rows open web pages or dialogs, and
 * each dialog is guarded against duplicates.
 */
package com.obvalor.Fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import com.obvalor.Activity.MainActivity
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Utilites.AppController
import com.obvalor.Utilites.UserPreferences
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.FragmentSettingsBinding

class Settings : BaseFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    lateinit var binding: FragmentSettingsBinding
    /**
     * Dialog references are kept so onClick can check whether an instance is still showing before
     * creating another.
     */
    private var passwordDialog: ChangePasswordDialog? = null
    private var langSettingsDialog: LanguageSettingsDialog? = null
    private var dialogHowItWorks:HowItWorks?=null

    @SuppressLint("Recycle")
    private fun setUp() {
        // Position i in languageFull pairs with languageId i + 1 and with flagArray index i, so
        // for id "2" the loop shows list[1] and the second flag. If no id matches, the label and
        // icon keep their layout defaults.
        val list = resources.getStringArray(R.array.languageFull)
        for (i in list.indices) {
            if (UserPreferences.getInstance().languageId == (i + 1).toString() + "") {
                binding.tvLanguage.text = list[i]
                val flags = resources.obtainTypedArray(R.array.flagArray)
                binding.ivLanguage.setImageResource(flags.getResourceId(i, 0))
                // obtainTypedArray returns a pooled TypedArray that must be recycled once the
                // resource id has been read.
                flags.recycle()
                break
            }
        }
        // A switch toggles before its click listener runs, so apiChangeGhostMode reads the new
        // state.
        binding.sbGhostMode.setOnClickListener {
            apiChangeGhostMode()
        }

        binding.sbChatPswd.setOnClickListener {
            // The new value is the negation of the stored flag, not the switch state, so the
            // preference flips on every tap.
            val isSet= UserPreferences.getInstance().isChatPasswordEnable
            setChatPassword(!isSet)
        }
    }

    private fun apiChangeGhostMode() {
        // Sends "1" when the switch is on and "0" otherwise, and hands the result to
        // handleGhostModeResponse.
        ApiCalls.getInstance(context).apiCall(
            RestClient.get().changeUserGhostMode(if (binding.sbGhostMode.isChecked) "1" else "0")
        ) { isSuccess, response -> handleGhostModeResponse(isSuccess, response) }
    }

    fun handleGhostModeResponse(isSuccess: Boolean, response: Any?) {
        // Only a successful call persists the value, which is read again from the switch at that
        // moment.
        if (isSuccess) {
            UserPreferences.getInstance().setGhostMode(if (binding.sbGhostMode.isChecked) "1" else "0")
        } else {
            // Revert the switch when the server rejected the change
            binding.sbGhostMode.isChecked = !binding.sbGhostMode.isChecked
        }
    }

    private fun setChatPassword(isSet:Boolean) {
        UserPreferences.getInstance().setChatPassword(isSet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutChangePassword.setOnClickListener(this@Settings)
        binding.layoutLanguage.setOnClickListener(this@Settings)
        binding.layoutPrivacyPolicy.setOnClickListener(this@Settings)
        binding.layoutFaQ.setOnClickListener(this@Settings)
        binding.layoutHowItWorks.setOnClickListener(this@Settings)
        // The switch states are set before sbWhite gets its listener, so loading the saved theme
        // here does not fire onCheckedChanged and restart the app.
        binding.sbWhite.isChecked = AppController.getInstance().appTheme == 1
        binding.sbGhostMode.isChecked = UserPreferences.getInstance().isGhostModeOn
        binding.sbChatPswd.isChecked = UserPreferences.getInstance().isChatPasswordEnable
        binding.sbWhite.setOnCheckedChangeListener(this@Settings)
        binding.layoutChangePassword.layoutAnimation =
            Utils.getLeftToRightAnimator(activity)
        binding.layoutHowItWorks.layoutAnimation =
            Utils.getLeftToRightAnimator(activity)
        binding.layoutLanguage.layoutAnimation = Utils.getLeftToRightAnimator(
            activity
        )
        binding.layoutFaQ.layoutAnimation = Utils.getLeftToRightAnimator(activity)
        binding.layoutPrivacyPolicy.layoutAnimation =
            Utils.getLeftToRightAnimator(activity)
        // The change-password row is shown only when userType is non-empty and equals "1".
        // Otherwise it is GONE and takes no space.
        binding.layoutChangePassword.visibility =
            if (Utils.isNotEmpty(UserPreferences.getInstance().userType) && UserPreferences.getInstance().userType == "1") View.VISIBLE else View.GONE
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.sbWhite) {
            // Saves theme 1 when checked and 0 otherwise. After 200 ms it starts a fresh
            // MainActivity and finishes this activity and those below it in the task with the same
            // affinity, so the screens are rebuilt with the new theme.
            UserPreferences.getInstance().setAppTheme(if (isChecked) 1 else 0)
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
                ActivityCompat.finishAffinity(requireActivity())
            }, 200)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layoutPrivacyPolicy -> Utils.openWebActivity(
                activity, getString(
                    R.string.privacy_policy
                ), "https://www.appsite.example/privacy-policy"
            )
            R.id.layoutFaQ -> Utils.openWebActivity(
                activity,
                getString(R.string.faq),
                "https://www.appsite.example/faqs"
            )
            R.id.layoutLanguage -> {
                // Returns early while the previous instance is visible, so repeated taps do not
                // stack copies. A dismissed instance is replaced by a new one.
                if (langSettingsDialog != null && langSettingsDialog!!.isVisible) return
                langSettingsDialog = LanguageSettingsDialog()
                langSettingsDialog!!.show(parentFragmentManager, langSettingsDialog!!.tag)
            }
            R.id.layoutChangePassword -> {
                if (passwordDialog != null && passwordDialog!!.isVisible) return
                passwordDialog = ChangePasswordDialog()
                passwordDialog!!.show(parentFragmentManager, passwordDialog!!.tag)
            }
            R.id.layoutHowItWorks->{
                if (dialogHowItWorks != null && dialogHowItWorks!!.isVisible) return
                dialogHowItWorks = HowItWorks()
                dialogHowItWorks!!.show(parentFragmentManager, dialogHowItWorks!!.tag)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(
            inflater, container, false
        )
        // setUp runs here, before onViewCreated, because it only needs the freshly inflated
        // binding.
        setUp()
        return binding.root
    }
}
