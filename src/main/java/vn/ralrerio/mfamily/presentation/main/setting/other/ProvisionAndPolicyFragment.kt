/*
 * Shows the terms-of-use page by loading a fixed remote HTTPS address into a WebView prepared by
 * setupWebView, with a back button that navigates back.
 */
package vn.ralrerio.mfamily.presentation.main.setting.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentProvisionPolicyBinding
import injection2.InjectableFragment
import app.util.setupWebView

class ProvisionAndPolicyFragment : InjectableFragment() {

    private lateinit var binding: FragmentProvisionPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProvisionPolicyBinding.inflate(inflater, container, false).apply {
            imgBack.setOnClickListener { navigateBack() }
            webView.setupWebView()
            // Unlike the about screen, this page comes from the network and is the same for every
            // locale, so it needs connectivity to show.
            webView.loadUrl("https://www.carrier.example/dieu-khoan-su-dung")
        }
        return binding.root
    }
}
