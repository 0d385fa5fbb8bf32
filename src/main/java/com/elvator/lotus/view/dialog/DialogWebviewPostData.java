/*
 * Shows a web page inside an activity with a URL bar, back and forward buttons, a copy-link panel
 * and a progress bar. The start methods put link, type, data and an optional method into Intent
 * extras. onCreate reads them into fields and then calls initUI, whose initWebView sets up the
 * WebView and issues the first request. That request is a GET of link or a POST of data. Each page
 * start writes the new URL back into link, so the copy action uses whatever page is showing at the
 * time.
 */
package com.elvator.lotus.view.dialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zentalix.base.helper.BaseHelper;
import com.elvator.lotus.R;
import com.elvator.lotus.databinding.FragmentLinkWebPostDataBinding;
import com.elvator.lotus.util.Helper;
import com.elvator.lotus.view.activity.BaseActivity;

public class DialogWebviewPostData extends BaseActivity {

    public static final String DATA_LINK = "LINK";
    public static final String DATA_TYPE = "TYPE";
    public static final String DATA_POST = "DATA";
    public static final String METHOD = "METHOD";
    public static final String GET = "get";
    public static final String POST = "post";
    public FragmentLinkWebPostDataBinding binding;
    /**
     * data and type default to empty, but onCreate replaces them with the intent extras, which are
     * null when the caller did not supply them.
     */
    public String data = "";
    public String type = "";
    /**
     * link starts as the requested URL and is replaced by each page URL the WebView starts
     * loading; method picks GET or POST in initWebView.
     */
    public String link, method;
    public String postData;


    /**
     * Leaves METHOD unset, so method reads as null and the page is opened by POSTing data.
     */
    public static void start(Context context, String link, String type, String data) {
        Intent intent = new Intent(context, DialogWebviewPostData.class);
        intent.putExtra(DATA_LINK, link);
        intent.putExtra(DATA_TYPE, type);
        intent.putExtra(DATA_POST, data);
        context.startActivity(intent);
    }

    /**
     * Only the exact lowercase value "get" loads link with GET; any other value POSTs data.
     */
    public static void start(Context context, String link, String type, String data, String method) {
        Intent intent = new Intent(context, DialogWebviewPostData.class);
        intent.putExtra(DATA_LINK, link);
        intent.putExtra(DATA_TYPE, type);
        intent.putExtra(DATA_POST, data);
        intent.putExtra(METHOD, method);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Closes the activity rather than stepping back through the WebView's history.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_link_web_post_data);

        // The extras must be read before initUI, because initWebView sends the first request from
        // link, data and method.
        Intent intent = getIntent();
        if (intent != null) {
            link = intent.getStringExtra(DATA_LINK);
            type = intent.getStringExtra(DATA_TYPE);
            data = intent.getStringExtra(DATA_POST);
            method = intent.getStringExtra(METHOD);
        }
        initUI();
    }

