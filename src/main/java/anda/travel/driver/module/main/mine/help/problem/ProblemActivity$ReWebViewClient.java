/*
 * Toggles the activity's progress bar around each page load: the bar becomes visible when loading
 * starts and leaves the layout when loading ends, while the chrome client fills in the percentage
 * in between.
 */
package anda.travel.driver.module.main.mine.help.problem;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ProblemActivity$ReWebViewClient extends WebViewClient
{
    final ProblemActivity activity;
    
    public ProblemActivity$ReWebViewClient(final ProblemActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        this.activity.mProgressBar.setVisibility(0);
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onPageFinished(final WebView view, final String url) {
        // 8 is View.GONE, which also frees the bar's space.
        this.activity.mProgressBar.setVisibility(8);
        super.onPageFinished(view, url);
    }
}
