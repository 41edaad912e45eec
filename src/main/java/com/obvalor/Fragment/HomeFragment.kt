/*
 * Runs the app's home screen, where each tile sets the shared order type and active module in
 * ApiData before opening its activity. Check-in starts in goToCheckIn and moves through
 * permissions, a GPS fix and a check of any existing check-in. It then goes either to the table
 * screen or to a QR or NFC scan, whose reply onScanQrResponse sends to a checklist, a reservation
 * picker, a welcome screen or a pre-order dialog. When GPS is off, launchCode records which flow
 * to resume once the resolution launcher returns OK. onResume picks up NFC codes and unique codes
 * left in ApiData and refreshes the cart badge.
 */
package com.obvalor.Fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.obvalor.Activity.CheckInTableNew
import com.obvalor.Activity.CheckInWelcome
import com.obvalor.Activity.ComingSoon
import com.obvalor.Activity.CovidCheckListActivity
import com.obvalor.Activity.LocationActivity
import com.obvalor.Activity.MainActivity
import com.obvalor.Activity.NearByActivityNew
import com.obvalor.Activity.OrderOnline
import com.obvalor.Activity.OrderOnlineDetailLocal
import com.obvalor.Activity.RestaurantListActivity
import com.obvalor.Activity.ScannerActivity
import com.obvalor.CallbackListener.CallbackOnActivityResult
import com.obvalor.CallbackListener.CallbackOnPermission
import com.obvalor.CallbackListener.CallbackOnResponse
import com.obvalor.Enums.ORDER_TYPE
import com.obvalor.Enums.ResponseType
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.ApiData
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.ListResponse
import com.obvalor.Response.PostResponse
import com.obvalor.RoomDB.CartEntity
import com.obvalor.RoomDB.DatabaseHost
import com.obvalor.Utilites.ActiveModule
import com.obvalor.Utilites.AppController
import com.obvalor.Utilites.BaseActivity
import com.obvalor.Utilites.DateTimeUtil
import com.obvalor.Utilites.GPSTracker
import com.obvalor.Utilites.UserPreferences
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.FragmentHomeBinding

/**
 * Passes itself as both the permission callback and the activity-result callback, so answers come
 * back through onRequestPermissionResultNew and onActivityResultNew.
 */
