/*
 * Lists a member's zones through ListAdapter, which diffs each submitted list against the last one
 * using DIFF. Each row binds one zone: an icon from its zone type, the name, the address, a range
 * text, a notification label, and a bell image chosen by the notification state. The bell click
 * and the row click each pass the bound zone to their own callback.
 */
package injection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LocationItemBinding
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.LocationManagementModel

/**
 * A member's safe zones: a tap opens the zone, the bell switches its notifications.
 */
class LocationAdapter(
    private val onItemClick: (LocationManagementModel) -> Unit,
    private val onSwitchChange: (LocationManagementModel) -> Unit,
) : ListAdapter<LocationManagementModel, LocationAdapter.ZoneHolder>(DIFF) {

    inner class ZoneHolder(private val binding: LocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(zone: LocationManagementModel) {
            val context = itemView.context
            binding.imageView3.setImageResource(zone.zoneType.imageRes)
            binding.textView2.text = zone.name
            binding.textView1.text = zone.address
            // The range is turned into a string before it goes into the format resource, so a
            // range of 200 is inserted as "200".
            binding.textView4.text = context.getString(R.string.format_safe_zone_description, zone.safeRange.toString())
            binding.textView3.setText(zone.notificationType.labelRes)
            binding.imageView1.setImageResource(if (zone.notificationState) R.drawable.ic_notification_on else R.drawable.ic_notification_off)
            // Tapping the bell does not change the icon here; the icon changes only when the row
            // is bound again with a zone whose notificationState differs.
            binding.imageView1.setOnClickListener { onSwitchChange(zone) }
            binding.root.setOnClickListener { onItemClick(zone) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZoneHolder(LocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ZoneHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LocationManagementModel>() {
            // Rows match by id, so a zone whose fields changed but whose id stayed the same is
            // updated in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: LocationManagementModel, newItem: LocationManagementModel) = oldItem.id == newItem.id
            // A matched row is rebound only when the old and new models are not equal.
            override fun areContentsTheSame(oldItem: LocationManagementModel, newItem: LocationManagementModel) = oldItem == newItem
        }
    }
}
