package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

/**
 * Shows a web page (agreements, manual repair) under the title the caller gives.
 */
public class ZQWebViewActivity extends BaseActivity {

    /**
     * Starts the screen rather than returning an Intent. No FLAG_ACTIVITY_NEW_TASK is added, so
     * context should be an Activity.
     */
    public static void getClassIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, ZQWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected IPresenter initPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        TextView titleTv = findViewById(R.id.title_tv);
        // A missing "title" extra gives null, which TextView shows as empty text.
        titleTv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.return_img).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // The pages use hash routes (#/...), which need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {

    }
}
