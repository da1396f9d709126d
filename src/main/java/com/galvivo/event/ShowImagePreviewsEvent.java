package com.galvivo.event;

public class ShowImagePreviewsEvent {

    public String imagePath;

    public ShowImagePreviewsEvent(String imagePath) {
        this.imagePath = imagePath;
    }
}
