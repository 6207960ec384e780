/*
 * Adapts notification types for a list popup. The labels are resolved once, at construction. Each
 * row shows the type's icon and label, coloured blue when its position equals selectedPosition.
 * setSelectedPosition changes that position and redraws the rows.
 */
package notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.databinding.ItemNotificationTypeBinding
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.NotificationType

/**
 * Rows of the notification-type popup (enter, leave, both); the selected one is drawn in blue.
 */
class NotificationTypeAdapter(
    context: Context,
    private val types: List<NotificationType>,
) : ArrayAdapter<String>(context, 0, types.map { context.getString(it.labelRes) }) {
    // Starts on IN_OUT_SAFE_ZONE. If that type is absent from the list, indexOf gives -1 and no
    // row is highlighted.
    private var selectedPosition = types.indexOf(NotificationType.IN_OUT_SAFE_ZONE)

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new row.
        val binding = ItemNotificationTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.imgIcon.setImageResource(types[position].imageRes)
        binding.tvTitle.text = getItem(position)
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(context, if (position == selectedPosition) R.color.secondary_blue else R.color.text_neutral_01)
        )
        return binding.root
    }
}
