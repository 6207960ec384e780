/*
 * Shows the members as chips, with an "add device" chip after them. submitList adds one
 * EmptyMapItem after the members when isCurrentMember is set. Each holder shows either the member
 * layout or the add-device layout, depending on whether its item is a ChildPositionManagement.
 * DIFF matches members by childId. indexOf searches the list as shown, which includes the extra
 * chip.
 */
package childlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChildManagementBinding
import app.model.EmptyMapItem
import app.model.MapItem
import app.util.DateFormats
import com.squareup.picasso.Picasso
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement

/**
 * The members' chips on the map screens, with an "add device" chip at the end for the parent
 * (isCurrentMember). A tap on a chip calls onClick, its refresh icon onUpdateLocation.
 */
class ChildPositionAdapter(
    private val isCurrentMember: Boolean = true,
    private val onClick: (ChildPositionManagement) -> Unit,
    private val onUpdateLocation: (ChildPositionManagement) -> Unit,
    private val onAddDevice: () -> Unit,
) : ListAdapter<MapItem, ChildPositionAdapter.ChipHolder>(DIFF) {

    /**
     * For example, two members with isCurrentMember true become three items, the last one
     * EmptyMapItem. A null list is passed on as null, which clears every chip, the add chip
     * included.
     */
    override fun submitList(list: List<MapItem>?) {
        super.submitList(if (isCurrentMember && list != null) list + EmptyMapItem else list)
    }

    /** Adapter position of the member with this child's id, or null. */
    fun indexOf(child: ChildPositionManagement): Int? =
        currentList.indexOfFirst { it is ChildPositionManagement && it.childId == child.childId }.takeIf { it >= 0 }

    inner class ChipHolder(private val binding: ItemChildManagementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MapItem) {
            val child = item as? ChildPositionManagement
            // Both visibility flags and the add listener are set before the early return, because
            // a recycled holder may have shown the other kind of item.
            binding.itemChild.isVisible = child != null
            binding.itemAddChild.isVisible = child == null
            binding.itemAddChild.setOnClickListener { onAddDevice() }
            if (child == null) return
            binding.tvChildName.text = child.userName ?: child.deviceName
            // With no lastUpdated, the chip shows the label_unidentified text instead of a
            // formatted time.
            binding.tvLastUpdate.text = child.lastUpdated?.let { DateFormats.formatDate(it, "HH:mm dd/MM") }
                ?: itemView.context.getString(R.string.label_unidentified)
            Picasso.get().load(child.imageUrl).placeholder(R.drawable.img_default_profile).into(binding.imgChild)
            binding.itemChild.setOnClickListener { onClick(child) }
            binding.imgRefresh.setOnClickListener { onUpdateLocation(child) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(ItemChildManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MapItem>() {
            // The EmptyMapItem matches itself by identity, and members match by childId. A member
            // whose location changed is therefore rebound in place rather than removed and
            // inserted again, while areContentsTheSame uses equals to decide whether it needs
            // rebinding.
            override fun areItemsTheSame(oldItem: MapItem, newItem: MapItem) = oldItem === newItem ||
                (oldItem is ChildPositionManagement && newItem is ChildPositionManagement && oldItem.childId == newItem.childId)

            override fun areContentsTheSame(oldItem: MapItem, newItem: MapItem) = oldItem == newItem
        }
    }
}
