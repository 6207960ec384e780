/*
 * Shows the about page from a bundled HTML asset in a WebView, picking the Vietnamese or English
 * file by device language, with a back button that navigates back.
 */
package vn.ralrerio.mfamily.presentation.main.setting.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentIntroductionBinding
import injection2.InjectableFragment
import java.util.Locale
import app.util.setupWebView

class IntroductionFragment : InjectableFragment() {

    private lateinit var binding: FragmentIntroductionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroductionBinding.inflate(inflater, container, false).apply {
            imgBack.setOnClickListener { navigateBack() }
            // setupWebView runs before loadUrl so its settings are in place for the first page
            // load.
            webView.setupWebView()
            // As on the FAQ screen, only the language code "vi" selects Vietnamese; every other
            // locale gets English.
            if (Locale.getDefault().language == "vi") {
                webView.loadUrl("file:///android_asset/about_vn.html")
            } else {
                webView.loadUrl("file:///android_asset/about_en.html")
            }
        }
        return binding.root
    }
}
