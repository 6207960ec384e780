/*
 * Displays a server-generated QR code with a live countdown and replaces the code when it expires.
 * fetchQrCode stores the server's model in qrCodeFlow. The collector started in onViewCreated
 * skips nulls, shows the code text, renders it as a bitmap and starts a countdown to its expiry.
 * Each tick rewrites the remaining-time label, and when the timer finishes it fetches a new code,
 * which passes through the same collector and restarts the timer. The code text can also be
 * shared, and a title tap logs and navigates to screen 5.
 */
package vn.ralrerio.mfamily.presentation.connection.device.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentQrCodeBinding
import app.network2.RemoteApi
import app.util.DateFormats
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import prirovex.HiltQrCodeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.GetQrCodeRequest
import vn.ralrerio.mfamily.data.dto.QrGeneratorModel
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

class QrCodeFragment: HiltQrCodeFragment() {
    private lateinit var binding: FragmentQrCodeBinding
    /**
     * At most one timer runs at a time: startCountdown cancels this one before replacing it, and
     * onDestroy cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var loggingManager: LoggingManager

    private val qrCodeFlow = MutableStateFlow<QrGeneratorModel?>(null)

    /**
     * Ticks every 1000 ms and keeps a reference to the fragment to reach its binding, logger and
     * fetchQrCode.
     */
    class CountdownTimer(millis: Long, private val owner: QrCodeFragment) :
        CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            owner.binding.tvLabelSix.text =
                owner.getString(
                    R.string.format_update_after,
                    owner.formatRemaining(millisUntilFinished)
                )
        }

        override fun onFinish() {
            owner.loggingManager.logDeviceManagementQrCodeExpired()
            owner.fetchQrCode()
        }
    }

    /**
     * Produces mm:ss, padding each part to two digits. For example, 125000 ms is 125 s, which is 2
     * min 5 s, giving "02:05". Minutes above 99 print in full, so 100 min gives "100:00".
     */
    private fun formatRemaining(timeInMillis: Long): String {
        val builder = StringBuilder()
        val remainingSec = timeInMillis / 1000
        val min = remainingSec / 60
        val sec = remainingSec - (min * 60)
        val minStr = "$min"
        if (minStr.length > 1) {
            builder.append(minStr)
        } else {
            builder.append("0$minStr")
        }
        builder.append(":")
        val secStr = "$sec"
        if (secStr.length > 1) {
            builder.append(secStr)
        } else {
            builder.append("0$secStr")
        }
        return builder.toString()
    }

    private fun fetchQrCode() = runTask {
        // A null data field leaves the flow at null, which the collector filters out, so no new
        // render or countdown follows.
        qrCodeFlow.value =
            apiService.generateQrCode(GetQrCodeRequest(childName?.value, avatarUrl?.value))
                .data
    }

    /**
     * Renders a 512x512 image with a one-module quiet zone, copying each pixel from the matrix at
     * (column, row) and drawing black where a bit is set. RGB_565 is enough because only black and
     * white are drawn.
     */
    private fun createQrBitmap(qrCodeData: String): Bitmap {
        //setting size of qr code
        val width = 512
        val height = 512
        val hintMap = HashMap<EncodeHintType, Int>()
        hintMap.put(EncodeHintType.MARGIN, 1)
        val qrCodeWriter = QRCodeWriter()
        // encodes the content into a width x height bit matrix
        val byteMatrix: BitMatrix = qrCodeWriter.encode(qrCodeData, BarcodeFormat.QR_CODE, width, height, hintMap)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (i in 0 until width) { //width
            for (j in 0 until height) { // height
                bitmap.setPixel(i, j, if (byteMatrix.get(i, j)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    private fun startCountdown(millis: Long) {
        countDownTimer?.cancel()
        countDownTimer = CountdownTimer(millis, this).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrCodeBinding.inflate(inflater, container, false)

        binding.imgQrFrame.setOnClickListener {
            // Shares the code text shown in tvLabelThree as plain text through the system chooser.
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            sendIntent.putExtra(Intent.EXTRA_TEXT, binding.tvLabelThree.text)
            startActivity(Intent.createChooser(sendIntent, ""))
        }

        binding.tvTitle.setOnClickListener {
            loggingManager.logDeviceManagementQrCodeNotFound()
            navigateToScreen(5)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetching before collecting loses nothing, since a StateFlow hands its latest value to a
        // new collector.
        fetchQrCode()

       qrCodeFlow
            .filterNotNull()
            .collectOnLifeCycle(viewLifecycleOwner) {
                loggingManager.logDeviceManagementQrCodeScreen()
                binding.tvLabelThree.text = it.qrCode

                val qrBitmap = createQrBitmap(it.qrCode)
                binding.imgQrCode.setImageBitmap(qrBitmap)
                // The countdown length is expiry minus now. An expiry 90 s ahead gives 90000 ms,
                // shown as "01:30". If the expiry string cannot be parsed, 30000 ms is used
                // instead.
                val expiredTime = DateFormats.parseUtcToMillis(it.expiredTime)?.let { expired ->
                    (expired - System.currentTimeMillis()).toLong()
                } ?: 30000L
                startCountdown(expiredTime)
            }
    }

    companion  object Factory {
        /**
         * Sets an empty arguments bundle, which no code here reads.
         */
        fun newInstance(): QrCodeFragment {
            val myFragment = QrCodeFragment()
            myFragment.arguments = Bundle().also {
            }
            return myFragment
        }
    }
}
