/*
 * Checks that ImageScanner reads a QR code's text from a camera frame and returns null when the
 * frame holds none. The frames are built from Java dynamic proxies over ImageProxy and its plane.
 * Only the Y plane is given, with a chosen row stride, so the scanner must index rows by stride
 * rather than by width.
 */
package scanning

import android.graphics.Rect
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The scanner reads the parent's pairing code from a camera frame's luminance plane. */
class ImageScannerTest {

    /** A frame whose Y plane has [rowStride] bytes a row, dark where [dark] is true. */
    private fun frame(width: Int, height: Int, rowStride: Int, dark: (Int, Int) -> Boolean): ImageProxy {
        // The buffer starts all white (0xFF), and rows are rowStride long. Dark pixel (3, 2) with
        // stride 256 lands at byte 2*256+3 = 515. The 56 padding bytes after each 200-pixel row
        // stay white.
        val bytes = ByteArray(rowStride * height) { 0xFF.toByte() }
        for (y in 0 until height) for (x in 0 until width) if (dark(x, y)) bytes[y * rowStride + x] = 0
        // The plane answers only its buffer, row stride and a pixel stride of 1. Any other call
        // returns null.
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, m, _ ->
            when (m.name) { "getBuffer" -> ByteBuffer.wrap(bytes); "getRowStride" -> rowStride; "getPixelStride" -> 1; else -> null }
        } as ImageProxy.PlaneProxy
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "getPlanes" -> arrayOf(plane); "getWidth" -> width; "getHeight" -> height
                "getCropRect" -> Rect(0, 0, width, height); "getImageInfo" -> null as ImageInfo?; else -> null
            }
        } as ImageProxy
    }

    @Test
    fun aFrameWithTheCodeGivesItsTextAndAnEmptyFrameNothing() {
        // BitMatrix is 200x200 here, and matrix[x, y] is true for a dark module, so the painted
        // frame matches the code pixel for pixel.
        val matrix = QRCodeWriter().encode("PAIR-482913", BarcodeFormat.QR_CODE, 200, 200)

        assertEquals("PAIR-482913", ImageScanner().scan(frame(200, 200, 256) { x, y -> matrix[x, y] }))
        // Here the stride equals the width, so there is no padding. The frame is uniformly white.
        assertNull(ImageScanner().scan(frame(200, 200, 200) { _, _ -> false }))
    }
}
