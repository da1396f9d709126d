package com.galvivo.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.EmptyCardImpl;
import com.galvivo.net.data.DramaBean;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A favourite drama row in the favourites list, built by CardFactoryImpl for type 11 the way the
 * list asks it: it shows the drama's name and remark, and sends action 0 on a tap and 1 on a long
 * press, each with the drama, to the list's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoriteMovieCardTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object[]> events = new ArrayList<>();

    private AbsCardItemView favouriteCard() {
        AbsCardItemView card = (AbsCardItemView) new CardFactoryImpl().createView(context, 11);
        card.setOnItemEventListener((action, data, view) -> events.add(new Object[] {action, data, view}));
        return card;
    }

    private static DramaBean drama(int id, String name, String remark) {
        DramaBean drama = new DramaBean();
        drama.setId(id);
        drama.setName(name);
        drama.setRemark(remark);
        return drama;
    }

    @Test
    public void showsTheDramaAndSendsTapAndLongPressToTheList() {
        AbsCardItemView card = favouriteCard();
        DramaBean drama = drama(7, "Drama seven", "Updated to 12");
        card.setItemData(new CardItemData(11, drama));

        assertEquals("Drama seven", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Updated to 12", ((TextView) card.findViewById(R.id.tv_info)).getText().toString());

        assertTrue(card.performClick());
        assertTrue(card.performLongClick());
        assertEquals(2, events.size());
        assertEquals(0, events.get(0)[0]);
        assertSame(drama, events.get(0)[1]);
        assertSame(card, events.get(0)[2]);
        assertEquals(1, events.get(1)[0]);
        assertSame(drama, events.get(1)[1]);
    }

    @Test
    public void aReboundCardShowsAndSendsTheNewDrama() {
        AbsCardItemView card = favouriteCard();
        card.setItemData(new CardItemData(11, drama(1, "First", "a")));
        DramaBean second = drama(2, "Second", "b");
        card.setItemData(new CardItemData(11, second));

        assertEquals("Second", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        card.performClick();
        assertSame(second, events.get(0)[1]);
    }

    @Test
    public void unlistedTypesGetAnEmptyCard() {
        CardFactoryImpl factory = new CardFactoryImpl();
        for (int type : new int[] {8, 71, -1}) {
            assertTrue(String.valueOf(type), factory.createView(context, type) instanceof EmptyCardImpl);
        }
    }
}