class HomeFragment : BaseFragment(), CallbackOnPermission, CallbackOnActivityResult {
    lateinit var binding: FragmentHomeBinding
    /**
     * Together with restId and activeModule, filled from the first cart entry by
     * setCartNotificationVisibility and handed to MainActivity when the cart button is pressed.
     */
    var orderType: String? = null
    var restId: String? = null
    var activeModule: String? = null
    /**
     * Tells the GPS resolution callback which flow to resume: checkInFunctionality sets 717,
     * goToPreOrder sets 731 and goToFoodCourtList sets 721.
     */
    var launchCode = 0
    private var isTaskRunning = false
    /**
     * Set in goToCheckIn from whether an NFC code is pending; apiCheckIsAlreadyCheckIn then
     * chooses between sending that code and opening the camera scanner.
     */
    private var isCheckInByNfc = false
    private var timeZone: String? = null
    /**
     * NFC code taken from ApiData in onResume; cleared when the check-in lookup answers or when a
     * camera scan result arrives.
     */
    private var nfcResult: String? = null
    private var appActivity: MainActivity? = null
    private lateinit var tracker: GPSTracker
    /**
     * Built by onScanQrResponse when the scan lists reserved orders; closeReservationCheckInDialog
     * dismisses it once check-in succeeds.
     */
    var reservedCheckInOrderDialog: ReservedCheckInOrderDialog? = null
    /**
     * Set when a reserved order is picked, so the next apiScanQRCode adds order_id; that call
     * resets it.
     */
    var isReservation = false
    /**
     * Registered while the property is initialised, because the Activity Result API only accepts
     * registration before the fragment is started.
     */
    var gpsResolutionForResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Resumes the flow that found GPS off, now that the user has enabled it.
            when (launchCode) {
                717 -> checkInFunctionality()
                731 -> goToPreOrder()
                720 -> goToBars()
                721 -> goToFoodCourtList()
            }
        } else {
            // Any result other than OK only shows the toast and leaves launchCode as it is.
            Utils.showToastError(requireActivity(), getString(R.string.need_location))
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; any other host makes this cast throw.
        appActivity = (context as MainActivity)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker belongs to MainActivity and is lateinit here, so it is assigned before
        // setListeners lets any tile use it.
        tracker = (requireActivity() as MainActivity).tracker
        // Resets the shared camera flag so a fresh scan starts on the rear camera.
        BaseActivity.isFrontCamera = false
        timeZone = appActivity?.timeZone
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the GPS resolution launcher together with the fragment.
        gpsResolutionForResult.unregister()
    }

    override fun onResume() {
        super.onResume()
        isTaskRunning = false
        // Coming back from the scanner after the user switched cameras, reopens the scanner with
        // the chosen camera and clears the flag so this happens once.
        if (BaseActivity.isCameraSwitched) {
            BaseActivity.isCameraSwitched = false
            startScanner(BaseActivity.isFrontCamera)
        }
        // A pending NFC code is only used when no progress is showing; it is cleared in ApiData
        // first so a later resume cannot start the same check-in twice.
        if (!isProgressVisible() && ApiData.getInstance().nfcResult != null) {
            nfcResult = ApiData.getInstance().nfcResult
            ApiData.getInstance().nfcResult = null
            goToCheckIn()
        }
        // A unique code left in ApiData is sent once as a scan; it is cleared afterwards whether
        // or not it was present.
        if (ApiData.getInstance().uniqueCode != null) {
            apiScanQRCode(null, ApiData.getInstance().uniqueCode)
        }
        ApiData.getInstance().uniqueCode = null
        // Recomputes the cart badge on every resume, since carts can change in other screens.
        setCartNotificationVisibility()
    }

    override fun onActivityResultNew(requestCode: Int, result: ActivityResult) {
        // Only an OK result from the scanner request code is handled; a cancelled scan is ignored.
        if (result.resultCode == Activity.RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            //IntentResult: Data can be null if no barcode was detected
            nfcResult = null
            val resultCode =
                IntentIntegrator.parseActivityResult(
                    IntentIntegrator.REQUEST_CODE,
                    result.resultCode,
                    result.data
                )
            if (resultCode?.contents != null) {
                // The scanned text goes through Utils.getScanCode and is sent as the qr_code
                // field.
                apiScanQRCode(Utils.getScanCode(resultCode.contents), null)
            }
        }
    }


    override fun onRequestPermissionResultNew(
        requestCode: Int,
        isAllGranted: Boolean,
        isAnyDoNotAskEnable: Boolean
    ) {
        // A denied permission does nothing here; a granted one resumes the flow matching its
        // request code.
        if (isAllGranted) {
            if (requestCode == permissionManagerNew.REQUEST_LOCATION_PRE_ORDER) {
                goToPreOrder()
            } else if (requestCode == permissionManagerNew.REQUEST_LOCATION_FOOD_COURT) {
                goToFoodCourtList()
            } else if (requestCode == permissionManagerNew.REQUEST_CODE_CHECKIN) {
                checkInFunctionality()
            }
        }
    }

    private fun setListeners() {
        binding.llBars.setOnClickListener {
            goToBars()
        }
        binding.rlPreOrder.setOnClickListener {
            // The answer comes back to onRequestPermissionResultNew with
            // REQUEST_LOCATION_PRE_ORDER, which calls goToPreOrder.
            permissionManagerNew.askLocationPermission(
                this,
                permissionManagerNew.REQUEST_LOCATION_PRE_ORDER, this
            )
        }
        binding.llFoodCourt.setOnClickListener {
            permissionManagerNew.askLocationPermission(
                this,
                permissionManagerNew.REQUEST_LOCATION_FOOD_COURT, this
            )
        }
        binding.rlScan.setOnClickListener {
            goToCheckIn()
        }
        binding.llNearBy.setOnClickListener {
            goToNearBy()
        }
        binding.rlDeals.setOnClickListener {
            goToDeals()
        }
        binding.rlGiftCards.setOnClickListener {
            appActivity?.goToBuyGiftCard()
        }
        binding.rlSuperMarket.setOnClickListener {
            // Only the module is set here; orderType keeps whatever value a tile set before.
            ApiData.getInstance().activeModule = ActiveModule.RETAIL.key
            openModule(R.id.ivSuperMarket, OrderOnline::class.java, )
        }
        binding.rlHomeDelivery.setOnClickListener {
            ApiData.getInstance().orderType = ORDER_TYPE.DELIVERY.key
            ApiData.getInstance().activeModule = ActiveModule.ONLINE_ORDER.key
            openModule(R.id.ivHomeDelivery, RestaurantListActivity::class.java, )
        }
        binding.rlCart.setOnClickListener {
            // A visible badge means a delivery or takeaway cart exists, so MainActivity gets that
            // cart's module, type and restaurant; otherwise CartDialog is shown and its action
            // opens the nearby list.
            if (binding.ivCartNotification.visibility == View.VISIBLE) {
                (context as MainActivity).localNotificationAction(
                    activeModule,
                    orderType,
                    restId
                )
            } else {
                Utils.showDialog(
                    requireContext(),
                    CartDialog { goToNearBy() })
            }
        }
        binding.rlReservations.setOnClickListener {
            goToReservation()
        }
    }

    private fun goToBars() {
        startActivity(Intent(activity, ComingSoon::class.java))
    }

    private fun goToDeals() {
        ApiData.getInstance().orderType = ORDER_TYPE.DINE_IN.key
        ApiData.getInstance().activeModule = ActiveModule.HAPPY_HOURS.key
        openModule(R.id.ivNearby, NearByActivityNew::class.java, )
    }

    /**
     * Needs internet and then GPS; with both, it waits for a location fix before checking whether
     * the user is already checked in.
     */
    fun checkInFunctionality() {
        if (!Utils.isInternetAvailable(requireContext())) {
            Utils.showToastError(requireContext(), getString(R.string.host_internet))
            return
        }
        if (tracker.isGPSEnabled) {
            showProgress()
            tracker.getCurrentLatLng({ isSuccess, gpsModel ->
                hideProgress()
                if (isSuccess) {
                    apiCheckIsAlreadyCheckIn()
                } else {
                    Utils.showToastError(
                        requireContext(),
                        getString(R.string.locationTimeout)
                    )
                }
            })
        } else {
            // GPS is off: asks the user to enable it, and 717 brings the launcher back here on
            // success.
            launchCode = 717
            permissionManagerNew.showGpsRequestNew(requireContext(), gpsResolutionForResult)
        }
    }

    /**
     * | it will be used as entry point in app
     * | for both QR and NFC
     */
    fun goToCheckIn() {
        // Guest users get a dialog instead of check-in.
        if (UserPreferences.getInstance().isGuestUser) {
            Utils.showGuestUserDialog(activity)
        } else {
            // NFC mode is decided here from the pending code, and the permission check is told
            // which mode is in use; a grant leads to checkInFunctionality.
            isCheckInByNfc = nfcResult != null
            permissionManagerNew.hasCheckInPermissions(
                this,
                isCheckInByNfc,
                permissionManagerNew.REQUEST_CODE_CHECKIN,
                this
            )
        }
    }

    private fun goToReservation() {
        ApiData.getInstance().orderType = ORDER_TYPE.DINE_IN.key
        ApiData.getInstance().activeModule = ActiveModule.RESERVATION.key
        openModule(R.id.ivReservation, RestaurantListActivity::class.java)
    }

    private fun goToNearBy() {
        ApiData.getInstance().orderType = ORDER_TYPE.DINE_IN.key
        ApiData.getInstance().activeModule = ActiveModule.NEAR_BY.key
        openModule(R.id.ivNearby, NearByActivityNew::class.java)
    }

    private fun goToFoodCourtList() {
        if (Utils.isInternetAvailable(requireContext())) {
            // Without GPS, stores 721 and asks the user to enable it; the launcher then re-runs
            // this method.
            if (tracker.isGPSEnabled) {
                showProgress()
                tracker.getCurrentLatLng({ isSuccess, gpsModel ->
                    hideProgress()
                    if (isSuccess) {
                        // The takeaway type and the food-court module are set only after a
                        // location fix succeeds.
                        ApiData.getInstance().orderType = ORDER_TYPE.TAKEAWAY.key
                        ApiData.getInstance().activeModule = ActiveModule.FOOD_COURT.key
                        startActivity(
                            Intent(
                                appActivity,
                                RestaurantListActivity::class.java
                            )
                        )
                    } else {
                        Utils.showToastError(
                            requireContext(),
                            getString(R.string.locationTimeout)
                        )
                    }
                }, true)
            } else {
                launchCode = 721
                permissionManagerNew.showGpsRequestNew(requireContext(), gpsResolutionForResult)
            }
        } else Utils.showToastError(
            requireContext(),
            getString(R.string.host_internet)
        )
    }

    private fun goToPreOrder() {
        if (Utils.isInternetAvailable(requireContext())) {
            if (tracker.isGPSEnabled) {
                showProgress()
                tracker.getCurrentLatLng({ isSuccess, gpsModel ->
                    hideProgress()
                    if (isSuccess) {
                        // The restaurant list opens only from the dialog's callback, which sets
                        // the PRE_ORDER module; orderType is not set here.
                        Utils.showDialog(appActivity, PreorderTypeDialog {
                            ApiData.getInstance().activeModule = ActiveModule.PRE_ORDER.key
                            startActivity(
                                Intent(
                                    appActivity,
                                    RestaurantListActivity::class.java
                                )
                            )
                        })
                    } else {
                        Utils.showToastError(
                            requireContext(),
                            getString(R.string.locationTimeout)
                        )
                    }
                }, true)
            } else {
                launchCode = 731
                permissionManagerNew.showGpsRequestNew(requireContext(), gpsResolutionForResult)
            }
        } else Utils.showToastError(
            requireContext(),
            getString(R.string.host_internet)
        )
    }

    /**
     * With no saved location, the target opens directly only if location permission and GPS are
     * both on; otherwise LocationActivity gets the tile id as moduleType. Example: nearby with
     * nothing saved and GPS off opens LocationActivity with moduleType R.id.ivNearby.
     */
    private fun openModule(type: Int, className: Class<*>) {
        if (!ApiData.getInstance().isAnyLocationSaved()) {
            if (permissionManager.isLocationEnable() && tracker.isGPSEnabled) {
                startActivity(Intent(appActivity, className))
            } else {
                startActivity(
                    Intent(appActivity, LocationActivity::class.java)
                        .putExtra("moduleType", type)
                )
            }
        } else startActivity(Intent(appActivity, className))
    }

    /**
     * Opens the app's ScannerActivity through IntentIntegrator in check-in mode. The result comes
     * back to onActivityResultNew under IntentIntegrator.REQUEST_CODE.
     */
    private fun startScanner(isFrontOn: Boolean) {
        val intentIntegrator =
            IntentIntegrator(activity).setCaptureActivity(ScannerActivity::class.java).addExtra(
                "isCheckIn",
                true
            ).addExtra(
                "SCAN_TYPE",
                2
            )
        // The front camera is requested only when asked for; otherwise IntentIntegrator's default
        // camera is used.
        if (isFrontOn) intentIntegrator.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
        startActivityForResult(
            intentIntegrator.createScanIntent(), IntentIntegrator.REQUEST_CODE,
            this
        )
        // Hides the progress shown by the check-in lookup that led here.
        hideProgress()
    }

    /**
     * Asks the server for the user's details. Success means a table is already held, so menu and
     * table data are stored and CheckInTableNew opens. Failure with a body means no check-in: the
     * dine-in cart is cleared, donation is turned off, and the NFC code is sent or the scanner
     * opens.
     */
    private fun apiCheckIsAlreadyCheckIn() {
        showProgress()
        // The server's messages and loader are turned off, so this fragment shows its own progress
        // and toasts.
        ApiCalls.getInstance(activity).setEnableMsg(false).setEnableLoader(false)
            .apiCall(RestClient.get().getUserDetails(AppController.getInstance().fields),
                object : CallbackOnResponse<Any> {
                    override fun onApiResponse(isSuccess: Boolean, body: Any?) {

                        try {
                            if (isSuccess) {
                                val response = body as PostResponse
                                // In NFC mode, warns when the tapped code differs (ignoring case)
                                // from the qrCode the server returns; the flow still continues to
                                // the table screen.
                                if (isCheckInByNfc && response.data?.qrCode != null && response.data.qrCode.equals(
                                        nfcResult,
                                        ignoreCase = true
                                    ).not()
                                ) {
                                    Utils.showToastWarning(
                                        requireContext(),
                                        getString(R.string.nfcCodeNotMatchedAlert)
                                    )
                                }
                                ApiData.getInstance().scanRequest = false
                                ApiData.getInstance().checkedIn = true
                                ApiData.getInstance().menu = response.menuData
                                ApiData.getInstance().imageBasePath =
                                    response.menuData?.imageBasePath
                                ApiData.getInstance().logoImgBasePath = response.imageBasePath
                                // A success without table data shows no_data_found and stops here,
                                // clearing the NFC code itself because the return skips the clear
                                // at the end.
                                if (response.data == null) {
                                    Utils.showToastError(
                                        requireContext(),
                                        getString(R.string.no_data_found)
                                    )
                                    hideProgress()
                                    nfcResult = null
                                    return
                                } else {
                                    ApiData.getInstance().tableData = response.data
                                    startActivity(
                                        Intent(
                                            activity,
                                            CheckInTableNew::class.java
                                        )
                                    )
                                    hideProgress()
                                }
                            } else {
                                if (body != null) {
                                    ApiData.getInstance().checkedIn = false
                                    DatabaseHost.getInstance()
                                        .deleteCartData(ORDER_TYPE.DINE_IN.key)
                                    UserPreferences.getInstance().setIsDonationActive(false)
                                    // The pending NFC code is sent as the qr_code; without one the
                                    // camera scanner opens.
                                    if (isCheckInByNfc) apiScanQRCode(nfcResult, null) else {
                                        startScanner(false)
                                    }
                                } else {
                                    isTaskRunning = false
                                    hideProgress()
                                }
                            }
                            // Clears the NFC code so the next goToCheckIn defaults to the camera
                            // unless a new code arrives.
                            nfcResult = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hideProgress()
                            Toast.makeText(
                                appActivity,
                                "${e.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
    }

    private fun apiScanQRCode(qrCode: String?, uniqueCode: String?) {
        // Needs at least one code, and a tracker latitude other than 0.0, before anything is sent.
        if (qrCode == null && uniqueCode == null) return
        else if (tracker.latitude == 0.0) {
            Utils.showToastWarning(
                activity,
                getString(R.string.currentLocationNotFetchedAlert)
            )
            return
        }
        val fields = AppController.getInstance().fields
        // Chooses the field key from which code is present; if both are given, only qr_code is
        // sent.
        fields[if (qrCode != null) "qr_code" else "unique_code"] = qrCode ?: uniqueCode
        fields["latitude"] = "${tracker.getLatitude()}"
        fields["longtitude"] = "${tracker.getLongitude()}"
        fields["longitude"] = "${tracker.getLongitude()}"
        fields["timezone"] = "$timeZone"
        fields["date"] = DateTimeUtil.getCurrentDate()
        if (isReservation) {
            // Adds the picked reservation's order_id from ApiData; the flag is reset at once, so
            // only this request carries it.
            fields["order_id"]=Utils.getInt(ApiData.getInstance().orderId).toString()
            isReservation = false
        }
        showProgress()
        // The reply goes to onScanQrResponse with the same codes, so picking a reservation can
        // resend the same scan.
        ApiCalls.getInstance(requireActivity()).setEnableMsg(false).setEnableLoader(false)
            .apiCall(
                RestClient.get().scanQRCode(fields)
            ) { isSuccess, body ->
                onScanQrResponse(this, qrCode, uniqueCode, isSuccess, body)
            }
    }

    private fun closeReservationCheckInDialog() {
        // Dismisses the reservation dialog only if it is showing, then opens the welcome screen.
        reservedCheckInOrderDialog?.let {
            if (it.isVisible) it.dismiss()
        }
        startActivity(Intent(activity, CheckInWelcome::class.java))
    }

    private fun selectOrderTypeForRestScan(scannedRestData: ListResponse?) {
        // Null data means the code matched no restaurant; otherwise a pre-order type dialog for
        // that restaurant opens OrderOnlineDetailLocal with rectScan set.
        if (scannedRestData == null) {
            Utils.showToastError(requireContext(), getString(R.string.invalidQrCode))
        } else {
            Utils.showDialog(appActivity, PreorderTypeDialog(scannedRestData) {
                ApiData.getInstance().activeModule = ActiveModule.PRE_ORDER.key
                ApiData.getInstance().restaurantId = scannedRestData.restaurantId
                startActivity(
                    Intent(
                        activity,
                        OrderOnlineDetailLocal::class.java
                    ).putExtra(
                        "rectScan", true
                    )
                )
            })
        }
    }


    companion object {
        /**
         * Takes the fragment as a parameter and sends the scan reply down the first branch that
         * matches. A coronaChecklist that Utils.getDouble reads as 1.0 opens the checklist even
         * when reservations exist. A non-empty reservation list opens the picker, and a tableId
         * completes check-in. Anything else is treated as a restaurant for pre-order.
         */
        fun onScanQrResponse(
            fragment: HomeFragment,
            qrCode: String?,
            uniqueCode: String?,
            isSuccess: Boolean,
            body: Any?
        ) {
            try {
                // The body is converted before isSuccess is checked, so a failed reply can still
                // supply its message.
                val response =
                    Utils.convertModelClass(body, ResponseType.POST) as PostResponse
                if (isSuccess) {
                    if (Utils.getDouble(response.coronaChecklist) == 1.0) {
                        ApiData.getInstance().restaurantId = response.restaurantId
                        // The whole response is sent to the checklist screen as JSON, with the
                        // restaurant id saved in ApiData.
                        fragment.startActivity(
                            Intent(
                                fragment.requireActivity(),
                                CovidCheckListActivity::class.java
                            )
                                .putExtra(
                                    "check_list",
                                    Gson().toJson(response)
                                )
                        )
                    } else if (response.preOrderReservationList.isNotEmpty()) {
                        ApiData.getInstance().currencyType = response.currencyType
                        fragment.reservedCheckInOrderDialog = ReservedCheckInOrderDialog(
                            response.preOrderReservationList
                        ) {
                            // Stores the picked order id and rescans with isReservation set, so
                            // the next request carries order_id.
                            ApiData.getInstance().orderId = it as String
                            fragment.isReservation = true
                            fragment.apiScanQRCode(qrCode, uniqueCode)
                        }
                        Utils.showDialog(
                            fragment.requireContext(),
                            fragment.reservedCheckInOrderDialog)
                    } else if (response.data != null && Utils.isNotEmpty(response.data.tableId)) {
                        // Stores the check-in state, menu, image paths and table data before
                        // leaving through closeReservationCheckInDialog.
                        ApiData.getInstance().checkedIn = true
                        ApiData.getInstance().menu = response.menuData
                        ApiData.getInstance().imageBasePath =
                            response.menuData.imageBasePath
                        ApiData.getInstance().logoImgBasePath = response.imageBasePath
                        ApiData.getInstance().tableData = response.data
                        fragment.isReservation = false
                        fragment.closeReservationCheckInDialog()
                    } else fragment.selectOrderTypeForRestScan(response.data)
                } else body?.let {
                    Utils.showInfo(fragment.activity, response.message, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    fragment.appActivity,
                    "${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs after every branch, including a caught exception.
            fragment.hideProgress()
        }
    }


    private fun setCartNotificationVisibility() {
        // The badge starts hidden and stays hidden for guests; it becomes visible only when the
        // stored delivery or takeaway cart list is non-empty.
        binding.ivCartNotification.visibility = View.GONE
        if (UserPreferences.getInstance().isGuestUser)
            return
        DatabaseHost.getInstance().getDeliveryTakeawayCartList {
            if (it != null) {
                try {
                    val list = it as List<*>
                    (context as Activity).runOnUiThread {
                        if (list.isNotEmpty()) {
                            binding.ivCartNotification.visibility = View.VISIBLE
                            // The first cart entry supplies the module, order type and restaurant
                            // that the cart button passes on.
                            activeModule = (list.first() as CartEntity).activeModule
                            orderType = (list.first() as CartEntity).orderType
                            restId = (list.first() as CartEntity).restaurantId
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
