package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImagePickerItemBinding
import com.squareup.picasso.Picasso

/**
 * The default avatars to pick from (item_image_picker): each image loaded from its URL, the picked
 * one framed by its border. A tap marks the image and hands its URL to [onImageSelected].
 */
class ImageAdapter(private val onImageSelected: (String) -> Unit) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    private val images = ArrayList<String>()
    private var selectedPosition = RecyclerView.NO_POSITION

    /** Replaces the images; nothing is marked afterwards. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<String>) {
        images.clear()
        images.addAll(items)
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun setImages(items: List<String>) = setItems(items)

    fun submitList(items: List<String>) = setItems(items)

    /** Marks an image (a preselection) without reporting it as picked. */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(ImagePickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = images[position]
        if (url.isNotEmpty()) Picasso.get().load(url).into(holder.binding.imageView)
        holder.binding.divider.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(current)
            onImageSelected(images[current])
        }
    }

    class ImageViewHolder(val binding: ImagePickerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
