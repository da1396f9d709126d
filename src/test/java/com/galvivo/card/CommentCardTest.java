package com.galvivo.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.global.GlobalConfig;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.global.MMKVTools;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The comment list job: the card CardFactoryImpl makes for type 28 shows a comment's author, text
 * and replies; its long-press menu copies the text; a tap by a logged-in user opens the reply dialog
 * when the server's comment switch ("config.comment", as GlobalConfig stores it) is on,
 * and a sent reply reaches the list as action 0 with the comment. (The logged-out tap is not covered:
 * it ends in JumpCenter.startWebPage, which parses a hidden string and throws in this build.) */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentCardTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);

    /** Posted a day and a few hours ago: the only age whose time text needs no hidden format
     * (the others are unset in this build, so their String.format gets null). */
    private CommentCardImpl bind(String json) {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        CommentCardImpl card = (CommentCardImpl) CardFactoryImpl.getInstance().createView(context, 28);
        DramaCommentBean comment = new Gson().fromJson(json.replace("{\"content", "{\"createTime\":"
                + (System.currentTimeMillis() - 30 * 3600_000L) + ",\"content"), DramaCommentBean.class);
        card.setItemData(new CardItemData(28, comment));
        return card;
    }

    @Test
    public void showsTheCommentWithItsRepliesAndItsMenuCopiesTheText() {
        CommentCardImpl card = bind("{\"content\":\"Great episode\",\"id\":3,"
                + "\"user\":{\"nickname\":\"Ann\"},\"replies\":[{\"content\":\"Agreed\",\"user\":{\"nickname\":\"Bo\"}},"
                + "{\"content\":\"No\",\"user\":{\"nickname\":\"Cy\"}}]}");
        assertEquals("Ann", ((TextView) card.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Great episode", ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        LinearLayout replies = card.findViewById(R.id.ll_replies);
        assertEquals(View.VISIBLE, replies.getVisibility());
        assertEquals(2, replies.getChildCount());
        assertEquals("No", ((TextView) replies.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());

        assertTrue(card.performLongClick());
        new CommentCardItemClick(card).onItemClick(card, "Copy", 0);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Great episode", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        CommentCardImpl bare = bind("{\"content\":\"Alone\",\"replies\":[]}");
        assertEquals(View.GONE, ((View) bare.findViewById(R.id.ll_replies)).getVisibility());
    }

    @Test
    public void aTapWhenLoggedInOpensTheReplyDialogAndASentReplyIsPassedOn() {
        CommentCardImpl card = bind("{\"content\":\"Great episode\",\"id\":3,\"user\":{\"nickname\":\"Ann\"}}");
        List<Object[]> events = new ArrayList<>();
        card.setOnItemEventListener((action, data, view) -> events.add(new Object[] {action, data}));

        UserProvider users = UserProvider.getInstance();
        users.saveUserInfo(new Gson().fromJson("{\"user\":{\"userId\":5,\"nickname\":\"Me\"}}", UserModel.class));
        users.saveToken("tk");
        card.performClick();
        assertNull("comments switched off: no dialog", ShadowDialog.getLatestDialog());
        assertEquals(context.getString(R.string.disable_comment), ShadowToast.getTextOfLatestToast());

        MMKVTools.getInstance().putString(GlobalConfig.STORE_PREFIX + "config.comment", "{\"commentEnabled\":true}");
        card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("Thanks a lot");
        dialog.findViewById(R.id.fl_btn_send).performClick();
        assertFalse("a reply away from the drama page is sent too", dialog.isShowing());

        card.onResult(1, null);
        assertTrue(events.isEmpty());
        card.onResult(0, "Thanks");
        assertEquals(0, events.get(0)[0]);
        assertSame(card.comment, events.get(0)[1]);
    }
}
