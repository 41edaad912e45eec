/*
 * Shows yes/no questions in a RecyclerView, with each row bound to a ListResponse whose added flag
 * holds the answer. onBindViewHolder sets the question text and checks one radio button from the
 * flag. It then attaches listeners that write the picked answer back into the list item.
 * refreshList marks every item as yes and redraws all rows.
 */
package com.obvalor.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.obvalor.R
import com.obvalor.Response.ListResponse
import com.obvalor.databinding.ItemCovidCheckListBinding

class AdapterCovidCheckList(context: Context?, dataList: MutableList<ListResponse>?) :
    RecyclerView.Adapter<AdapterCovidCheckList.Holder>() {

    var dataList: MutableList<ListResponse> = mutableListOf()
    var mContext: Context? = null

    init {
        mContext = context
        this.dataList = dataList ?: mutableListOf()
    }

    private fun setOnViewClickListener(view: RadioButton, pos: Int , response : ListResponse) {
        view.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                response.added = buttonView.id == R.id.rbYes
                dataList[pos].added = buttonView.id == R.id.rbYes
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val response : ListResponse = dataList[position]
        holder.binding.tvQuestion.text = response.ques
        // Listeners are cleared before setting isChecked, so the programmatic check on a recycled
        // row cannot fire the previous item's listener and overwrite its answer.
        holder.binding.rbYes.setOnCheckedChangeListener(null)
        holder.binding.rbNo.setOnCheckedChangeListener(null)
        // A null or false added flag shows No checked, and only true shows Yes.
        holder.binding.rbYes.isChecked = response.added == true
        holder.binding.rbNo.isChecked = response.added != true
        setOnViewClickListener(holder.binding.rbYes,position,response)
        setOnViewClickListener(holder.binding.rbNo,position,response)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_covid_check_list, parent, false)
        return Holder(view)
    }

    class Holder(view: View): RecyclerView.ViewHolder(view) {
        var binding: ItemCovidCheckListBinding = ItemCovidCheckListBinding .bind(view)
    }


    fun refreshList() {
        var pos = 0
        // Visits every index from 0 to size minus 1, and does nothing on an empty list.
        while (pos <= dataList.size - 1) {
            dataList[pos].added = true
            pos++
        }
        notifyDataSetChanged()
    }
}
