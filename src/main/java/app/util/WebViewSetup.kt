package app.util

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebView.setupWebView() {

    webChromeClient = WebChromeClient()

    webViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            request?.let {

                // Every intercepted request is loaded into this WebView directly.
                this@setupWebView.loadUrl(it.url.toString())

                val docs = listOf<String>(
                    ".pdf",
                    ".xlsx",
                    ".xls",
                    ".doc",
                    ".docx",
                    ".ppt",
                    ".pptx"
                )

                // Documents are shown through the Google Docs viewer
                if (docs.any { doc ->

                        it.url.toString().contains(doc)

                    }) {

                    // Builds the viewer address from the request URL.
                    this@setupWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=${it.url}")
                }
            }

            // A request loaded here is reported as handled, so the WebView doesn't load it again.
            return request != null
        }
    }

    // Pages may run JavaScript, open windows without a user gesture, and use DOM storage.
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.domStorageEnabled = true

}