    private void initUI() {

        initWebView();
        onClickEditext();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeping link equal to the page being loaded lets the copy action copy the
                // current address, not only the one passed to start.
                link = url;
                binding.textUrl.setText(url);
                // Moves the cursor to the end of the URL so the tail of a long address stays
                // visible.
                binding.textUrl.setSelection(binding.textUrl.getText().length());

                // The icons are refreshed on each page start, because every navigation can change
                // which history entries back and forward can reach.
                if (view.canGoBack()) {

                    binding.buttonPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_enable_back_popup));
                } else {

                    binding.buttonPrevious.setImageDrawable(getResources().getDrawable(R.drawable.ic_disnable_back_popup));
                }

                if (view.canGoForward()) {

                    binding.buttonNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_enable_next_popup));
                } else {

                    binding.buttonNext.setImageDrawable(getResources().getDrawable(R.drawable.ic_disnable_next_popup));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null
                        && url.startsWith("kinghub://reload"))
                {
                    binding.webview.reload();
                    return true;
                } else {
                    return BaseHelper.shouldOverrideUrlLoadingABoolean(url, DialogWebviewPostData.this);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                binding.progressLoading.setProgress(newProgress);
                // The bar stays visible while loading and is hidden once progress reaches 100.
                if (newProgress == 100) {
                    binding.progressLoading.setVisibility(View.INVISIBLE);
                } else {
                    binding.progressLoading.setVisibility(View.VISIBLE);
                }
            }

        });

        binding.buttonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });

        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });

        // Cache and history are wiped before the first load, so no pages or back entries from an
        // earlier session carry over.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        String path = getApplicationContext().getCacheDir().getAbsolutePath();
        WebSettings ws = binding.webview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);

        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(true);
        // Points the WebView's app cache at the application's cache directory.
        ws.setAppCachePath(path);

        ws.setUseWideViewPort(true);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, all cookies and session cookies are removed asynchronously, with
        // callbacks that ignore the result. Older devices use the synchronous removeAllCookie and
        // removeSessionCookie instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(binding.webview, true);

            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {

                }
            });

            // Compatibility mode lets secure pages load some insecure subresources.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                }
            });
        } else {
            //For Old Devices
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
        }

        // The comparison is case-sensitive. "get" loads by GET, while "GET", "post" or a missing
        // method all go to postDataToWeb.
        if (!TextUtils.isEmpty(method)) {
            if (GET.equals(method)) {
                binding.webview.loadUrl(link);
            } else{
                postDataToWeb();
            }
        } else{
            postDataToWeb();
        }
    }

    private void onClickEditext() {

        binding.textUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the URL switches the toolbar to edit mode: the trending panel and clear
                // button appear, navigation and menu are hidden, and the back icon changes.
                // showBack undoes each of these.
                binding.layoutTrending.setVisibility(View.VISIBLE);
                binding.buttonPrevious.setVisibility(View.GONE);
                binding.buttonNext.setVisibility(View.GONE);
                binding.buttonClear.setVisibility(View.VISIBLE);
                binding.buttonMenu.setVisibility(View.GONE);
                binding.buttonBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));

            }
        });

        binding.layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies link, which onPageStarted keeps at the latest page URL.
                ClipData clip = ClipData.newPlainText("copy", link);
                clipboard.setPrimaryClip(clip);

                Helper.showLongMessage(DialogWebviewPostData.this, getResources().getString(R.string.text_copied));
            }
        });

        binding.layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBack();
            }
        });

        binding.buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textUrl.setText("");
            }
        });
    }

    /**
     * Only the fields change and nothing is reloaded, so the new values matter only if
     * postDataToWeb runs afterwards.
     */
    public void setData(String type, String data) {
        this.data = data;
        this.type = type;
    }

    private void postDataToWeb() {
        String regex = "\n";
        // data must be non-null here. split drops trailing empty pieces, so "a\nb\n" gives
        // ["a","b"].
        String t1[] = data.split(regex);

        String temp = "";
        for (int i = 0; i < t1.length; i++) {
            // Joining the pieces with no separator removes every newline: "a\nb\n" becomes "ab".
            temp = temp + t1[i];
        }

        postData = "data=" + temp;
        // postUrl sends the body as form data under the key data, for example "data=ab". getBytes
        // uses the platform default charset, which is UTF-8 on Android.
        binding.webview.postUrl(link, postData.getBytes());
    }

    /**
     * Returns the toolbar from edit mode to browsing mode.
     */
    private void showBack() {
        binding.layoutTrending.setVisibility(View.GONE);
        binding.buttonClear.setVisibility(View.GONE);
        binding.buttonPrevious.setVisibility(View.VISIBLE);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonMenu.setVisibility(View.VISIBLE);
        binding.buttonBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_more));
    }


    /**
     * Static accessors for link on a given instance; setLink returns the value it stored.
     */
    public static String getLink(DialogWebviewPostData dialogWebviewPostData) {
        return dialogWebviewPostData.link;
    }


    public static String setLink(DialogWebviewPostData dialogWebviewPostData, String link) {
        dialogWebviewPostData.link = link;
        return link;
    }
}
