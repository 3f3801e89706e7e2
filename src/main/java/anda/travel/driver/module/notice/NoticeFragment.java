/*
 * Drives the main screen's scrolling notice bar. onCreateView binds views, builds a
 * NoticePresenter by hand, hides the bar and starts loading. showNotices fills the scroller and
 * makes the bar visible only when there are notices. An EventBus subscription reloads notices on
 * MessageEvent.TYPE_1. onDestroyView undoes the registration, the scrolling, the presenter and the
 * bindings.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.event.MessageEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ldcx.ldcx.driver.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 主界面的滚动公告栏；点一条公告看详情
 */
public class NoticeFragment extends BaseFragment implements NoticeContract$View {

    VerticalTextview mTvNotice;
    ImageView mImgClose;
    LinearLayout mLayoutNotice;

    NoticePresenter presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_notice, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // No component is used here. The factory receives providers for this fragment and for the
        // app component's userRepository, and get() builds the presenter immediately.
        presenter = NoticePresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), () -> this,
                getAppComponent()::userRepository).get();
        // The bar stays hidden until showNotices reports a non-empty list.
        mLayoutNotice.setVisibility(View.GONE);
        // The matching unregister is in onDestroyView. EventBus throws if the same subscriber
        // registers twice without it.
        EventBus.getDefault().register(this);
        presenter.loadNotices();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mTvNotice.stopAutoScroll();
        presenter.detach();
        unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_notice:
            case R.id.layout_notice:
                // getCurrentIndex selects the notice currently on screen. A null result from
                // getNotice makes the click do nothing.
                NoticeEntity notice = presenter.getNotice(mTvNotice.getCurrentIndex());
                if (notice != null) NoticeDetailActivity.start(getContext(), notice);
                break;
            case R.id.img_close:
                mTvNotice.stopAutoScroll();
                // Closing only hides the bar. A later showNotices with notices makes it visible
                // again.
                mLayoutNotice.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showNotices(List<String> notices) {
        // Scrolling stops before the list is replaced. It restarts only for two or more notices,
        // so a single notice stays still and an empty list hides the bar.
        mTvNotice.stopAutoScroll();
        mLayoutNotice.setVisibility(notices.isEmpty() ? View.GONE : View.VISIBLE);
        // The notices are copied into a new ArrayList before being handed to the scroller.
        mTvNotice.setTextList(new ArrayList<>(notices));
        if (notices.size() > 1) mTvNotice.startAutoScroll();
    }

    /** 新的推送消息（含公告）到来时重新取公告 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other event types are ignored.
        if (event.type == MessageEvent.TYPE_1) presenter.loadNotices();
    }
}
