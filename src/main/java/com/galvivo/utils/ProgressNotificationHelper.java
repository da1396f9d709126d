/*
 * Posts and updates an Android progress notification. create sets the id, and the chained setters
 * store texts and an intent. build must run before any update: it makes the builder on the default
 * channel, sets subtitle and ticker as title and text, fetches the notification manager, and
 * starts the bar at zero. onUpdateEvent handles event type 1 by storing a progress fraction and
 * reposting the notification with the percentage in its text. It handles type 5 by cancelling the
 * notification. Fields are read through static accessors that return the field only when a gate
 * check passes, and null or zero otherwise.
 */
package com.galvivo.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.galvivo.BuilderCalls;
import com.galvivo.CallChecks;
import com.galvivo.ContextCalls;
import com.galvivo.base.FlagCalls;
import com.galvivo.base.TextBuildCalls;
import com.galvivo.feature.ads.DefaultTextCalls;
import com.galvivo.feature.ads.PadCalls;
import com.galvivo.module.EventDataCalls;
import com.galvivo.module.ReferenceCalls;
import com.galvivo.net.resp.AppendCalls;
import com.galvivo.net.resp.CancelCalls;
import com.galvivo.net.resp.ChannelCalls;
import com.galvivo.net.resp.ErrorCheckCalls;
import com.galvivo.net.resp.ServiceCalls;
import com.galvivo.statistic.NotifyCalls;
import com.galvivo.update.ProgressCalls;
import com.galvivo.update.UpdateEvent;
import com.galvivo.update.VersionCheckCalls;
import com.galvivo.utils.utils.BuilderFactoryCalls;
import com.galvivo.utils.utils.ProgressBarCalls;
import com.galvivo.utils.utils.CardActionHelper;

public class ProgressNotificationHelper {
    /**
     * Null until build runs; updateProgress does nothing while getBuilder returns null, which
     * covers progress events that arrive before build.
     */
    private NotificationCompat.Builder builder;
    private String ticker;
    private String subTitle;
    private NotificationManager notificationManager;
    private boolean cancelled = false;
    /**
     * Fraction scaled to a percent by multiplying by 100 and truncating with an int cast, so 0.427
     * shows as 42.
     */
    private float progress;
    /**
     * The same id is used to post and to cancel, so both target one notification; create
     * overwrites this default.
     */
    private int notificationId = 10001;
    private PendingIntent contentIntent;
    private String title;
    private String content;

    public ProgressNotificationHelper() {
        // All four texts share one default until a setter replaces them.
        content = title = subTitle = ticker = DefaultTextCalls.defaultText();
        if (CallChecks.callCheck() >= 0) { Integer integer = Integer.valueOf(CardActionHelper.decodeString("4lgebxvgp0PGo0Yrr")); System.out.println(integer); }
    }

    public static ProgressNotificationHelper create(int id) {
        ProgressNotificationHelper helper = new ProgressNotificationHelper();
        helper.notificationId = id;
        return helper;
    }

    /**
     * The builder must exist before the title, text and progress calls, because each reads it back
     * through getBuilder.
     */
    public ProgressNotificationHelper build() {
        // create builder
        builder = BuilderFactoryCalls.createBuilder(ContextCalls.context(),
                CardActionHelper.xorShortsToString(getShortData(), 4, ServiceCalls.flagC ^ 0x305, 2420));
        BuilderCalls.setBuilder(builder, ChannelCalls.defaultChannel());
        // set title and content text
        VersionCheckCalls.setTitle(getBuilder(this), getSubTitle(this));
        // The ticker is the initial content text; updateProgress later replaces it with the
        // percentage text.
        BuilderCalls.setTextContent(getBuilder(this), getTicker(this));
        // get system notification service
        notificationManager = (NotificationManager) ServiceCalls.getSystemService(ContextCalls.context(),
                CardActionHelper.xorShortsToString(getShortData(), 30, FlagCalls.flagD ^ 0x3d3, 579));
        // set progress bar info
        ProgressBarCalls.setProgress(getBuilder(this), AppendCalls.flagE ^ 0x158, 0, false);
        // Returns this so build can end a setter chain.
        return this;
    }

