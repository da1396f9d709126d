package com.galvivo.adapter.core;

/**
 * One list item: its card type, its data, an extra value, its position in the list and whether
 * it is checked.
 */
public class CardItemData {
    public int type;
    public Object data;
    public Object extra;
    public int position;
    /**
     * The id of the pager tag whose page the item belongs to.
     */
    public int tagId;
    /**
     * Whether the item is the one playing now.
     */
    public boolean current;
    private boolean selected;
    private boolean checked;

    public CardItemData() {
    }

    public CardItemData(Object data) {
        this.data = data;
    }

    public CardItemData(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
