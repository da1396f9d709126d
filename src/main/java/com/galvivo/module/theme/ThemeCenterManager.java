package com.galvivo.module.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.elneren.lib.skin.MaxSkinManager;
import com.elneren.lib.skin.loader.MaxSkinFileLoader;
import com.galvivo.global.GlobalConfig;
import com.galvivo.net.NetHelper;
import com.galvivo.net.data.ThemeBean;
import com.galvivo.net.download.sample.SimpleDownloader;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.thread.UIHandlerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The theme centre's state: the themes on offer and which one is applied. A theme is applied by
 * loading the skin of its name through MaxSkinManager (its skin file downloaded first when it isn't
 * there yet), and the name is kept in SharedPreferences so init puts it back on the next start.
 */
public class ThemeCenterManager {

    private static final ThemeCenterManager INSTANCE = new ThemeCenterManager();

    /** The config entry that lists the themes: a key of ours, as no file names one. */
    public static final String KEY_THEME_LIST = "config.theme.list";

    private static final String PREFS_NAME = "theme_center";
    private static final String KEY_APPLIED = "applied_theme";

    private Context context;

    public static ThemeCenterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the app context and loads the theme remembered from the last run, if any.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String name = appliedName();
        if (name != null) {
            MaxSkinManager.getInstance().loadSkin(name);
        }
    }

    /**
     * The themes the server's config lists; none before the config has come.
     */
    public List<ThemeBean> getThemes() {
        return GlobalConfig.getInstance().getList(KEY_THEME_LIST, ThemeBean.class, new ArrayList<>());
    }

    /**
     * Whether the theme is the one applied now; false for null or before anything is applied.
     */
    public boolean isApplied(ThemeBean theme) {
        return theme != null && theme.title() != null && theme.title().equals(appliedName());
    }

    /**
     * Applies the theme and remembers it: at once when its skin file is there, else once its
     * download has finished. position is the card's place in the list, -1 when the card has no
     * item; the theme does not depend on it. A null theme, or one with neither a skin file nor a
     * download, changes nothing.
     */
    public void openTheme(Context context, ThemeBean theme, int position) {
        if (theme == null || theme.title() == null) {
            return;
        }
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        String path = MaxSkinFileLoader.getSkinPath(this.context, theme.title());
        if (new File(path).isFile()) {
            apply(theme.title());
        } else if (theme.skinUrl() != null) {
            SimpleDownloader downloader = SimpleDownloader.newInstance(this.context);
            new Thread(() -> {
                try {
                    if (downloader.download(NetHelper.toUrl(theme.skinUrl()), path, new SkinDownload()) == 1) {
                        UIHandlerUtils.getInstance().post(() -> apply(theme.title()));
                    }
                } catch (Exception e) {
                    new File(path).delete();
                    DLog.e("ThemeCenterManager", e);
                }
            }).start();
        }
    }

    private void apply(String name) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_APPLIED, name).apply();
        }
        MaxSkinManager.getInstance().loadSkin(name);
    }

    private String appliedName() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(KEY_APPLIED, null) : null;
    }

    private SharedPreferences prefs() {
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    /** A skin file is always fetched anew (an old one is not kept when its download is asked for). */
    private static class SkinDownload implements SimpleDownloader.OnDownloadListener {
        @Override
        public void onProgress(String filePath, long loadedLen, long totalLen) {
        }

        @Override
        public boolean shouldSkipExisting(String filePath, boolean isExist) {
            return false;
        }
    }
}
