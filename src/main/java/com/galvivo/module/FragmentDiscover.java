package com.galvivo.module;

import androidx.fragment.app.Fragment;

import com.galvivo.module.find.FragmentFindRandomPagerList;
import com.galvivo.module.find.FragmentFindRecommendPagerList;
import com.galvivo.views.fragment.PagerHostFragment;
import com.galvivo.views.fragment.PagerListFragment;
import com.galvivo.views.fragment.PagerTag;
import com.qiyushijie.android.oppo.R;

import java.util.Arrays;
import java.util.List;

/**
 * The discover tab: its random and recommended drama lists as pages of a pager, under a title
 * for each. Each page loads when it is first shown. Several tab names open it; TabHelper passes
 * on the one that did.
 */
public class FragmentDiscover extends PagerHostFragment {

    private String tabName;

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    protected List<? extends Fragment> createPages() {
        List<PagerListFragment> pages = Arrays.asList(new FragmentFindRandomPagerList(), new FragmentFindRecommendPagerList());
        List<String> titles = pageTitles();
        for (int i = 0; i < pages.size(); i++) {
            // The tag's value is the page's index, which its cards carry as their tag id.
            pages.get(i).setPagerTag(new PagerTag(titles.get(i), i));
        }
        return pages;
    }

    @Override
    protected List<String> pageTitles() {
        return Arrays.asList(getString(R.string.discover_random), getString(R.string.discover_recommend));
    }
}
