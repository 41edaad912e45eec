/*
 * Shows the user's device contacts, marks which ones are registered users on the server, and lets
 * the user open a chat with a registered contact or send an invite to any other. A sync starts
 * from the clear icon, or on its own when no stored list has arrived, and follows a fixed chain.
 * First the permission is asked, then device contacts are read and filtered. The filtered list is
 * posted to the server, local entries are matched against the returned users, and the result is
 * written to the database. The database layer reports lists back through onDataAccess, which
 * rebuilds the adapter. The isSynchProcessing flag keeps syncs from overlapping and is cleared on
 * every path that ends one.
 */
package com.obvalor.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvalor.Adapters.AdapterContactList
import com.obvalor.CallbackListener.CallbackOnPermission
import com.obvalor.CallbackListener.CallbackRefresh
import com.obvalor.Chat.CustomConversationActivity
import com.obvalor.GetterSetter.Contact
import com.obvalor.Helper.AppContactsManger
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.DetailResponse
import com.obvalor.Response.ListResponse
import com.obvalor.RoomDB.CallbackOnDao
import com.obvalor.RoomDB.ContactEntity
import com.obvalor.RoomDB.DatabaseHost
import com.obvalor.Utilites.BaseActivity
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.ActivityFetchContactsBinding
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Receives stored contact lists through CallbackOnDao, taps on rows through CallbackRefresh (the
 * adapter gets this activity as its callback), and permission results through
 * CallbackOnPermission.
 */
