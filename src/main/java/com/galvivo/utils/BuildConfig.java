package com.galvivo.utils;

import com.galvivo.base.BaseCastHelper;
import com.galvivo.feature.ads.NativeBridge;

public final class BuildConfig {
public BuildConfig() {
if (NativeBridge.guard() >= 0) {
Float value = Float.valueOf(BaseCastHelper.decryptString("RhoENAN"));
System.out.println(value);
}
}
}
