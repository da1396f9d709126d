package com.galvivo.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One button of the home tab bar: a label whose text and colour follow the checked state. The tab
 * name given to the constructor is kept as the view's tag, so the bar can find its button by name.
 */
public class TabButtonLayout extends LinearLayout {

    private String tabName;
    private final TextView nameText;
    private String nameChecked;
    private String nameUnchecked;
    private int colorChecked;
    private int colorUnchecked;
    private boolean checked;
    private String pluginName;
    private String pluginViewClassName;

    public TabButtonLayout(Context context, String tabName) {
        super(context);
        this.tabName = tabName;
        setTag(tabName);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        nameText = new TextView(context);
        nameText.setGravity(Gravity.CENTER);
        nameText.setTextSize(12);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * The tab's name as the tab list gives it, which replaces the one given to the constructor.
     */
    public void setTabName(String tabName) {
        this.tabName = tabName;
        setTag(tabName);
    }

    public void setNameChecked(String nameChecked) {
        this.nameChecked = nameChecked;
        refresh();
    }

    public void setNameUnchecked(String nameUnchecked) {
        this.nameUnchecked = nameUnchecked;
        refresh();
    }

    public void setColorChecked(int colorChecked) {
        this.colorChecked = colorChecked;
        refresh();
    }

    public void setColorUnchecked(int colorUnchecked) {
        this.colorUnchecked = colorUnchecked;
        refresh();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The plugin that provides this tab's page, when the page is not built into the app.
     */
    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getPluginName() {
        return pluginName;
    }

    /**
     * The class of the plugin view shown as this tab's page.
     */
    public void setPluginViewClassName(String pluginViewClassName) {
        this.pluginViewClassName = pluginViewClassName;
    }

    public String getPluginViewClassName() {
        return pluginViewClassName;
    }

    private void refresh() {
        nameText.setText(checked ? nameChecked : nameUnchecked);
        nameText.setTextColor(checked ? colorChecked : colorUnchecked);
        setSelected(checked);
    }
}
