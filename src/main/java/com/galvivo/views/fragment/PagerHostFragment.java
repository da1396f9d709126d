package com.galvivo.views.fragment;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * A tab whose content is pages of a pager under a row of their titles; a title's tap shows its
 * page. The pager adapter tells each page when it is shown (its visible hint).
 */
public abstract class PagerHostFragment extends BaseFragment {

    protected ViewPager pager;

    /** The pages, in order. */
    protected abstract List<? extends Fragment> createPages();

    /** The title of each page, in the same order. */
    protected abstract List<String> pageTitles();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_host;
    }

    @Override
    protected void initData() {
        LinearLayout titleRow = getRootView().findViewById(R.id.layout_pager_titles);
        pager = getRootView().findViewById(R.id.pager_host_pager);
        List<? extends Fragment> pages = createPages();
        List<String> titles = pageTitles();
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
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
