/*
 * Turns deep-link schemas and launch intents into screen navigation, and rewrites URLs that start
 * with a stored prefix. routeSchema parses a schema string into a Uri, matches its host token
 * against strings read from STRING_TABLE and opens the matching screen. handleIntent reads a
 * schema and an id from an incoming intent, passes them on, then reports any ad item the intent
 * carries. showConfirmDialog either jumps to a URL at once or asks first through a dialog. Every
 * table string is read through getShortTable, and each launch or lookup sits in a small static
 * wrapper that runs its call only when a helper's guard() value meets that wrapper's condition,
 * otherwise doing nothing or returning null or false.
 */
package com.galvivo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adv.model.AdvItemModel;
import com.galvivo.adv.utils.AdStatisticHelper;
import com.galvivo.adv.utils.AdStatisticInterface;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.download.aria.ActivityDownloadAria;
import com.galvivo.module.integral.IntegralCenterActivity;
import com.galvivo.module.personal.ActivityShare;
import com.galvivo.module.personal.FragmentFeedbackHost;
import com.galvivo.module.personal.FragmentRecord;
import com.galvivo.module.personal.MessageCenterActivity;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.module.search.ActivitySearch;
import com.galvivo.module.theme.ThemeCenterActivity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.UnreadMsgInfo;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.third.web.ActivityCommonWeb;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.net.NetworkUtils;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.SampleDialog;

/**
 * All members are static and the class keeps no state beyond the table; the public constructor
 * only runs the guard check below.
 */
public class SchemaCenter {
    // Encoded data that the readTable helpers turn into strings.
    private static final short[] STRING_TABLE;

    public SchemaCenter() {
        // When AppUtils.guard() is zero or less, a string is parsed with Long.decode and printed;
        // Long.decode throws NumberFormatException on non-numeric text, and that exception leaves
        // the constructor.
        if (AppUtils.guard() <= 0) {
            Long value = Long.decode(NativeBridge._ۣۣۨ۟("HJvJY"));
            System.out.println(value);
        }
    }

    /**
     * Returns url unchanged on every path except one: when url starts with the stored prefix and
     * the text after it is non-empty, the result comes from NativeBridge.rebuildUrl.
     */
    public static String resolveUrl(String url) {
        // Null or empty input returns before any table string is read.
        if (CompatCallBridge.isEmpty(url)) {
            return url;
        }
        // The prefix is rebuilt from the table on each call; nothing is cached between calls.
        String prefix = CallGateHelper.xorShortsToString(getShortTable(), 0, CompatHelper.baseValue ^ 0x138, 806);
        if (CallBridge.matchesPrefix(url, prefix)) {
            // The text after the prefix is cut out using the prefix length, and the key below is
            // derived from it.
            String miniCodeNoQueryHeader = ApiCallHelper.substringFrom(url, CastHelper2.prefixLength(url, prefix));
            if (CompatCallBridge.isEmpty(miniCodeNoQueryHeader)) {
                return url;
            }
            try {
                // The key combines the remainder with a second table string, and rebuildUrl
                // receives the original url, the remainder and that key.
                return NativeBridge.rebuildUrl(url, miniCodeNoQueryHeader, GuardedCallHelper.deriveKey(miniCodeNoQueryHeader, CallDispatcher.decodeShorts(getShortTable(), 4, CallBridge.defaultValue ^ 0x209, 901)));
            } catch (Exception e) {
                // Any failure while deriving the key or rebuilding falls back to the input, so
                // callers get a usable url instead of an exception.
                return url;
            }
        } else {
            return url;
        }
    }

