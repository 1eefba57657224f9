/*
 * Shows the new user's task list in five fixed rows of the layout. initData asks NewTaskUtil for
 * the tasks, and showTasks fills one row per task with its title, reward and done mark, then hides
 * the rows left over. The sum of the shown rewards goes into the tip line. Open tasks with a link
 * open that link when tapped.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.StringUtils;

/**
 * The new user's tasks (the home's task banner): up to five tasks from the server with their
 * rewards, each marked once done; an open task's row goes where the task is done.
 */
public class NewTaskFragment extends BaseDialogFragment {
    /**
     * These four arrays run in parallel: index i of each is a view in the same task row, so they
     * must keep the same length and order.
     */
    private static final int[] ROWS = {R.id.fl_task1, R.id.fl_task2, R.id.fl_task3, R.id.fl_task4, R.id.fl_task5};
    private static final int[] TITLES = {R.id.tv_task1, R.id.tv_task2, R.id.tv_task3, R.id.tv_task4, R.id.tv_task5};
    private static final int[] MONEY = {R.id.tv_task1_money, R.id.tv_task2_money, R.id.tv_task3_money, R.id.tv_task4_money, R.id.tv_task5_money};
    private static final int[] DONE = {R.id.iv_task1, R.id.iv_task2, R.id.iv_task3, R.id.iv_task4, R.id.iv_task5};

    private View contentView;

    public static NewTaskFragment newInstance() {
        return new NewTaskFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_new_task, null);
    }

    @Override
    public void initView(View v) {
        contentView = v;
    }

    @Override
    public void initListener() {
        contentView.findViewById(R.id.tv_task_bt).setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
        NewTaskUtil.requestTaskInfo(this::showTasks);
    }

    private void showTasks(NewTaskRe re) {
        // The result arrives asynchronously, so a dialog that has already closed or a missing task
        // list leaves the views untouched.
        if (re == null || re.infos == null || !isAdded()) {
            return;
        }
        double total = 0;
        for (int i = 0; i < ROWS.length; i++) {
            // Tasks past the fifth are ignored, and rows past the list's end are hidden. A null
            // entry in the list is treated the same as a missing one.
            NewTaskRe.TaskItem task = i < re.infos.size() ? re.infos.get(i) : null;
            contentView.findViewById(ROWS[i]).setVisibility(task == null ? View.GONE : View.VISIBLE);
            contentView.findViewById(TITLES[i]).setVisibility(task == null ? View.GONE : View.VISIBLE);
            contentView.findViewById(MONEY[i]).setVisibility(task == null ? View.GONE : View.VISIBLE);
            contentView.findViewById(DONE[i]).setVisibility(task != null && task.status == 1 ? View.VISIBLE : View.GONE);
            if (task == null) {
                continue;
            }
            // Rewards are summed as doubles and only cut down when shown. For example, rewards 2.5
            // and 3.5 show as "+2" and "+3" with no unit, yet the tip reads 完成任务可领取6奖励.
            total += task.reward;
            ((TextView) contentView.findViewById(TITLES[i])).setText(task.title);
            ((TextView) contentView.findViewById(MONEY[i])).setText("+" + (int) task.reward + (task.unitShow == null ? "" : task.unitShow));
            // A done task, or one without a link, gets a null listener, which also clears any
            // listener a previous call set on the row.
            View.OnClickListener go = task.status == 1 || StringUtils.isEmpty(task.gotoUrl) ? null : v -> GotoUtils.openUri(getContext(), task.gotoUrl);
            contentView.findViewById(ROWS[i]).setOnClickListener(go);
            contentView.findViewById(TITLES[i]).setOnClickListener(go);
        }
        ((TextView) contentView.findViewById(R.id.tv_task_tip)).setText("完成任务可领取" + (int) total + "奖励");
    }
}
