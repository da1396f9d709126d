package com.galvivo.event;

public class ShowDanmuInputViewEvent {
}
