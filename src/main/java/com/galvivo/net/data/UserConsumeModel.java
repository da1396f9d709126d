package com.galvivo.net.data;

public class UserConsumeModel {

    private int consumeTypeOne;
    private int consumeTypeTwo;
    private int consumeTypeThree;
    private int consumeTypeFour;

    public int getConsumeTypeOne() {
        return consumeTypeOne;
    }

    public int getConsumeTypeTwo() {
        return consumeTypeTwo;
    }

    public int getConsumeTypeThree() {
        return consumeTypeThree;
    }

    public int getConsumeTypeFour() {
        return consumeTypeFour;
    }
}
