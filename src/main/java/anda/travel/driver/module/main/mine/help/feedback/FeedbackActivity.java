/*
 * Shows the feedback screen: a text box with a 100-character counter and a submit button, above a
 * paged list of earlier feedback and replies. onCreate binds the views, wires the listeners,
 * injects the presenter and then asks for page 1. The presenter answers through showFeedbacks,
 * showLoadError or onPushSuccess. The mode and page fields record which kind of request is in
 * flight, so refresh results replace the list and load-more results are appended. Pull-to-refresh
 * and the scroll view's load-more callback set mode and page before each request.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.feedback.dagger.DaggerFeedbackComponent;
import anda.travel.driver.module.main.mine.help.feedback.dagger.FeedbackModule;
import anda.travel.driver.module.vo.FeedbackVO;
import anda.travel.driver.widget.XScrollView;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View, XScrollView.XScrollViewListener
        , SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    /**
     * Filled by the component's inject call in onCreate and null until then, so no presenter call
     * may run before injection.
     */
    @Inject
    FeedbackPresenter presenter;

    @BindView(R.id.swipe_refresh_layout)  SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.scroll_view) XScrollView scroll_view;
    @BindView(R.id.et_content) EditText et_content;
    @BindView(R.id.tv_account) TextView tv_account;
    @BindView(R.id.btn_push)Button btn_push;
    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    @BindView(R.id.tv_tag) TextView mTvTag;


    LinearLayoutManager layoutManager;
    FeedbackAdapter adapter;
    final int refreshMode=0;    //刷新模式
    final int loadMoreMode=1;   //加载更多模式
    /**
     * Set by onRefresh, onLoadMore and onPushSuccess just before each request, and read when the
     * answer arrives in showFeedbacks or showLoadError.
     */
    int mode=refreshMode;       //当前数据加载模式
    /**
     * Number of the last requested page: it starts at 1, is reset to 1 on refresh and after a
     * submit, and rises by one on each load-more.
     */
    int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定布局
        setContentView(R.layout.activity_feedback);
        // Fills the @BindView fields, which initViews dereferences, so this must come first.
        ButterKnife.bind(this);

        //初始化视图
        initViews();

        //初始化注入器
        DaggerFeedbackComponent.builder()
                .appComponent(Application.getAppComponent())
                .feedbackModule(new FeedbackModule(this))
                .build().inject(this);

        //加载数据
        presenter.loadFeedbacks(page);
    }

    private void initViews() {
        //初始化刷新视图
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipe_refresh_layout.setOnRefreshListener(this);

        //初始化滚动视图
        scroll_view.setXScrollViewListener(this);

        //监听输入内容
        et_content.addTextChangedListener(this);

        //初始化列表
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter=new FeedbackAdapter(this);
        recycler_view.setAdapter(adapter);
        // Turns off the list's own nested scrolling; paging is driven by the scroll view's
        // load-more callback instead.
        recycler_view.setNestedScrollingEnabled(false);

        //有输入内容时才可提交
        btn_push.setEnabled(false);
        // A second watcher, separate from the counter watcher this activity implements: typing one
        // character enables the button, and deleting it disables the button again.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean badgeVisible=s.length()>0;
                btn_push.setEnabled(badgeVisible);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push:
                //去重
                if (isFastClick()) {
                    return;
                }
                // Sends the raw text; the presenter itself rejects an empty string with a toast.
                presenter.submitFeedback(et_content.getText().toString());
                break;
        }
    }

    @Override
    public boolean isFlagEnabled() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts against a 100-character limit: 37 characters show "37/100" in the normal colour,
        // while 100 characters show "100/100" in red.
        tv_account.setText(s.length() + "/100");
        if(s.length()>=100){
            tv_account.setTextColor(getResources().getColor(R.color.red));
        }else {
            tv_account.setTextColor(getResources().getColor(R.color.text_aid_primary));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showFeedbacks(List<FeedbackVO> list) {
        swipe_refresh_layout.setRefreshing(false);
        scroll_view.hideFooter();
        // Made visible for every result; in refresh mode the next lines hide it again when the
        // list is null or empty, while appended pages leave it visible.
        mTvTag.setVisibility(View.VISIBLE);
        if (mode==refreshMode){
            //显示或者隐藏提示展示
            mTvTag.setVisibility(list==null|| list.size()==0?View.GONE:View.VISIBLE);
            adapter.replaceAll(list);
        }else {
            adapter.addAll(list);
            // An empty appended page is taken as the end of the data.
            if (list == null || list.isEmpty()) {
                scroll_view.showNoMore();
            }
        }
    }

    @Override
    public void onPushSuccess() {
        toast(getResources().getString(R.string.push_success));

        // Clearing the text fires both watchers, so the counter resets to "0/100" and the button
        // is disabled again.
        et_content.setText("");

        // The list is emptied and reloaded from page 1 in refresh mode, so the result replaces it.
        adapter.clear();

        //重新加載
        mode=refreshMode;
        page=1;
        presenter.loadFeedbacks(page);
    }

    @Override
    public void showError(int code, String message) {
        toast(message);
    }

    @Override
    public void showLoadError() {
        // The failed page is asked for again by the next load-more.
        swipe_refresh_layout.setRefreshing(false);
        scroll_view.hideFooter();
        if (mode == loadMoreMode) {
            // With page 2 shown, onLoadMore asks for page 3; on failure page drops back to 2, so
            // the next load-more asks for 3 again.
            page--;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so that the result replaces the whole list.
        mode = refreshMode;
        page = 1;
        presenter.loadFeedbacks(page);
    }

    @Override
    public void onLoadMore() {
        mode = loadMoreMode;
        // Advances before the request; showLoadError undoes this step if the request fails.
        page++;
        presenter.loadFeedbacks(page);
    }


}
