package com.galvivo.module;

import android.view.View;

import com.galvivo.base.BaseFragment;
import com.galvivo.module.personal.ActivityAccountManager;
import com.galvivo.module.personal.UserHeader;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.JumpCenter;
import com.galvivo.views.FollowDramaLayout;
import com.qiyushijie.android.oppo.R;

/**
 * The mine tab: the user's header (a tap opens the account, or the login when nobody is logged
 * in), the function cards of FunctionsLayout and the followed dramas of FollowDramaLayout. Header
 * and follows are read again each time the tab resumes, so a login or a follow made elsewhere
 * shows on return.
 */
public class FragmentMine extends BaseFragment {
    private View header;
    private FollowDramaLayout followLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.tab_mine_layout;
    }

    @Override
    protected void initData() {
        header = getRootView().findViewById(R.id.layout_user_header);
        followLayout = getRootView().findViewById(R.id.layout_follow_drama);
        header.setOnClickListener(v -> {
            if (UserProvider.getInstance().isLogin()) {
                ActivityAccountManager.start(getContext());
            } else {
                JumpCenter.openLoginIfNeeded(getContext(), getClass().getSimpleName());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (header != null) {
            UserHeader.bind(header);
            followLayout.loadFollows();
        }
    }
}
