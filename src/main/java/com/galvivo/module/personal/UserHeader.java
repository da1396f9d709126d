package com.galvivo.module.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.BirdImageLoader;
import com.qiyushijie.android.oppo.R;

/**
 * The signed-in user's header (layout_user_header) on the mine tab and the account screen: avatar,
 * nickname, id, level and points from the cached user; a login prompt when nobody is logged in.
 */
public final class UserHeader {

    private UserHeader() {
    }

    public static void bind(View header) {
        ImageView avatarView = header.findViewById(R.id.iv_avatar);
        TextView nicknameView = header.findViewById(R.id.tv_nickname);
        TextView infoView = header.findViewById(R.id.tv_user_info);
        UserProvider provider = UserProvider.getInstance();
        if (!provider.isLogin()) {
            avatarView.setImageResource(R.drawable.views_icon_placeholder);
            nicknameView.setText(R.string.mine_login_hint);
            infoView.setText(null);
            return;
        }
        UserModel model = provider.getUserInfo();
        UserResp.UserBean user = model.getUser();
        UserResp.PointResultBean points = model.getPointResult();
        nicknameView.setText(user.getNickname());
        infoView.setText(header.getContext().getString(R.string.mine_user_info, user.getUserId(),
                points == null ? 0 : points.getLevel(), points == null ? 0 : points.getPoints()));
        UserResp.UserDetailBean detail = model.getDetail();
        if (detail != null && detail.getAvatar() != null) {
            BirdImageLoader.loadUrlImage(avatarView, detail.getAvatar());
        }
    }
}
