/*
 * Seeds four plans and one subscriber on the operator state and signs in through ServiceHelper. It
 * then builds ListPackageViewModel over FamilyRepository and checks the order of filteredPackages
 * under the default order and three filter types. Each check reads the flow's current value once,
 * after setFilterType has run.
 */
package vn.ralrerio.mfamily.presentation.package_management

import androidx.lifecycle.SavedStateHandle
import app.family.FamilyRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.presentation.package_management.list.ListPackageViewModel
import vn.ralrerio.mfamily.presentation.package_management.list.PackageFilterType

/** The sign-up plan list (ListPackageViewModel over FamilyRepository and the operator stand-in) and its sort filter. */
@RunWith(RobolectricTestRunner::class)
class PackageListSortTest {
    @get:Rule val servers = StandIns()
    private val operator get() = servers.operator

    @Test
    fun plansComeInTheirSequenceAndTheFilterSortsThem() {
        // The last argument gives the default order: BIG is 1, CHEAP is 2 and MID is 3, which is
        // the first expected list. Prices are set afterwards on the returned plan.
        operator.state.addPlan("CHEAP", "group", 100.0, 10.0, 1e9, 2).price = 10000.0
        operator.state.addPlan("BIG", "group", 50.0, 20.0, 9e9, 1).price = 90000.0
        operator.state.addPlan("MID", "group", 300.0, 30.0, 4e9, 3).price = 50000.0
        // HIDDEN has showOnMobileStore "NO" and appears in none of the expected lists, so the view
        // model must drop it.
        operator.state.addPlan("HIDDEN", "group", 1.0, 1.0, 1e9, 0).showOnMobileStore = "NO"
        operator.state.addSubscriber("84900000001", "secret")
        val context = RuntimeEnvironment.getApplication()
        ServiceHelper.setCredentials("84900000001", "secret")
        val viewModel = ListPackageViewModel(FamilyRepository(SettingManagerImpl(context)), SavedStateHandle())
        // ids() takes the first value the flow emits, so each call sees the list under the filter
        // set at that moment.
        fun ids() = runBlocking { viewModel.filteredPackages.first() }.map { it.id }
        // The plans load asynchronously, so the looper is idled until the list is non-empty before
        // any order is checked.
        StandIns.idleUntil("the plans") { ids().isNotEmpty() }

        assertEquals(listOf("BIG", "CHEAP", "MID"), ids())
        viewModel.setFilterType(PackageFilterType.PRICE_UP)
        // The prices ascend: CHEAP at 10000, then MID at 50000, then BIG at 90000.
        assertEquals(listOf("CHEAP", "MID", "BIG"), ids())
        viewModel.setFilterType(PackageFilterType.DATA)
        // The fifth argument descends: BIG at 9e9, then MID at 4e9, then CHEAP at 1e9.
        assertEquals(listOf("BIG", "MID", "CHEAP"), ids())
        viewModel.setFilterType(PackageFilterType.INTERNAL)
        // The third argument descends: MID at 300, then CHEAP at 100, then BIG at 50.
        assertEquals(listOf("MID", "CHEAP", "BIG"), ids())
    }
}
