/*
 * Lists ListResponse items by name in a RecyclerView and hands a tapped row's item to the
 * ListenerOnItemClick given to the constructor. Rows reuse a shared layout whose selection icon is
 * hidden here.
 */
package com.obvalor.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvalor.CallbackListener.ListenerOnItemClick
import com.obvalor.R
import com.obvalor.Response.ListResponse
import com.obvalor.databinding.ItemCommonRowBinding

class AdapterSearchCity(mContext: Context?, dataList: MutableList<ListResponse>?, callback: ListenerOnItemClick?) : RecyclerView.Adapter<AdapterSearchCity.Holder>() {

    var mContext: Context? = null
    var dataList: MutableList<ListResponse> = mutableListOf()
    var callback: ListenerOnItemClick? = null

    init {
        this.mContext = mContext
        this.dataList = mutableListOf()
        this.callback = callback
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing; this
        // replaces the empty list assigned just above.
        this.dataList = dataList ?: mutableListOf()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Holder, i: Int) {
        val response = dataList[i]
        holder.binding.tvHeading.text = response.name
        // The listener is replaced on each bind, so a recycled row reports the item it now shows,
        // and a tap does nothing when callback is null.
        holder.itemView.setOnClickListener {
            callback?.onItemClick(response)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_common_row,
            parent,
            false
        )
        return Holder(view)
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCommonRowBinding = ItemCommonRowBinding.bind(itemView)

        init {
            // Runs once per created holder, not on each bind, so the icon stays hidden for every
            // reuse.
            binding.ivSelected.visibility = View.GONE
        }
    }

}
