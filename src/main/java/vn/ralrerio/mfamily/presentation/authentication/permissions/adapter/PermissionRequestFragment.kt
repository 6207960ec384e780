package vn.ralrerio.mfamily.presentation.authentication.permissions.adapter

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.databinding.FragmentPermissionRequestBinding
import extensions.hasPermission
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle

class PermissionRequestFragment : PermissionRequestFragmentBase() {

    // Trạng thái của Request Fragment
    enum class PermissionRequestState {

        INITIALIZE,                 // Khởi tạo
        LOCATION_GRANTED,           // Quyền vị trí khi sử dụng ứng dụng đã được chấp nhận
        LOCATION_REJECTED,          // Quyền vị trí khi sử dụng ứng dụng bị từ chối
        LOCATION_ALWAYS_REJECTED,   // Quyền vị trí mọi lúc đã bị từ chối
        ALL_GRANTED                 // Toàn bộ quyền đã được chấp nhận
    }

    companion object {

        /**
         * Tạo instance
         * */
        fun newInstance(): PermissionRequestFragment {

            // No arguments are read; the empty bundle only makes sure arguments is non-null.
            val args = Bundle()

            return PermissionRequestFragment().apply {

                arguments = args
            }
        }
    }

    @Inject lateinit var loggingManager: LoggingManager

    // Binding
    private lateinit var binding: FragmentPermissionRequestBinding

    // State
    private val requestState: MutableStateFlow<PermissionRequestState> = MutableStateFlow(PermissionRequestState.INITIALIZE)

    // Launchers
    private val multiplePermissionLauncher =

        registerForActivityResult(

            ActivityResultContracts.RequestMultiplePermissions()

        ) { permissions: Map<String, Boolean> ->

            this.handleMultiplePermissionResult(
                permissions = permissions
            )
        }

    /**
     * Launchers are registered in property initializers because registration has to happen before
     * the fragment reaches CREATED; registering later throws.
     */
    private val backgroundPermissionLauncher =

        registerForActivityResult(

            ActivityResultContracts.RequestPermission()

        ) { isGranted: Boolean ->

            this.handleSinglePermissionResult(
                isGranted = isGranted
            )
        }

    /**
     * Xử lý kết quả khi request quyền background được trả về
     * */
    private fun handleSinglePermissionResult(
        isGranted: Boolean
    ) {

        // The state flow drops a value equal to the current one, so a second rejection while
        // already in LOCATION_ALWAYS_REJECTED does not redraw or re-log.
        this.requestState.value = when (isGranted) {

            true -> PermissionRequestState.ALL_GRANTED

            else -> PermissionRequestState.LOCATION_ALWAYS_REJECTED
        }
    }

