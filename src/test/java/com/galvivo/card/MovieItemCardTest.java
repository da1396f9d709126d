package com.galvivo.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.PreloadManager;
import com.galvivo.utils.global.MMKVTools;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The home feed's drama card: CardFactoryImpl makes MovieItemCardImpl for type 800, which shows the
 * drama's name and a remark of its year, its category's name (read from the stored category list
 * through CategoryHelper) and its area; a later bind without data keeps what the card shows; a tap
 * opens the player for the bound drama. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MovieItemCardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        GlobalApp.appContext = context;
        resetCateList();
    }

    @After
    public void tearDown() throws Exception { resetCateList(); }

    /** PreloadManager keeps the list it read for the whole process; other tests must not see ours. */
    private static void resetCateList() throws Exception {
        Field f = PreloadManager.class.getDeclaredField("cateList");
        f.setAccessible(true);
        f.set(PreloadManager.instance, null);
    }

    @Test
    public void theCardShowsTheNameAndARemarkWithTheConfiguredCategory() {
        MMKVTools.getInstance().putString(GlobalConfig.STORE_PREFIX + PreloadManager.KEY_CATE_LIST,
                "[{\"typeId\":7,\"name\":\"Drama\"},{\"typeId\":8,\"name\":\"Film\"}]");
        DramaBean drama = new Gson().fromJson("{\"id\":42,\"name\":\"Moon River\",\"year\":2019,"
                + "\"area\":\"Nowhere\",\"cateType2\":7}", DramaBean.class);
        AbsCardItemView card = (AbsCardItemView) CardFactoryImpl.getInstance().createView(context, 800);
        assertTrue(card instanceof MovieItemCardImpl);

        card.setItemData(new CardItemData(800, drama));
        TextView title = card.findViewById(R.id.tv_name);
        TextView remark = card.findViewById(R.id.tv_info);
        assertEquals("Moon River", title.getText().toString());
        String text = remark.getText().toString();
        int year = text.indexOf("2019"), cate = text.indexOf("Drama"), area = text.indexOf("Nowhere");
        assertTrue(text, year >= 0 && cate > year && area > cate);

        card.setItemData(new CardItemData(800, null));
        assertEquals("Moon River", title.getText().toString());
        assertEquals(text, remark.getText().toString());
    }

    @Test
    public void aTapOpensThePlayerForTheBoundDrama() {
        AbsCardItemView card = (AbsCardItemView) CardFactoryImpl.getInstance().createView(context, 800);
        card.setItemData(new CardItemData(800, new Gson().fromJson("{\"id\":42,\"name\":\"Moon River\"}", DramaBean.class)));
        card.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayDetailActvity.class.getName(), intent.getComponent().getClassName());
        assertEquals(42, intent.getIntExtra(PlayDetailActvity.EXTRA_DRAMA_ID, 0));
    }
}
