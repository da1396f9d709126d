package com.galvivo.views.fragment;

/**
 * Names a page of a pager and carries a value for it; a title and a fragment with the same name
 * belong together.
 */
public class PagerTag {
    public String name;
    public Object obj;

    public PagerTag(String name) {
        this.name = name;
    }

    public PagerTag(String name, Object obj) {
        this.name = name;
        this.obj = obj;
    }
}
