package com.galvivo.module.rank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galvivo.module.FragmentFilterAll;
import com.galvivo.net.data.ConfigCateList;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.utils.CategoryHelper;
import com.galvivo.views.fragment.PagerHostFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The rank tab: a page of dramas for each category of the config's category list, under the
 * category's name; each page is the drama list filtered by the category's type.
 */
public class FragmentRankPagerHost extends PagerHostFragment {

    /** The drama list's category parameter (ours, as the stand-in server reads it). */
    static final String PARAM_TYPE = "type";

    private List<ConfigCateList.CateBean> categories() {
        ConfigCateList list = CategoryHelper.getCateListFrom(CallHelper.getSource());
        return list != null ? list : new ArrayList<>();
    }

    @Override
    protected List<? extends Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        for (ConfigCateList.CateBean category : categories()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(PARAM_TYPE, category.getTypeId());
            Bundle args = new Bundle();
            args.putInt(FragmentFilterAll.ARG_TYPE, category.getTypeId());
            args.putSerializable(FragmentFilterAll.ARG_PARAMS, params);
            Fragment page = new FragmentFilterAll();
            page.setArguments(args);
            pages.add(page);
        }
        return pages;
    }

    @Override
    protected List<String> pageTitles() {
        List<String> titles = new ArrayList<>();
        for (ConfigCateList.CateBean category : categories()) {
            titles.add(category.getName());
        }
        return titles;
    }
}
