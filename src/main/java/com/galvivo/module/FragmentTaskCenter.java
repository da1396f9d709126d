package com.galvivo.module;

import android.content.Context;
import android.view.View;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.event.TaskEvent;
import com.galvivo.module.task.TaskHeaderView;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.RespTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The task centre, as a page of CommonFragmentActivity: the invite header (TaskHeaderView), then the
 * server's tasks grouped by type, each group under its title. The tasks it loads are the ones
 * TaskHelper's executors read; a task reported done (TaskEvent) loads the list again.
 */
public class FragmentTaskCenter extends BaseListFragment {
    private static final int CARD_TYPE_TASK = 46;
    private static final int CARD_TYPE_TASK_TITLE = 47;

    public static void launch(Context context) {
        CommonFragmentActivity.startFragment(context, FragmentTaskCenter.class);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskEvent event) {
        helper.refresh();
    }

    private static List<CardItemData> buildTaskCards(List<RespTask> tasks) {
        Map<Integer, List<RespTask>> groups = new TreeMap<>();
        if (tasks != null) {
            for (RespTask task : tasks) {
                List<RespTask> group = groups.get(task.getType());
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(task.getType(), group);
                }
                group.add(task);
            }
        }
        List<CardItemData> cardItems = new ArrayList<>();
        for (Map.Entry<Integer, List<RespTask>> group : groups.entrySet()) {
            cardItems.add(new CardItemData(CARD_TYPE_TASK_TITLE, TaskHelper.getGroupName(group.getKey())));
            for (RespTask task : group.getValue()) {
                cardItems.add(new CardItemData(CARD_TYPE_TASK, task));
            }
        }
        return cardItems;
    }

    @Override
    public String getRequestUrl() {
        return BirdApiService.PATH_TASK_LIST;
    }

    @Override
    public View getHeaderView() {
        return new TaskHeaderView(getContext());
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<RespTask> tasks = BaseResult.dataList(json, RespTask.class);
        TaskHelper.getInstance().setTasks(tasks);
        return buildTaskCards(tasks);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
