package com.galvivo.event;

public class TaskEvent {
}
