package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.databinding.ItemPackageFilterBinding
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.package_management.list.PackageFilterType

/**
 * Rows of the package sort popup (price up/down, data, internal, external); the selected one shows
 * its selected icon in red. No row is selected until one is picked.
 */
class PackageFilterAdapter(
    context: Context,
    private val types: List<PackageFilterType>,
) : ArrayAdapter<String>(context, 0, types.map { context.getString(it.labelRes) }) {
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemPackageFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        val selected = position == selectedPosition
        binding.imageIcon.setImageResource(if (selected) types[position].iconSelectedRes else types[position].iconRes)
        binding.textName.text = getItem(position)
        binding.textName.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.primary_red else R.color.text_neutral_01)
        )
        return binding.root
    }
}
