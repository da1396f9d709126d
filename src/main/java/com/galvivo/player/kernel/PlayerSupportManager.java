package com.galvivo.player.kernel;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Which playback engines the app may use. The application sets up the engines it closes, as one
 * string naming them (ali, ijk, exo, system) with any separator; every engine not named stays
 * supported.
 */
public class PlayerSupportManager {

    private static final PlayerSupportManager INSTANCE = new PlayerSupportManager();
    private final Set<String> closed = new HashSet<>();

    public static PlayerSupportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setup(String closedEngines) {
        closed.clear();
        if (closedEngines == null) {
            return;
        }
        for (String name : closedEngines.toLowerCase(Locale.ROOT).split("[^a-z]+")) {
            if (!name.isEmpty()) {
                closed.add(name);
            }
        }
    }

    public synchronized boolean isAliPlayerSupported() {
        return !closed.contains("ali");
    }

    public synchronized boolean isIjkPlayerSupported() {
        return !closed.contains("ijk");
    }

    public synchronized boolean isExoPlayerSupported() {
        return !closed.contains("exo");
    }

    public synchronized boolean isSystemPlayerSupported() {
        return !closed.contains("system");
    }
}
