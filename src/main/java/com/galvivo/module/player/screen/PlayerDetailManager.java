package com.galvivo.module.player.screen;

import com.base.model.proto.ChatRoomProto;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserResp;

/**
 * Holds the watch-together room of the detail screen now showing, for the room dialogs and cards.
 */
public class PlayerDetailManager {
    private static PlayerDetailManager instance;

    /** The room now open; null when the detail screen shows no room. */
    public ChatRoomProto.ChatRoomVO chatRoom;

    public static synchronized PlayerDetailManager getInstance() {
        if (instance == null) {
            instance = new PlayerDetailManager();
        }
        return instance;
    }

    /** True unless the logged-in user created the current room. */
    public boolean isGuest() {
        UserResp.UserBean user = UserProvider.getInstance().getUser();
        if (chatRoom == null || user == null) {
            return true;
        }
        return user.getUserId() != chatRoom.getCreatorId();
    }
}
