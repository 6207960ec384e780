/*
 * Shows package plans as cards. Each bind fills its card through bindPackageModel with the
 * register and benefit parts shown, then sets a click listener that reports the package it bound.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPackageInfoBinding
import app.model.PackageModel
import vn.ralrerio.mfamily.utils.bindPackageModel

/**
 * The package plans offered for registration, one card each (item_package_info) with its price
 * and benefit; tapping a card hands its package to [onPackageClick].
 */
class PackageAdapter(
    private val onPackageClick: (PackageModel) -> Unit,
) : ListAdapter<PackageModel, PackageAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemPackageInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPackageInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val packageModel = getItem(position)
        holder.binding.bindPackageModel(packageModel, showRegister = true, showBenefit = true)
        /**
         * The listener captures the package of this position at bind time. Each rebind replaces
         * it, so a reused card never reports the package it showed before.
         */
        holder.binding.root.setOnClickListener { onPackageClick(packageModel) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PackageModel>() {
            // Cards are matched by id, so a plan that keeps its id but changes other fields is
            // rebound in place, with equals deciding whether its contents changed.
            override fun areItemsTheSame(oldItem: PackageModel, newItem: PackageModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PackageModel, newItem: PackageModel) = oldItem == newItem
        }
    }
}
