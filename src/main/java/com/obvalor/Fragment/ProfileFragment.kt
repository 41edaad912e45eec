/*
 * Shows the signed-in user's profile, switches between a read-only view and an edit form, and
 * saves edits to the server as a multipart request. When the view is created, init fills the
 * fields from the cached profile, setListener wires the controls, and a server fetch then
 * refreshes them through onUserProfileResult and setUserInfo. Edits collect into shared fields:
 * newImage comes from the permission, picker and crop chain; cityId from the city dialog; dob from
 * the date dialog; country from a chosen or current place; isRemoveImage from unticking the photo
 * box. updateProfile validates the form and sends these values, and onUpdateProfileResult reloads
 * the fields and then navigates depending on whether the profile is now complete.
 */
package com.obvalor.Fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.system.ErrnoException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat

import com.theartofdev.edmodo.cropper.CropImage
import com.obvalor.Activity.MainActivity
import com.obvalor.Activity.MyQrCode
import com.obvalor.Activity.VerificationActivity
import com.obvalor.CallbackListener.CallbackOnActivityResult
import com.obvalor.CallbackListener.CallbackOnDateSelect
import com.obvalor.CallbackListener.CallbackOnPermission
import com.obvalor.CallbackListener.CallbackOnSearchPlace
import com.obvalor.CallbackListener.ListenerOnItemClick
import com.obvalor.GetterSetter.AddressModel
import com.obvalor.Helper.DatePickDialog
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.ListResponse
import com.obvalor.Response.LoginResponse
import com.obvalor.Response.UserResponse
import com.obvalor.Utilites.Constants
import com.obvalor.Utilites.DateTimeUtil
import com.obvalor.Utilites.GPSTracker
import com.obvalor.Utilites.UserPreferences
import com.obvalor.Utilites.Utils
import com.obvalor.customPhotoPicker.Picker
import com.obvalor.customPhotoPicker.utils.PickerOptions
import com.obvalor.databinding.FragmentProfileBinding

import java.io.File
import java.io.FileNotFoundException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements the callbacks through which other components report back: the date dialog calls
 * setDate, place search calls onSelectSearchPlace, the permission manager calls
 * onRequestPermissionResultNew and started activities return through onActivityResultNew.
 */
