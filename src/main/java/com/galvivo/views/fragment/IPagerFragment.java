package com.galvivo.views.fragment;

/**
 * A fragment shown as one page of a pager.
 */
public interface IPagerFragment {
    PagerTag getPagerTag();
}
