/*
 * Shows an about screen with a fixed version label and a bundled HTML page in a web view. The page
 * is picked by the device's default language. A web view client swaps a progress bar and the web
 * view while each page loads, and keeps clicked links inside the same web view. The three view
 * fields are assigned by the binding class and set back to null on unbind, so every use of them is
 * null-checked, including inside the asynchronous page callbacks.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Locale;

import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.tv_version) TextView tvVersion;
    @BindView(R.id.webview_infomation) WebView wvInfomation;
    @BindView(R.id.progressBarLoading) ProgressBar progressBarLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.about);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tvVersion.setText("2.7.1");
        // getLanguage gives only the language code, so any "vi" locale gets the Vietnamese page,
        // and every other language, such as "en" or "fr", gets the English page.
        if (Locale.getDefault().getLanguage().equals("vi")) {
            if (wvInfomation != null) {
                wvInfomation.loadUrl("file:///android_asset/about_vn.html");
            }
        } else {
            if(wvInfomation != null){
                wvInfomation.loadUrl("file:///android_asset/about_en.html");
            }
        }
        if(wvInfomation != null) {
            // The view references are re-read and null-checked in each callback rather than
            // captured here, because a callback can arrive after unbind has cleared the fields.
            wvInfomation.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the spinner and reveals the page, reversing onPageStarted.
                    super.onPageFinished(view, url);
                    if (progressBarLoading != null) {
                        progressBarLoading.setVisibility(View.GONE);
                    }
                    if (wvInfomation != null) {
                        wvInfomation.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Runs for every navigation, including links loaded below, so each new page
                    // hides the web view until it finishes.
                    super.onPageStarted(view, url, favicon);
                    if (progressBarLoading != null) {
                        progressBarLoading.setVisibility(View.VISIBLE);
                    }
                    if (wvInfomation != null) {
                        wvInfomation.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Any failure while loading a clicked link is only printed; the return value
                    // comes from the base client only when the link was not loaded here.
                    try {
                        if (request != null && wvInfomation != null) {
                            // Returning true tells the web view this navigation was handled, so it
                            // does not also load the URL itself.
                            wvInfomation.loadUrl(request.getUrl().toString());
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        }
    }
}
