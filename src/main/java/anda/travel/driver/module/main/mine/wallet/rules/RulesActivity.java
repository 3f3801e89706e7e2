/*
 * Shows the withdrawal rules in a list. onCreate binds the layout, injects the presenter and
 * attaches an empty adapter. Each onResume asks the presenter to load the rules, which come back
 * through showRules and replace the adapter's contents. The presenter is detached in onStop.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.main.mine.wallet.rules.dagger.DaggerRulesActivityComponent;
import anda.travel.driver.module.main.mine.wallet.rules.dagger.RulesActivityModule;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class RulesActivity extends BaseActivity implements RulesContract$View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    RulesPresenter presenter;

    RulesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        // Binding must come before the adapter step, because mRecyclerView stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        // Injection supplies presenter with this activity as its view, and it must finish before
        // onResume calls start2.
        DaggerRulesActivityComponent.builder().appComponent(Application.getAppComponent()).rulesActivityModule(new RulesActivityModule(this)).build().inject(this);


        adapter = new RulesAdapter(this);
        mRecyclerView.setAdapter(adapter);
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
    public void showRules(List<WithdrawRuleEntity> list) {
        adapter.replaceAll(list);
    }

    @Override
    public boolean isLoadingVisible() {
        return false;
    }
}
