/*
 * Shows the complaint screen for one order. onCreate binds views, injects the presenter, passes it
 * the order id from the intent, builds a list with a reason header and a submit/result footer, and
 * shows any cached reasons. Each onResume asks the presenter to refresh, which may deliver either
 * a reason list or an existing complaint result. Once a result is shown, the resultShown flag
 * freezes the screen: later list updates and item taps are ignored, the submit button is hidden
 * and the list holds only the complaint's own text.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.module.order.complain.dagger.DaggerOrderComplainComponent;
import anda.travel.driver.module.order.complain.dagger.OrderComplainModule;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单投诉-界面
 */
public class OrderComplainActivity extends BaseActivity implements OrderComplainContract.View {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    OrderComplainPresenter presenter;
    OrderComplainAdapter adapter;
    ViewHolder viewHolder;

    /**
     * Set only by showResultState and never reset, so it stays true for the rest of this
     * activity's life.
     */
    boolean resultShown;
    private Unbinder unbinder;

    TextView tvTag; // 头部标签

    // 启动方法
    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, OrderComplainActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complain);
        unbinder = ButterKnife.bind(this);

        // Injection must come before the setOrderUuid and loadCachedComplainList calls below,
        // since presenter is null until then.
        DaggerOrderComplainComponent.builder()
                .appComponent(getAppComponent())
                .module(new OrderComplainModule(this))
                .build()
                .inject(this);

        // 获取订单编号
        String orderUuid = getIntent().getStringExtra("ORDER_UUID");
        // A missing extra gives a null id, which the presenter stores as is.
        presenter.setOrderUuid(orderUuid);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderComplainAdapter(this, R.layout.item_order_complain);

        // 头部标签
        View headerTag = LayoutInflater.from(this).inflate(R.layout.layout_tv_view, mRecyclerView, false);
        tvTag = (TextView) headerTag.findViewById(R.id.tv_tag);
        tvTag.setText(R.string.order_complain_reason);
        adapter.addHeaderView(headerTag);
        // 底部布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_btn_view, mRecyclerView, false);
        viewHolder = new ViewHolder(view);
        // findViewById on a view matches its own id first, so this resolves to mTvSubmit itself.
        viewHolder.mTvSubmit.findViewById(R.id.tv_submit)
                .setOnClickListener(v -> onSubmitClicked(v));
        adapter.addFooterView(view);

        mRecyclerView.setAdapter(adapter);

        // item点击监听
        adapter.setOnChildClickListener(R.id.layout, (position, itemView, data) -> {
            onItemClicked(position, itemView, data);
        });

        presenter.loadCachedComplainList();
    }

    private void onSubmitClicked(View view) {
        // An empty name means no row is selected; the presenter answers that with a toast instead
        // of a request.
        presenter.submitComplain(adapter.getSelectedTagName());
    }

    private void onItemClicked(int position, View itemView, ComplainEntity entity) {
        // After a result is shown, the single row holds the complaint text, so taps must not
        // select it.
        if (resultShown) {
            return;
        }
        adapter.setSelectedPosition(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate did not reach the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void showComplainList(List<ComplainEntity> list) {
        // Stops a reason list that arrives after a result from replacing it, for example when both
        // requests started by start2 return in that order.
        if (resultShown) {
            return;
        }
        adapter.setData(list);
    }

    @Override
    public void showSubmitSuccess(String orderUuid, String contents) {
        toast("提交成功");
        // Clears the index before the list shrinks to one row, so the result row is not drawn as
        // selected and no stale index remains.
        adapter.clearSelection();
        showResultState(contents, getResources().getString(R.string.order_complain_dealing), true);
    }

    @Override
    public void showResult(String orderUuid, String contents, String result, boolean processing) {
        showResultState(contents, result, processing);
    }

    private void showResultState(String contents, String result, boolean processing) {
        resultShown = true;

        tvTag.setText(R.string.order_complain_yours);
        adapter.setData(buildComplainList(contents));

        viewHolder.mTvSubmit.setVisibility(View.GONE);
        showViews(new View[]{
                viewHolder.mTvResultTag,
                viewHolder.mTvResult
        });
        viewHolder.mTvResultTag.setText(
                processing ? R.string.order_complain_ing : R.string.order_complain_result);
        // While processing, the result text is replaced by the generic in-progress string; for
        // example, status 2 from the presenter shows that string even if a result was sent.
        result = processing
                ? getResources().getString(R.string.order_complain_dealing)
                : TypeUtil.getValue(result);
        viewHolder.mTvResult.setText(result);
    }

    private List<ComplainEntity> buildComplainList(String contents) {
        List<ComplainEntity> list = new ArrayList<>();
        list.add(new ComplainEntity(contents));
        return list;
    }

    @Override
    public boolean isDetached() {
        // Always reports the view as attached.
        return false;
    }

    // 底部布局的视图绑定
    static class ViewHolder {
        @BindView(R.id.tv_submit)
        TextView mTvSubmit;
        @BindView(R.id.tv_result_tag)
        TextView mTvResultTag;
        @BindView(R.id.tv_result)
        TextView mTvResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
