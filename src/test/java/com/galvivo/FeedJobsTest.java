package com.galvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.FeedIndexHitsCardImpl;
import com.galvivo.card.FeedSearchLayoutCardImpl;
import com.galvivo.card.FindMovieItemCardImpl;
import com.galvivo.card.PlanetMovieCardImpl;
import com.galvivo.card.SearchMovieCardImpl;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.FragmentDiscover;
import com.galvivo.module.FragmentPlanet;
import com.galvivo.module.home.ActivityChannels;
import com.galvivo.module.home.FragmentHomeHost;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.module.rank.FragmentRankPagerHost;
import com.galvivo.module.search.ActivitySearch;
import com.galvivo.module.search.SearchHistory;
import com.galvivo.net.data.ConfigIndexTopics;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Jobs 2-5 from the start, with the steps a user takes: home feed, rankings, browse, discover, planet, search. */
public class FeedJobsTest extends AppHostTest {

    /**
     * The start, with the config fetched as the app fetches it when it comes to the foreground
     * (which, in one JVM, only the first start of the class does).
     */
    private static AppHost start() throws Exception {
        AppHost host = new AppHost().start();
        GlobalConfig.getInstance().requestConfig(global -> 0);
        host.settle(1000);
        return host;
    }

    /** The shown views of the type on the top screen, in drawing order. */
    private static <T extends View> List<T> shown(AppHost host, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static String name(View card) {
        return ((TextView) card.findViewById(com.qiyushijie.android.oppo.R.id.tv_name)).getText().toString();
    }

    @Test
    public void theHomeFeedShowsItsCardsAndADramaTapOpensItsPage() throws Exception {
        AppHost host = start();
        host.step("tab:" + FragmentHomeHost.class.getName());
        host.step("wait:2000");

        assertEquals(1, shown(host, FeedSearchLayoutCardImpl.class).size());
        ViewGroup rankings = shown(host, FeedIndexHitsCardImpl.class).get(0).findViewById(com.qiyushijie.android.oppo.R.id.grid_view);
        assertEquals(8, rankings.getChildCount());

        // The user scrolls down past the feed cards to the dramas.
        shown(host, RecyclerView.class).get(0).scrollToPosition(6);
        host.settle(100);
        assertEquals("Harbour Lights", name(shown(host, FindMovieItemCardImpl.class).get(0)));

        host.step("tap:@tv_brief");
        assertEquals(PlayDetailActvity.class, host.top().getClass());
    }

    @Test
    public void aTopicCardShowsTheDramasItsListNames() throws Exception {
        AppHost host = start();
        host.step("tab:" + FragmentHomeHost.class.getName());
        FeedIndexDynamicCardImpl topic = new FeedIndexDynamicCardImpl(host.top());
        topic.bindData(new CardItemData(new Gson().fromJson(
                "{\"name\":\"Night dramas\",\"list\":\"2,8\",\"maxLines\":1}", ConfigIndexTopics.TopicListBean.class)));
        host.settle(1000);
        assertEquals(2, ((ViewGroup) topic.findViewById(com.qiyushijie.android.oppo.R.id.grid_dramas)).getChildCount());
    }

    @Test
    public void theSearchBarSearchesKeepsTheWordAndAResultOpensItsDrama() throws Exception {
        AppHost host = start();
        host.step("tab:" + FragmentHomeHost.class.getName());
        host.step("wait:2000");
        host.step("tap:@layout_search");
        assertEquals(ActivitySearch.class, host.top().getClass());

        host.step("type:@et_search=Star");
        host.step("tap:@tv_search");
        assertEquals("Star", SearchHistory.words().get(0));
        assertEquals(1, shown(host, SearchMovieCardImpl.class).size());

        host.step("tap:@tv_brief");
        assertEquals(PlayDetailActvity.class, host.top().getClass());
    }

    @Test
    public void discoverLoadsEachPageWhenItIsShown() throws Exception {
        AppHost host = start();
        host.step("tab:" + FragmentDiscover.class.getName());
        host.step("wait:2000");
        int asked = AppHost.server.answered.size();
        assertFalse(shown(host, FindMovieItemCardImpl.class).isEmpty());

        host.step("tap:推荐");
        assertEquals("GET /api/v3/drama/list", AppHost.server.answered.get(asked));
    }

    @Test
    public void aPlanetDislikeDropsTheDramaAndALikeMovesOn() throws Exception {
        AppHost host = start();
        host.step("tab:" + FragmentPlanet.class.getName());
        host.step("wait:2000");
        String first = name(shown(host, PlanetMovieCardImpl.class).get(0));

        host.step("tap:@iv_dislike");
        String second = name(shown(host, PlanetMovieCardImpl.class).get(0));
        assertNotEquals(first, second);

        host.step("tap:@iv_like");
        assertNotEquals(second, name(shown(host, PlanetMovieCardImpl.class).get(0)));
    }

    @Test
    public void aChannelOpensItsFilteredDramasAndTheRankTabPagesTheCategories() throws Exception {
        AppHost host = start();
        host.step("open:" + ActivityChannels.class.getName());
        host.step("tap:Film");
        assertEquals(ActivityFilter.class, host.top().getClass());
        assertFalse(shown(host, FindMovieItemCardImpl.class).isEmpty());

        host.step("tab:" + FragmentRankPagerHost.class.getName());
        host.step("wait:2000");
        host.step("tap:Animation");
        List<String> names = new ArrayList<>();
        for (FindMovieItemCardImpl card : shown(host, FindMovieItemCardImpl.class)) {
            names.add(name(card));
        }
        assertTrue(names.contains("Star Pilots"));
    }
}
