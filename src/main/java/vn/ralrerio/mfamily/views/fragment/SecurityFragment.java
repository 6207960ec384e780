/*
 * Shows a fixed privacy-policy web page in a WebView behind a Backable navigation style. A custom
 * WebViewClient keeps a progress bar visible and the WebView hidden from page start until page
 * finish. It also opens any link the user follows inside the same WebView. JavaScript is enabled
 * in the WebView's settings.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

@SuppressLint("NonConstantResourceId")
public
class SecurityFragment extends BaseFragment {
    @BindView(R.id.web_security)
    WebView webSecurity;
    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security;
    }


    @Override
    protected String getTitle() {
        return getString(R.string.privacy_policy);
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The null checks here and in the callbacks cover views that the binding has already
        // cleared when a page event arrives late.
        if(webSecurity != null) {
            webSecurity.loadUrl("https://operator.example/bao-mat-thong-tin");
            webSecurity.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if(progressBarLoading != null){
                        progressBarLoading.setVisibility(View.GONE);
                    }
                    if(webSecurity != null){
                        webSecurity.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Every page load, including followed links, hides the content again until
                    // onPageFinished shows it.
                    super.onPageStarted(view, url, favicon);
                    if(progressBarLoading != null){
                        progressBarLoading.setVisibility(View.VISIBLE);
                    }
                    if(webSecurity != null){
                        webSecurity.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                    // Loading the URL here and returning true keeps navigation in this WebView. If
                    // the view is gone or loading throws, super decides, and the default
                    // WebViewClient returns false so the WebView loads the link itself.
                    if(request != null){
                        try{
                            if(webSecurity != null){
                                webSecurity.loadUrl(request.getUrl().toString());
                                return true;
                            }
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
            webSecurity.getSettings().setJavaScriptEnabled(true);
        }
    }
}