    /**
     * Jumps straight to url when the network check reports a connection; otherwise shows a
     * two-button dialog and jumps only if the user confirms. Both paths read the page key from
     * CallBridge.pageKey() at jump time.
     */
    public static void showConfirmDialog(final Activity activity, final String url) {
        if (isNetworkAvailable(activity)) {
            com.galvivo.net.resp.CastHelper.jump(CallBridge.pageKey(), activity, url);
            return;
        }
        // The dialog is built only on the path without a connection. The four setters below fill
        // title, content, cancel and confirm texts from the table; each returns the dialog or
        // null, and the results are ignored.
        final SampleDialog dialog = new SampleDialog(activity);
        setDialogTitle(dialog, CardActionHelper.xorShortsToString(getShortTable(), 9, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd3a, 739));
        setDialogContent(dialog, UiCallHelper.decodeShorts(getShortTable(), 13, StringSplitter.seed ^ 0xfffffda1, 632));
        setDialogNegativeText(dialog, ApiCallHelper.decodeShorts(getShortTable(), 24, CastHelper.castFlag ^ 0x3dd, 938));
        setDialogPositiveText(dialog, CompatHelper.xorShortsToString(getShortTable(), 26, CallBridge.defaultValue ^ 0x20e, 2655));
        // The anonymous listener captures dialog, activity and url as finals and reads them back
        // through its own getters.
        setDialogListener(dialog, new SampleDialog.OnDialogListener() {
            {
                // Instance initializer: runs when the listener is created, before it is attached
                // to the dialog.
                if (CardActionHelper.guard() <= 0) {
                    Double value = Double.valueOf(CallGateHelper.unscrambleString("IymMJiAZ8lW5AImzm"));
                    System.out.println(value);
                }
            }

            // Each getter returns its captured value only when its guard condition holds;
            // otherwise null is handed to dismiss or jump.
            SampleDialog getDialog() {
                return CastHelper.guard() < 0 ? dialog : null;
            }

            Activity getActivity() {
                return CastHelper2.guard() >= 0 ? activity : null;
            }

            String getUrl() {
                return CallDispatcher.guard() >= 0 ? url : null;
            }

            @Override
            public void onDialogClick(boolean confirmed) {
                // The dialog is dismissed for either button; the jump happens only when confirmed
                // is true.
                CompatCallBridge.dismiss(getDialog());
                if (confirmed) {
                    com.galvivo.net.resp.CastHelper.jump(CallBridge.pageKey(), getActivity(), getUrl());
                }
                if (CompatHelper.guard() <= 0) {
                    double value = Double.parseDouble(CardActionHelper.decodeString("R9p6Fiof3hfgIJ7SH7EENcXO7n"));
                    System.out.println(value);
                }
            }
        });
        // Nothing is shown until this call, so all texts and the listener are set before display.
        AppUtils.displayDialog(dialog);
    }

