package com.galvivo.db.service;

/**
 * Pages the user marked in the web browser.
 */
public class WebFavoriteService {

    public static void remove(String url) {
        AppDatabase.getInstance().getWritableDatabase()
                .delete("web_favorite", "url = ?", new String[]{url == null ? "" : url});
    }
}