class ContactSyncActivity : BaseActivity(),
    CallbackOnDao<Any?>,
    CallbackRefresh<Any?>,
    CallbackOnPermission {

    /**
     * List currently shown in the adapter; it is replaced in onDataAccess and read by
     * hasAnyInviteUser and by the delayed check in onCreate.
     */
    private var syncedContactList = ArrayList<ContactEntity>()
    /**
     * Set before a sync starts and reset when permission is denied, no contacts are read, the sync
     * call fails, or onDataAccess delivers a list.
     */
    private var isSynchProcessing = false
    var adapterContact: AdapterContactList? = null
    /**
     * Registered users returned by the sync call; syncWithServer compares the local entries
     * against them.
     */
    var serverContactList: List<ListResponse> = ArrayList()
    /**
     * Holds one entry per valid email and one per acceptable phone number; it is cleared before
     * each fill, and its index order sets the email[i]/mobile[i] keys in getFields.
     */
    private var phoneContactList = ArrayList<ContactEntity>()
    private val contactLoader = AppContactsManger(this)
    lateinit var binding: ActivityFetchContactsBinding

    /**
     * The loader shown here is hidden in onInviteAllResponse whatever the status.
     */
    private fun apiInviteAll() {
        binding.rlLoader.progress.visibility=View.VISIBLE

        ApiCalls.getInstance(context).apiCall(
            RestClient.get().inviteAllUsers()
        ) { status, `object` -> onInviteAllResponse(status, `object`) }
    }

    fun onInviteAllResponse(status: Boolean, `object`: Any?) {
        if (status) {
            val response = `object` as DetailResponse
            Utils.showToastSuccess(context, response.message)
        }
        binding.rlLoader.progress.visibility = View.GONE
    }

    /**
     * The request body comes from getFields, so phoneContactList must already be filled; the
     * loader shown in getContactsFromDevice stays up until onSyncContactResponse.
     */
    private fun apiSyncContactWithServer() {
        ApiCalls.getInstance(this@ContactSyncActivity).setBackground(true).apiCall(
            RestClient.get().syncContactWithServer(getFields())
        ) { status, `object` -> onSyncContactResponse(status, `object`) }
    }

    /**
     * On success the flag stays set and the chain continues to syncWithServer; only a failure ends
     * the sync here.
     */
    fun onSyncContactResponse(status: Boolean, `object`: Any?) {
        if (status) {
            val r: DetailResponse = `object` as DetailResponse
            serverContactList = r.dataList
            syncWithServer()
        } else {
            isSynchProcessing = false
        }
        binding.rlLoader.progress.visibility = View.GONE
    }

    /**
     * Sends an email intent to the given addresses and starts it only when some activity resolves
     * it, so with no mail app nothing happens.
     */
    private fun composeEmail(addresses: Array<String>?) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.inviteSubject))
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.inviteText))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun composeSms(addresses: Array<String>?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("sms:") // only sms apps should handle this
        intent.putExtra(" address", addresses)
        intent.putExtra("sms_body", getString(R.string.inviteText))
        startActivity(intent)
    }

    /**
     * Turns each device contact into separate entries sharing its contactId: a contact with two
     * emails and one phone yields up to three. Emails must pass Utils.isValidEmail. The server
     * call is made only after every contact is processed.
     */
    private fun filterContacts(list: ArrayList<Contact>) {
        for ((id, name, emails, phones) in list) {
            if (emails != null && emails.isNotEmpty()) {
                for (email in emails) {
                    val entity = ContactEntity()
                    entity.name = name
                    entity.contactId = id
                    entity.email = email
                    entity.isEmailContact = true
                    if (Utils.isValidEmail(email)) phoneContactList.add(entity)
                }
            }
            if (phones != null && phones.isNotEmpty()) {
                for (i in phones.indices) {
                    val entity = ContactEntity()
                    entity.name = name
                    entity.contactId = id
                    entity.phone = phones[i]
                    // Only the length test uses the space-free copy; the stored phone keeps its
                    // spaces. For example, "+91 98765 43210" becomes "+919876543210", which has 13
                    // characters and is accepted, while "12345" is rejected.
                    val trimmedNumber = entity.phone.replace(" ", "")
                    val phoneNumber = trimmedNumber.trim()
                    if (Utils.isNotEmpty(entity.phone) && phoneNumber.length >= 10 && phoneNumber.length <= 15) phoneContactList.add(
                        entity
                    )
                }
            }
        }
        apiSyncContactWithServer()
    }

    /**
     * Clicking the reset icon clears the search text, so the old filter is not applied to the list
     * that comes next.
     */
    private fun getContactsFromDevice() {

        if (permissionManager.askContactPermissionsAllow()) {

            binding.ivResetSearch.performClick()
            binding.rlLoader.progress.visibility = View.VISIBLE

            // An empty result ends the sync here, while a non-empty one replaces the previous
            // device list before filtering.
            contactLoader.readContacts { response: ArrayList<Contact> ->
                if (!response.isEmpty()) {
                    phoneContactList.clear()
                    filterContacts(response)
                } else {
                    binding.rlLoader.progress.visibility = View.GONE
                    isSynchProcessing = false
                }
            }

        } else {

            isSynchProcessing = false

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFetchContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBarLayout.tvTitle.text = getString(R.string.contacts)
        binding.appBarLayout.ivClear.visibility = View.VISIBLE
        binding.recycler.layoutManager = LinearLayoutManager(this)

        // The clear icon works as a manual re-sync; the flag ignores taps while a sync is still
        // running.
        binding.appBarLayout.ivClear.setOnClickListener(View.OnClickListener {
            if (!isSynchProcessing) {
                isSynchProcessing = true
                permissionManagerNew.askContactPermission(
                    this,
                    726, this
                )
            }
        })

        // Loads the stored list asynchronously. If it has not arrived within 150 ms, or is empty,
        // the delayed check below treats it as empty and starts a sync.
        DatabaseHost.getInstance().getContactList(this)
        Handler(mainLooper).postDelayed({
            if (syncedContactList.isEmpty() && !isSynchProcessing) {
                isSynchProcessing = true
                permissionManagerNew.askContactPermission(
                    this,
                    726, this
                )
            }
        }, 150)
        setListener()
    }

    private fun getFields(): HashMap<String, String> {
        val map = HashMap<String, String>()
        val task = Runnable {
            var entity: ContactEntity
            for (i in phoneContactList.indices) {
                entity = phoneContactList[i]
                val oneMail = "email[" + i + "]"
                val value: String = if (entity.email != null) entity.email else ""
                map[oneMail] = value

                val onePhone = "mobile[" + i + "]"
                val value2: String = if (entity.phone != null) entity.phone else ""
                map[onePhone] = value2
            }
        }
        Executors.callable(task).call()
        return map
    }

    /**
     * True as soon as one shown contact is unsynced, meaning there is someone to invite; an empty
     * list returns false.
     */
    private fun hasAnyInviteUser(): Boolean {
        for (x in syncedContactList.indices) {
            if (!syncedContactList[x].isSynced) {
                return true
            }
        }
        return false
    }

    private fun setListener() {
        binding.appBarLayout.imgBack.setOnClickListener {
            finish() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The reset icon appears only when the trimmed text is non-empty, so a query of
                // only spaces hides it.
                binding.ivResetSearch.visibility =
                    if (s.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
                if (adapterContact != null) {
                    adapterContact!!.filter(s.toString()) { o ->
                        val isDataFound = o as Boolean
                        binding.includeEmpty.rlNoDataFound.visibility =
                            if (isDataFound) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.ivResetSearch.setOnClickListener {
            binding.etSearch.setText("")
            binding.ivResetSearch.visibility = View.GONE
        }
        // The invite-all request is sent only when there is at least one unsynced contact;
        // otherwise an error toast is shown.
        binding.btnInviteAll.setOnClickListener {
            if (hasAnyInviteUser()) {
                apiInviteAll()
            } else {
                Utils.showToastError(context, getString(R.string.validationEmptyContact))
            }
        }

    }

    /**
     * Compares every local entry with every server user. Email is tried first, trimmed and
     * case-sensitive, and phone is tried only when email did not match. A match copies the server
     * id, the full name and the image, and a later matching server entry overwrites an earlier
     * one. Since only the ends are trimmed, a local "98765 43210" does not match a server
     * "9876543210".
     */
    private fun syncWithServer() {
        for (entity in phoneContactList) {
            var pListResponse: ListResponse
            for (j in serverContactList.indices) {
                pListResponse = serverContactList[j]
                var match = false
                if (!entity.email.isNullOrEmpty()) {
                    match = entity.email.toString().trim().equals(
                        pListResponse.email.trim()
                    )
                }
                if (!match) {
                    if (!entity.phone.isNullOrEmpty()) {
                        match = entity.phone.toString().trim().equals(
                            pListResponse.phone.trim()
                        )
                    }
                }
                if (match) {
                    entity.isSynced = true
                    entity.userId = pListResponse.encryptedId
                    entity.name = pListResponse.firstName + " " + pListResponse.lastName
                    entity.setImage(pListResponse.image)
                }
            }
        }
        // Writes the whole list, matched and unmatched, with this activity as the callback.
        DatabaseHost.getInstance().insertContactList(phoneContactList, this)
    }

    /**
     * The list may arrive off the main thread, so the adapter is rebuilt inside runOnUiThread, and
     * clearing the flag there ends the sync.
     */
    override fun onDataAccess(`object`: Any?) {
        syncedContactList.clear()
        syncedContactList = `object` as ArrayList<ContactEntity>
        runOnUiThread {
            adapterContact = AdapterContactList(this, syncedContactList, this)
            binding.recycler.adapter = adapterContact
            isSynchProcessing = false
            binding.includeEmpty.rlNoDataFound.visibility =
                if (syncedContactList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * A synced entry opens a direct conversation only when it has a non-empty userId; otherwise an
     * error toast is shown. Unsynced email entries get an email invite, and all other unsynced
     * entries get an SMS invite to their phone.
     */
    override fun onRefresh(`object`: Any?) {
        val entity = `object` as ContactEntity
        if (entity.isSynced) {
            if (entity.userId == null || entity.userId.length == 0) {
                Utils.showToastError(
                    this@ContactSyncActivity,
                    getString(R.string.somethingWentWrong)
                )
                return
            }
            val intent = Intent(context, CustomConversationActivity::class.java)
            intent.putExtra("isDirect", true)
            intent.putExtra("userId", entity.userId)
            intent.putExtra("displayName", entity.name)
            intent.putExtra("takeOrder", false)
            startActivity(intent)
        } else {
            if (entity.isEmailContact) {
                val addresses = arrayOf<String>(
                    entity.email
                )
                composeEmail(addresses)
            } else {
                val addresses = arrayOf<String>(
                    entity.phone
                )
                textSms(addresses[0])
            }
        }
    }

    /**
     * Unlike composeEmail, this starts the intent directly and turns a missing handler into an
     * error toast by catching ActivityNotFoundException.
     */
    private fun textSms(number: String) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.fromParts(
                "sms", number, null
            )
        ).putExtra("sms_body", getString(R.string.inviteText))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Utils.showToastError(this, getString(R.string.somethingWentWrong))
        }

    }

    private fun whatsAppText(number: String) {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            val url = "https://api.whatsapp.com/send?phone=$number&text=" +
                    URLEncoder.encode(getString(R.string.inviteText), "UTF-8")
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only isAllGranted is read here; a denial ends the sync and explains why in a toast.
     */
    override fun onRequestPermissionResultNew(
        requestCode: Int,
        isAllGranted: Boolean,
        isAnyDoNotAskEnable: Boolean
    ) {
        if (isAllGranted) {
            getContactsFromDevice()
        } else {
            isSynchProcessing = false
            Utils.showToastError(this, context.getString(R.string.contactPermission))
        }
    }

    fun whtspText() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, android.R.id.message)
        if (intent.resolveActivity(packageManager) == null) {
            Toast.makeText(
                this, "Please install whatsapp first.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        startActivity(intent)
    }
}