class ProfileFragment : BaseFragment, CallbackOnDateSelect, CallbackOnSearchPlace<Any?>,
    CallbackOnPermission, CallbackOnActivityResult {

    constructor() : super()

    /**
     * In this code the flag is only passed on as the isFromWallet Intent extra after a successful
     * save.
     */
    constructor(isFromWallet: Boolean) : super() {
        this.isFromWallet = isFromWallet
    }

    lateinit var binding: FragmentProfileBinding

    /**
     * Set when the picker's country changes and read again at the start of updateProfile, so the
     * saved code is the one the picker shows at that moment.
     */
    private var countryCode: String = ""
    private var info: UserResponse? = null
    /**
     * Set when the user unticks the photo box and cleared by a new crop or by setUserInfo; while
     * it is set, updateProfile asks the server to remove the stored photo.
     */
    private var isRemoveImage: Boolean = false
    lateinit var pickerOptions: PickerOptions
    private var dialogDeliveryAddress: SelectDeliveryAddress? = null
    private var pickDialog: DatePickDialog? = null
    private var isFromWallet: Boolean = false
    private var tracker: GPSTracker? = null
    /**
     * Holds the birth date in the form the server receives; setUserInfo leaves it unchanged when
     * the profile carries 0000-00-00.
     */
    private var dob: String = ""

    /**
     * Filled from the profile in setUserInfo or from a chosen place, and sent as the country
     * field.
     */
    private var country: String = ""

    private var profileAddressModel: AddressModel? = null
    /**
     * Read from preferences in setUserInfo, then replaced by the id of any city picked in the city
     * dialog.
     */
    var cityId: String? = null
    var dialogSearchCity: SearchCityDialog? = null
    /**
     * File path of the latest cropped photo; a non-empty value makes updateProfile attach the
     * file.
     */
    var newImage: String = ""

    private var fullScreenImageDialog: FullScreenImage? = null

    /**
     * Runs without the ApiCalls loader; onUserProfileResult stops the swipe spinner whether or not
     * the call succeeded.
     */
    private fun apiGetUserProfile() {
        ApiCalls.getInstance(requireActivity()).setEnableLoader(false)
            .apiCall(
                RestClient.get().getUserProfile(UserPreferences.getInstance().userId),
                { isSuccess, result -> onUserProfileResult(this, isSuccess, result) }
            )
    }

    /**
     * Opens the crop screen with a 160:160 (square) aspect ratio under request code 22, which
     * onActivityResultNew handles.
     */
    private fun goToCropActivity(parse: Uri?) {
        startActivityForResult(
            CropImage.activity(parse).setAspectRatio(160, 160).getIntent(requireActivity()), 22, this
        )
    }

    /**
     * An incomplete profile opens already in edit mode with the incomplete-info notice shown; a
     * completed one opens read-only.
     */
    private fun init() {
        pickerOptions = PickerOptions.init().apply {
            setMaxCount(1)
            setMaxVideoDuration(10)
        }
        tracker = GPSTracker(activity)
        setEditable(!UserPreferences.getInstance().isProfileCompleted)
        binding.tvInCompleteInfo.visibility =
            if (UserPreferences.getInstance().isProfileCompleted) View.GONE else View.VISIBLE

        binding.cbAnonymous.setOnCheckedChangeListener { buttonView, isChecked->
            buttonView.isChecked = isChecked
        }
        binding.ccpCountryCode.setOnCountryChangeListener {
            countryCode = binding.ccpCountryCode.selectedCountryCode
        }
        // The cached profile is shown at once, before the server fetch started in onViewCreated
        // returns.
        info = UserPreferences.getInstance().userProfile
        setUserInfo()
        // Runs after setUserInfo has filled the email field: the field is locked only when the
        // email is verified and the shown text is a valid address.
        binding.etEmail1.isEnabled =
            !(UserPreferences.getInstance().isEmailVerified && Utils.isValidEmail(
                binding.etEmail1.getText().toString()
            ))

        // Pull-to-refresh is only possible in read-only mode, because setEditable disables it
        // while editing.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            apiGetUserProfile()
        }
    }

    /**
     * True only when a stored photo path exists and it differs from the placeholder constant.
     */
    private fun isProfileImageAvailable(): Boolean {
        return Utils.isNotEmpty(UserPreferences.getInstance().userPhotoPath) && UserPreferences.getInstance().userPhotoPath != Constants.IMAGE_PLACEHOLDER
    }

    /**
     * Checks run in order and stop at the first failure, which shows a single warning; last name
     * and birth date are never checked. The phone must pass isValidMobile and its untrimmed text
     * must be at least 7 characters long, so "123456" fails on length alone. An empty address text
     * fails last.
     */
    private fun isValid(): Boolean {
        when {
            Utils.isEmptyEdit(binding.etFirstName) -> {
                Utils.showToastWarning(activity, getString(R.string.please_enter_first_name))
                return false
            }

            Utils.isEmptyEdit(binding.etEmail1) -> {
                Utils.showToastWarning(context, getString(R.string.please_enter_email_id))
                return false
            }

            !Utils.isValidEmail(binding.etEmail1.getText().toString().trim { it <= ' ' }) -> {
                Utils.showToastWarning(context, getString(R.string.please_enter_valid_email))
                return false
            }

            !Utils.isValidMobile(binding.etPhoneNo.getText().toString().trim { it <= ' ' }) || binding.etPhoneNo.getText().toString().length < 7 -> {
                Utils.showToastWarning(activity, getString(R.string.pls_enter_valid_phone))
                return false
            }

            else -> {
                if (Utils.isNotEmpty(binding.tvAddress.getText().toString())) {
                    return true
                } else {
                    Utils.showToastWarning(activity, getString(R.string.validationCity))
                    return false
                }
            }
        }
    }

    /**
     * true enables the inputs and shows Save and the photo box, while hiding the edit button and
     * the saved-addresses entry and disabling pull-to-refresh; false does the reverse. The photo
     * opens full screen only in read-only mode. The email field is not touched here.
     */
    private fun setEditable(status: Boolean) {
        binding.ccpCountryCode.setCcpClickable(status)
        binding.etFirstName.isEnabled = status
        binding.etLastName.isEnabled = status
        binding.etUniqueCode.isEnabled = status
        binding.etPhoneNo.isEnabled = status
        binding.tvAnonymous.isEnabled = status
        binding.cbAnonymous.isEnabled = status
        binding.tvDob.isEnabled = status
        binding.tvAddress.isEnabled = status
        binding.tvSavedDeliveryAddress.visibility =
            if (status) View.GONE else View.VISIBLE
        binding.tvSaveProfile.visibility = if (status) View.VISIBLE else View.GONE

        binding.ivProfileImg.isClickable = !status
        binding.llEdit.visibility = if (status) View.GONE else View.VISIBLE
        binding.ivEdit.visibility = if (status) View.GONE else View.VISIBLE
        binding.rlImageEdit.visibility = if (status) View.VISIBLE else View.GONE
        binding.swipeRefresh.isEnabled = !status
    }

    private fun setListener() {
        binding.ivQrCode.setOnClickListener {
            startActivity(Intent(activity, MyQrCode::class.java))
        }

        binding.tvAnonymous.setOnClickListener {
            binding.cbAnonymous.isChecked = !binding.cbAnonymous.isChecked
        }

        binding.tvSaveProfile.setOnClickListener {
            Utils.hideKeyboard(activity)
            updateProfile()
        }

        // Shows the activity's close icon; its click handler, set at the end of this method,
        // cancels the edit.
        binding.ivEdit.setOnClickListener {
            (requireActivity() as MainActivity).ivClose.visibility = View.VISIBLE
            setEditable(true)
            binding.llEdit.visibility = View.GONE
        }

        binding.tvEditProfile.setOnClickListener {
            binding.ivEdit.performClick()
        }

        binding.tvLogout.setOnClickListener {
            (activity as MainActivity?)?.logout()
        }
        binding.tvSavedDeliveryAddress.setOnClickListener {
            // A new dialog is made only when none is showing, so repeated taps do not stack
            // copies.
            if (dialogDeliveryAddress != null && dialogDeliveryAddress!!.isVisible) {
            } else {
                dialogDeliveryAddress = SelectDeliveryAddress(true)
                dialogDeliveryAddress!!.show(
                    parentFragmentManager,
                    dialogDeliveryAddress!!.tag
                )
            }
        }

        // The click has already flipped the box. Ticked now means there was no photo and the user
        // wants one: the box is reset to unticked until a crop succeeds, and camera permission is
        // asked, continuing in onRequestPermissionResultNew. Unticked means removal: the pending
        // image is dropped and the placeholder shown, but the server photo is only removed on
        // save.
        binding.cbImageEdit.setOnClickListener {
            if (binding.cbImageEdit.isChecked) {
                binding.cbImageEdit.isChecked = false
                permissionManagerNew.askCameraPermission(
                    this,
                    permissionManagerNew.REQUEST_CODE_CAMERA,
                    this
                )
            } else {
                newImage = ""
                isRemoveImage = true
                binding.ivProfileImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.profile_placeholder
                    )
                )
            }
        }

        binding.ivProfileImg.setOnClickListener {
            zoomImage()
        }

        binding.tvAddress.setOnClickListener {
            showCityDialog()
        }

        binding.tvDob.setOnClickListener {
            if (pickDialog != null && pickDialog!!.isVisible) {
            } else {
                pickDialog = DatePickDialog(this, true)
                pickDialog?.show(parentFragmentManager, pickDialog?.tag)
            }
        }
        (activity as MainActivity?)?.ivClose?.setOnClickListener {
            // Cancelling drops a photo cropped during the edit, so a later save does not send it.
            newImage = ""
            // Going back to read-only and reloading from info throws away unsaved text edits and
            // resets the photo box and removal flag.
            setEditable(false)
            (activity as MainActivity?)?.ivClose?.visibility = View.GONE
            setUserInfo()
        }
    }

    /**
     * Does nothing while info is null. The profile is saved to preferences first, and cityId is
     * read back from preferences after that save.
     */
    private fun setUserInfo() {
        info ?: return

        UserPreferences.getInstance().saveProfileData(info)
        cityId = UserPreferences.getInstance().cityId
        country = info!!.country
        binding.etFirstName.setText(Utils.capitalize(info!!.firstName))
        binding.etLastName.setText(Utils.capitalize(info!!.lastName))
        binding.etUniqueCode.setText(info!!.uniqueCode)
        binding.etEmail1.setText(info!!.email)

        // The address is shown only when the stored city id is non-empty and, once trimmed, not
        // "0".
        if (Utils.isNotEmpty(UserPreferences.getInstance().cityId) && UserPreferences.getInstance().cityId.trim { it <= ' ' } != "0") {
            binding.tvAddress.setText(info!!.address)
        }
        // "0000-00-00" marks an unset date, so both the field and dob keep their earlier values.
        if (info!!.dob != "0000-00-00") {
            binding.tvDob.setText(DateTimeUtil.getAppDateFromDate(info!!.dob))
            dob = Utils.getString(info!!.dob)
        }
        binding.etPhoneNo.setText(info!!.phone)
        // Example: anonymous "1" ticks the box, and any other value unticks it.
        binding.cbAnonymous.isChecked = info!!.anonymous == "1"
        if (Utils.isNotEmpty(info!!.countryCode)) {
            UserPreferences.getInstance().countryCode = info!!.countryCode
            // The code string is parsed as a number, e.g. "91" gives 91, and resetToDefaultCountry
            // then switches the picker to that country.
            binding.ccpCountryCode.setDefaultCountryUsingPhoneCode(
                info!!.countryCode!!.toInt()
            )
            binding.ccpCountryCode.resetToDefaultCountry()
        }
        UserPreferences.getInstance().userPhotoPath = info!!.image
            ; (activity as MainActivity?)?.setProfilePic()

        // Without a real photo the image view is not reloaded here and keeps what it showed
        // before.
        if (isProfileImageAvailable()) {
            Utils.glide(
                context,
                UserPreferences.getInstance().userPhotoPath,
                binding.ivProfileImg,
                R.drawable.profile_placeholder
            )
        }
        isRemoveImage = false
        binding.cbImageEdit.isChecked = isProfileImageAvailable()
    }

    private fun showCityDialog() {
        // Skipped while the dialog is already added. A pick fills the address text and cityId but
        // leaves country as it was.
        if (dialogSearchCity != null && dialogSearchCity!!.isAdded) {
        } else {
            dialogSearchCity =
                SearchCityDialog(
                    ArrayList(),
                    object : ListenerOnItemClick {
                        override fun onItemClick(item: Any?) {
                            val response = item as ListResponse?
                            binding.tvAddress.setText(Utils.getString(response?.name))
                            cityId = response?.id
                            dialogSearchCity?.dismiss()
                        }
                    }
                )
            Utils.showDialog(activity, dialogSearchCity)
        }
    }

    /**
     * Does nothing unless isValid passes. Text fields are trimmed, except address, which is sent
     * as shown; city is always sent empty.
     */
    private fun updateProfile() {
        countryCode = binding.ccpCountryCode.selectedCountryCode
        if (isValid()) {
            val map: MutableMap<String, RequestBody> = HashMap()
            map["user_id"] = Utils.requestBody(UserPreferences.getInstance().userId)
            map["first_name"] =
                Utils.requestBody(binding.etFirstName.getText().toString().trim { it <= ' ' })
            map["last_name"] = Utils.requestBody(binding.etLastName.getText().toString().trim { it <= ' ' })
            map["unique_code"] =
                Utils.requestBody(binding.etUniqueCode.getText().toString().trim { it <= ' ' })
            map["phone"] =
                Utils.requestBody(binding.etPhoneNo.getText().toString().trim { it <= ' ' })
            map["address"] = Utils.requestBody(binding.tvAddress.getText().toString())
            map["city_id"] = Utils.requestBody(cityId)
            map["anonymous"] = Utils.requestBody(if (binding.cbAnonymous.isChecked) "1" else "0")
            // dob is the shown date in server form: the profile's, or the one setDate picked.
            map["dob"] = Utils.requestBody(dob)
            map["email"] =
                Utils.requestBody(binding.etEmail1.getText().toString().trim { it <= ' ' })
            map["country_code"] = Utils.requestBody(countryCode)

            map["city"] = Utils.requestBody("")
            map["country"] = Utils.requestBody(this.country)

            // A crop clears isRemoveImage and a removal clears newImage, so after either action at
            // most one of the image and remove_image parts is sent.
            if (Utils.isNotEmpty(newImage)) {
                val file = File(newImage)
                // The part key carries the file name so the image is sent as a file upload
                map["image\"; filename=\"image.jpg\" "] =
                    file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            }


            // remove_image carries the stored photo path, not a flag.
            if (isRemoveImage && Utils.isNotEmpty(
                    UserPreferences.getInstance().userPhotoPath
                )
            ) {
                map["remove_image"] =
                    Utils.requestBody(UserPreferences.getInstance().userPhotoPath)
            }

            // This call uses the default loader setting, unlike the profile fetch; the result goes
            // to onUpdateProfileResult.
            ApiCalls.getInstance(activity)
                .apiCall(
                    RestClient.get().updateProfile(map),
                    { isSuccess, result -> onUpdateProfileResult(this, isSuccess, result) }
                )
        }
    }

    /**
     * Shows the stored photo path, not a newly cropped one; the view is clickable only in
     * read-only mode.
     */
    private fun zoomImage() {
        if (fullScreenImageDialog != null && fullScreenImageDialog!!.isVisible) {
        } else {
            fullScreenImageDialog =
                FullScreenImage(UserPreferences.getInstance().userPhotoPath)
            fullScreenImageDialog!!.show(parentFragmentManager, fullScreenImageDialog!!.tag)
        }
    }

    /**
     * A Unit property read only for its side effect: each read starts a current-location lookup.
     * Without location permission nothing happens, and with GPS off it asks to enable it under
     * code 718. When the address arrives, progress is hidden and the model, country and address
     * text are updated.
     */
    val currentLoc: Unit
        get() {
            if (permissionManager.isLocationPermissionAllow) {
                if (tracker != null && tracker!!.isGPSEnabled) {
                    showProgress()
                    tracker?.getCurrentAddress { model: AddressModel? ->
                        hideProgress()
                        profileAddressModel = model

                        country = model?.country!!
                        binding.tvAddress.text = profileAddressModel?.address
                    }
                } else {
                    permissionManager.showGpsRequest(718)
                }
            }
        }

    /**
     * Opens and closes a stream on the URI. It returns true only when a FileNotFoundException is
     * caused by an ErrnoException; other errors are logged and give false, as does a missing
     * activity.
     */
    fun isUriRequiresPermissions(uri: Uri): Boolean {

        val resolver: ContentResolver? = activity?.contentResolver

        try {
            (resolver?.openInputStream(uri))?.close()
        } catch (e: FileNotFoundException) {
            if (e.cause is ErrnoException) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the binding is used by every other method, so it must
        // exist before onViewCreated.
        binding = FragmentProfileBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    override  fun onActivityResultNew(requestCode: Int, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                // Crop result: the preview shows the cropped file, its path becomes newImage, the
                // removal flag clears and the photo box is ticked again.
                22 -> {
                    val resultUri = CropImage.getActivityResult(result.data).uri
                    binding.ivProfileImg.setImageURI(resultUri)
                    newImage = resultUri.path.toString()
                    isRemoveImage = false
                    binding.cbImageEdit.isChecked = true
                }
                // Picker result: each returned URI string is sent to the crop screen; the picker
                // options allow one item.
                23 -> {
                    val list =
                        result.data?.getStringArrayListExtra("PICKED_MEDIA_LIST")!!
                    list.forEach {
                        val uri = Uri.parse(it)
                        goToCropActivity(uri)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before setListener and the fetch, because it creates pickerOptions, the
        // tracker and the first field values.
        init()
        setListener()
        apiGetUserProfile()
    }

    override fun onRequestPermissionResultNew(
        requestCode: Int,
        isAllGranted: Boolean,
        isAnyDoNotAskEnable: Boolean
    ) {
        // Only a full grant opens the picker under code 23; otherwise the photo box stays
        // unticked, as the click handler left it.
        if (isAllGranted) {
            startActivityForResult(
                Picker.startPicker(this@ProfileFragment,pickerOptions), 23, this
            )
        }
    }

    /**
     * isCurrentLoc reads currentLoc to start a location lookup; otherwise the place must be an
     * AddressModel, whose country and address are copied in. cityId is not changed either way.
     */
    override fun onSelectSearchPlace(place: Any?, isCurrentLoc: Boolean) {
        if (isCurrentLoc) {
            currentLoc
        } else {
            this.profileAddressModel = place as AddressModel
            this.country = profileAddressModel?.country!!
            binding.tvAddress.text = profileAddressModel?.address
        }
    }

    /**
     * Expects "serverDate,displayDate": "A,B" sets dob to "A" and shows "B". Text without a comma
     * has no second part to show.
     */
    override fun setDate(date: String) {
        val formattedDate = date.split(",".toRegex()).toTypedArray()
        dob = formattedDate[0]
        binding.tvDob.setText(formattedDate[1])
    }

    companion object {
        @JvmStatic
        fun onUserProfileResult(fragment: ProfileFragment, isSuccess: Boolean, result: Any?) {
            if (isSuccess) {
                try {
                    fragment.info = (result as LoginResponse?)!!.userData
                    fragment.setUserInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            fragment.binding.swipeRefresh.isRefreshing = false
        }

        @JvmStatic
        fun onUpdateProfileResult(fragment: ProfileFragment, isSuccess: Boolean, result: Any?) {
            try {
                if (isSuccess) {
                    val response = result as LoginResponse
                    (fragment.requireActivity() as MainActivity).ivClose.visibility = View.GONE
                    Utils.showToastSuccess(fragment.activity, response.message)
                    fragment.info = response.userData
                    fragment.setUserInfo()

                    // The completed flag is read after setUserInfo has saved the new data. A
                    // complete profile locks the form, reopens MainActivity and finishes this
                    // activity. Otherwise VerificationActivity opens with flag true and this
                    // activity stays open.
                    if (UserPreferences.getInstance().isProfileCompleted) {
                        fragment.setEditable(false)
                    }
                    if (UserPreferences.getInstance().isProfileCompleted) {
                        fragment.startActivity(
                            Intent(
                                fragment.context, MainActivity::class.java
                            ).putExtra("isFromWallet", fragment.isFromWallet)
                        )
                        fragment.activity?.finish()
                    } else {
                        fragment.startActivity(
                            Intent(
                                fragment.context, VerificationActivity::class.java
                            ).putExtra("flag", true)
                                .putExtra(
                                    "isFromWallet", fragment.isFromWallet
                                )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
