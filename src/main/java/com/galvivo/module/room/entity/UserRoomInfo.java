package com.galvivo.module.room.entity;

public class UserRoomInfo {

    public int type;
    public String nickname;
    public String avatar;
    public String content;
}
