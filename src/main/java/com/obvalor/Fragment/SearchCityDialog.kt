/*
 * Shows a bottom sheet where the user searches cities by typing. Text changes go through
 * Utils.getElasticSearchString, which triggers apiGetCity once the query is long enough or clears
 * the results when the field is emptied. apiGetCity sends the trimmed text through ApiCalls with
 * its loader turned off, and it records the SearchCityCallback it creates as latestCall. Replies
 * reach onCityResponse, which fills the list through setAdapter and resets the progress and clear
 * icons. Taps on list items go to the callback handed to the adapter.
 */
package com.obvalor.Fragment

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvalor.Adapters.AdapterSearchCity
import com.obvalor.CallbackListener.ListenerOnItemClick
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.DetailResponse
import com.obvalor.Response.ListResponse
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.LayoutSearchCityBinding

class SearchCityDialog(var dataList: ArrayList<ListResponse>? = null, var callback: ListenerOnItemClick? = null) : BaseBottomSheetDialog(),
    View.OnClickListener {
    var adapter: AdapterSearchCity? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /** Only the reply to the latest request is shown. */
    var latestCall: SearchCityCallback? = null
    lateinit var binding: LayoutSearchCityBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the created dialog typed as BottomSheetDialog while still returning it to the
        // framework.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return bottomSheetDialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSearchCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        binding.progress.visibility  = View.GONE
        binding.imgClear.visibility  = View.GONE
        binding.appBar.tvTitle.text = getString(R.string.select_city)
        binding.etSearch.filters = arrayOf<InputFilter>(Utils.EmojiExcludeFilter())
        // Search only once more than two characters are typed; clear results when the field is emptied
        Utils.getElasticSearchString(binding.etSearch, 200) {
            // With one or two characters neither branch runs, so the previous results stay on
            // screen. For example, "ab" sends nothing and "abc" sends a request.
            if (binding.etSearch.length() == 0){
                onClickClear()
            }
            else if (binding.etSearch.length() > 2){
                apiGetCity()
            }
        }

        binding.imgClear.setOnClickListener(this)
        binding.tvCloseSearch.setOnClickListener(this)
        binding.appBar.imgBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.imgClear.id) {
            onClickClear()
        } else if (id == binding.appBar.imgBack.id || id == binding.tvCloseSearch.id) {
            closeDialog()
        }
    }

    /**
     * Removing the adapter empties the list, and hiding the no-data view keeps the screen blank
     * rather than showing "no results".
     */
    fun onClickClear() {
        binding.etSearch.text.clear()
        binding.cardRecyclerView.adapter = null
        binding.rlNoDataFound.root.visibility = View.GONE
    }

    fun closeDialog() {
        binding.imgClear.visibility = View.GONE
        // The keyboard is hidden before dismiss, while the activity is still available.
        Utils.hideKeyBoard(activity)
        dialog?.dismiss()
    }

    /**
     * Returns 0 when there is no activity, since a new DisplayMetrics starts with zero fields.
     */
    fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    private fun apiGetCity() {
        // While the request is in flight the spinner shows and the clear icon is hidden.
        // onCityResponse reverses both.
        binding.progress.visibility  = View.VISIBLE
        binding.imgClear.visibility  = View.GONE

        // The length check in init counts untrimmed text, but the query is trimmed, so "  a"
        // passes the check and sends "a".
        ApiCalls.getInstance(context).setEnableLoader(false).apiCall(
            RestClient.get().getCity(
            binding.etSearch.text.toString().trim()),
            SearchCityCallback(this).also { latestCall = it }
        )
    }


    companion object{
        @JvmStatic
        fun onCityResponse(dialog: SearchCityDialog, isSuccess: Boolean, responseObject: Any?) {
            // The list is replaced only on success and only if the field still holds more than two
            // characters. On failure, or after the text was shortened, the current list is left
            // unchanged.
            if (isSuccess && dialog.binding.etSearch.length() > 2){
                val response = responseObject as DetailResponse
                val dataList = response.dataList
                dialog.setAdapter(dataList)
            }
            // Runs on success and failure alike. The clear icon reappears only if the field still
            // has text.
            dialog.binding.progress.visibility = View.GONE
            dialog.binding.imgClear.visibility = if (dialog.binding.etSearch.text.isEmpty()) View.GONE else View.VISIBLE

        }
    }

    /**
     * Each call builds a new layout manager and adapter over a mutable copy of the data. The
     * no-data view is shown exactly when the reply list is empty.
     */
    private fun setAdapter(dataList: List<ListResponse>) {
        binding.cardRecyclerView.layoutManager = LinearLayoutManager(context)
         adapter =
            AdapterSearchCity(context, dataList.toMutableList(), callback)
        binding.cardRecyclerView.adapter = adapter
        binding.rlNoDataFound.root.visibility = if(dataList.isEmpty()) View.VISIBLE else View.GONE

    }

}
