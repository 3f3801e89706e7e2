/*
 * Shows one task's detail screen. start() puts the task id in the intent; onCreate inflates and
 * binds the views, builds the component with this activity as the presenter's view, then hands the
 * id to the presenter. The presenter answers through showTaskDetail, which fills each view from a
 * TaskDetailVO, and onStop detaches it.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.task.dagger.DaggerTaskDetailComponent;
import anda.travel.driver.module.task.dagger.TaskDetailModule;
import anda.travel.driver.module.vo.TaskDetailVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * Shows one task: name, status, progress, period, requirement, award and description.
 */
public class TaskDetailActivity extends BaseActivity implements TaskDetailContract$View {

    /**
     * Extra key written by start() and read back in onCreate.
     */
    private static final String TASK_UUID = "TASK_UUID";

    HeadView mHeadView;
    TextView mTvName;
    TextView mTvStatus;
    ProgressBar mProgressBar;
    TextView mTvProgress;
    TextView mTvDate;
    TextView mTvTime;
    TextView mTvRequire;
    TextView mTvAward;
    TextView mTvDescribe;

    @Inject
    TaskDetailPresenter presenter;

    public static void start(Context context, String taskUuid) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra(TASK_UUID, taskUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up views in this layout.
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);

        // Must run before the next line, since presenter stays null until inject sets it.
        DaggerTaskDetailComponent.builder().appComponent(getAppComponent()).taskDetailModule(new TaskDetailModule(this)).build().inject(this);

        presenter.setTaskUuid(getIntent().getStringExtra(TASK_UUID));
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    public void showTaskDetail(TaskDetailVO vo) {
        mTvName.setText(TypeUtil.getValue(vo.name));
        mTvStatus.setText(TypeUtil.getValue(vo.status));
        // Max is set first because ProgressBar clamps progress to the current max: with the
        // default max 100, progress 150 of target 200 would stay at 100 if the order were
        // reversed.
        mProgressBar.setMax(vo.target);
        mProgressBar.setProgress(vo.progress);
        mTvProgress.setText(vo.progress + "/" + vo.target);
        mTvDate.setText(TypeUtil.getValue(vo.date));
        mTvTime.setText(TypeUtil.getValue(vo.time));
        mTvRequire.setText(TypeUtil.getValue(vo.require));
        mTvAward.setText(TypeUtil.getValue(vo.award));
        mTvDescribe.setText(TypeUtil.getValue(vo.describe));
    }
}
