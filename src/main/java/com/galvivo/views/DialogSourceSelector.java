/*
 * A bottom-styled picker lists the playback sources available for the episode currently playing.
 * populateSources groups the drama's videos with BirdFormatUtils.groupByEpisode, finds the inner
 * group containing the current video, and makes one item per video in it, labelled with its source
 * name and tagged with the video. The item whose label equals the preferred source is marked
 * selected. The window is then sized to the item count and the items are handed to setItems from
 * the parent class.
 */
package com.galvivo.views;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galvivo.module.player.settting.PlayerSettingManager;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.utils.ScreenUtils;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DialogSourceSelector extends DialogListSelector {

    public DialogSourceSelector(@NonNull Context context) {
        super(context, R.style.BottomStyle);
    }

    /**
     * Height is a fixed base plus one item height per row, capped at 5 rows: 3 sources give base +
     * 3 × item height, while 8 give base + 5 × item height.
     */
    private void applyWindowSize(int size) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        if (size > 5) {
            size = 5;
        }
        params.height = (int) (GlobalApp.getResources().getDimension(R.dimen.player_selector_min_height)
                + GlobalApp.getResources().getDimension(R.dimen.player_selector_item_height) * size);
        params.x = 0;
        params.y = ScreenUtils.getScreenHeight();
        window.setAttributes(params);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleText("请选择播放源");
    }

    private DramaBean drama;
    private DramaVideosBean video;

    public void populateSources(DramaBean drama, DramaVideosBean video) {
        this.drama = drama;
        this.video = video;
        List<ItemData> dataList = new ArrayList<>();
        // Two levels of keys, each mapping to a list of videos; only an inner list that contains
        // the current video produces items.
        TreeMap<String, TreeMap<String, List<DramaVideosBean>>> treeMap = BirdFormatUtils.groupByEpisode(drama.getVideos(), false);
        for (String sort : treeMap.keySet()) {
            for (String epSort : treeMap.get(sort).keySet()) {
                if (treeMap.get(sort).get(epSort).contains(this.video)) {
                    for (int i = 0; i < treeMap.get(sort).get(epSort).size(); i++) {
                        String source = treeMap.get(sort).get(epSort).get(i).getSourceCn();
                        ItemData data = new ItemData(source, treeMap.get(sort).get(epSort).get(i));
                        // The comparison uses the displayed source name, so the highlight depends
                        // on getSourceCn matching the preferred-source string exactly.
                        data.selected = source.equals(PlayerSettingManager.getInstance().getPreferredSource());
                        dataList.add(data);
                    }
                    // The window is resized before the rows are built, using the count just
                    // collected.
                    applyWindowSize(dataList.size());
                    setItems(dataList);
                    // Leaves only the inner loop; the outer loop still checks the remaining
                    // top-level keys.
                    break;
                }
            }
        }
    }

}
