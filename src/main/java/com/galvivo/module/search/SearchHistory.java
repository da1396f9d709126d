package com.galvivo.module.search;

import com.galvivo.utils.DefaultSPTools;
import com.galvivo.utils.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The words searched before, newest first and each once, kept in the app's preferences as a JSON
 * list (the key is ours). The search screen adds a word on each search and clears them all when
 * the history card asks.
 */
public final class SearchHistory {
    static final String KEY = "search_history";
    static final int MAX_WORDS = 10;

    private SearchHistory() {
    }

    public static List<String> words() {
        String json = DefaultSPTools.getInstance().getString(KEY, null);
        return json != null ? GsonHelper.getInstance().fromJsonList(json, String.class) : new ArrayList<>();
    }

    public static void add(String word) {
        List<String> words = words();
        words.remove(word);
        words.add(0, word);
        while (words.size() > MAX_WORDS) {
            words.remove(words.size() - 1);
        }
        DefaultSPTools.getInstance().putString(KEY, GsonHelper.getInstance().toJsonUsingInstance(words));
    }

    public static void clear() {
        DefaultSPTools.getInstance().remove(KEY);
    }
}
