package com.galvivo.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.data.DramaVideosBean;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The watch record job: CardFactoryImpl makes the record card for type 14, which shows the
 * episode's title and source (taps and long presses share the row path FavoriteMovieCardTest covers). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordCardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theRecordCardShowsTheEpisodesTitleAndSource() {
        DramaVideosBean episode = new Gson().fromJson("{\"title\":\"Episode 3\",\"sourceCn\":\"Source B\"}", DramaVideosBean.class);
        AbsCardItemView card = (AbsCardItemView) CardFactoryImpl.getInstance().createView(context, 14);
        assertTrue(card instanceof RecordVideoCardImpl);

        card.setItemData(new CardItemData(14, episode));
        assertEquals("Episode 3", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Source B", ((TextView) card.findViewById(R.id.tv_info)).getText().toString());
    }
}
