package com.galvivo.module;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvivo.base.BaseFragment;
import com.galvivo.module.find.FragmentFindRandomPagerList;
import com.galvivo.module.find.FragmentFindRecommendPagerList;
import com.galvivo.views.fragment.PagerFragmentAdapter;
import com.galvivo.views.fragment.PagerListFragment;
import com.galvivo.views.fragment.PagerTag;
import com.qiyushijie.android.oppo.R;

import java.util.Arrays;
import java.util.List;

/**
 * The discover tab: its random and recommended drama lists as pages of a pager, under a title
 * for each; a title's tap shows its page. Each page loads when it is first shown, as its pager
 * tells it (the pager adapter passes the visible hint). Several tab names open it; TabHelper
 * passes on the one that did.
 */
public class FragmentDiscover extends BaseFragment {

    private String tabName;
    private ViewPager pager;

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData() {
        List<PagerListFragment> pages = Arrays.asList(new FragmentFindRandomPagerList(), new FragmentFindRecommendPagerList());
        int[] titles = {R.string.discover_random, R.string.discover_recommend};
        LinearLayout titleRow = getRootView().findViewById(R.id.layout_pager_titles);
        pager = getRootView().findViewById(R.id.discover_pager);
        for (int i = 0; i < pages.size(); i++) {
            // The tag's value is the page's index, which its cards carry as their tag id.
            pages.get(i).setPagerTag(new PagerTag(getString(titles[i]), i));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            int page = i;
            title.setOnClickListener(v -> pager.setCurrentItem(page));
            titleRow.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager());
        adapter.setFragments(pages);
        pager.setAdapter(adapter);
    }
}
