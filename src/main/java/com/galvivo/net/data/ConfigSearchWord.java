package com.galvivo.net.data;

import java.util.List;

public class ConfigSearchWord {

    private List<String> words;

    public List<String> getWords() {
        return words;
    }
}