    /**
     * Opens the screen named by schema. The host token picks an action number from -1 to 11, and a
     * second switch runs that action; a host matching no case keeps -1 and the call returns
     * without doing anything.
     */
    public static void routeSchema(Context context, String schema) {
        try {
            // Surrounding whitespace is trimmed before parsing, so a schema with spaces or a
            // trailing newline still resolves.
            Uri uri = CastHelper.parseUri(CompatCallBridge.trim(schema));
            String host = ApiBridge.uriToken(uri);
            int action = -1;
            // Switches on the hash first, then confirms with an equality check against the table
            // string, because different hosts can share a hash; a hash hit without equality leaves
            // action at -1.
            switch(CallDispatcher.hashOfString(host)) {
                case -2142183182:
                    if (CompatViewHelper.equalsSafe(host, ResponseHelper.decodeChars(getShortTable(), 281, AppUtils.marker ^ 0xfffffc55, 1812))) {
                        action = 3;
                        break;
                    }
                    break;
                case -2113611191:
                    if (CompatViewHelper.equalsSafe(host, CardActionHelper.xorShortsToString(getShortTable(), 259, UiCallHelper.flagValue ^ 0xffffffde, 414))) {
                        action = 2;
                        break;
                    }
                    break;
                case -1485047984:
                    if (CompatViewHelper.equalsSafe(host, CardActionHelper.xorShortsToString(getShortTable(), 236, CompatUtils.DEFAULT_SIZE ^ 0x57, 400))) {
                        action = 9;
                        break;
                    }
                    break;
                case -19859414:
                    if (CompatViewHelper.equalsSafe(host, com.galvivo.net.resp.CastHelper.xorShortsToString(getShortTable(), 212, ApiBridge.DEFAULT_VALUE ^ 0x210, 3023))) {
                        action = 11;
                        break;
                    }
                    break;
                // Example: a host whose hash is 197489677 and which equals the string read here
                // sets action 0, which below opens either the browser or the in-app web page.
                case 197489677:
                    if (CompatViewHelper.equalsSafe(host, CallGateHelper.xorShortsToString(getShortTable(), 194, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd2c, 523))) {
                        action = 0;
                        break;
                    }
                    break;
                case 724741184:
                    if (CompatViewHelper.equalsSafe(host, CardActionHelper.xorShortsToString(getShortTable(), 167, CallGateHelper.magicNumber ^ 0x10d, 2205))) {
                        action = 6;
                        break;
                    }
                    break;
                case 878352617:
                    if (CompatViewHelper.equalsSafe(host, ApiCallHelper.decodeShorts(getShortTable(), 143, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd26, 1150))) {
                        action = 4;
                        break;
                    }
                    break;
                case 1174159115:
                    if (CompatViewHelper.equalsSafe(host, ResponseHelper.decodeChars(getShortTable(), 125, GuardedCallHelper.mask ^ 0xffffffa0, 3026))) {
                        action = 7;
                        break;
                    }
                    break;
                case 1227245644:
                    if (CompatViewHelper.equalsSafe(host, CastHelper.xorChars(getShortTable(), 110, BridgeUtils.guardValue ^ 0xfffffe9d, 3138))) {
                        action = 1;
                        break;
                    }
                    break;
                case 1242983400:
                    if (CompatViewHelper.equalsSafe(host, CallHelper.xorShortsToString(getShortTable(), 88, UiCallHelper.flagValue ^ 0xffffffde, 1826))) {
                        action = 10;
                        break;
                    }
                    break;
                case 1306444213:
                    if (CompatViewHelper.equalsSafe(host, CardActionHelper.xorShortsToString(getShortTable(), 57, CallBridge.defaultValue ^ 0x213, 3002))) {
                        action = 5;
                        break;
                    }
                    break;
                case 1705894945:
                    if (CompatViewHelper.equalsSafe(host, ApiBridge.decodeChars(getShortTable(), 28, GuardedCallHelper.mask ^ 0xffffffaf, 2351))) {
                        action = 8;
                        break;
                    }
                    break;
            }
            // Every branch returns right after its launch, so at most one screen opens per call.
            switch(action) {
                case 0:
                    // Action 0 reads a url parameter and a boolean flag whose default is false; a
                    // schema without the flag opens the in-app web page, and only when the flag
                    // reads true does the url go to showCommonText.
                    String url = ApiCallHelper.queryParam(uri, CallDispatcher.decodeShorts(getShortTable(), 342, CardFlags.cardKey ^ 0x2f2, 2625));
                    if (CompatViewHelper.getBooleanParam(uri, com.galvivo.net.resp.CastHelper.xorShortsToString(getShortTable(), 345, StringSplitter.seed ^ 0xfffffda2, 2046), false)) {
                        showCommonText(context, url);
                        return;
                    } else {
                        openWeb(context, url);
                        return;
                    }
                case 1:
                    // Action 1 reads an id and an extra string; the id goes through
                    // CallBridge.parseInt before the play-detail screen starts, and an exception
                    // from it is caught below.
                    String strId = ApiCallHelper.queryParam(uri, UiCallHelper.decodeShorts(getShortTable(), 335, AdUiHelper.defaultCode ^ 0x3aa, 2391));
                    String extra = ApiCallHelper.queryParam(uri, CallHelper.xorShortsToString(getShortTable(), 337, ApiBridge.DEFAULT_VALUE ^ 0x20d, 1780));
                    startPlayDetailWithText(context, CallBridge.parseInt(strId), extra);
                    return;
                case 2:
                    startSearch(context);
                    return;
                case 3:
                    openRecord(context);
                    return;
                case 4:
                    // The download screen opens with a null drama bean rather than for one item.
                    openDownload(getDownloadCompanion(), context, null);
                    return;
                case 5:
                    UpdateHelper2.startUpdate(context);
                    return;
                case 6:
                    // The feedback source is a fixed table string, not taken from the Uri.
                    openFeedback(context, TypeCastHelper.decodeShorts(getShortTable(), 327, UpdateHelper2.magicCode ^ 0x33d, 1691));
                    return;
                case 7:
                    // Share opens with a null url and id -1, with a fixed table string as the last
                    // argument.
                    startShare(context, null, -1, CardActionHelper.xorShortsToString(getShortTable(), 304, CompatHelper.baseValue ^ 0x12b, 3164));
                    return;
                case 8:
                    // Action 8 passes the keyword parameter to the search screen without checking
                    // it.
                    startSearchWithText(context, ApiCallHelper.queryParam(uri, CardActionHelper.xorShortsToString(getShortTable(), 303, 1, 346)));
                    return;
                case 9:
                    // Actions 9 and 11 need a signed-in user; otherwise the login screen opens and
                    // the target screen is not started.
                    if (!isLoggedIn(getUserProvider())) {
                        AppUtils.gotoLogin(context);
                        return;
                    } else {
                        openIntegral(getIntegralCompanion(), context);
                        return;
                    }
                case 10:
                    openTheme(getThemeCompanion(), context);
                    return;
                case 11:
                    if (!isLoggedIn(getUserProvider())) {
                        AppUtils.gotoLogin(context);
                        return;
                    } else {
                        openMessage(getMessageCompanion(), context, null);
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
            // Any exception from parsing, reading the table or starting a screen is caught here
            // and its trace printed, so a malformed schema does not reach the caller.
            ApiCallHelper.printTrace(e);
        }
    }

    /**
     * Handles an incoming intent in three steps: navigate by its schema parameter, open play
     * detail for its id parameter, then report any ad item it carries. A null intent or one
     * without a Uri is ignored entirely.
     */
    public static void handleIntent(Activity activity, Intent intent) {
        if (intent != null) {
            Uri uri = NativeBridge.getIntentUri(intent);
            if (uri != null) {
                try {
                    // Either parameter may be absent; each step below runs only if its value is
                    // non-empty, so one intent can trigger both navigation and play detail.
                    String schema = ApiCallHelper.queryParam(uri, CallBridge.xorDecode(getShortTable(), 353, CompatCallBridge.mask ^ 0x251, 484));
                    String openId = ApiCallHelper.queryParam(uri, CompatViewHelper.decodeShorts(getShortTable(), 364, ApiCallHelper.guardSeed ^ 0x2f8, 1949));
                    if (!CompatCallBridge.isEmpty(schema)) {
                        UiCallHelper.navigate(activity, schema);
                    }
                    if (!CompatCallBridge.isEmpty(openId)) {
                        // All three steps share one try block, so if this throws, processIntent
                        // below is skipped.
                        startPlayDetail(activity, CallBridge.parseInt(openId));
                    }
                    // Ad reporting runs last, after any navigation has started.
                    processIntent(intent);
                } catch (Exception e) {
                    ApiCallHelper.printTrace(e);
                }
                // Runs after the try block, whether or not a step failed.
                if (CastHelper2.guard() <= 0) {
                    int value = Integer.parseInt(com.galvivo.net.resp.CastHelper.unscrambleText("pf7"));
                    System.out.println(value);
                }
            }
        }
    }

    /**
     * Reads an AdvItemModel from the intent extras under a key from the table and reports it; a
     * missing extra gives null and nothing is reported. The cast throws ClassCastException if the
     * extra holds another type.
     */
    private static void trackAdClick(Intent intent) {
        AdvItemModel bean = (AdvItemModel) CompatHelper.readSerializableExtra(intent, ResponseHelper.decodeChars(getShortTable(), 371, UpdateHelper2.magicCode ^ 0x33f, 923));
        if (bean != null) {
            reportAd(getAdStatistic(), bean);
        }
    }

    /**
     * Single access point to STRING_TABLE for every read in this class; when CompatHelper.guard()
     * is negative it returns null, which the string helpers then receive instead of the table.
     */
    public static short[] getShortTable() {
        return CompatHelper.guard() >= 0 ? STRING_TABLE : null;
    }

    /**
     * This and the other Object-typed wrappers below cast their arguments to the real types before
     * calling, so a wrong type fails with ClassCastException; each call runs only when its guard
     * condition holds, otherwise the method silently does nothing.
     */
    public static void openDownload(Object companion, Object context, Object dramaBean) {
        if (com.galvivo.net.resp.CastHelper.guard() <= 0) {
            ((ActivityDownloadAria.Companion) companion).start((Context) context, (DramaBean) dramaBean);
        }
    }

    /**
     * Starts the theme screen through its companion, then runs a separate guard check that parses
     * and prints a float.
     */
    public static void openTheme(Object companion, Object context) {
        if (CardActionHelper.guard() >= 0) {
            ((ThemeCenterActivity.Companion) companion).start((Context) context);
        }
        if (GuardState.guard() >= 0) {
            Float value = Float.valueOf(CallGateHelper.unscrambleString("2gxruDiaerzRRCpEBn"));
            System.out.println(value);
        }
    }

    /**
     * Casts obj to Intent and passes it to trackAdClick when CompatUtils.guard() is non-negative.
     */
    public static void processIntent(Object obj) {
        if (CompatUtils.guard() >= 0) {
            trackAdClick((Intent) obj);
        }
        if (CompatViewHelper.guard() <= 0) {
            String value = CallDispatcher.decodeHex("AC2654MSQqAA9vS658cCkQ");
            System.out.println(value);
        }
    }

    /**
     * The id and both strings go straight through to ActivityShare.start.
     */
    public static void startShare(Object context, Object url, int id, Object fakeUrl) {
        if (CardFlags.guard() < 0) {
            ActivityShare.start((Context) context, (String) url, id, (String) fakeUrl);
        }
    }

    /**
     * msgInfo may be null; routeSchema passes null.
     */
    public static void openMessage(Object companion, Object context, Object msgInfo) {
        if (ResponseHelper.guard() >= 0) {
            ((MessageCenterActivity.Companion) companion).start((Context) context, (UnreadMsgInfo) msgInfo);
        }
    }

    /**
     * Returns the UserProvider singleton only when CompatUtils.guard() is positive, else null.
     */
    public static UserProvider getUserProvider() {
        return CompatUtils.guard() > 0 ? UserProvider.getInstance() : null;
    }

    public static void openFeedback(Object context, Object source) {
        if (CallHelper.guard() < 0) {
            FragmentFeedbackHost.start((Context) context, (String) source);
        }
    }

    /**
     * Returns the dialog from setOnDialogListener, or null when the guard fails; showConfirmDialog
     * ignores the result.
     */
    public static SampleDialog setDialogListener(Object receiver, Object listener) {
        return AdUiHelper.guard() < 0 ? ((SampleDialog) receiver).setOnDialogListener((SampleDialog.OnDialogListener) listener) : null;
    }

    /**
     * Opens the in-app web screen for url when CompatHelper.guard() is positive, then runs an
     * unrelated check that parses and prints a float.
     */
    public static void openWeb(Object context, Object url) {
        if (CompatHelper.guard() > 0) {
            ActivityCommonWeb.start((Context) context, (String) url);
        }
        if (GuardState.guard() >= 0) {
            Float value = Float.valueOf(BridgeUtils.decodeHexXor("KxV1Vy"));
            System.out.println(value);
        }
    }

    /**
     * Sets the title text only when CastHelper2.guard() is positive.
     */
    public static SampleDialog setDialogTitle(Object receiver, Object title) {
        return CastHelper2.guard() > 0 ? ((SampleDialog) receiver).setTitleText((CharSequence) title) : null;
    }

    /**
     * Starts the record screen, then runs an unrelated guard check that parses and prints a float.
     */
    public static void openRecord(Object context) {
        if (CallBridge.guard() < 0) {
            FragmentRecord.start((Context) context);
        }
        if (GuardState.guard() >= 0) {
            float value = Float.parseFloat(CallHelper.unpackString("BQz8"));
            System.out.println(value);
        }
    }

    /**
     * Passes text to CommonUtils.openBrowser; routeSchema calls this for urls whose flag reads
     * true.
     */
    public static void showCommonText(Object context, Object text) {
        if (CallDispatcher.guard() >= 0) {
            CommonUtils.openBrowser((Context) context, (String) text);
        }
        if (com.galvivo.net.resp.CastHelper.guard() >= 0) {
            Long value = Long.valueOf(CallGateHelper.unscrambleString("LJ"));
            System.out.println(value);
        }
    }

    /**
     * The int parameter is the id parsed in routeSchema and is passed through unchanged.
     */
    public static void startPlayDetailWithText(Object context, int schema, Object extra) {
        if (CastHelper.guard() < 0) {
            PlayDetailActvity.startWithExtra((Context) context, schema, (String) extra);
        }
    }

    /**
     * Returns false without consulting the provider when UiCallHelper.guard() is not positive,
     * which makes routeSchema send the user to login.
     */
    public static boolean isLoggedIn(Object provider) {
        return UiCallHelper.guard() > 0 ? ((UserProvider) provider).isLogin() : false;
    }

    /**
     * Companion getters return the static companion object or null depending on a guard value.
     */
    public static ThemeCenterActivity.Companion getThemeCompanion() {
        return BridgeUtils.guard() <= 0 ? ThemeCenterActivity.Companion : null;
    }

    /**
     * Reports the ad item through the statistic interface when BridgeUtils.guard() is zero or
     * less.
     */
    public static void reportAd(Object statistic, Object bean) {
        if (BridgeUtils.guard() <= 0) {
            ((AdStatisticInterface) statistic).reportItemDetails((AdvItemModel) bean);
        }
    }

    public static ActivityDownloadAria.Companion getDownloadCompanion() {
        return CallGateHelper.guard() >= 0 ? ActivityDownloadAria.Companion : null;
    }

    /**
     * Sets the cancel button text when CardFlags.guard() is zero or less.
     */
    public static SampleDialog setDialogNegativeText(Object receiver, Object negativeText) {
        return CardFlags.guard() <= 0 ? ((SampleDialog) receiver).setCancelText((CharSequence) negativeText) : null;
    }

    /**
     * Starts IntegralCenterActivity through its companion, then a separate guard check prints a
     * string.
     */
    public static void openIntegral(Object companion, Object context) {
        if (CardActionHelper.guard() >= 0) {
            ((IntegralCenterActivity.Companion) companion).start((Context) context);
        }
        if (ApiCallHelper.guard() <= 0) {
            String value = ResponseHelper.decodeString("6zS0URazVHfimmt9");
            System.out.println(value);
        }
    }

    /**
     * Sets the confirm button text when CompatUtils.guard() is non-negative.
     */
    public static SampleDialog setDialogPositiveText(Object receiver, Object positiveText) {
        return CompatUtils.guard() >= 0 ? ((SampleDialog) receiver).setConfirmText((CharSequence) positiveText) : null;
    }

    /**
     * Used by handleIntent for the id parameter.
     */
    public static void startPlayDetail(Object context, int schema) {
        if (CompatUtils.guard() >= 0) {
            PlayDetailActvity.start((Context) context, schema);
        }
    }

    /**
     * Opens search without a keyword, for action 2.
     */
    public static void startSearch(Object context) {
        if (StringSplitter.guard() > 0) {
            ActivitySearch.start((Context) context);
        }
    }

    public static IntegralCenterActivity.Companion getIntegralCompanion() {
        return CompatUtils.guard() >= 0 ? IntegralCenterActivity.Companion : null;
    }

    /**
     * Returns the ad statistic singleton, or null when CompatUtils.guard() is negative.
     */
    public static AdStatisticInterface getAdStatistic() {
        return CompatUtils.guard() >= 0 ? AdStatisticHelper.getInstance() : null;
    }

    public static MessageCenterActivity.Companion getMessageCompanion() {
        return GuardState.guard() < 0 ? MessageCenterActivity.Companion : null;
    }

    /**
     * Returns false when the guard fails, which sends showConfirmDialog down the dialog path even
     * with a connection.
     */
    public static boolean isNetworkAvailable(Object context) {
        return com.galvivo.net.resp.CastHelper.guard() <= 0 ? NetworkUtils.isNetworkAvailable((Context) context) : false;
    }

    /**
     * Sets the dialog body text when StringSplitter.guard() is non-negative.
     */
    public static SampleDialog setDialogContent(Object receiver, Object content) {
        return StringSplitter.guard() >= 0 ? ((SampleDialog) receiver).setContentText((CharSequence) content) : null;
    }

    /**
     * Opens search prefilled with keyword, for action 8.
     */
    public static void startSearchWithText(Object context, Object keyword) {
        if (CastHelper.guard() < 0) {
            ActivitySearch.startWithKeyword((Context) context, (String) keyword);
        }
    }

    static {
        // Filled once during class initialization, before any method can read it; the field is
        // final, so it is never reassigned.
        STRING_TABLE = new short[]{846, 850, 850, 854, 976, 977, 963, 936, 957, 19688, -29282, 24883, 31705,
                21840, -27354, 527, 529, 542, 529, 32041, 31908, 19571, -29435, -665, 20604, 28194, 17492, -31454, 2304,
                2369, 2382, 2393, 2374, 2376, 2382, 2395, 2378, 2304, 2393, 2374, 2379, 2378, 2368, 2306, 2396, 2378, 2382,
                2397, 2380, 2375, 2306, 2397, 2378, 2396, 2394, 2371, 2395, 2965, 3028, 3035, 3020, 3027, 3037, 3035, 3022,
                3039, 2965, 3020, 3027, 3038, 3039, 3029, 2967, 3038, 3029, 3021, 3028, 3030, 3029, 3035, 3038, 2967, 3038,
                3039, 3022, 3035, 3027, 3030, 1805, 1868, 1859, 1876, 1867, 1861, 1859, 1878, 1863, 1805, 1878, 1866, 1863,
                1871, 1863, 1807, 1857, 1863, 1868, 1878, 1863, 1872, 3181, 3116, 3107, 3124, 3115, 3109, 3107, 3126, 3111,
                3181, 3124, 3115, 3110, 3111, 3117, 3069, 2996, 2999, 2995, 2982, 2983, 2976, 2999, 3069, 2977, 3002, 2995,
                2976, 2999, 3071, 2995, 2978, 2978, 1105, 1040, 1055, 1032, 1047, 1049, 1055, 1034, 1051, 1105, 1032, 1047,
                1050, 1051, 1041, 1107, 1050, 1041, 1033, 1040, 1042, 1041, 1055, 1050, 2226, 2291, 2300, 2283, 2292, 2298,
                2300, 2281, 2296, 2226, 2286, 2296, 2281, 2281, 2292, 2291, 2298, 2286, 2224, 2299, 2296, 2296, 2297, 2303,
                2300, 2302, 2294, 548, 613, 618, 637, 610, 620, 618, 639, 622, 548, 636, 622, 617, 550, 637, 610, 622, 636,
                3040, 2977, 2990, 3001, 2982, 2984, 2990, 3003, 2986, 3040, 2978, 2986, 3004, 3004, 2990, 2984, 2986, 3042,
                2988, 2986, 2977, 3003, 2986, 3005, 447, 510, 497, 486, 505, 503, 497, 484, 501, 447, 480, 511, 505, 510,
                484, 483, 445, 499, 501, 510, 484, 501, 482, 433, 496, 511, 488, 503, 505, 511, 490, 507, 433, 488, 503,
                506, 507, 497, 435, 493, 507, 511, 492, 509, 502, 1851, 1914, 1909, 1890, 1917, 1907, 1909, 1888, 1905,
                1851, 1890, 1917, 1904, 1905, 1915, 1849, 1894, 1905, 1911, 1915, 1894, 1904, 299, 3135, 3123, 3122, 3130,
                3125, 3131, 3186, 3119, 3124, 3133, 3118, 3129, 3186, 3119, 3129, 3112, 3112, 3125, 3122, 3131, 3186, 3121,
                3129, -24819, -24850, 1753, 1786, 1781, 1781, 1790, 1769, 2366, 2355, 1687, 1691, 1666, 1681, 1670, 2612,
                2611, 2605, 1947, 1926, 1930, 1947, 1932, 1936, 1951, 1938, 384, 395, 403, 394, 392, 395, 389, 384, 433,
                406, 392, 2032, 2034, 2027, 2036, 2040, 2004, 2041, 1018, 1023, 978, 1007, 1022, 1014, 991, 1018, 1007,
                1018};
    }
}
