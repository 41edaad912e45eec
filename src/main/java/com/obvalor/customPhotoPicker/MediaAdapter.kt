package com.obvalor.customPhotoPicker

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvalor.databinding.RecyclerItemDateHeaderBinding
import com.obvalor.databinding.RecyclerItemMediaBinding

/**
 * Thumbnails of the picker's gallery, used both for the instant strip over the camera and for the
 * grid of the bottom sheet, where date headers span the whole row. A tap on a thumbnail goes to
 * onMediaClick.
 */
class MediaAdapter(
    private val items: List<MediaModel>,
    private val onMediaClick: (MediaModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedCount = 0

    /** How many items are picked, as last told through setImageCount. */
    val imageCount: Int
        get() = selectedCount

    fun setImageCount(count: Int) {
        selectedCount = count
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].headerDate != null) TYPE_HEADER else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_HEADER) {
            return HeaderHolder(RecyclerItemDateHeaderBinding.inflate(inflater, parent, false))
        }
        val binding = RecyclerItemMediaBinding.inflate(inflater, parent, false)
        // Grid tiles are square, one span wide; the strip keeps the size of its layout.
        val layoutManager = (parent as? RecyclerView)?.layoutManager
        if (layoutManager is GridLayoutManager && parent.width > 0) {
            val side = parent.width / layoutManager.spanCount
            val params = binding.root.layoutParams
            params.width = side
            params.height = side
            binding.root.layoutParams = params
        }
        return MediaHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        if (holder is HeaderHolder) {
            holder.binding.header.text = model.headerDate
            return
        }
        val binding = (holder as MediaHolder).binding
        Glide.with(binding.imageView).load(Uri.parse(model.contentUrl)).centerCrop().into(binding.imageView)
        binding.imageViewVideo.visibility = if (model.isVideo) View.VISIBLE else View.GONE
        binding.imageViewSelection.visibility = if (model.isSelected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onMediaClick(items[pos])
        }
    }

    /** Tells the grid that a header takes the whole row. */
    fun isHeader(position: Int): Boolean = items[position].headerDate != null

    class HeaderHolder(val binding: RecyclerItemDateHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class MediaHolder(val binding: RecyclerItemMediaBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_MEDIA = 2
    }
}
