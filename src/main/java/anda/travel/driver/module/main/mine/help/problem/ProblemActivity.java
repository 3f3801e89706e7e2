/*
 * Shows one FAQ entry as a web page. onCreate reads a FaqVO from the launching intent, puts its
 * title in the header and loads its link in a WebView with JavaScript on. Two callback objects tie
 * the page's load events and progress to the progress bar, and Dagger injects a presenter built
 * around this activity as its view.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.problem.dagger.DaggerProblemComponent;
import anda.travel.driver.module.main.mine.help.problem.dagger.ProblemModule;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class ProblemActivity extends BaseActivity implements ProblemContract$View
{
    @Inject
    ProblemPresenter presenter;
    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    String title;
    String linkUrl;
    FaqVO faq;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_problem);
        // Must follow setContentView, since binding looks up the views by id in the inflated
        // layout, and every later line relies on these fields.
        ButterKnife.bind(this);
        DaggerProblemComponent.builder().setAppComponent(Application.getAppComponent()).setProblemModule(new ProblemModule(this)).build().inject(this);
        // The intent must carry a serializable FaqVO under the key "faq".
        this.faq = (FaqVO)this.getIntent().getSerializableExtra("faq");
        this.linkUrl = this.faq.link_url;
        this.title = this.faq.title;
        this.head_view.setTitle(this.title);
        this.web_view.getSettings().setJavaScriptEnabled(true);
        this.web_view.setWebViewClient(new ProblemActivity$ReWebViewClient(this));
        this.web_view.setWebChromeClient(new ProblemActivity$1(this));
        this.web_view.loadUrl(this.linkUrl);
    }
    
    @Override
    public boolean isLoadingEnabled() {
        return false;
    }
}
