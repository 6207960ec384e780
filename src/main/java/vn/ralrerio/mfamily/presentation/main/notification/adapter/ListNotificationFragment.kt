/*
 * Shows one tab of paged notifications in a vertical list. The tab index stored in the arguments
 * decides which view-model stream is collected into the adapter: 0 collects the marketing stream
 * and 1 the general one. onCreateView must run before onViewCreated and onResume, because both use
 * the adapter it creates.
 */
package vn.ralrerio.mfamily.presentation.main.notification.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import app.databinding.NotificationListBinding
import notifications.MfamilyBaseFragment
import notifications.NotificationAdapter
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementViewModel
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

class ListNotificationFragment: MfamilyBaseFragment() {
    @Inject
    lateinit var loggingManager: LoggingManager
    private var binding: NotificationListBinding? = null

    /**
     * Scoped to the parent fragment when there is one, so sibling tabs share one view model and
     * its lazily built flows. A fragment with no parent gets its own view model.
     */
    private val viewModel: NotificationManagementViewModel by viewModels(ownerProducer = { parentFragment ?: this })
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Null only when no arguments bundle is set. A bundle without the key makes getInt return 0,
     * which selects the marketing tab.
     */
    private val tabIndex:Int? by lazy { arguments?.getInt(
        "TAB_INDEX_KEY") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        val binding = NotificationListBinding.inflate(inflater, container, false)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        this.notificationAdapter = NotificationAdapter()
        recyclerView.adapter = this.notificationAdapter
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, which comes after onViewCreated has
        // started collecting.
        this.notificationAdapter.refresh()
        tabIndex?.let {
            when(it){
                0->{}
                // Only the general tab, index 1, logs device information. Index 0 and any other
                // index do nothing here.
                1->{
                    loggingManager.logNotificationListDeviceInformation()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An index other than 0 or 1 starts no collection, so that tab's list stays empty.
        tabIndex?.let {
            when(it){
                0->{
                    // Collection is tied to viewLifecycleOwner, so it stops with the view rather
                    // than the fragment. Each PagingData the stream emits is handed to the
                    // adapter.
                    viewModel.marketingNotificationDataFlow.collectOnLifeCycle(
                        owner = viewLifecycleOwner,
                        callBack = {
                            this.notificationAdapter.submitData(it)
                        }
                    )
                }
                1->{
                    viewModel.notificationDataFlow.collectOnLifeCycle(
                        owner = viewLifecycleOwner,
                        callBack = {
                            this.notificationAdapter.submitData(it)
                        }
                    )

                }
            }
        }
    }

    companion object {
        /**
         * Stores the index under the same key that tabIndex reads. The pager passes positions 0
         * and 1.
         */
        fun newInstance(index: Int): ListNotificationFragment =
            ListNotificationFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putInt("TAB_INDEX_KEY", index)
                    }
                }
    }
}