    /**
     * Đảm bảo đã có đầy đủ các quyền vị trí
     * */
    private fun ensureLocationPermission(
        requestIfMissing: Boolean
    ) {

        val locationPermissions: List<String> = listOf(

            Manifest.permission.ACCESS_FINE_LOCATION,

            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        when {

            // If either permission is missing, both are requested together, so the result map
            // holds both keys.
            locationPermissions.any { permission ->

                !this.requireContext().hasPermission(permission = permission)

            } -> {

                // When a permission is missing and no request is allowed, the state is left
                // unchanged.
                if (requestIfMissing) {

                    // Yêu cầu quyền vị trí (khi sử dụng ứng dụng)
                    this.multiplePermissionLauncher.launch(
                        locationPermissions.toTypedArray()
                    )
                }
            }

            else -> {

                // Quyền vị trí (khi sử dụng ứng dụng) đã được chấp nhận
                this.requestState.value = PermissionRequestState.LOCATION_GRANTED
            }
        }
    }

    /**
     * Xử lý kết quả khi request quyền vị trí được trả về
     * */
    private fun handleMultiplePermissionResult(
        permissions: Map<String, Boolean>
    ) {

        this.requestState.value = when {

            // Any false entry means rejection; granting only coarse location leaves fine location
            // false and lands here. An empty map, as on a cancelled request, also counts as
            // rejected.
            permissions.isEmpty() || permissions.values.any { !it } -> PermissionRequestState.LOCATION_REJECTED

            else -> PermissionRequestState.LOCATION_GRANTED
        }
    }

    /**
     * Cập nhật dữ liệu của dialog cha
     * */
    private fun updateParentDialog() {

        (this.parentFragment as? PermissionDialog)

            ?.dismissWithResult(

                result = true
            )
    }

    /**
     * Kiểm tra quyền vị trí background và xử lý tương ứng
     * */
    private fun checkBackgroundPermission(
        requestIfMissing: Boolean
    ) {

        when {

            // Below API 29 there is no separate background permission, so the else branch treats
            // every location permission as already granted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&

            !this.requireContext().hasPermission(permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {

                if (requestIfMissing) {

                    // Request quyền background
                    this.backgroundPermissionLauncher.launch(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                }
            }

            else -> {

                // Mặc định toàn bộ các quyền đã được chấp nhận
                this.requestState.value = PermissionRequestState.ALL_GRANTED
            }
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        this@PermissionRequestFragment.binding =

            FragmentPermissionRequestBinding.inflate(

                inflater,

                container,

                false
            )

        return this@PermissionRequestFragment.binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Collection is tied to the view lifecycle, so binding is always set when a state is
        // rendered. A new view starts from the current state, and INITIALIZE logs the step-one
        // screen again.
        this.requestState.collectLatestOnLifeCycle(
            lifecycleOwner = this.viewLifecycleOwner
        ) { state: PermissionRequestState ->

            when (state) {

                PermissionRequestState.INITIALIZE -> {

                    // Ghi nhật ký: Log hiển thị màn hình yêu cầu đồng ý quyền định vị lần 1 1. MÀN HÌNH ĐỒNG Ý QUYỀN ĐỊNH VỊ LẦN 1
                    this.loggingManager.logLocationPermissionStepOneScreen()

                    this.binding.iconView.setImageResource(R.drawable.img_location_request)

                    this.binding.textC.text = this.getString(R.string.label_step_one)

                    this.binding.textB.text = this.getString(R.string.label_location_permission_request)

                    this.binding.textA.text = SpannableStringBuilder().apply {

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_choose)

                        ).append(" \"")

                        // Both spans start at the same index, right after the opening quote. For
                        // example, a 4-character prefix plus the space and quote gives index 6,
                        // and the spans run from 6 to the end of the highlighted label. The
                        // closing quote is appended after the spans are set, so it stays unstyled;
                        // INCLUSIVE_EXCLUSIVE keeps later appends outside the span.
                        val boldStartIndex: Int = this.length

                        val grayStartIndex: Int = this.length

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_while_using)

                        ).setSpan(

                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@PermissionRequestFragment.requireContext(),
                                    R.color.primary_red
                                )
                            ),

                            grayStartIndex,

                            this.length,

                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.setSpan(

                            StyleSpan(Typeface.BOLD),
                            boldStartIndex,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.append("\" ")

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_allow_position_management)
                        )

                        return@apply

                    }.let { SpannedString.valueOf(it) }

                    this.binding.titleText.text = this.getString(R.string.label_continue)

                    // Step-one button only asks for location access while in use; background
                    // access is asked for from the LOCATION_GRANTED screen.
                    this.binding.titleText.setOnClickListener(::requestLocationFromClick)
                }

                PermissionRequestState.LOCATION_GRANTED -> {

                    // Ghi nhật ký: Log đồng ý quyền định vị khi sử dụng ứng dụng (BƯỚC 1)
                    this.loggingManager.logLocationPermissionStepOneGranted()

                    // Ghi nhật ký: Log hiển thị màn hình yêu cầu đồng ý quyền định vị lần 2 2. MÀN HÌNH ĐỒNG Ý QUYỀN ĐỊNH VỊ LẦN 2
                    this.loggingManager.logLocationPermissionStepTwoScreen()

                    this.binding.iconView.setImageResource(R.drawable.img_background_request)

                    this.binding.textC.text = this.getString(R.string.label_step_two)

                    this.binding.textB.text = this.getString(R.string.label_open_always_permission_request)

                    this.binding.textA.text = SpannableStringBuilder().apply {

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_choose)

                        ).append(" \"")

                        val boldStartIndex: Int = this.length

                        val grayStartIndex: Int = this.length

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_always_allow)

                        ).setSpan(

                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@PermissionRequestFragment.requireContext(),
                                    R.color.secondary_blue_02
                                )
                            ),

                            grayStartIndex,

                            this.length,

                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.setSpan(

                            StyleSpan(Typeface.BOLD),
                            boldStartIndex,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.append("\" ")

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_guide_allow)
                        )

                        return@apply

                    }.let { SpannedString.valueOf(it) }

                    this.binding.titleText.text = this.getString(R.string.label_continue)

                    this.binding.titleText.setOnClickListener(::requestBackgroundFromClick)
                }

                PermissionRequestState.LOCATION_REJECTED -> {

                    this.binding.iconView.setImageResource(R.drawable.img_location_request)

                    // Đảm bảo đã có đầy đủ các quyền vị trí (không thực hiện request bổ sung)
                    this.ensureLocationPermission(requestIfMissing = false)

                    this.binding.textC.text = this.getString(R.string.label_step_one)

                    this.binding.textB.text = this.getString(R.string.label_open_position_permission)

                    this.binding.textA.text = SpannableStringBuilder().apply {

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_open)

                        ).append(" \"")

                        val boldStartIndex: Int = this.length

                        val grayStartIndex: Int = this.length

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_position_permission)

                        ).setSpan(

                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@PermissionRequestFragment.requireContext(),
                                    R.color.text_neutral_03
                                )
                            ),

                            grayStartIndex,

                            this.length,

                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.setSpan(

                            StyleSpan(Typeface.BOLD),
                            boldStartIndex,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.append("\" ")

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_position_permission_guide)
                        )

                        return@apply

                    }.let { SpannedString.valueOf(it) }


                    this.binding.titleText.text = this.getString(R.string.label_open_setting)

                    this.binding.titleText.setOnClickListener(::openAppSettingsFromRejected)
                }

                PermissionRequestState.LOCATION_ALWAYS_REJECTED -> {

                    this.binding.iconView.setImageResource(R.drawable.img_background_request)

                    // Kiểm tra quyền vị trí nền
                    this.checkBackgroundPermission(requestIfMissing = false)

                    this.binding.textC.text = this.getString(R.string.label_step_two)

                    this.binding.textB.text = this.getString(R.string.label_open_always_permission_request)

                    this.binding.textA.text = SpannableStringBuilder().apply {

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_choose)

                        ).append(" \"")

                        val boldStartIndex: Int = this.length

                        val grayStartIndex: Int = this.length

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_always_allow)

                        ).setSpan(

                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@PermissionRequestFragment.requireContext(),
                                    R.color.primary_red
                                )
                            ),

                            grayStartIndex,

                            this.length,

                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.setSpan(

                            StyleSpan(Typeface.BOLD),
                            boldStartIndex,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        this.append("\" ")

                        this.append(

                            this@PermissionRequestFragment.getString(R.string.label_guide_allow)
                        )

                        return@apply

                    }.let { SpannedString.valueOf(it) }

                    this.binding.titleText.text = this.getString(R.string.label_open_setting)

                    this.binding.titleText.setOnClickListener(::openAppSettingsFromAlwaysRejected)
                }

                PermissionRequestState.ALL_GRANTED -> {

                    // Ghi nhật ký: Log đồng ý quyền định vị mọi lúc (BƯỚC 2) 3. CHẤP NHẬN LẦN 2 - ALWAYS FROM SETTING
                    this.loggingManager.logLocationPermissionStepTwoGranted()

                    // Cập nhật dialog cha
                    this.updateParentDialog()
                }
            }
        }
    }

    /**
     * Mở setting của ứng dụng khi request quyền vị trí lần 1 (khi sử dụng ứng dụng) bị từ chối.
     * */
    private fun openAppSettingsFromRejected(view: View) {

        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

        // The "package" scheme with this app's package name opens this app's own details page in
        // system settings.
        intent.data = Uri.fromParts(
            "package", this.requireContext().packageName, null
        )

        this.startActivity(intent)
    }

    /**
     * Mở setting của ứng dụng khi request quyền vị trí lần 2 (mọi lúc) bị từ chối.
     * */
    private fun openAppSettingsFromAlwaysRejected(view: View) {

        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

        intent.data = Uri.fromParts(
            "package", this.requireContext().packageName, null
        )

        this.startActivity(intent)
    }

    /**
     * Xử lý request quyền định vị
     * Trường hợp 1: Request quyền định vị khi sử dụng ứng dụng
     * */
    private fun requestLocationFromClick(view: View) {

        this.ensureLocationPermission(requestIfMissing = true)
    }

    /**
     * Xử lý request quyền định vị
     * Trường hợp 2: Request quyền định vị mọi lúc
     * */
    private fun requestBackgroundFromClick(view: View) {

        this.checkBackgroundPermission(requestIfMissing = true)
    }
}
