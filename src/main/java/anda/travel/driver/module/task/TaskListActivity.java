/*
 * Shows the driver's task list. It binds its views, injects a presenter built around itself as the
 * view, and fills a list adapter with what the presenter delivers. Tapping an item opens the task
 * detail screen.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.task.dagger.DaggerTaskListComponent;
import anda.travel.driver.module.task.dagger.TaskListModule;
import anda.travel.driver.module.vo.TaskListVO;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class TaskListActivity extends BaseActivity implements TaskListContract$View {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @Inject
    TaskListPresenter presenter;
    TaskListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before binding, and binding must finish before the adapter uses
        // mTvEmpty as its empty view.
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);

        // Injection fills presenter, so it must run before loadTaskList below. The module is
        // handed this activity, which implements the view contract the presenter is built with.
        DaggerTaskListComponent.builder().appComponent(getAppComponent()).taskListModule(new TaskListModule(this)).build().inject(this);

        adapter = new TaskListAdapter(this);
        adapter.setEmptyView(mTvEmpty);
        // Clicks are registered on the layout_item view of each row, and the handler opens the
        // detail screen for that row's task uuid.
        adapter.setOnItemClickListener(R.id.layout_item, this::onItemClick);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        presenter.loadTaskList();

    }

    private void onItemClick(int viewType, View view, TaskListVO taskListVO) {
        TaskDetailActivity.start(this, taskListVO.getUuid());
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
    public void showTaskList(List<TaskListVO> taskList) {
        adapter.replaceAll(taskList);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

}
