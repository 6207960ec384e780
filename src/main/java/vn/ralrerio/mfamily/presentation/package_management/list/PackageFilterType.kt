/*
 * Defines each package filter option as a normal icon, a selected icon and a label resource.
 */
package vn.ralrerio.mfamily.presentation.package_management.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.ralrerio.mfamily.R

enum class PackageFilterType(
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconSelectedRes: Int,
    @StringRes val labelRes: Int
) {
    /**
     * The filter popup lists entries by values(), so this declaration order is the order of the
     * rows. Reordering the entries changes which row selects which filter.
     */
    PRICE_UP(R.drawable.ic_filter_price_up, R.drawable.ic_filter_price_up_selected, R.string.label_filter_price_up),
    PRICE_DOWN(R.drawable.ic_filter_price_down, R.drawable.ic_filter_price_down_selected, R.string.label_filter_price_down),
    DATA(R.drawable.ic_filter_data, R.drawable.ic_filter_data_selected, R.string.label_filter_data),
    INTERNAL(R.drawable.ic_filter_internal, R.drawable.ic_filter_internal_selected, R.string.label_filter_internal),
    EXTERNAL(R.drawable.ic_filter_external, R.drawable.ic_filter_external_selected, R.string.label_filter_external),
}
