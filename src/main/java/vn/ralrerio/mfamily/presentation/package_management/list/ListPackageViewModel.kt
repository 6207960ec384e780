/*
 * Loads the package plans once when the view model is created, then exposes them re-sorted by the
 * filter the user last chose, and registers a chosen plan for the phone number from the navigation
 * arguments. Sorting is derived on the fly, so the loaded list itself is never reordered. A
 * successful registration is delivered as a one-shot event, and the ids of the loaded plans are
 * logged when the view model is cleared.
 */
package vn.ralrerio.mfamily.presentation.package_management.list

import app.core.AnalyticsHelper
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import app.model.PackageModel
import app.family.FamilyRepository
import vn.ralrerio.mfamily.presentation.BaseViewModel

class ListPackageViewModel(
    private val packageManagementRepository: FamilyRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val navArgs: ListPackagesFragmentArgs by lazy {
        ListPackagesFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    private val filterType = MutableStateFlow<PackageFilterType?>(null)
    private val packages = MutableStateFlow(emptyList<PackageModel>())
    /**
     * Re-runs the sort whenever either the loaded list or the filter changes, so before loading
     * finishes it emits the empty starting list.
     */
    val filteredPackages = combine(packages, filterType) { packages, filterType ->
        packages.sortPackages(filterType)
    }

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val registerChannel = Channel<PackageModel>()
    val registerEvents = registerChannel.receiveAsFlow()

    init {
        runTask {
            packages.value = packageManagementRepository.getPackagePlans()
        }
    }

    private fun List<PackageModel>.sortPackages(filterType: PackageFilterType?): List<PackageModel> {
        return when (filterType) {
            PackageFilterType.INTERNAL -> sortedWith(DescByInternalComparator())
            PackageFilterType.DATA -> sortedWith(DescByDataComparator())
            PackageFilterType.EXTERNAL -> sortedWith(DescByExternalComparator())
            PackageFilterType.PRICE_UP -> sortedWith(AscByPriceComparator())
            PackageFilterType.PRICE_DOWN -> sortedWith(DescByPriceComparator())
            // With no filter chosen yet, the list keeps the repository's order.
            null -> this
        }
    }

    override fun onCleared() {
        super.onCleared()

        AnalyticsHelper.getInstance().logEvent(
            "register_package_screen",
            Bundle().apply {
                // Ids are joined with spaces, so plans with ids A and B log "A B".
                putString("list_package_id", packages.value.joinToString(" ") { it.id })
            }
        )
    }

    fun performRegisterPackage(packageModel: PackageModel) = runTask {
        val error = packageManagementRepository.registerPackagePlan(navArgs.signupPhone, packageModel.id)
        // Any non-null error becomes an exception, so the event is sent only on success; surfacing
        // the failure is left to runTask.
        if (error != null) {
            throw IllegalStateException("Cannot register package")
        }

        registerChannel.send(packageModel)
    }

    fun setFilterType(type: PackageFilterType) {
        filterType.value = type
    }

    private class AscByPriceComparator : Comparator<PackageModel> {
        override fun compare(a: PackageModel, b: PackageModel) = compareValues(a.price, b.price)
    }

    private class DescByPriceComparator : Comparator<PackageModel> {
        /**
         * Arguments are swapped for descending order, so a price of 200 sorts before 100.
         */
        override fun compare(a: PackageModel, b: PackageModel) = compareValues(b.price, a.price)
    }

    private class DescByDataComparator : Comparator<PackageModel> {
        override fun compare(a: PackageModel, b: PackageModel) =
            compareValues(b.data.toDouble(), a.data.toDouble())
    }

    private class DescByInternalComparator : Comparator<PackageModel> {
        override fun compare(a: PackageModel, b: PackageModel) =
            compareValues(b.internal, a.internal)
    }

    private class DescByExternalComparator : Comparator<PackageModel> {
        override fun compare(a: PackageModel, b: PackageModel) =
            compareValues(b.external, a.external)
    }
}
