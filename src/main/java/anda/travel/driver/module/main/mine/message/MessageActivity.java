/*
 * Lists the driver's messages in a pull-to-refresh list and routes taps to an order, a web page or
 * another screen. onCreate binds the views, injects the MessagePresenter through a Dagger
 * component built with a module holding this activity, wires the adapter and refresh callbacks,
 * and then asks for the first page. The presenter reports back through the view methods below,
 * which replace or append rows, stop spinners, show errors and open an order. Clearing asks for
 * confirmation before the presenter deletes every message.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.main.mine.message.dagger.DaggerMessageComponent;
import anda.travel.driver.module.main.mine.message.dagger.MessageModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements MessageContract$View{

    /**
     * Set by the component in onCreate, so no presenter call may run before injection.
     */
    @Inject MessagePresenter presenter;
    /**
     * Kept so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;
    MessageAdapter adapter;

    @BindView(R.id.head_view) HeadView mHeadView;
    @BindView(R.id.ex_refresh_view) ExRefreshView mRefresh;
    @BindView(R.id.tv_empty) TextView mTvEmpty;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before mRefresh, mHeadView and mTvEmpty are used below.
        unbinder = ButterKnife.bind(this);

        DaggerMessageComponent.builder()
                .appComponent(Application.getAppComponent())
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefresh.setLayoutManager(layoutManager);

        adapter = new MessageAdapter(this);
        // Only taps on the row's layout_item view reach onItemClick.
        adapter.setOnItemClickListener(R.id.layout_item, this::onItemClick);
        adapter.setEmptyView(mTvEmpty);
        mRefresh.setAdapter(adapter);

        mHeadView.getRightTextView().setOnClickListener(this::onClearClick);

        // Pulling down reloads page zero; reaching the end asks the presenter for the page after
        // the last one that loaded.
        mRefresh.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        mRefresh.setHideLoadMoreText(true);
        presenter.refresh();
    }

    private void onItemClick(int position, View item, AndaMessageEntity data){
        // isFastClick guards against repeated taps, and a tap it rejects is dropped.
        if(isFastClick())
            return;
        onMessageClick(data);
    }

    private void onClearClick(View view){
        if(isFastClick())
            return;
        // No dialog is shown when the adapter has no list or the list is empty.
        if(adapter.getAll() == null || adapter.getAll().isEmpty()){
            return;
        }
        showClearDialog();
    }

    public void showClearDialog(){
        // Cancel only dismisses the dialog; only the confirm button leads to deletion.
        String message = getResources().getString(R.string.confirm_clean_all);
        (new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)).setTitleText(message)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(MessageActivity::dismissDialog)
                .setConfirmClickListener(this::onConfirmClear)
                .show();
    }

    /**
     * Static, so it can serve as the cancel listener's method reference without capturing the
     * activity.
     */
    private static void dismissDialog(SweetAlertDialog dialog){
        dialog.dismiss();
    }

    private void onConfirmClear(SweetAlertDialog sweetAlertDialog){
        // The dialog closes before the request starts; the result comes back later through
        // onDeleteSuccess or showError.
        sweetAlertDialog.dismiss();
        isFastClick();
        presenter.deleteAllMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground and pairs with detach in onStop.
        presenter.start2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the presenter each time the activity leaves the screen.
        presenter.detach();
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void showMessages(List<AndaMessageEntity> messages) {
        // Used for page zero and replaces every row.
        adapter.setAll(messages);
    }

    @Override
    public void appendMessages(List<AndaMessageEntity> messages) {
        // Used for later pages and adds rows after the existing ones.
        adapter.addAll(messages);
    }

    @Override
    public void stopRefresh() {
        mRefresh.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        mRefresh.setLoadingMore(false);
    }

    @Override
    public void onDeleteSuccess() {
        toast(getResources().getString(R.string.delete_success));
        // Empties the list locally once the delete succeeds, without reloading.
        adapter.setAll(null);
    }

    @Override
    public void showError(int code, String message) {
        // The code is ignored; only the message is shown.
        toast(message);
    }

    @Override
    public void onMessageClick(AndaMessageEntity message) {
        // An order UUID wins: a message with both a UUID and a link opens the order, which the
        // presenter loads before calling showOrderDetail.
        if(!TextUtils.isEmpty(message.getOrderUuid())){
            presenter.loadOrderDetail(message.getOrderUuid());
            return;
        }
        // Otherwise a link URL opens in WebActivity with the message title.
        if(!TextUtils.isEmpty(message.getLinkUrl())){
            WebActivity.actionStart(this, message.getLinkUrl(), message.getTitle());
            return;
        }
        // The null check prevents the switch below from unboxing a null type, which would throw
        // NullPointerException.
        if(message.getType() == null){
            return;
        }
        // Type 5 opens the activity list and type 2 opens the balance screen; any other type does
        // nothing.
        switch (message.getType()){
            case 5:
                Navigate.openActivityList(this);
                break;
            case 2:
                Navigate.openBalance(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderVO order) {
        Navigate.openOrder(this, order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set only after ButterKnife.bind has run in onCreate, hence the check.
        if(unbinder != null){
            unbinder.unbind();
        }
    }
}
