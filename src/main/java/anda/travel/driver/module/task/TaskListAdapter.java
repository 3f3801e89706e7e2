/*
 * Adapts task list display objects to rows built from the item_task_list layout, starting from an
 * empty list that the activity later replaces.
 */
package anda.travel.driver.module.task;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.TaskListVO;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class TaskListAdapter extends SuperAdapter<TaskListVO> {

    public TaskListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_task_list);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, TaskListVO item) {
        // Fills title, duration and status from the item's prepared strings; the setText calls
        // chain on the holder.
        holder.setText(R.id.tv_title, item.getTitleStr())
                .setText(R.id.tv_duration, item.getDurationStr())
                .setText(R.id.tv_status, item.getStatusStr());
    }
}
