/*
 * Lists the users checked in at the current restaurant and lets the user toggle ghost mode from
 * the app bar. onCreate sets the title, sets the ghost-mode checkbox from stored preferences, and
 * then requests the checked-in list using the restaurant id from ApiData. Both requests show the
 * shared loader and pass their result to static handlers in the companion object. These handlers
 * take the activity as a parameter, update its views and always hide the loader. A ghost-mode
 * change shows on the checkbox at once and is then either saved to preferences or reverted,
 * depending on whether the call succeeded.
 */
package com.obvalor.Activity

import android.os.Bundle
import android.view.View
import com.obvalor.Adapters.AdapterCheckedInUsers
import com.obvalor.Network.ApiCalls
import com.obvalor.Network.ApiData
import com.obvalor.Network.RestClient
import com.obvalor.R
import com.obvalor.Response.DetailResponse
import com.obvalor.Response.ListResponse
import com.obvalor.Utilites.BaseActivity
import com.obvalor.Utilites.UserPreferences
import com.obvalor.databinding.ActivityCheckedinUsersBinding

class CheckedInUsers : BaseActivity() {

    lateinit var binding: ActivityCheckedinUsersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckedinUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeAppbar.tvTitle.text = getString(R.string.checkedInUsers)
        setListener()
        apiInviteAll()
    }

    private fun apiChangeGhostMode(isChecked: Boolean) {
        // The label is refreshed before the request so that it matches the already toggled
        // checkbox while the call is pending; the flag is sent as "1" or "0".
        setCbText()
        binding.includeLoader.progress.visibility = View.VISIBLE

        ApiCalls.getInstance(context)
            .apiCall(
                RestClient.get().changeUserGhostMode(
                    if (isChecked) "1" else "0"
                )
            ) { success, response ->
                handleGhostModeResponse(isChecked, this@CheckedInUsers, success, response)
            }
    }

    private fun apiInviteAll() {
        binding.includeLoader.progress.visibility = View.VISIBLE

        ApiCalls.getInstance(context)
            .apiCall(
                RestClient.get().getCheckedInUsers(ApiData.getInstance().restaurantId)
            ) { success, response ->
                handleInviteAllResponse(this@CheckedInUsers, success, response)
            }
    }

    /**
     * An empty list still gets an adapter, and the no-data layout is shown in its place; for
     * example, zero users makes rlNoDataFound visible.
     */
    private fun setAdapter(dataList: MutableList<ListResponse>) {
        binding.recycler.adapter = AdapterCheckedInUsers(this, dataList)
        binding.includeEmpty.rlNoDataFound.visibility =
            if (dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setCbText() {
        binding.includeAppbar.cbGhostMode.text = this.getString(
            if (binding.includeAppbar.cbGhostMode.isChecked)
                R.string.ghostModeOn else R.string.ghostModeOff
        )
    }

    private fun setListener() {
        binding.includeAppbar.imgBack.setOnClickListener { finish() }
        // Seeded before the click listener is attached. A click listener, rather than a
        // checked-change listener, means the programmatic revert in handleGhostModeResponse does
        // not fire another request.
        binding.includeAppbar.cbGhostMode.isChecked =
            UserPreferences.getInstance().isGhostModeOn
        setCbText()

        binding.includeAppbar.cbGhostMode.setOnClickListener {
            apiChangeGhostMode(binding.includeAppbar.cbGhostMode.isChecked)
        }
    }

    companion object {

        @JvmStatic
        fun handleInviteAllResponse(
            checkedInUsers: CheckedInUsers,
            success: Boolean,
            response: Any?
        ) {
            if (success) {
                // On success the response is cast to DetailResponse and its dataList drives the
                // adapter; on failure the previous list stays and only the loader is hidden.
                val data = response as DetailResponse
                checkedInUsers.setAdapter(data.dataList)
            }
            checkedInUsers.binding.includeLoader.progress.visibility = View.GONE
        }

        @JvmStatic
        fun handleGhostModeResponse(
            isChecked: Boolean,
            checkedInUsers: CheckedInUsers,
            success: Boolean,
            response: Any?
        ) {
            // Success stores the new state in the same "1"/"0" form that was sent to the server.
            if (success) {
                UserPreferences.getInstance().setGhostMode(
                    if (isChecked) "1" else "0"
                )
            } else {
                // Revert the checkbox when the server rejected the change
                checkedInUsers.binding.includeAppbar.cbGhostMode.isChecked = !isChecked
            }
            checkedInUsers.binding.includeLoader.progress.visibility = View.GONE
            // Runs after a possible revert so that the label matches the checkbox's final state.
            checkedInUsers.setCbText()
        }
    }
}
