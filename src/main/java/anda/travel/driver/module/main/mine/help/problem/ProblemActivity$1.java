/*
 * Copies the page's loading progress, which WebView reports from 0 to 100, onto the activity's
 * progress bar, then lets the base client run its default handling.
 */
package anda.travel.driver.module.main.mine.help.problem;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProblemActivity$1 extends WebChromeClient
{
    final ProblemActivity activity;
    
    ProblemActivity$1(final ProblemActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        this.activity.mProgressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
