/*
 * Shows the driver's evaluation summary: a header with scores, a star rating, counts per star
 * level and a tag grid, above a list of comment entries and a footer holding an empty-state text.
 * onCreate builds the views, injects the presenter through DaggerEvaluationComponent, and then
 * shows any EvaluationVO passed in the intent. A swipe-to-refresh asks the presenter to reload,
 * and the presenter calls back showEvaluation and hideRefresh. The header widgets live in
 * EvaluationActivity$ViewHolder, which initViews creates before showEvaluation can run.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.evaluation.dagger.DaggerEvaluationComponent;
import anda.travel.driver.module.main.mine.evaluation.dagger.EvaluationModule;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.TagVO;
import anda.travel.utils.NumberUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import java.io.Serializable;

import javax.inject.Inject;

public class EvaluationActivity extends BaseActivity implements EvaluationContract$View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until the component injects it in onCreate, which happens after initViews.
     */
    @Inject
    EvaluationPresenter presenter;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initViews from the inflated header; showEvaluation writes into it.
     */
    EvaluationActivity$ViewHolder viewHolder;
    TagAdapter tagAdapter;
    EvaluationAdapter evaluationAdapter;
    /**
     * The empty-state text sits in the footer layout and is also registered as the adapter's empty
     * view.
     */
    TextView emptyView;

    /**
     * A null vo leaves the PARAMS extra unset, so the screen opens without initial data; onCreate
     * reads the extra back with getSerializableExtra.
     */
    public static void start(Context context, EvaluationVO vo) {
        Intent intent = new Intent(context, EvaluationActivity.class);

        if (vo != null) {
            intent.putExtra("PARAMS", vo);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Binding must come before initViews, which uses the bound swipe layout and recycler view.
        ButterKnife.bind(this);
        initViews();

        // The module receives this activity as the view, so the presenter's callbacks land on this
        // instance.
        DaggerEvaluationComponent.newBuilder()
                .appComponent(Application.getAppComponent())
                .evaluationModule(new EvaluationModule(this))
                .build().inject(this);
        // Without the extra, the header keeps its layout defaults and the list stays empty until a
        // refresh loads data.
        Serializable serializable = getIntent().getSerializableExtra("PARAMS");
        if (serializable != null) {
            EvaluationVO vo = (EvaluationVO) serializable;
            showEvaluation(vo);
        }

    }


    public void initViews() {
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationAdapter = new EvaluationAdapter(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflating with the RecyclerView as parent but attach set to false gives the header the
        // list's layout params while leaving it to the adapter to add.
        View header = layoutInflater.inflate(R.layout.layout_evaluation_top, mRecyclerView, false);
        viewHolder = new EvaluationActivity$ViewHolder(header);

        evaluationAdapter.addHeaderView(header);

        View bottomView = layoutInflater.inflate(R.layout.layout_evaluation_bottom, mRecyclerView, false);
        emptyView = (TextView) bottomView.findViewById(R.id.tv_empty);
        evaluationAdapter.addFooterView(bottomView);

        // The footer's text view doubles as the empty view, so the empty state appears below the
        // header inside the list.
        evaluationAdapter.setEmptyView(emptyView);

        mRecyclerView.setAdapter(evaluationAdapter);

        // Tags are laid out three per row in the header's nested RecyclerView.
        viewHolder.mRvTag.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new TagAdapter(this);
        viewHolder.mRvTag.setAdapter(tagAdapter);
        // Only clicks on a tag item's tv_title child reach onTagClick.
        tagAdapter.setOnItemClickListener(R.id.tv_title, this::onTagClick);
    }

    /**
     * A tag without a title is ignored; otherwise its title is shown as a toast.
     */
    private void onTagClick(int position, View view, TagVO o) {
        if (TextUtils.isEmpty(o.title)) {
            return;
        }
        toast(o.title);
    }

    @Override
    public void showEvaluation(EvaluationVO vo) {

        // Both scores are formatted through NumberUtil.formatNumber with false, while the
        // cumulative order count becomes text by string concatenation.
        viewHolder.mTvAverageScore.setText(NumberUtil.formatNumber(Double.valueOf(vo.averageScore), false));
        viewHolder.mTvCumulativeScore.setText(NumberUtil.formatNumber(Double.valueOf(vo.cumulativeScore), false));
        viewHolder.mTvCumulativeOrder.setText(vo.cumulativeOrder + "");

        viewHolder.mStart.setLevel(vo.averageScore);

        // All five bars share one maximum from getMaxScore(), so their lengths compare on one
        // scale: with a maximum of 40 and 10 level-5 ratings, the level-5 bar is a quarter full.
        int maxScore = vo.getMaxScore();

        viewHolder.mProgressBar5.setMax(maxScore);
        viewHolder.mProgressBar4.setMax(maxScore);
        viewHolder.mProgressBar3.setMax(maxScore);
        viewHolder.mProgressBar2.setMax(maxScore);
        viewHolder.mProgressBar1.setMax(maxScore);

        // When the star breakdown is missing, only the count texts are set to 0; the bars'
        // progress is left as it was.
        if (vo.commonStarCountDto != null) {
            viewHolder.mProgressBar1.setProgress(vo.commonStarCountDto.score1);
            viewHolder.mProgressBar2.setProgress(vo.commonStarCountDto.score2);
            viewHolder.mProgressBar3.setProgress(vo.commonStarCountDto.score3);
            viewHolder.mProgressBar4.setProgress(vo.commonStarCountDto.score4);
            viewHolder.mProgressBar5.setProgress(vo.commonStarCountDto.score5);

            // The order_unit string formats each count, passed as a string, into the row text.
            viewHolder.mTvStartLevel1OrderNumber.setText(getString(R.string.order_unit, vo.commonStarCountDto.score1 + ""));
            viewHolder.mTvStartLevel2OrderNumber.setText(getString(R.string.order_unit, vo.commonStarCountDto.score2 + ""));
            viewHolder.mTvStartLevel3OrderNumber.setText(getString(R.string.order_unit, vo.commonStarCountDto.score3 + ""));
            viewHolder.mTvStartLevel4OrderNumber.setText(getString(R.string.order_unit, vo.commonStarCountDto.score4 + ""));
            viewHolder.mTvStartLevel5OrderNumber.setText(getString(R.string.order_unit, vo.commonStarCountDto.score5 + ""));
        } else {
            viewHolder.mTvStartLevel1OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel2OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel3OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel4OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel5OrderNumber.setText(getString(R.string.order_unit, "0"));
        }


        // Tags go to the header grid, and comment entries go to the main list below it.
        tagAdapter.replaceAll(vo.tags);

        evaluationAdapter.replaceAll(vo.orderRateContentBeans);
    }

    @Override
    public void hideRefresh() {
        // The presenter calls this once a load ends, whether it succeeded or failed.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Each pull gesture starts a new load; the result comes back through showEvaluation or the
        // presenter's error path.
        presenter.loadEvaluates();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
