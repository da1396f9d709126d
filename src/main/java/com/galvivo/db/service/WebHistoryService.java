package com.galvivo.db.service;

/**
 * Pages the user opened in the web browser.
 */
public class WebHistoryService {

    /**
     * Deletes the entries with this title.
     */
    public static void delete(String title) {
        AppDatabase.getInstance().getWritableDatabase()
                .delete("web_history", "title = ?", new String[]{title == null ? "" : title});
    }
}
