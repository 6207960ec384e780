/*
 * Binds paged Notification items into list rows. Each row looks at the item before it to decide
 * whether to show a date header, and shows the time only for read items. A click toggles the read
 * flag and rebinds the row. The notification type decides the row's text, avatar and icon.
 * DiffCallback treats equal Notification objects as the same item and compares only their message
 * as content.
 */
package notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding2
import app.model.Notification
import app.util.DateFormats
import com.squareup.picasso.Picasso
import java.util.Calendar
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.InAppNotificationType

class NotificationAdapter : PagingDataAdapter<Notification, NotificationAdapter.NotificationViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem returns null for a placeholder, and then the row keeps whatever it showed
        // before.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return NotificationViewHolder(
            NotificationItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    object DiffCallback : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // Identity relies on Notification's own equality, so the items must be equal in every
            // field it compares.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // Only message is compared, so items judged the same whose other fields differ are not
            // rebound by the diff.
            return oldItem.message == newItem.message
        }
    }

    inner class NotificationViewHolder(private val binding: NotificationItemBinding2) : RecyclerView.ViewHolder(binding.root) {

        // Calendar day of the notification's timestamp, used to group items under one date header
        private fun Notification.calendarDay(): Int {
            // Calendar.getInstance uses the default time zone and locale, so a day boundary
            // follows the device's clock settings.
            val calendar = Calendar.getInstance()
            calendar.time = time
            // Day 45 of a year gives year*1000+45. DAY_OF_YEAR never exceeds 366, so two different
            // days never share a key.
            return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
        }

        fun bind(item: Notification, position: Int) {
            // At position 0 the lookup of index -1 fails or yields nothing, and runCatching turns
            // that into null, so the first row always shows its date.
            val previous = runCatching { getItem(position - 1) }.getOrNull()

            // The header is hidden only when the previous row falls on the same day. The grouping
            // therefore depends on each day's items being adjacent in the paged list.
            if (previous != null && previous.calendarDay() == item.calendarDay()) {
                binding.dateText.visibility = View.GONE
            } else {
                binding.dateText.visibility = View.VISIBLE
                binding.dateText.text = DateFormats.format(item.time, "dd/MM/yyyy")
            }

            // Only read items show their time, so a click that toggles isRead shows or hides this
            // text.
            if (item.isRead) {
                binding.timeText.visibility = View.VISIBLE
                binding.timeText.text = DateFormats.format(item.time, "HH:mm")
            } else {
                binding.timeText.visibility = View.GONE
            }

            binding.contentLayout.setOnClickListener {
                // Flips the read flag on the item now at this row (a refresh may have replaced the
                // bound one) and rebinds the row, which shows or hides timeText.
                val current = bindingAdapterPosition
                // A row being removed, or not yet laid out, reports NO_POSITION, and the click is
                // ignored.
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(current)?.let { it.isRead = !it.isRead }
                // The rebind runs bind again, which also rechecks the date header and the
                // type-specific content.
                notifyItemChanged(current)
            }

            when (item.type) {
                // These types show the raw message, with both the avatar and the icon hidden.
                InAppNotificationType.MULTI_LOGIN,
                InAppNotificationType.MARKETING,
                InAppNotificationType.TVVT_LOGIN_ANOTHER_DEVICE,
                InAppNotificationType.SYNC_TVTB_TO_TVVT -> {
                    binding.memberImage.visibility = View.GONE
                    binding.contentText.text = item.message
                    binding.notificationImage.visibility = View.GONE
                }

                // Shows the member's avatar, using the default profile image until it loads. The
                // text reads: member name in bold, a leave phrase, the location name in the accent
                // colour, then the location's time.
                InAppNotificationType.WARNING -> {
                    binding.memberImage.visibility = View.VISIBLE
                    Picasso.get()
                        .load(item.targetMember?.image)
                        .placeholder(R.drawable.img_default_profile)
                        .into(binding.memberImage)

                    binding.contentText.text = buildSpannedString {
                        bold {
                            append(item.targetMember?.name)
                        }
                        append(" đã rời khỏi ")
                        // The colour is resolved from the row's own context on every bind.
                        color(ContextCompat.getColor(itemView.context, R.color.secondary_blue_02)) {
                            append(item.targetLocation?.name)
                        }
                        append(" lúc ")
                        // This time comes from targetLocation, not from the notification's own
                        // time, and is formatted as HH:mm.
                        append(item.targetLocation?.time?.let { DateFormats.format(it, "HH:mm") })
                    }

                    binding.notificationImage.visibility = View.VISIBLE
                    binding.notificationImage.setImageResource(R.drawable.ic_notification_warning_out)
                }

                // Same layout as WARNING, but with an arrival phrase and the inward warning icon.
                InAppNotificationType.NOTICE -> {
                    binding.memberImage.visibility = View.VISIBLE
                    Picasso.get()
                        .load(item.targetMember?.image)
                        .placeholder(R.drawable.img_default_profile)
                        .into(binding.memberImage)

                    binding.contentText.text = buildSpannedString {
                        bold {
                            append(item.targetMember?.name)
                        }
                        append(" đã đến ")
                        color(ContextCompat.getColor(itemView.context, R.color.secondary_blue_02)) {
                            append(item.targetLocation?.name)
                        }
                        append(" lúc ")
                        append(item.targetLocation?.time?.let { DateFormats.format(it, "HH:mm") })
                    }

                    binding.notificationImage.visibility = View.VISIBLE
                    binding.notificationImage.setImageResource(R.drawable.ic_notification_warning_in)
                }

                // Device events hide both images and use the notification's own time rather than a
                // location time.
                InAppNotificationType.DEVICE_ADDED -> {
                    binding.memberImage.visibility = View.GONE
                    binding.contentText.text = buildSpannedString {
                        append("Kết nối thành công với thiết bị thành viên ")
                        bold {
                            append(item.targetMember?.name)
                        }
                        append(" lúc ")
                        append(item.time.let { DateFormats.format(it, "HH:mm") })
                    }
                    binding.notificationImage.visibility = View.GONE
                }

                // The text is the member name in bold, followed by a fixed removal phrase and the
                // time.
                InAppNotificationType.DEVICE_REMOVED -> {
                    binding.memberImage.visibility = View.GONE
                    binding.contentText.text = buildSpannedString {
                        bold {
                            append(item.targetMember?.name)
                        }
                        append(" đã được xóa khỏi danh sách kết nối thiết bị")
                        append(" lúc ")
                        append(item.time.let { DateFormats.format(it, "HH:mm") })
                    }
                    binding.notificationImage.visibility = View.GONE
                }

                // Both types share one text: the member name in bold, then a disconnect phrase
                // with the notification's time.
                InAppNotificationType.DEVICE_LEAVE,
                InAppNotificationType.MEMBER_LOGOUT -> {
                    binding.memberImage.visibility = View.GONE
                    binding.contentText.text = buildSpannedString {
                        bold {
                            append(item.targetMember?.name)
                        }
                        append(" đã gỡ kết nối thiết bị lúc ")
                        append(item.time.let { DateFormats.format(it, "HH:mm") })
                    }
                    binding.notificationImage.visibility = View.GONE
                }

                else -> {}
            }
        }
    }
}
