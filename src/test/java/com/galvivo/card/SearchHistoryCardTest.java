package com.galvivo.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvivo.adapter.core.CardItemData;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The search history job: SearchHistoryCardImpl shows the stored words as chips, a tap hands the
 * word to the list (action 0); the clear button asks in a SampleDialog and only a confirm clears
 * the words, hides the card and tells the list (action 1). An empty history hides the card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchHistoryCardTest {
    private final SearchHistoryCardImpl card = new SearchHistoryCardImpl(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
    private final List<Object[]> events = new ArrayList<>();

    private ViewGroup words() {
        return card.findViewById(R.id.fl_words);
    }

    private Dialog clearAndAnswer(int button) {
        card.findViewById(R.id.iv_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void showsTheWordsAndATapSearchesThatWord() {
        card.setOnItemEventListener((action, data, view) -> events.add(new Object[] {action, data}));
        card.setItemData(new CardItemData(0, Arrays.asList("drama", "night")));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(2, words().getChildCount());
        TextView second = words().getChildAt(1).findViewById(R.id.tv_word);
        assertEquals("night", second.getText().toString());

        words().getChildAt(1).performClick();
        assertEquals(0, events.get(0)[0]);
        assertEquals("night", events.get(0)[1]);
    }

    @Test
    public void clearingNeedsAConfirmAndAnEmptyHistoryHidesTheCard() {
        card.setOnItemEventListener((action, data, view) -> events.add(new Object[] {action, data}));
        card.setItemData(new CardItemData(0, Arrays.asList("drama", "night")));

        Dialog cancelled = clearAndAnswer(R.id.tv_cancel);
        assertFalse(cancelled.isShowing());
        assertEquals(2, words().getChildCount());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(events.isEmpty());

        Dialog confirmed = clearAndAnswer(R.id.tv_confirm);
        assertFalse(confirmed.isShowing());
        assertEquals(0, words().getChildCount());
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(1, events.size());
        assertEquals(1, events.get(0)[0]);
        assertNull(events.get(0)[1]);

        card.setItemData(new CardItemData(0, Arrays.asList("again")));
        assertEquals(View.VISIBLE, card.getVisibility());
        card.setItemData(new CardItemData(0, Collections.emptyList()));
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(0, words().getChildCount());
    }
}
