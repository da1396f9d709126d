package com.galvivo.module;

import android.content.Context;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.net.data.RespTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The task centre, as a page of CommonFragmentActivity: TaskHelper's tasks grouped by type, each
 * group under its title. It requests nothing; the list is built from the tasks already loaded.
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
        helper.updateData(buildTaskCards(TaskHelper.getInstance().getTasks()), true);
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

    /** Never requested: the list is built locally and auto loading is off. */
    @Override
    public String getRequestUrl() {
        return null;
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return new ArrayList<>();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
