package com.galvivo.module.integral;

/**
 * Points (integral) tasks. Screens that show the user's points implement UserPowerInterface to be
 * told when they change.
 */
public class IntegralTaskManager {

    public interface UserPowerInterface {
        void onUserPowerChanged();
    }
}
