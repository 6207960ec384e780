/*
 * Supplies the zone-type popup's rows: labels are resolved once from each type's string resource
 * and handed to the ArrayAdapter, while icons are read from the types list when each row is drawn.
 */
package setup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.databinding.ItemSafeZoneTypeBinding
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.SafeZoneType

/**
 * Rows of the zone-type popup (home, school, other); the selected one is drawn in blue.
 */
class ZoneTypeAdapter(
    context: Context,
    private val types: List<SafeZoneType>,
) : ArrayAdapter<String>(context, 0, types.map { context.getString(it.labelRes) }) {
    // Row 0 shows as selected until setSelectedPosition is called.
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each call inflates a new row and does not use convertView.
        val binding = ItemSafeZoneTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.imageView.setImageResource(types[position].imageRes)
        binding.textView.text = getItem(position)
        // Example: with selectedPosition 1, row 1 is blue and rows 0 and 2 use the neutral text
        // color.
        binding.textView.setTextColor(
            ContextCompat.getColor(context, if (position == selectedPosition) R.color.secondary_blue else R.color.text_neutral_01)
        )
        return binding.root
    }
}
