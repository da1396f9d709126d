package com.galvivo.module.room.center;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.model.proto.ChatRoomProto;
import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.BaseListHelper;
import com.galvivo.engineer.LogUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The room tab: the watch-together rooms, asked for as a protobuf page (BaseListHelper hands the
 * ChatRoomPage on as Base64 text), shown as a strip of RoomListCardImpl cards (type 63) over a
 * grid of RoomIdCardImpl cards (type 65); a room card opens the room, a locked one asks its
 * password first.
 */
public class FragmentRoomHost extends BaseListFragment {
    /** The page of rooms (a path of ours): an ApiResult whose data is a ChatRoomPage. */
    public static final String PATH_ROOM_PAGE = "/api/proto/v5/room/list";
    private static final int CARD_TYPE_ROOM_LIST = 63;
    private static final int CARD_TYPE_ROOM_ID = 65;

    private RecyclerListAdapter stripAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.tab_room_layout;
    }

    @Override
    public void initData() {
        RecyclerView strip = rootView.findViewById(R.id.rv_room_strip);
        if (strip != null) {
            strip.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            stripAdapter = new RecyclerListAdapter(this);
            strip.setAdapter(stripAdapter);
        }
        super.initData();
    }

    @Override
    public String getRequestUrl() {
        return PATH_ROOM_PAGE;
    }

    @Override
    public BaseListHelper.RequestType getRequestType() {
        return BaseListHelper.RequestType.REQUEST_NET;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String data) {
        List<CardItemData> rooms = new ArrayList<>();
        List<CardItemData> strip = new ArrayList<>();
        try {
            for (ChatRoomProto.ChatRoomVO room : ChatRoomProto.ChatRoomPage.parseFrom(Base64.getDecoder().decode(data)).getListList()) {
                rooms.add(new CardItemData(CARD_TYPE_ROOM_ID, room));
                strip.add(new CardItemData(CARD_TYPE_ROOM_LIST, room));
            }
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            LogUtil.log("FragmentRoomHost", String.valueOf(e));
        }
        if (stripAdapter != null) {
            stripAdapter.setData(strip);
        }
        return rooms;
    }
}
