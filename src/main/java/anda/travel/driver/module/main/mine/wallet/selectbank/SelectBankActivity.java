/*
 * Shows a list of banks under a header and returns the tapped bank's name to the calling screen as
 * a result. onCreate binds views, then injects the presenter through the component with this
 * activity as its view, then sets up the adapter, and finally asks the presenter to load banks.
 * The presenter may call showBankList more than once, first with a local list and then with the
 * fetched one. A tap finishes the screen with RESULT_OK and the name under the "BANK" extra.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.module.main.mine.wallet.selectbank.dagger.DaggerSelectBankComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.dagger.SelectBankModule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class SelectBankActivity extends BaseActivity implements SelectBankContract$View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    SelectBankAdapter adapter;

    @Inject
    SelectBankPresenter presenter;

    /**
     * The caller receives the chosen bank in its onActivityResult under the given requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectBankActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank);
        ButterKnife.bind(this);

        // Injection has to happen before presenter.loadBanks below, since the presenter field is
        // null until inject runs.
        DaggerSelectBankComponent.builder().setAppComponent(getAppComponent())
                .setSelectBankModule(new SelectBankModule(this)).build()
                .inject(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankAdapter(this);
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.activity_select_bank_header,
                mRecyclerView, false));
        mRecyclerView.setAdapter(adapter);
        // Only clicks on the item's layout_item view lead to a selection.
        adapter.setOnItemClickListener(R.id.layout_item, this::onBankItemClick);

        presenter.loadBanks();
    }

    private void onBankItemClick(int viewType, View itemView, BankEntity bankEntity) {
        // Quick repeated taps are dropped, so one tap leads to one result and one finish.
        if (isFastClick()) return;
        onBankSelected(bankEntity.getBankName());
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
    public void showBankList(List<BankEntity> bankList) {
        // Each call replaces the whole list, so the fetched banks overwrite the locally stored
        // ones rather than being appended.
        adapter.replaceAll(bankList);
    }

    @Override
    public void onBankSelected(String bankNumber) {
        // The extra is put on the intent that started this activity, and that intent is handed
        // back as the result.
        setResult(RESULT_OK, getIntent().putExtra("BANK", bankNumber));
        finish();
    }

    @Override
    public boolean isActive() {
        return false;
    }

}
