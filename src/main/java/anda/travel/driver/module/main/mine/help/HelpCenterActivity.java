/*
 * Runs the help center screen. On creation it binds its views and gets a presenter injected with
 * itself as the view. It then sets up a vertical FAQ list and asks the presenter to load FAQs. The
 * presenter answers through showFaqs, which fills the list and shows the tv_tag label only when
 * there is at least one entry. Tapping an FAQ opens its detail page, and four menu rows lead to
 * customer service, feedback, the listener check screen and an upload-error report.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.dragger.DaggerHelpCenterComponent;
import anda.travel.driver.module.main.mine.help.dragger.HelpCenterModule;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SysConfigUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * des:帮助中心
 */

public class HelpCenterActivity extends BaseActivity implements HelpCenterContract$View{

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    @Inject
    HelpCenterPresenter presenter;

    LinearLayoutManager layoutManager;

    FaqAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        // Views must be bound before the list setup below, because recycler_view and mTvTag stay
        // null until then.
        ButterKnife.bind(this);

        // The module receives this activity as the view, so the presenter built here calls back
        // into showFaqs.
        DaggerHelpCenterComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setHelpCenterModule(new HelpCenterModule(this))
                .build()
                .inject(this);

        //按滚动方向横向或纵向显示列表项
        layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recycler_view.setLayoutManager(layoutManager);
        adapter = new FaqAdapter(this);
        recycler_view.setAdapter(adapter);
        // Disables the list's own nested scrolling, which matters when it sits inside another
        // scrolling container.
        recycler_view.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(this::onItemClicked);

        // Loading starts only after the adapter is attached, so showFaqs always has an adapter to
        // fill.
        presenter.loadFaqs();
    }

    private void onItemClicked(int position, View itemView, ProblemEntity faq){
        // A null item is ignored rather than passed to FaqVO.createFrom.
        if (faq == null){
            return;
        }
        Navigate.openFaq(this, FaqVO.createFrom(faq));
    }

    /**
     * 点击之后
     *
     */
    @OnClick({R.id.rl_contact_customer_service, R.id.rl_advice_feedback, R.id.rl_listener_check,R.id.rl_upload_error})
    public void onClick(View v) {
        switch (v.getId()) {
            //联系客服
            case R.id.rl_contact_customer_service:
                SysConfigUtils.getInstance().contactService(this);
                break;
            //意见反馈
            case R.id.rl_advice_feedback:
                presenter.submitFeedback();
                break;
            //监听检测
            case R.id.rl_listener_check:
                ListenerCheckActivity.start(this);
                break;
            //上传错误
            case R.id.rl_upload_error:
                presenter.reportUploadError();
                break;
        }
    }

    @Override
    public void showFaqs(List<ProblemEntity> faqs) {
        // Example: a null or empty list hides tv_tag, while a list of three entries shows it;
        // replaceAll receives the list in both cases.
        if (faqs != null && faqs.size() > 0){
            mTvTag.setVisibility(View.VISIBLE);
        } else {
            mTvTag.setVisibility(View.GONE);
        }
        adapter.replaceAll(faqs);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
