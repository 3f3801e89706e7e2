/*
 * Holds the header widgets of the evaluation screen, which EvaluationActivity fills in
 * showEvaluation. The constructor binds every annotated field from the passed header view through
 * ButterKnife, so the holder is ready as soon as it is built. The widgets cover the overall
 * scores, the star rating, a row per star level and the tag grid.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.widget.Start;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

class EvaluationActivity$ViewHolder
{
  @BindView(R.id.tv_average_score)
  TextView mTvAverageScore;
  @BindView(R.id.start)
  Start mStart;
  @BindView(R.id.tv_cumulative_score)
  TextView mTvCumulativeScore;
  @BindView(R.id.tv_cumulative_order)
  TextView mTvCumulativeOrder;
  /**
   * Each star level from 5 down to 1 has a label, a progress bar scaled against a shared maximum,
   * and a text for its order count.
   */
  @BindView(R.id.tv_start_level_5)
  TextView mTvStartLevel5;
  @BindView(R.id.progress_bar5)
  ProgressBar mProgressBar5;
  @BindView(R.id.tv_start_level_5_order_number)
  TextView mTvStartLevel5OrderNumber;
  @BindView(R.id.tv_start_level_4)
  TextView mTvStartLevel4;
  @BindView(R.id.progress_bar4)
  ProgressBar mProgressBar4;
  @BindView(R.id.tv_start_level_4_order_number)
  TextView mTvStartLevel4OrderNumber;
  @BindView(R.id.tv_start_level_3)
  TextView mTvStartLevel3;
  @BindView(R.id.progress_bar3)
  ProgressBar mProgressBar3;
  @BindView(R.id.tv_start_level_3_order_number)
  TextView mTvStartLevel3OrderNumber;
  @BindView(R.id.tv_start_level_2)
  TextView mTvStartLevel2;
  @BindView(R.id.progress_bar2)
  ProgressBar mProgressBar2;
  @BindView(R.id.tv_start_level_2_order_number)
  TextView mTvStartLevel2OrderNumber;
  @BindView(R.id.tv_start_level_1)
  TextView mTvStartLevel1;
  @BindView(R.id.progress_bar1)
  ProgressBar mProgressBar1;
  @BindView(R.id.tv_start_level_1_order_number)
  TextView mTvStartLevel1OrderNumber;
  @BindView(R.id.rv_tag)
  RecyclerView mRvTag;
  
  EvaluationActivity$ViewHolder(View view)
  {
    // Binding looks up each id inside the given view only, so that view must be the inflated
    // layout_evaluation_top header.
    ButterKnife.bind(this, view);
  }
}
