package com.galvivo.net.data;

public class UnreadMsgInfo {
}
