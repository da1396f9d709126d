package com.galvivo.views.scroll_text;

/**
 * One line shown by ScrollTextView.
 */
public class ScrollItemFlowModel {

    private final String text;

    public ScrollItemFlowModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
