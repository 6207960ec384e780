/*
 * Adapts CameraX image analysis to a static handler. Each frame given to analyze is forwarded,
 * together with the stored fragment and scanner, to ScanLoginFragment.onImageAnalysis.
 */
package app.injection.login;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import scanning.ImageScanner;

import vn.ralrerio.mfamily.presentation.authentication.scanner.ScanLoginFragment;

public final class ScanFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final ScanLoginFragment fragment;
    public final ImageScanner callback;

    public ScanFrameAnalyzer(ScanLoginFragment fragment, ImageScanner callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void analyze(@NonNull ImageProxy image) {
        // This method itself does not close the ImageProxy.
        ScanLoginFragment.onImageAnalysis(fragment, callback, image);
    }
}
