package com.galvivo.utils;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.utils.utils.CardActionHelper;

public final class BuildConfig {
public BuildConfig() {
if (NativeBridge.guard() >= 0) {
Float value = Float.valueOf(CardActionHelper.decodeString("RhoENAN"));
System.out.println(value);
}
}
}