    /**
     * Posts twice per event: once after moving the bar, and again after rewriting the text, so the
     * text never lags the bar by more than one post.
     */
    private void updateProgress() {
        NotificationCompat.Builder currentBuilder = getBuilder(this);
        if (currentBuilder != null) {
            // update progress info
            ProgressBarCalls.setProgress(currentBuilder, ChannelCalls.flagA ^ 0xfffffdce, (int) (getProgress(this) * 100F), false);
            // refresh notification
            NotifyCalls.notify(getNotificationManager(this), getNotificationId(this), ReferenceCalls.build(getBuilder(this)));
            // update progress text
            NotificationCompat.Builder b = getBuilder(this);
            // The text is a prefix, the percent and a suffix, read from shortData at offsets 0 and
            // 3; at progress 0.5, appendProgress receives 50.
            StringBuilder sb = new StringBuilder();
            AppendCalls.append(sb, CardActionHelper.xorShortsToString(getShortData(), 0, ErrorCheckCalls.flagB ^ 0x223, 773));
            ProgressBarCalls.appendProgress(sb, (int) (getProgress(this) * 100F));
            AppendCalls.append(sb, CardActionHelper.xorShortsToString(getShortData(), 3, 1, 1128));
            BuilderCalls.setTextContent(b, TextBuildCalls.toText(sb));
            // refresh notification
            NotifyCalls.notify(getNotificationManager(this), getNotificationId(this), ReferenceCalls.build(getBuilder(this)));
        }
    }

    /**
     * Does nothing when the manager is null, for example before build has run.
     */
    private void cancelNotification(String message) {
        NotificationManager manager = getNotificationManager(this);
        if (manager != null) {
            CancelCalls.cancel(manager, getNotificationId(this));
        }
    }

    public static float getProgress(Object helper) {
        return FlagCalls.flagCheck() < 0 ? ((ProgressNotificationHelper) helper).progress : 0.0F;
    }

    public static NotificationCompat.Builder getBuilder(Object helper) {
        return DefaultTextCalls.defaultTextCheck() <= 0 ? ((ProgressNotificationHelper) helper).builder : null;
    }

    /**
     * Every string decode reads this one table, each call with its own start offset and key.
     */
    public static short[] getShortData() {
        return ProgressBarCalls.progressCheck() >= 0 ? shortData : null;
    }

    public static String getSubTitle(Object helper) {
        return PadCalls.padCheck() <= 0 ? ((ProgressNotificationHelper) helper).subTitle : null;
    }

    public static NotificationManager getNotificationManager(Object helper) {
        return TextCalls.textCheck() <= 0 ? ((ProgressNotificationHelper) helper).notificationManager : null;
    }

    public static void invokeUpdateProgress(Object helper) {
        if (ContextCalls.contextCheck() > 0) {
            ((ProgressNotificationHelper) helper).updateProgress();
        }
    }

    public static void invokeCancelNotification(Object helper, Object message) {
        if (EventDataCalls.dataCheck() >= 0) {
            ((ProgressNotificationHelper) helper).cancelNotification((String) message);
        }
    }

    public static String getTicker(Object helper) {
        return CancelCalls.cancelCheck() < 0 ? ((ProgressNotificationHelper) helper).ticker : null;
    }

    /**
     * The gated fallback 0 would make notify and cancel use id 0 instead of the stored id.
     */
    public static int getNotificationId(Object helper) {
        return AppendCalls.appendCheck() > 0 ? ((ProgressNotificationHelper) helper).notificationId : 0;
    }

    public ProgressNotificationHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public ProgressNotificationHelper setContent(String content) {
        this.content = content;
        return this;
    }

    public ProgressNotificationHelper setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public ProgressNotificationHelper setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public ProgressNotificationHelper setContentIntent(PendingIntent pendingIntent) {
        contentIntent = pendingIntent;
        return this;
    }

    /**
     * The two type checks are independent ifs; type 5 cancels and type 1 updates, and any other
     * type changes nothing.
     */
    public void onUpdateEvent(UpdateEvent event) {
        if (ServiceCalls.typeOf(event) == 5) {
            // cancel the progress notification
            invokeCancelNotification(this, (String) EventDataCalls.dataOf(event));
        }

        // The event data must be a Float or the cast throws ClassCastException; it passes through
        // ProgressCalls.toProgress before it is stored.
        if (ServiceCalls.typeOf(event) == 1) {
            // get progress info
            progress = ProgressCalls.toProgress((Float) EventDataCalls.dataOf(event));
            // refresh the notification
            invokeUpdateProgress(this);
        }
        if (ProgressCalls.logCheck() <= 0) { String s = CardActionHelper.decodeString("CrCI5VW6S7Cql"); System.out.println(s); }
    }
    /**
     * Read by xorShortsToString at start offsets 0, 3, 4 and 30, from build and updateProgress.
     */
    private static final short[] shortData = {24311, 19726, -29576, 1101, 2330, 2331, 2304, 2333, 2322, 2333, 2327, 2325, 2304, 2333, 2331, 2330, 2347, 2304, 2333, 2308, 2311, 2347, 2327, 2325, 2304, 2321, 2323, 2331, 2310, 2317, 557, 556, 567, 554, 549, 554, 544, 546, 567, 554, 556, 557};
}
