/*
 * Shows a checklist that another screen passes in as a JSON string under the "check_list" extra,
 * and submits the user's ticks back to the server. On create, setCovidCheckList parses the JSON
 * into PostResponse and hands its checkList to a fresh AdapterCovidCheckList in the RecyclerView.
 * If parsing fails, it shows an error toast and closes. Tapping submit goes through onClick to
 * apiSubmitCheckList, which builds its form fields from the adapter's current list.
 * onCheckListSubmitResult reacts to a finished submit: on success it shows the server message and
 * a thanks dialog.
 */
package com.obvalor.Activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obvalor.Adapters.AdapterCovidCheckList
import com.obvalor.Fragment.CheckListThanksDialog
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.ApiData
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.ListResponse
import com.obvalor.Response.PostResponse
import com.obvalor.Utilites.BaseActivity
import com.obvalor.Utilites.GPSTracker
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.ActivityCovidCheckListBinding

class CovidCheckListActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityCovidCheckListBinding
    private var adapterCovidCheckList: AdapterCovidCheckList? = null
    private var finalCheckList: List<ListResponse> = ArrayList()
    private var tracker: GPSTracker? = null

    private fun apiSubmitCheckList() {
        ApiCalls.getInstance(context).apiCall(
            RestClient.get().submitRestaurantCheckListCode(getCheckListMap()),
            CovidCheckListResponseCallback(this)
        )
    }

    /** Fields params for submit check list*/
    private fun getCheckListMap(): Map<String, String> {
        // Reads the adapter's list rather than finalCheckList, so the ticks the user changed are
        // the ones sent; the adapter must already exist, which setCheckListAdapter ensures during
        // onCreate.
        val checkListData = adapterCovidCheckList?.dataList
        // A LinkedHashMap keeps restaurant_id first and the items in list order.
        val checkListMap = LinkedHashMap<String, String>()
        checkListMap["restaurant_id"] = ApiData.getInstance().restaurantId
        for (data in checkListData!!) {
            // For example, an item with id 7 that is ticked becomes "check_list[7]" = "1". If two
            // items share an id, the later one overwrites the earlier.
            checkListMap["check_list[${data.id}]"] = if (data.isAdded) "1" else "0"
        }
        return checkListMap
    }

    private fun setCheckListAdapter(checkList: List<ListResponse>) {
        binding.rvCheckList.layoutManager = LinearLayoutManager(this)
        adapterCovidCheckList = AdapterCovidCheckList(this, checkList.toMutableList())
        binding.rvCheckList.adapter = adapterCovidCheckList
    }

    private fun setCovidCheckList() {
        binding.appBar.tvTitle.text = getString(R.string.digitallyCovidTest)
        val json = intent.getStringExtra("check_list")
        try {
            // A missing extra or malformed JSON fails here or at the checkList access, and lands
            // in the catch below.
            val response = Gson().fromJson(json, PostResponse::class.java)
            finalCheckList = response.checkList
            setCheckListAdapter(response.checkList)
            adapterCovidCheckList?.refreshList()
        } catch (e: Exception) {
            Utils.showToastError(this, getString(R.string.somethingWentWrong))
            finish()
        }
        binding.appBar.imgBack.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> finish()
            R.id.tvSubmit -> {
                apiSubmitCheckList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCovidCheckListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tracker = GPSTracker(this)
        setCovidCheckList()
    }

    companion object {
        @JvmStatic
        fun onCheckListSubmitResult(
            activity: CovidCheckListActivity,
            status: Boolean,
            data: Any?
        ) {
            // A failed submit shows nothing from this method.
            if (status) {
                try {
                    // If data is not a PostResponse, the cast throws and the error is only
                    // printed.
                    val response = data as PostResponse
                    Utils.showToastSuccess(activity.context, response.message)
                    Utils.showDialog(activity,CheckListThanksDialog())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
