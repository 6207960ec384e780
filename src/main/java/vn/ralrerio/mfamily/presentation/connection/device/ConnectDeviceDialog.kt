/*
 * Shows a bottom-sheet flow for connecting a device, with pages from ConnectionPagerAdapter that
 * change only through selectPage. While the dialog is started, it listens on the default EventBus
 * for a device-added event. When that event arrives, it reports the target id through
 * onChildConnected and closes. The chosen image and name are kept in public state flows that
 * setImageUrl and setName update. Callers open the dialog through the companion's show, which
 * passes the constructor arguments straight in.
 */
package vn.ralrerio.mfamily.presentation.connection.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import injection2.BaseBottomSheetDialog
import app.core.TaggedValue
import app.databinding.DialogWelcomeBinding
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.NotificationModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.connection.device.adapter.ConnectionPagerAdapter
import vn.ralrerio.mfamily.utils.setupPercentage

/**
 * Settings arrive only through the constructor; the default callback ignores the connected id.
 */
class ConnectDeviceDialog(
    private val isCreatingMember: Boolean = false,
    selectedImage: String? = null,
    selectedName: String? = null,
    private val onChildConnected: (Long) -> Unit = {}
) : BaseBottomSheetDialog() {

    private lateinit var binding: DialogWelcomeBinding
    val imageUrl = MutableStateFlow(selectedImage)
    val name = MutableStateFlow(selectedName)

    // Lazy, so the adapter is created once per dialog instance, on first use in onCreateView.
    private val fragmentAdapter: ConnectionPagerAdapter by lazy {
        ConnectionPagerAdapter(this, isCreatingMember)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWelcomeBinding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener { onNextClick(it) }
        binding.viewPager.apply {
            // Swiping is turned off, so only selectPage moves between pages.
            isUserInputEnabled = false
            adapter = fragmentAdapter
            offscreenPageLimit = 1
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
        // Set again on every start, so touches outside the sheet and the system back press do not
        // close it; only dismiss calls do.
        isCancelable = false
        // The isRegistered check stops a repeated onStart from registering twice, which EventBus
        // rejects by throwing an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters while the dialog is stopped, so device-added events posted in that time are
        // not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun selectPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    fun setImageUrl(url: String) {
        imageUrl.value = url
    }

    fun setName(memberName: String) {
        name.value = memberName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDeviceAddedEvent(event: TaggedValue) {
        // Other tagged events are ignored. A value that is not a NotificationModel skips the
        // callback but still closes the dialog.
        if (event.name == "NOTIFY_DEVICE_ADDED") {
            val value = event.value
            if (value is NotificationModel) {
                onChildConnected.invoke(value.targetId)
            }
           dismiss()
        }
    }

    private fun onNextClick(view: View) {
        binding.apply {
            // On page 5 the back button returns to page 4; on any other page it closes the dialog,
            // e.g. page 2 dismisses.
            if (viewPager.currentItem == 5) {
                selectPage(4)
            } else {
                dismiss()
            }
        }
    }

    companion object ConnectDeviceDialogFactory {
        fun show(
            manager: FragmentManager, isCreatingMember: Boolean,
            selectedImage: String? = null,
            selectedName: String? = null,
            onChildConnected: (Long) -> Unit
        ) {
            // Shown with the class's simple name as its fragment tag.
            ConnectDeviceDialog(isCreatingMember, selectedImage, selectedName, onChildConnected)
                .show(manager, ConnectDeviceDialog::class.simpleName)
        }
    }
}
