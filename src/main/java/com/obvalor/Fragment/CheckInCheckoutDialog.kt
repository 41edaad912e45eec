/*
 * Runs the payment step of a dine-in check-in order as a dialog. It works out what the guest owes
 * from the cart subtotal and tax, tip, optional donation, coupon, discount and earlier payments,
 * then takes off gift cards, wallet balance or a partial amount, and adds a transaction fee. Every
 * change funnels into calculateGrandTotal, which runs setGiftCardValue, setWalletValue,
 * calculateServiceCharges and refreshGrandValues in that order, because each step reads the value
 * the one before it set. Tip and donation changes go to the server first, and the returned cart
 * (kept in the ApiData singleton) replaces cartData before totals are redrawn. payOrder starts the
 * checkout branches only once that update has succeeded, and they end in calls made on the host
 * CheckInTableNew activity.
 */
package com.obvalor.Fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.obvalor.Activity.CheckInTableNew
import com.obvalor.Activity.MyGiftCardsActivity
import com.obvalor.Activity.OrganizationListActivity
import com.obvalor.Activity.WalletPinDialog
import com.obvalor.Adapters.AdapterAppliedGiftCards
import com.obvalor.CallbackListener.CallbackRefresh
import com.obvalor.Enums.ORDER_TYPE
import com.obvalor.Helper.FirebaseEvents
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.ApiData
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.DetailResponse
import com.obvalor.Response.ListResponse
import com.obvalor.Response.PostResponse
import com.obvalor.Utilites.AppController
import com.obvalor.Utilites.UserPreferences
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.DialogCheckInCheckoutBinding
import java.util.Locale
import kotlin.math.max

/**
 * Dialog fragment that handles its own clicks through onClick; all money fields below are plain
 * doubles in the currency held by ApiData and are recomputed rather than stored by the server
 * until a request is made.
 */
class CheckInCheckoutDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Becomes true once the wallet PIN dialog calls back; nothing in this class sets it back to
     * false, so the PIN is asked at most once while this instance lives.
     */
    var isAuthenticateWalletUser: Boolean = false
    /**
     * Kept so authenticateWalletUser can skip opening a second PIN dialog while one is still
     * visible.
     */
    private var walletPinDialog: WalletPinDialog? = null
    var donationTermsDialog: DonationTermsDialog? = null
    var applyCouponDialog: ApplyCouponDialog? = null
    lateinit var binding: DialogCheckInCheckoutBinding
    var selectPaymentDialog: SelectPaymentDialog? = null

    /**
     * Null until the user picks a method or setPresetPaymentMethod matches the saved one;
     * apiGetPaymentMethods resets it to null before every reload.
     */
    var selectedPaymentMethod: ListResponse? = null
    /**
     * First entry of walletList, set in setPresetPaymentMethod; its balance also feeds
     * walletBalance.
     */
    private var userWalletData: ListResponse? = null
    /**
     * Amount owed before gift cards, wallet or partial payment: cartAmount + tip + checked
     * donation − couponAmount − discountCost − amount already paid, as set by calculateGrandTotal.
     */
    private var totalPayment = 0.0
    /**
     * Zero means no partial payment; any positive value replaces totalPayment in
     * calculatedTotalPayment and switches payment loading to the online-only endpoint.
     */
    private var partialAmount = 0.0
    private var couponId = ""
    private var couponAmount = 0.0
    private var discountCost = 0.0
    /**
     * Wallet money available, taken from userWalletData; it only reduces pendingAmount while
     * cbWallet is checked.
     */
    private var walletBalance = 0.0
    /**
     * Sum of the balance of every card in giftCardList, set in setGiftCardValue; it is the full
     * balance, not capped at the amount owed.
     */
    private var giftCardCost = 0.0
    /**
     * Transaction fee for the current pending amount, recalculated in calculateServiceCharges from
     * the two fee fields below.
     */
    private var serviceCharges = 0.0
    /**
     * Fee values come from the selected payment method and are cleared to zero whenever payment
     * methods are reloaded.
     */
    private var transactionFixedFee = 0.0
    private var transactionPercentFee = 0.0
    private var currency: String? = null
    /**
     * Subtotal plus tax of the cart; tip, donation and reductions are applied on top of it in
     * calculateGrandTotal.
     */
    private var cartAmount = 0.0
    /**
     * Each entry is a group whose own paymentMethodList holds the selectable methods, as
     * setPresetPaymentMethod walks it.
     */
    var paymentMethodList: MutableList<ListResponse> = ArrayList()
    private var walletList: List<ListResponse> = ArrayList()

    /**
     * Assigned in init and replaced after server replies, so it always reflects the cart last
     * stored in ApiData or returned by an organization change.
     */
    lateinit var cartData: DetailResponse
    var giftCardList: List<ListResponse> = ArrayList()
    var adapterGiftCards: AdapterAppliedGiftCards? = null
    /**
     * Taken from the gift card adapter after each rebuild; its id and appliedGiftCost pairs are
     * sent with both payment requests.
     */
    var appliedGiftList: List<ListResponse> = ArrayList()


    /**
     * Tip as a money amount, used in totals; tipValue below is what is sent to the server.
     */
    private var tip: Double = 0.0
    /**
     * 0 none, 1 percentage button, 2 fixed-amount button, 3 custom text, as setTotalAmount assigns
     * it.
     */
    private var tipType: Int = 0
    /**
     * For percentage tips this holds the percentage itself (the button tag); for fixed and custom
     * tips it equals tip.
     */
    private var tipValue: Double = 0.0
    private var donation: Double = 0.0


    /**
     * True only after the latest tip/donation update succeeded; cleared before each new update so
     * payOrder resends instead of checking out on stale totals.
     */
    private var isSuccess: Boolean = false
    /**
     * Set by payOrder so that the pending tip/donation response continues into checkoutProceed;
     * tip and donation changes clear it so their updates only refresh totals.
     */
    private var isEnableProceed: Boolean = false
    /**
     * True while a tip/donation request is in flight; payOrder then only shows progress and leaves
     * the continuation to the response handler.
     */
    private var isApiRunning: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before init and setListener run, since both read and wire its
        // views.
        binding = DialogCheckInCheckoutBinding.inflate(inflater, container, false)

        binding.includeAppbar.tvTitle.text = getString(R.string.payment)
        // The terms text is styled bold once here; later updates do not touch it.
        Utils.setTextStyleBold(binding.tvTermConditions)

        init()
        setListener()

        return binding.root
    }

    /**
     * Loads the cart from ApiData, hides the optional sections, wires the custom tip field, then
     * restores tip and donation, which each send a tip/donation update, before drawing totals and
     * fetching payment methods quietly.
     */
    fun init() {
        // The paid-balance row starts hidden; calculateGrandTotal only ever turns it on, when an
        // earlier payment exists.
        binding.rlPaidBalance.visibility = View.GONE

        // Card numbers are forced to upper case both by keyboard type and by the AllCaps filter,
        // so pasted text is capitalised too.
        binding.etCardNo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.etCardNo.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        cartData = ApiData.getInstance().cartData
        giftCardList = cartData.getGiftCardList()
        currency = ApiData.getInstance().currencyType
        // Example: subtotal "20.00" and tax "1.60" give cartAmount 21.6.
        cartAmount = Utils.getDouble(cartData.subtotal) + Utils.getDouble(cartData.taxTotal)
        // Seed value only; calculateGrandTotal overwrites it with tip, donation and reductions
        // applied.
        totalPayment = cartAmount

        binding.tvCurrency.text = currency
        setCouponValues()
        hideLoader()
        binding.rlPartialAmount.visibility = View.GONE

        binding.clDonation.visibility = View.GONE
        binding.rlWallet.visibility = View.GONE
        binding.btnPartial.visibility = View.GONE
        binding.groupGiftCard.visibility = View.GONE

        // Any non-empty text, or empty text while the custom button is chosen, is treated as a
        // custom tip via setTotalAmount(null), which sends it to the server without a loader. The
        // setText("") inside setTotalAmount re-enters here, and does so with rbCustom checked when
        // that button was pressed.
        binding.etTip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etTip.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    setTotalAmount(null)
                } else if (binding.rbCustom.isChecked) setTotalAmount(null)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Tip and donation are restored before the first total, and apiGetPaymentMethods(true)
        // loads methods without opening the selector.
        initTipValues()
        setDonationValues()
        calculateGrandTotal()
        apiGetPaymentMethods(true)
        // The begin-checkout analytics event carries cartAmount, i.e. subtotal plus tax without
        // tip, donation or reductions.
        FirebaseEvents.getInstance(activity)
            .saveEventBeginCheckout(cartAmount)
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; it receives the organization picked in
     * OrganizationListActivity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            // The "from" extra carries the chosen organization as JSON, which Gson turns back into
            // a ListResponse.
            val from = data?.getStringExtra("from")
            Log.d("AppLog", "result $from")
            val org = Gson().fromJson(
                from,
                ListResponse::class.java
            )
            // The host activity's fields map is reused and only organization_id is changed before
            // it is sent.
            val fields = (requireActivity() as CheckInTableNew).fields
            fields["organization_id"] = org.id
            apiUpdateOrganization(fields)
        }
    }

    /**
     * Receives clicks from every view registered in setListener except cbWallet and btnPartial,
     * which have their own lambdas.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cbDonation -> cbDonation()
            R.id.ivChangeOrg, R.id.tvChangeOrganization -> changeOrganization()
            R.id.ivInfo, R.id.tvTermConditions -> showDonationDialog()
            // Each tip button passes itself, so setTotalAmount can read its id and tag.
            R.id.rb1, R.id.rb2, R.id.rb4, R.id.rb5, R.id.rbCustom, R.id.rbNone -> setTotalAmount(
                v as RadioButton
            )

            // Setting the partial amount to zero also reloads all payment methods, not only online
            // ones, before totals are redrawn.
            R.id.tvRemovePartial -> {
                setPartialValues(0.0)
                calculateGrandTotal()
            }

            // Wallet row taps only redraw totals; whether wallet money is used is read from
            // cbWallet inside calculateGrandTotal.
            R.id.rlWallet, R.id.tvPayViaWallet, R.id.tvWalletBalance -> calculateGrandTotal()
            R.id.btnSubmit -> payOrder()
            R.id.rlSelectPayment -> showPaymentMethods()
            R.id.tvApplyCoupon, R.id.tvCouponCode -> applyCode()
            R.id.tvMyGiftCards -> showMyGiftCards()
            R.id.imgBack -> dialog?.dismiss()
            R.id.ivApplyGiftCard, R.id.tvGiftCardTxt, R.id.ivGiftCard -> showGiftCardForm()
            R.id.btnApplyGiftCard -> applyGiftCard()
        }
    }

    /**
     * Three paths: while a tip/donation update is running, show progress and let its response call
     * checkoutProceed; if the last update did not succeed, resend it with a loader and continue
     * from its response; otherwise check out at once.
     */
    fun payOrder() {
        isEnableProceed = true
        if (isApiRunning) {
            showProgress()
        } else {
            if (!isSuccess) {
                apiUpdateTipDonation(true)
            } else {
                checkoutProceed()
            }
        }
    }

    /**
     * Clears the current selection and fees first so the totals show no fee until a method is
     * chosen again. isBackground is true from init, false after changes, and null when the user
     * opens the selector with an empty list, which makes the response open it.
     */
    private fun apiGetPaymentMethods(isBackground: Boolean?) {
        binding.rlTransactionFee.visibility = View.GONE
        paymentMethodList.clear()
        selectedPaymentMethod = null
        transactionFixedFee = 0.0
        transactionPercentFee = 0.0
        calculateGrandTotal()
        binding.tvSelectedPayment.text = getString(R.string.select_payment_option)
        binding.ivPayment.setImageResource(R.drawable.ic_credit_card)
        val data = HashMap<String, String>()
        data["country_id"] = ApiData.getInstance().countryId
        data["restaurant_id"] = ApiData.getInstance().restaurantId
        data["delivery_type"] = ORDER_TYPE.DINE_IN.key
        data["coupon_id"] = Utils.getString(couponId)
        data["wallet"] = "1"

        // With a partial amount set only the online method endpoint is queried.
        val paymentMethodsCall =
            if (isPartialAdded()) RestClient.get().getOnlinePaymentMethods(data)
            else RestClient.get().getPaymentMethods(data)
        // The shared loader is off; hideLoader in the response handler hides this dialog's own
        // loader.
        ApiCalls.getInstance(this).setEnableLoader(false)
            .apiCall(paymentMethodsCall) { success, response ->
                handleGetPaymentMethodsResponse(isBackground, success, response)
            }
    }

    /**
     * Applies a card when giftCard is null and removes it when given, sending its id as
     * remove_giftcard; code and pin are read from the form in both cases.
     */
    private fun apiCheckGiftCardBalance(giftCard: ListResponse?) {
        val data = HashMap<String, String>()
        data["order_id"] = ApiData.getInstance().orderId
        data["code"] = binding.etCardNo.text.toString()
        data["pin"] = binding.etPinNo.text.toString()
        if (giftCard != null) {
            data["remove_giftcard"] = giftCard.id
        }
        data["restaurant_id"] = ApiData.getInstance().restaurantId

        val giftCardBalanceCall = RestClient.get().checkDineInGiftCardBalance(data)
        ApiCalls.getInstance(activity)
            .apiCall(giftCardBalanceCall) { success, response ->
                handleCheckGiftCardBalanceResponse(giftCard, success, response)
            }
    }

    private fun apiUpdateOrganization(data: Map<String, String>) {
        ApiCalls.getInstance(this)
            .apiCall(
                RestClient.get().setDefaultOrganization(data)
            ) { success, response -> handleUpdateOrganizationResponse(success, response) }
    }

    /**
     * Sends tip and donation for the order. isSuccess is cleared first so payOrder cannot check
     * out while this is pending; organization and donation are sent only when the cart has a
     * donation entry, using the first one.
     */
    private fun apiUpdateTipDonation(isShowLoader: Boolean) {
        try {
            this.isSuccess = false
            Log.e("calculatedTip Send", " " + tip + " " + tipType)
            val data: HashMap<String, String?> = HashMap()
            data["order_id"] = ApiData.getInstance().orderId
            // Example: tipValue 10.0 is sent as "10.0"; tipType 1 as "1".
            data["tip"] = "" + tipValue
            data["tip_type"] = "" + tipType
            if (cartData.getDonationList() != null && cartData.getDonationList().size > 0) {
                data["organization_id"] =
                    cartData.getDonationList().get(0).id
                data["donation_amount"] = "" + donation
            }

            // Flag is raised before the call so payOrder can tell a request is in flight; the
            // response handler or the catch clears it.
            isApiRunning = true
            if (isShowLoader) showLoader()
            ApiCalls.getInstance(this).setEnableLoader(isShowLoader)
                .apiCall(
                    RestClient.get()
                        .updateTipDonation(data)
                ) { success, response -> handleUpdateTipDonationResponse(success, response) }
        } catch (e: Exception) {
            isApiRunning = false
        }
        hideLoader()
    }

    /**
     * couponStatus 0 means the coupon is not applied yet, so it is sent as "id" with its
     * discount_type to the apply endpoint; any other status sends "coupon_id" to the remove
     * endpoint.
     */
    private fun applyCouponCode(couponData: ListResponse) {
        val tableData = (requireActivity() as CheckInTableNew).tableData
        val isApply = Utils.getInt(couponData.couponStatus) == 0
        val id = Utils.getString(couponData.id)
        // couponId is updated before the request, so a later payment-method reload uses it even if
        // the server rejects the change.
        couponId = id
        val data: HashMap<String, String?> = HashMap()
        data[if (isApply) "id" else "coupon_id"] = couponId

        data["restaurant_id"] = ApiData.getInstance().restaurantId
        data["delivery_type"] = ApiData.getInstance().orderType
        // A mergedTablesId of "0" means the table is not merged, so the table's own id is sent;
        // otherwise the merged id is.
        data["table_id"] = if (tableData.mergedTablesId == "0") tableData.tableId
        else tableData.mergedTablesId
        data["order_id"] = ApiData.getInstance().orderId
        if (isApply) data["discount_type"] = couponData.discountType
        // The loader stays up until handleApplyCouponResponse hides it.
        showLoader()
        val call =
            if (isApply) RestClient.get().applyCoupon(data)
            else RestClient.get().removeCoupon(data)
        ApiCalls.getInstance(this).setEnableLoader(false)
            .apiCall(call) { success, response -> handleApplyCouponResponse(success, response) }
    }

    /**
     * Chooses how to finish after the tip/donation update. The minimum-order check applies only
     * when something is owed and a minimum is set, comparing it with cartAmount + tip; e.g.
     * minimum 25, cart 20 and tip 3 gives 23, so the host's apiService("1") runs instead.
     */
    private fun checkoutProceed() {
        val minimumOrderAmount =
            Utils.getDouble(ApiData.getInstance().tableData.minimumOrderAmount)
        if (totalPayment > 0 && minimumOrderAmount != 0.0) {
            if (minimumOrderAmount > cartAmount + tip) {
                (requireActivity() as CheckInTableNew).apiService("1")
                return
            }
        }
        val paymentMethod = selectedPaymentMethod
        // When gift cards or wallet cover everything, payment is sent with method and gateway "0",
        // which handlePayOrderPaymentResponse treats as needing no web view.
        if (pendingAmount <= 0) {
            apiPayOrderPayment("0", "0")
        } else if (paymentMethod == null) {
            Utils.showToastWarning(
                activity, getString(
                    R.string.validationPaymentMethod
                )
            )
        } else {
            // A disabled method ends checkout without a message.
            if (Utils.getInt(paymentMethod.disabled) == 1) {
                return
            }
            // Online methods go through apiPayOrderPayment, whose response opens the host's web
            // view.
            if (paymentMethod.online != null && paymentMethod.online) {
                apiPayOrderPayment(paymentMethod.id, paymentMethod.paymentGatewayId)
                return
            }

            // Offline methods map to a request code for apiService: "5" when paymentType is "cod"
            // in any case, "6" for any other type.
            if (paymentMethod.paymentType != null) {
                apiService(
                    if (paymentMethod.paymentType.equals(
                            "cod",
                            ignoreCase = true
                        )
                    ) "5" else "6"
                )
            } else {
                Utils.showToastInfo(
                    activity, getString(
                        R.string.paymentTypeReturnEmpty
                    )
                )
            }
        }
    }

    /**
     * Sends the order and restaurant ids through the AppController fields map; the response shows
     * status dialog 2 on success.
     */
    fun apiFinalizeDinInOrder() {
        val fields = AppController.getInstance().fields
        fields["order_id"] = ApiData.getInstance().orderId
        fields["restaurant_id"] = ApiData.getInstance().restaurantId
        ApiCalls.getInstance(this)
            .apiCall(RestClient.get().finalizeDineInOrder(fields)) { success, response ->
                handleFinalizeDineInOrderResponse(success, response)
            }
    }

    /**
     * If money is still owed after gift cards and the wallet is ticked but not yet unlocked, the
     * PIN dialog is shown and this same call is repeated from its callback after the flag is set.
     */
    fun apiPayOrderPayment(methodId: String?, gatewayId: String?) {
        if (calculatedTotalPayment - giftCardCost > 0.0 && binding.cbWallet.isChecked && !isAuthenticateWalletUser) {
            authenticateWalletUser(CallbackRefresh<Any> {
                isAuthenticateWalletUser = true
                apiPayOrderPayment(methodId, gatewayId)
            })
            return
        }
        val fields = AppController.getInstance().fields
        fields["order_id"] = ApiData.getInstance().orderId
        fields["restaurant_id"] = ApiData.getInstance().restaurantId
        // The partial amount is passed through its string form and back; 0.0 is sent when no
        // partial is set.
        fields["partial_payment"] = Utils.getDouble(partialAmount.toString()).toString()
        if (calculatedTotalPayment - giftCardCost > 0.0 && binding.cbWallet.isChecked) {
            if (userWalletData != null) {
                fields["wallet_id"] = "" + userWalletData!!.walletId
                // wallet_amount is the text setWalletValue put in tvPayViaWallet, sent as it
                // stands.
                fields["wallet_amount"] = binding.tvPayViaWallet.text.toString()
            }
        }
        fields["payment_method_id"] = methodId
        fields["payment_gateway_id"] = gatewayId
        // Example: two applied cards produce gift_card_id[0][id], gift_card_id[0][amount],
        // gift_card_id[1][id] and gift_card_id[1][amount].
        for (i in appliedGiftList.indices) {
            fields["gift_card_id[$i][id]"] = "" + appliedGiftList[i].id
            fields["gift_card_id[$i][amount]"] = "" + appliedGiftList[i].appliedGiftCost
        }
        ApiCalls.getInstance(this)
            .apiCall(RestClient.get().payOrderPayment(fields)) { success, response ->
                handlePayOrderPaymentResponse(methodId, success, response)
            }
    }

    /**
     * Finishes an offline payment. It refuses while the donation box is ticked, and its wallet
     * check uses totalPayment, so a partial amount does not change it; the PIN retry works as in
     * apiPayOrderPayment.
     */
    fun apiService(payType: String?) {
        if (binding.cbDonation.isChecked) {
            Utils.showToastWarning(requireContext(), getString(R.string.donationInstruction))
            return
        }
        if (totalPayment - giftCardCost > 0.0 && binding.cbWallet.isChecked && !isAuthenticateWalletUser) {
            authenticateWalletUser(CallbackRefresh<Any> {
                isAuthenticateWalletUser = true
                apiService(payType)
            })
            return
        }
        val fields = AppController.getInstance().fields
        fields["table_id"] = (requireActivity() as CheckInTableNew).tableData.tableId
        fields["order_id"] = ApiData.getInstance().orderId
        fields["restaurant_id"] = ApiData.getInstance().restaurantId
        if (totalPayment - giftCardCost > 0.0 && binding.cbWallet.isChecked) {
            if (userWalletData != null) {
                fields["wallet_id"] = "" + userWalletData!!.walletId
                fields["wallet_amount"] = binding.tvPayViaWallet.text.toString()
            }
        }
        // payType is the request code chosen in checkoutProceed.
        fields["request"] = payType
        for (i in appliedGiftList.indices) {
            fields["gift_card_id[$i][id]"] = "" + appliedGiftList[i].id
            fields["gift_card_id[$i][amount]"] = "" + appliedGiftList[i].appliedGiftCost
        }
        ApiCalls.getInstance(this)
            .apiCall(RestClient.get().service(fields)) { success, response ->
                handleApiServiceResponse(success, response)
            }
    }

    /**
     * Reads the checkbox after the click: a ticked box takes the first donation entry's price, an
     * unticked one zero. Totals change only when the server reply reaches refreshGiftCards; an
     * empty donation list throws here and is shown as an error toast.
     */
    fun cbDonation() {
        try {
            this.isSuccess = false
            this.donation =
                if (binding.cbDonation.isChecked) Utils.getDouble((cartData.getDonationList()
                    .get(0) as ListResponse).price)
                else 0.0
            // Cleared so this update only refreshes totals and does not run checkout.
            isEnableProceed = false
            apiUpdateTipDonation(true)
        } catch (e: Exception) {
            Utils.showToastError(activity, e.message)
        }
    }

    /**
     * The chosen organization comes back through resultLauncher, which sends it to the server.
     */
    fun changeOrganization() {
        val intent = Intent(activity, OrganizationListActivity::class.java)
        intent.putExtra("from", "checkIn")
        resultLauncher.launch(intent)
    }

    /**
     * Opens the PIN dialog unless one is already visible; the callback is only run by that dialog
     * on success.
     */
    fun authenticateWalletUser(callbackOnRefresh: CallbackRefresh<*>?) {
        if (walletPinDialog != null && walletPinDialog!!.isVisible) {
            return
        }
        walletPinDialog = WalletPinDialog(callbackOnRefresh)
        Utils.showDialog(activity, walletPinDialog)
    }

    /**
     * A visible coupon dialog is dismissed and replaced; a null selection is ignored, any other is
     * applied or removed by applyCouponCode.
     */
    fun applyCode() {
        if (applyCouponDialog != null && applyCouponDialog!!.isVisible) {
            applyCouponDialog!!.dismiss()
        }
        applyCouponDialog = ApplyCouponDialog({ data ->
            if (data != null) {
                applyCouponCode(data as ListResponse)
            }
        })
        applyCouponDialog!!.show(parentFragmentManager, applyCouponDialog!!.tag)
    }

    /**
     * Rereads the cart that a response handler stored in ApiData and redraws all totals from it.
     */
    private fun refreshGiftCards() {
        this.cartData = ApiData.getInstance().cartData
        giftCardList = cartData.getGiftCardList()
        calculateGrandTotal()
    }

    /**
     * Checks, in order: no partial amount, something still owed, the code not already applied,
     * card number and pin both entered; only then asks the server to apply the card.
     */
    fun applyGiftCard() {
        if (isPartialAdded()) {
            Utils.showToastWarning(
                activity, getString(
                    R.string.validationGiftWalletWithPartial
                )
            )
            return
        }

        if (pendingAmount <= 0) {
            Utils.showToastWarning(
                activity, getString(
                    R.string.giftCardValidation
                )
            )
            return
        }

        if (isGiftCardApplied()) {
            Utils.showToastWarning(
                activity,
                getString(R.string.giftCardAppliedValidation)
            )
            return
        }

        if (binding.etCardNo.text.toString().trim { it <= ' ' }.isEmpty()) {
            Utils.showToastWarning(
                activity, getString(
                    R.string.cardNumberValidation
                )
            )
            return
        }

        if (binding.etPinNo.text.toString().trim { it <= ' ' }.isEmpty()) {
            Utils.showToastWarning(
                activity, getString(
                    R.string.pinNumberValidation
                )
            )
            return
        }
        apiCheckGiftCardBalance(null)
    }

    /**
     * Case-insensitive match of the trimmed input against each applied card; e.g. input " abc1 "
     * matches code "ABC1".
     */
    private fun isGiftCardApplied(): Boolean {
        for (giftCardData in giftCardList) {
            if (giftCardData
                    .code.equals(binding.etCardNo.text.toString().trim { it <= ' ' }, ignoreCase = true)
            ) {
                return true
            }
        }
        return false
    }


    /**
     * The launcher is unregistered with the view, so results arriving after that are not delivered
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resultLauncher.unregister()
    }

    /**
     * Sums every card balance into giftCardCost, e.g. balances 10 and 15 give 25, then rebuilds
     * the adapter with the amount owed. Its remove callback finds the card by code and asks the
     * server to remove it.
     */
    private fun setGiftCardValue() {
        giftCardCost = 0.0
        for (giftCardData in giftCardList) {
            giftCardCost += Utils.getDouble(giftCardData.balance)
        }
        adapterGiftCards = AdapterAppliedGiftCards(
            activity, calculatedTotalPayment, giftCardList
        ) { data: Any ->
            val giftCardData = data as ListResponse
            for (i in giftCardList.indices) {
                if (giftCardList[i].code.equals(giftCardData.code, ignoreCase = true)) {
                    apiCheckGiftCardBalance(giftCardList[i])
                }
            }
        }
        binding.rvAppliedGiftCard.adapter = adapterGiftCards
        // appliedGiftList is read from the new adapter right after it is built, so it follows the
        // latest total.
        appliedGiftList = adapterGiftCards!!.appliedGiftCards
    }

    /**
     * The listener is registered statically after starting the activity; a picked card only fills
     * the code and pin fields, and the user still has to press apply.
     */
    fun showMyGiftCards() {
        startActivity(Intent(activity, MyGiftCardsActivity::class.java))
        MyGiftCardsActivity.setUpListener { data: Any? ->
            if (data != null) {
                binding.etCardNo.setText((data as ListResponse).code)
                binding.etPinNo.setText(data.pin)
            }
        }
    }

    /**
     * Reads coupon id, amount and discount from cartData; the rows are made visible when
     * hideCoupon or hideDiscount is true, that is when a coupon code exists or the discount is
     * above zero.
     */
    @SuppressLint("SetTextI18n")
    private fun setCouponValues() {
        val couponCode = Utils.getString(cartData.couponCode)
        couponId = Utils.getString(cartData.couponId)
        this.couponAmount = cartData.couponAmount
        this.discountCost = Utils.getDouble(cartData.discountAmount).toDouble()
        val hideCoupon = couponCode.isNotEmpty()
        val hideDiscount = Utils.getDouble(cartData.discountAmount) > 0
        binding.rlCouponDiscount.visibility = if (hideCoupon) View.VISIBLE else View.GONE
        binding.rlDiscount.visibility = if (hideDiscount) View.VISIBLE else View.GONE
        binding.tvCouponAmount.visibility = if (hideCoupon) View.VISIBLE else View.GONE
        binding.tvApplyCoupon.text = Utils.getString(
            if (hideCoupon) getString(R.string.edit)
            else getString(R.string.apply)
        )
        binding.tvCouponCode.text = Utils.getString(
            if (hideCoupon) couponCode.uppercase(Locale.getDefault())
            else getString(R.string.select_offer_coupon)
        )
        // Coupon texts are built from the string resource, the currency and the rounded amount;
        // they are set even when the rows are hidden.
        binding.tvCouponAmount.text = getString(R.string.youSaved) + " " + currency +
                Utils.round(this.couponAmount) + "!"
        binding.tvCouponDiscount.text = "-" + currency + Utils.round(this.couponAmount)
        binding.tvDiscount.text = "-" + currency + Utils.round(discountCost)
    }

    /**
     * Stores the amount, shows the partial row only when it is above zero, and reloads payment
     * methods, which also redraws totals through apiGetPaymentMethods.
     */
    fun setPartialValues(partialAmount: Double) {
        this.partialAmount = partialAmount
        binding.rlPartialAmount.visibility = if (isPartialAdded()) View.VISIBLE
        else View.GONE
        binding.tvPartialAmount.text = currency + Utils.round(partialAmount)
        apiGetPaymentMethods(false)
    }

    /**
     * Any positive partial amount counts; zero or negative means none.
     */
    fun isPartialAdded(): Boolean {
        return partialAmount > 0
    }

    fun isWalletAdded(): Boolean {
        return binding.cbWallet.isChecked
    }

    /**
     * True when the cart holds any gift card, applied or not, since giftCardList comes straight
     * from the cart.
     */
    fun isAnyGiftCardAdded(): Boolean {
        return !giftCardList.isEmpty()
    }

    /**
     * Recomputes totalPayment and redraws everything. Example: cart 21.60, tip 3, ticked donation
     * 1, coupon 2, discount 0 and paid 5 give 18.60. The paid amount is the first order payment's
     * amountPaid, or 0 when there is none.
     */
    fun calculateGrandTotal() {
        binding.tvCartAmount.text = currency + Utils.round(cartAmount)
        val paidBalance =
            if (cartData.getOrderPaymentsList().size > 0)
                Utils.getDouble(cartData.getOrderPaymentsList().get(0).amountPaid)
                    .toDouble()
            else 0.0
        if (paidBalance > 0) {
            binding.rlPaidBalance.visibility = View.VISIBLE
            binding.tvPaidAmount.text = "-" + currency + Utils.round(paidBalance)
        }
        this.totalPayment =
            cartAmount + tip + (if (binding.cbDonation.isChecked) donation else 0.0) - this.couponAmount - this.discountCost - paidBalance
        // A partial amount is dropped when nothing is owed or a gift card is present;
        // setPartialValues re-enters this method through apiGetPaymentMethods, and with
        // partialAmount then at 0 this branch does not run again.
        if ((totalPayment == 0.0 || giftCardList.isNotEmpty()) && isPartialAdded()) {
            setPartialValues(0.0)
        }
        binding.tvDonationVal.text =
            currency + Utils.round(if (binding.cbDonation.isChecked) donation else 0.0)
        binding.tvTipAmount.text = currency + Utils.round(tip)
        // Gift cards must come first, because wallet display, fees and the grand total all
        // subtract giftCardCost.
        setGiftCardValue()
        setWalletValue()
        calculateServiceCharges()
        refreshGrandValues()
    }

    /**
     * Builds percentFee from the series described below, running ten more terms after the first,
     * and applies it only while something is still owed. The fixed fee is added into the base and
     * once more at the end.
     */
    fun calculateServiceCharges() {
        this.serviceCharges = 0.0
        // Series p + p²/100 + p³/100² ... so the percentage fee also covers the fee on itself
        var percentFee = transactionPercentFee
        var p = transactionPercentFee
        run {
            var i = 0
            while (i <= 9) {
                p = p * transactionPercentFee / 100.0
                percentFee += p
                i++
            }
        }
        // Example, ignoring this formatting step: a 3% fee gives about 3 + 0.09 + 0.0027 ≈ 3.0928;
        // with 18.60 owed and a 0.30 fixed fee, serviceCharges ≈ 18.90 × 3.0928 / 100 + 0.30 ≈
        // 0.885.
        percentFee = Utils.formatDouble(percentFee, "0000").toDouble()
        if (pendingAmount > 0) {
            this.serviceCharges =
                (pendingAmount + transactionFixedFee) * percentFee / 100.0 + transactionFixedFee
        }
    }

    /**
     * Redraws the totals: the fee row is shown only when money is owed and the method has a fee.
     * The grand total is calculatedTotalPayment plus fee before gift cards or wallet, and
     * tvPayment is pendingAmount plus fee.
     */
    private fun refreshGrandValues() {
        binding.rlTransactionFee.visibility =
            if (pendingAmount > 0 && (transactionPercentFee > 0 || transactionFixedFee > 0)) View.VISIBLE
            else View.GONE
        binding.tvTransactionFee.text = currency + Utils.round(serviceCharges)
        binding.tvTotalAmount.text = currency + Utils.round(totalPayment)
        binding.tvGrandTotal.text = currency + Utils.round(calculatedTotalPayment + serviceCharges)
        binding.rlSelectPayment.visibility =
            if (pendingAmount > 0.0) View.VISIBLE else View.GONE
        // The label is payNow or finalizeOrder depending on totalPayment; both go through
        // payOrder.
        binding.btnSubmit.text =
            getString(if (totalPayment > 0.0) R.string.payNow else R.string.finalizeOrder)
        binding.tvPayment.text = currency + Utils.round(pendingAmount + serviceCharges)
    }

    /**
     * Amount still to charge after gift cards and, when ticked, the wallet. Example: 18.60 owed,
     * 10 in cards, 5 in wallet gives 3.60; with 20 in the wallet it is −11.40, and every caller
     * treats zero or less as nothing to pay.
     */
    val pendingAmount: Double
        get() {
            var pendingAmount = calculatedTotalPayment - giftCardCost
            if (binding.cbWallet.isChecked()) {
                pendingAmount -= walletBalance
            }
            return pendingAmount
        }

    /**
     * A set partial amount replaces the full total for all later sums.
     */
    val calculatedTotalPayment: Double
        get() {
            return if (partialAmount == 0.0) totalPayment else partialAmount
        }

    /**
     * With no methods loaded it fetches them with isBackground null, and the response reopens this
     * selector; while the selector is visible a second tap does nothing.
     */
    fun showPaymentMethods() {
        if (paymentMethodList.isEmpty()) {
            apiGetPaymentMethods(null)
            return
        }
        if (selectPaymentDialog != null && selectPaymentDialog!!.isVisible) {
            return
        }
        selectPaymentDialog = SelectPaymentDialog(
            paymentMethodList
        ) { data, type, isClose ->
            if (data != null) {
                setSelectedPayment(data)
            } else {
                Utils.showToastInfo(
                    activity, getString(
                        R.string.paymentTypeReturnEmpty
                    )
                )
            }
            selectPaymentDialog?.dismiss()
        }
        selectPaymentDialog!!.show(parentFragmentManager, selectPaymentDialog!!.tag)
    }

    /**
     * Disabled methods are ignored. Choosing one sets the fee fields and redraws only the fee and
     * totals, not the gift card or wallet values.
     */
    fun setSelectedPayment(paymentMethod: ListResponse) {
        if (Utils.getInt(paymentMethod.disabled) == 1) {
            return
        }
        this.selectedPaymentMethod = paymentMethod
        binding.tvSelectedPayment.text = paymentMethod.name
        Utils.glide(
            activity,
            ApiData.getInstance().paymentMethodImageBasePath + paymentMethod.image,
            binding.ivPayment
        )
        transactionFixedFee = Utils.getDouble(paymentMethod.userTransactionFeeFixed).toDouble()
        transactionPercentFee = Utils.getDouble(paymentMethod.userTransactionFee).toDouble()
        calculateServiceCharges()
        refreshGrandValues()
    }

    /**
     * Returns the money a percentage tip would be, as " (currency amount)", using
     * Utils.getDiscountRate on cartData.total; any failure gives an empty suffix.
     */
    private fun setTipPer(value: String): String {
        var per = ""
        try {
            val perc = Utils.getDouble(
                Utils.getDiscountRate(cartData.total, value)
            )
            per = " ($currency$perc)"
        } catch (e: Exception) {
        }

        return per
    }

    /**
     * Labels the tip buttons: rb1 and rb2 get the first two percentages (tag = percentage), rb4
     * and rb5 the first two fixed amounts (tag = rounded amount). It then restores the cart's
     * earlier choice, falling back to rb1 when no tip type or tip is stored.
     */
    @SuppressLint("SetTextI18n")
    private fun initTipValues() {
        binding.rb1.isChecked = false
        binding.rb2.isChecked = false
        binding.rb4.isChecked = false
        binding.rb5.isChecked = false
        binding.rbNone.isChecked = false
        binding.rbCustom.isChecked = false

        // tipType is taken from the cart before the buttons are restored; setTotalAmount
        // overwrites it for types 1 and 2 and the rb1 default.
        this.tipType = Utils.getInt(cartData.tipType).toInt()
        try {
            Utils.disableEditTextFocus(binding.etTip)
            binding.rb1.setText(
                cartData.tipPercentageList.get(0) + "% " + setTipPer(
                    cartData.getTipPercentageList().get(0)
                )
            )
            binding.rb2.setText(
                cartData.tipPercentageList.get(1) + "% " + setTipPer(
                    cartData.getTipPercentageList().get(1)
                )
            )
            binding.rb1.tag = cartData.getTipPercentageList().get(0)
            binding.rb2.tag = cartData.tipPercentageList.get(1)
        } catch (ignored: Exception) {
            Log.e("tipError", "" + ignored.message)
        }
        try {
            binding.rb4.text =
                currency + Utils.round(Utils.getDouble(cartData.getTipList().get(0)))
            binding.rb5.text =
                currency + Utils.round(Utils.getDouble(cartData.getTipList().get(1)))
            binding.rb4.tag = Utils.round(Utils.getDouble(cartData.getTipList().get(0)))
            binding.rb5.tag = Utils.round(Utils.getDouble(cartData.getTipList().get(1)))
        } catch (ignored: Exception) {
            Log.e("tipError", "" + ignored.message)
        }
        try {
            if (cartData.tipType == null) {
                binding.rb1.isChecked = true
                setTotalAmount(binding.rb1)
            } else {
                if (cartData.tip == null) {
                    binding.rb1.isChecked = true
                    setTotalAmount(binding.rb1)
                } else {
                    when (Utils.getInt(cartData.tipType)) {
                        // Type 0 only ticks rbNone; tip stays as it was and no update is sent.
                        0 -> binding.rbNone.isChecked = true
                        1 -> {
                            run {
                                var i = 0
                                while (i < cartData.getTipPercentageList().size) {
                                    // The saved tipPercent, rounded, is compared as text with each
                                    // percentage; only matches at the first two positions select a
                                    // button, and no match leaves every button unticked.
                                    if (cartData.getTipPercentageList().get(i)
                                            .equals(Utils.round(cartData.tipPercent), ignoreCase = true)
                                    ) {
                                        when (i) {
                                            0 -> {
                                                binding.rb1.isChecked = true
                                                setTotalAmount(binding.rb1)
                                            }

                                            1 -> {
                                                binding.rb2.isChecked = true
                                                setTotalAmount(binding.rb2)
                                            }
                                        }
                                    }
                                    i++
                                }
                            }
                        }

                        2 -> {
                            run {
                                var i = 0
                                while (i < cartData.tipList.size) {
                                    // Same text match for fixed tips against the rounded saved
                                    // tip.
                                    if (cartData.getTipList().get(i).equals(
                                            Utils.round(cartData.tip),
                                            ignoreCase = true
                                        )
                                    ) {
                                        when (i) {
                                            0 -> {
                                                binding.rb4.isChecked = true
                                                setTotalAmount(binding.rb4)
                                            }

                                            1 -> {
                                                binding.rb5.isChecked = true
                                                setTotalAmount(binding.rb5)
                                            }
                                        }
                                    }
                                    i++
                                }
                            }
                        }

                        3 -> {
                            Utils.enableEditTextFocus(binding.etTip)
                            binding.rbCustom.isChecked = true
                            // Setting the text fires the tip watcher, which stores the custom tip
                            // and sends it; the cursor is then moved to the end.
                            binding.etTip.setText(Utils.round(cartData.tip))
                            binding.etTip.setSelection(binding.etTip.text.length)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            // Any failure falls back to no tip without sending an update.
            Log.e("tipErrorSelection", "" + ignored.message)
            tipType = 0
            binding.rbNone.isChecked = true
        }
    }

    /**
     * With a button, clears all tip buttons and the custom field, ticks that button and sets tip
     * from its tag; with null, reads the custom text as a type 3 tip. The result is always sent to
     * the server, with a loader only when a button was pressed.
     */
    @SuppressLint("NonConstantResourceId")
    fun setTotalAmount(rb: RadioButton?) {
        if (rb != null) {
            // This clears the text of the custom button itself; the custom amount lives in etTip.
            binding.rbCustom.setText("")
            binding.rb1.isChecked = false
            binding.rb2.isChecked = false
            binding.rb4.isChecked = false
            binding.rb5.isChecked = false
            binding.rbCustom.isChecked = false
            binding.rbNone.isChecked = false

            if (!rb.isChecked) {
                rb.isChecked = true
            }
        }
        try {
            if (rb != null) {
                binding.etTip.setText("")
                Utils.disableEditTextFocus(binding.etTip)
                hideKeyboard()
                when (rb.id) {
                    // Percentage tip: tip is the amount derived from cartData.total and the tag,
                    // tipValue the percentage, e.g. 10 for tag "10".
                    R.id.rb1, R.id.rb2 -> {
                        tipType = 1
                        tip = Utils.getDouble(
                            Utils.getDiscountRate(
                                cartData.total, rb.tag.toString()
                            )
                        ).toDouble()
                        tipValue = Utils.getDouble(rb.tag.toString()).toDouble()
                    }

                    R.id.rb4, R.id.rb5 -> {
                        tipType = 2
                        tip = Utils.getDouble(rb.tag.toString()).toDouble()
                        tipValue = Utils.getDouble(rb.tag.toString()).toDouble()
                    }

                    // etTip was just cleared, so a freshly chosen custom tip starts at 0 until the
                    // user types.
                    R.id.rbCustom -> {
                        tipType = 3
                        Utils.enableEditTextFocus(binding.etTip)
                        tip = Utils.getDouble(binding.etTip.text.toString()).toDouble()
                        tipValue = Utils.getDouble(binding.etTip.text.toString()).toDouble()
                    }

                    R.id.rbNone -> {
                        tipType = 0
                        tip = 0.0
                        tipValue = 0.0
                    }

                    else -> {}
                }
            } else {
                tip = Utils.getDouble(binding.etTip.text.toString()).toDouble()
                tipValue = Utils.getDouble(binding.etTip.text.toString()).toDouble()
                tipType = 3
            }
        } catch (ignored: Exception) {
            Log.e("tipError", "" + ignored.message)
        }

        // Tip changes only refresh totals; checkout waits for payOrder.
        this.isEnableProceed = false
        apiUpdateTipDonation(rb != null)
    }

    /**
     * Failures, such as the fragment no longer being attached, are ignored.
     */
    private fun hideKeyboard() {
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the wallet row only when a wallet is loaded with a positive balance and something is
     * owed after gift cards. It pays min(balance, owed) and shows what would remain; e.g. balance
     * 20 and owed 8.60 pay 8.60 and leave 11.40, and unticked it shows the full 20.
     */
    @SuppressLint("SetTextI18n")
    fun setWalletValue() {
        binding.rlWallet.visibility =
            if (userWalletData != null && calculatedTotalPayment - giftCardCost > 0
                && Utils.getDouble(userWalletData!!.balance) > 0
            ) View.VISIBLE
            else View.GONE
        binding.tvPayViaWallet.visibility =
            if (binding.cbWallet.isChecked) View.VISIBLE else View.GONE
        val pendingAmount = calculatedTotalPayment - giftCardCost
        val walletValue = if (walletBalance >= pendingAmount) pendingAmount else walletBalance
        val walletRemaining =
            walletBalance - pendingAmount
        val walletOnline =
            walletBalance
        // Floored at zero, so owing more than the wallet holds shows 0 remaining.
        val balance = max(
            0.0,
            (if (binding.cbWallet.isChecked) walletRemaining else walletOnline)
        )
        binding.tvWalletBalance.text = getString(R.string.remainingBalance) + " " +
                currency + Utils.round(balance)
        binding.tvPayViaWallet.text = "-$currency" + Utils.round(walletValue)
    }

    /**
     * Works only when the cart has a donation entry, using the first one; any failure hides the
     * section.
     */
    @SuppressLint("SetTextI18n")
    fun setDonationValues() {
        try {
            if (cartData.getDonationList().size > 0) {
                this.donation =
                    Utils.getDouble(cartData.getDonationList().get(0).price)
                        .toDouble()
                binding.tvDonationDesc.text =
                    Utils.fromHtml(cartData.getDonationList().get(0).description)
                binding.tvDonationAmount.text =
                    currency + Utils.round(donation)
                binding.cbDonation.isChecked =
                    cartData.getDonationList() != null && cartData.getDonationList().size > 0
                // This assignment decides the box: ticked when the cart already holds a non-zero
                // donation or when isDonationActive is still false, which stays so until a
                // tip/donation update succeeds.
                binding.cbDonation.isChecked =
                    (cartData.donation != null && cartData.donation != 0) || !UserPreferences.getInstance()
                        .isDonationActive
                binding.tvDonationTo.text =
                    cartData.getDonationList().get(0).name
                // Sends the restored donation right away, so opening the dialog already updates
                // the order.
                cbDonation()
                binding.clDonation.visibility = View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            binding.clDonation.visibility = View.GONE
        }
    }

    /**
     * Only one terms dialog is shown at a time.
     */
    private fun showDonationDialog() {
        if (donationTermsDialog != null && donationTermsDialog!!.isVisible) {
            return
        }
        donationTermsDialog = DonationTermsDialog()
        donationTermsDialog!!.show(
            requireActivity().supportFragmentManager,
            donationTermsDialog!!.tag
        )
    }

    /**
     * Errors are ignored so the toggle can run while the view is being torn down.
     */
    fun showLoader() {
        try {
            binding.includeLoader.rlLoader.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    fun hideLoader() {
        try {
            binding.includeLoader.rlLoader.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * isShown is also false when a parent is hidden, in which case the form is made visible.
     */
    fun showGiftCardForm() {
        hideKeyboard()
        binding.groupGiftCard.visibility = if (binding.groupGiftCard.isShown) View.GONE
        else View.VISIBLE
    }

    /**
     * Most views route to onClick; the partial button and wallet checkbox get lambdas because they
     * must check state before acting.
     */
    private fun setListener() {
        binding.tvChangeOrganization.setOnClickListener(this)
        binding.ivChangeOrg.setOnClickListener(this)
        binding.cbDonation.setOnClickListener(this)
        binding.rlWallet.setOnClickListener(this)
        binding.tvWalletBalance.setOnClickListener(this)
        binding.tvPayViaWallet.setOnClickListener(this)
        binding.tvTermConditions.setOnClickListener(this)
        binding.ivInfo.setOnClickListener(this)
        binding.includeAppbar.imgBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvApplyCoupon.setOnClickListener(this)
        binding.tvCouponCode.setOnClickListener(this)
        binding.rlSelectPayment.setOnClickListener(this)
        binding.tvGiftCardTxt.setOnClickListener(this)
        binding.ivApplyGiftCard.setOnClickListener(this)
        binding.ivGiftCard.setOnClickListener(this)
        binding.tvMyGiftCards.setOnClickListener(this)
        binding.btnApplyGiftCard.setOnClickListener(this)
        binding.rb1.setOnClickListener(this)
        binding.rb2.setOnClickListener(this)
        binding.rb4.setOnClickListener(this)
        binding.rb5.setOnClickListener(this)
        binding.rbCustom.setOnClickListener(this)
        binding.rbNone.setOnClickListener(this)
        binding.tvRemovePartial.setOnClickListener(this)
        // A partial amount cannot be combined with gift cards or the wallet. The dialog gets the
        // current partial and totalPayment, and the result is applied, which reloads payment
        // methods, then totals are redrawn and methods loaded again.
        binding.btnPartial.setOnClickListener {
            if (isAnyGiftCardAdded() || isWalletAdded()) {
                Utils.showToastWarning(
                    activity, getString(
                        R.string.validationGiftWalletWithPartial
                    )
                )
                return@setOnClickListener
            }
            val partialDialog = AddPartialDialog(
                partialAmount, totalPayment
            ) { data ->
                setPartialValues(Utils.getDouble(data.toString()).toDouble())
                calculateGrandTotal()
                apiGetPaymentMethods(false)
            }
            partialDialog.show(
                requireActivity().supportFragmentManager,
                partialDialog.tag
            )
        }
        // The checkbox has already toggled when this runs, so under a partial amount it is
        // unticked again; otherwise totals are redrawn with the new state.
        binding.cbWallet.setOnClickListener {
            if (isPartialAdded()) {
                Utils.showToastWarning(
                    activity, getString(
                        R.string.validationGiftWalletWithPartial
                    )
                )
                binding.cbWallet.isChecked = false
                return@setOnClickListener
            }
            calculateGrandTotal()
        }
    }

    /**
     * Uses only the first wallet (the loop breaks after one), showing its balance only when above
     * zero. It then selects the first method whose id matches the saved one, case-insensitively.
     */
    @SuppressLint("SetTextI18n")
    private fun setPresetPaymentMethod() {
        for (data in walletList) {
            this.userWalletData = data
            walletBalance = Utils.getDouble(userWalletData!!.balance).toDouble()
            if (walletBalance > 0) {
                binding.tvWalletBalance.text =
                    getString(R.string.remainingBalance) + " " + currency + Utils.round(
                        walletBalance
                    )
                setWalletValue()
            }
            break
        }
        for (data in paymentMethodList) {
            for (i in data.paymentMethodList.indices) {
                if (UserPreferences.getInstance().lastPaymentMethodId.equals(
                        data.paymentMethodList[i].id, ignoreCase = true
                    )
                ) {
                    setSelectedPayment(data.paymentMethodList[i])
                    return
                }
            }
        }
    }

    /**
     * On success, a method with a non-zero id is saved for preselection next time before the host
     * shows status dialog 4; failures do nothing here.
     */
    fun handleApiServiceResponse(success: Boolean, response: Any?) {
        if (success) {
            try {
                // This is the only place in this class that saves lastPaymentMethodId.
                if (selectedPaymentMethod != null && Utils.getInt(
                        selectedPaymentMethod!!.id
                    ) != 0
                ) {
                    UserPreferences.getInstance().lastPaymentMethodId = selectedPaymentMethod!!.id
                }
                val payOrder = requireActivity() as CheckInTableNew
                payOrder.showPaymentStatusDialog(4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On success marks donations as active in preferences, stores the returned cart and sets
     * isSuccess. It continues to checkout only when payOrder asked for it; on failure it only
     * hides progress, and in both cases the running flag is cleared.
     */
    fun handleUpdateTipDonationResponse(success: Boolean, response: Any?) {
        if (success) {
            UserPreferences.getInstance().setIsDonationActive(true)
            ApiData.getInstance().setCartData(response as DetailResponse?)
            this.isSuccess = true
            // Totals are recomputed from the server's cart here, so a tip or donation change shows
            // in the totals only after this response, and checkout below uses them.
            refreshGiftCards()
            if (isEnableProceed) {
                hideProgress()
                checkoutProceed()
            }
        } else if (isEnableProceed) {
            hideProgress()
        }
        isApiRunning = false
    }

    /**
     * On success stores the cart both in ApiData and in the host, redraws totals, clears the form
     * and scrolls down. The toast says applied when no card was passed and removed otherwise, and
     * failures show the server message.
     */
    fun handleCheckGiftCardBalanceResponse(
        selectedCard: ListResponse?, success: Boolean, response: Any?
    ) {
        try {
            val detailResponse = response as DetailResponse
            if (success) {
                ApiData.getInstance().setCartData(detailResponse)
                (requireActivity() as CheckInTableNew)
                    .setServerCartData(detailResponse, false)
                refreshGiftCards()
                binding.etCardNo.setText("")
                binding.etPinNo.setText("")
                Utils.showToastSuccess(
                    activity,
                    getString((if (selectedCard == null) R.string.giftCardApplied
                    else R.string.giftCardRemoved))
                )
                binding.scrollView.scrollTo(
                    0,
                    binding.scrollView.getBottom()
                )
            } else {
                Utils.showToastError(activity, detailResponse.message)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Status dialog 2 is shown only on success; getUserCurrentLoc runs either way.
     */
    fun handleFinalizeDineInOrderResponse(success: Boolean, response: Any?) {
        if (success) (requireActivity() as CheckInTableNew).showPaymentStatusDialog(2)
        (requireActivity() as CheckInTableNew).getUserCurrentLoc()
    }

    /**
     * Replaces the cart and the donation labels; totals are not recomputed here.
     */
    fun handleUpdateOrganizationResponse(success: Boolean, response: Any?) {
        if (success) {
            try {
                val detailResponse = response as DetailResponse
                ApiData.getInstance().setCartData(detailResponse)
                this.cartData = detailResponse
                binding.tvDonationTo.text =
                    detailResponse.getDonationList().get(0).name
                binding.tvDonationDesc.text =
                    Utils.fromHtml(detailResponse.getDonationList().get(0).description)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Method id "0", sent by checkoutProceed when nothing is owed, shows status dialog 1. Any
     * other method opens the web view with the response and selected method, and getUserCurrentLoc
     * runs whatever the result.
     */
    fun handlePayOrderPaymentResponse(paymentMethodId: String?, success: Boolean, response: Any?) {
        if (success) {
            try {
                val detailResponse = response as PostResponse?
                if (Utils.getInt(paymentMethodId) == 0) {
                    (requireActivity() as CheckInTableNew).showPaymentStatusDialog(1)
                } else {
                    (requireActivity() as CheckInTableNew).showWebViewDialog(
                        detailResponse, selectedPaymentMethod
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        (requireActivity() as CheckInTableNew).getUserCurrentLoc()
    }

    /**
     * On success reloads the coupon fields and totals from the new cart, then reloads payment
     * methods with the updated coupon id; the loader is hidden in every case.
     */
    fun handleApplyCouponResponse(success: Boolean, response: Any?) {
        try {
            val detailResponse = response as DetailResponse
            if (success) {
                ApiData.getInstance().setCartData(detailResponse)
                (requireActivity() as CheckInTableNew)
                    .setServerCartData(detailResponse, false)
                this.cartData = ApiData.getInstance().cartData
                setCouponValues()
                calculateGrandTotal()
                apiGetPaymentMethods(false)
            } else {
                Utils.showToastError(activity, detailResponse.message)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        hideLoader()
    }

    /**
     * On success stores the image base path that setSelectedPayment uses for icons and replaces
     * the method list, keeping the old wallet list when none is returned. A failure leaves the
     * list empty as apiGetPaymentMethods cleared it.
     */
    fun handleGetPaymentMethodsResponse(
        isBackground: Boolean?, success: Boolean, response: Any?
    ) {
        if (success) {
            val detailResponse = response as DetailResponse
            ApiData.getInstance().paymentMethodImageBasePath =
                detailResponse.getPaymentMethodImageBasePath()
            this.paymentMethodList = detailResponse.dataList
            if (detailResponse.userWalletList != null) {
                this.walletList = detailResponse.userWalletList
            }
            setPresetPaymentMethod()
            // Only a user-initiated load (null) opens the selector or says no methods exist.
            if (isBackground == null) {
                if (paymentMethodList.isNotEmpty()) showPaymentMethods()
                else Utils.showToastInfo(
                    activity, getString(R.string.paymentTypeReturnEmpty)
                )
            }
        }
        hideLoader()
    }
}
