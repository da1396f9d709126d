/*
 * Sets up the application's SDKs and app modules in stages. attachBaseContext prepares base
 * configuration, but only in the main process. onCreate sets up crash reporting, skins and the
 * theme centre. onInitComplete and onChannelChanged then start module setup on new threads. Almost
 * every SDK call and singleton lookup goes through a static wrapper that takes Object arguments,
 * casts them, and acts only when some helper's checkState() falls in a set range; otherwise it
 * does nothing or returns null or false. Component names, config keys, log tags and defaults come
 * from decoding pieces of one shared short array. The class also receives ad scheme jumps and
 * turns ad clicks into a task run.
 */
package com.galvivo.module;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.AriaManager;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.galvivo.MainTabActivity;
import com.galvivo.SplashActivity;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adv.model.AdvItemModel;
import com.galvivo.adv.utils.AdStatisticHelper;
import com.galvivo.adv.utils.AdStatisticInterface;
import com.galvivo.adv.utils.AdvSchemaCenter;
import com.galvivo.base.BaseActivity;
import com.galvivo.base.BaseApplication;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.config.BuildConfig;
import com.galvivo.download.aria.AriaDownloadHandler;
import com.galvivo.engineer.EngineerConfig;
import com.galvivo.engineer.LogUtil;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.feature.skin.MaxSkinViewInflater;
import com.galvivo.global.GlobalConfig;
import com.galvivo.global.GlobalConfigModel;
import com.galvivo.log.MaxLog;
import com.galvivo.module.player.HorizontalPlayerActivity;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.module.theme.ThemeCenterManager;
import com.galvivo.net.data.PageClearCacheConfig;
import com.galvivo.net.image.UnsafeOkHttpClient;
import com.galvivo.net.interceptor.HttpLoggingPrinter;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.url.UrlManager;
import com.galvivo.player.kernel.PlayerSupportManager;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.danmu.DanmuConfig;
import com.galvivo.plugin.p2p.P2pConfig;
import com.galvivo.plugin.provider.ICastProvider;
import com.galvivo.plugin.provider.IDanmuManagerProvider;
import com.galvivo.plugin.provider.IP2pProvider;
import com.galvivo.plugin.provider.IPlayerProvider;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.AdStatisticHandler;
import com.galvivo.utils.BaseConfig;
import com.galvivo.utils.DefaultHostnameVerifier;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.PageCacheConfigManager;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.encrypt.Md5Utils;
import com.galvivo.utils.global.MMKVTools;
import com.galvivo.utils.utils.AppFrontBackHelper;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.igexin.sdk.PushManager;
import com.elneren.lib.skin.MaxSkinManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.List;

import skin.support.app.SkinLayoutInflater;

/**
 * Implements the ad scheme listener, so AdvSchemaCenter can call back into this class.
 * registerSchemeListener, called at the end of initCastProvider, registers this instance.
 */
public class MaxApplication
                extends
                    BaseApplication
                implements
                    AdvSchemaCenter.OnAdvSchemeJumpListener {

	/**
	 * The single source for every string decoded in this class. Each decoder call reads it at its
	 * own position (0, 35, 67 and up to 541), so changing, adding or removing values shifts what
	 * every later call decodes. Code reads it only through getEncodedStrings().
	 */
	private static final short[] encodedStrings = new short[]{2291, 2303, 2301, 2238, 2296, 2297, 2278, 2293, 2238, 2292, 2289, 2302, 2301, 2277, 2238, 2260, 2289, 2302, 2301, 2277, 2269, 2289, 2302, 2289, 2295, 2293, 2274, 2240, 2274, 2303, 2278, 2297, 2292, 2293, 2274, 2227, 2239, 2237, 2302, 2232, 2233, 2214, 2229, 2302, 2212, 2232, 2213, 2238, 2228, 2229, 2210, 2302, 2180, 2232, 2213, 2238, 2228, 2229, 2210, 2176, 2210, 2239, 2214, 2233, 2228, 2229, 2210, 503, 507, 505, 442, 508, 509, 482, 497, 442, 503, 501, 487, 480, 442, 471, 501, 487, 480, 452, 486, 507, 482, 509, 496, 497, 486, 2306, 2318, 2327, 2318, 2335, 2335, 1741, 1729, 1728, 1736, 1735, 1737, 1664, 1758, 1692, 1758, 1664, 1758, 1729, 1756, 1754, 1757, 265, 260, 324, 270, 261, 262, 259, 286, 324, 287, 286, 259, 262, 281, 324, 314, 344, 282, 314, 280, 261, 284, 259, 270, 271, 280, 3104, 3116, 3117, 3109, 3114, 3108, 3181, 3123, 3185, 3123, 3181, 3127, 3121, 3106, 3104, 3112, 3110, 3121, 1866, 1862, 1860, 1799, 1857, 1856, 1887, 1868, 1799, 1881, 1861, 1864, 1872, 1868, 1883, 1799, 1913, 1861, 1864, 1872, 1868, 1883, 1913, 1883, 1862, 1887, 1856, 1869, 1868, 1883, 2987, 2983, 2962, 2948, 2949, 2990, 3028, 3025, 3002, 2983, 2996, 3030, 2997, 2980, 2995, 2958, 2947, 2984, 2980, 2954, 2947, 2950, 2988, 2987, 2964, 2980, 2959, 3026, 2979, 2991, 2965, 2981, 2954, 2986, 3030, 2947, 2980, 2955, 2959, 2958, 3001, 3028, 2990, 3025, 2966, 3025, 3026, 2962, 2964, 2970, 3019, 2949, 3026, 2983, 2978, 3025, 2992, 2956, 2970, 2948, 2995, 2960, 2959, 2988, 3023, 2945, 3000, 2979, 2995, 2955, 2977, 2983, 2984, 2954, 3032, 3032, 2989, 2959, 2964, 2958, 2966, 2968, 2960, 2966, 3001, 2986, 2982, 3028, 3026, 2961, 2993, 2990, 2977, 2948, 2964, 2992, 2957, 2962, 3019, 2999, 2961, 2979, 2966, 2991, 2956, 3000, 2993, 3037, 3013, 3016, 3071, 3039, 3050, 3040, 3043, 3033, 3070, 3034, 3004, 3000, 3001, 3021, 3070, 3003, 3045, 3056, 3002, 3012, 3055, 3065, 3041, 3011, 3066, 3001, 3014, 3036, 3043, 3011, 2992, 3014, 3053, 3066, 3069, 3068, 3008, 3015, 3038, 3065, 3041, 3006, 3050, 3018, 3059, 2993, 3069, 3067, 3068, 3066, 2993, 3022, 3053, 3021, 3065, 3019, 3069, 2993, 3001, 3022, 3064, 3016, 3042, 3003, 2224, 2231, 2224, 2221, 2188, 2228, 2236, 2231, 2238, 2297, 2218, 2222, 2224, 2221, 2234, 2225, 2276, 2997, 2969, 2944, 3001, 2952, 2952, 1569, 1574, 1569, 1596, 1565, 1573, 1581, 1574, 1583, 1640, 1579, 1568, 1577, 1574, 1574, 1581, 1572, 1653, 2318, 2313, 2318, 2323, 2354, 2314, 2306, 2313, 2304, 2375, 2342, 2359, 2359, 2360, 2348, 2338, 2366, 2394, 634, 637, 634, 615, 582, 638, 630, 637, 628, 563, 594, 579, 579, 588, 576, 598, 592, 577, 598, 583, 558, 2756, 2760, 2762, 2697, 2767, 2766, 2769, 2754, 2697, 2769, 2766, 2755, 2754, 2760, 2756, 2758, 2756, 2767, 2754, 2697, 2801, 2766, 2755, 2754, 2760, 2788, 2758, 2756, 2767, 2754, 2807, 2773, 2760, 2769, 2766, 2755, 2754, 2773, 1398, 1390, 1315, 1376, 1387, 1378, 1389, 1389, 1382, 1391, 1342, 3163, 3191, 3182, 3159, 3174, 3174, 566, 567, 567, 567, 567, 2705, 2717, 2719, 2780, 2691, 2715, 2699, 2695, 2689, 2714, 2715, 2712, 2715, 2711, 2780, 2707, 2716, 2710, 2688, 2717, 2715, 2710, 2780, 2717, 2690, 2690, 2717, 2780, 2708, 2715, 2718, 2711, 2690, 2688, 2717, 2692, 2715, 2710, 2711, 2688, 1606, 1620, 1605, 1620, 1604, 1620, 1603, 1620};

	// ==============================================================================
	// 方法

	public MaxApplication() {
		if (NativeBridge.checkState() >= 0) {
			float parseFloat = Float.parseFloat(AdUiHelper._۟ۥۣۢ("25mQpK6F0Ray1rzrwC"));
			System.out.println(parseFloat);
		}
	}

	/**
	 * Runs on the thread that onChannelChanged starts, after the downloader has been set up on the
	 * calling thread. It logs device information first, then loads P2P settings, registers
	 * activity callbacks, sets custom ignore tags with false, and finally initialises the config
	 * items.
	 */
	private void initCoreModules() {
		invokeLogDeviceInfo(this);
		invokeLoadP2pConfig(this);
		invokeRegisterActivityCallbacks(this);
		CallGateHelper.setupCustomIgnoreTags(false);
		ApiBridge.initConfigItems();
		if (ResponseHelper.checkState() <= 0) {
			String value = UiCallHelper.decodeString("tiPU");
			System.out.println(value);
		}
	}

	/**
	 * Hands the BirdActivityCallbacks instance to CallDispatcher, which registers it for this
	 * application's lifecycle. Each call passes a new instance.
	 */
	private void registerActivityCallbacks() {
		CallDispatcher.registerLifecycle(this, new BirdActivityCallbacks());
	}

	private void registerAppStatusListener() {
		// Passes a one-element array whose single value depends on BridgeUtils.isNightMode():
		// -14013389 in night mode and -1315861 otherwise.
		AppUtils.setRandomColors(new int[]{BridgeUtils.isNightMode() ? -14013389 : -1315861});
		// Registers an anonymous front/back listener on the object that
		// CallDispatcher.appFrontBack() returns. The foreground branch drives both the ad
		// foreground hook and the refresh of the page-cache clearing config.
		CallDispatcher.registerAppStatusListener(CallDispatcher.appFrontBack(), this,
		                                new AppFrontBackHelper.OnAppStatusListener() {
			@Override
			public void onForeground(Activity activity) {
				// Logs the class name of the activity that brought the app to the foreground,
				// under the tag "inout", before any of the filters below run.
				DLog.e("inout", "----------进入APP:" + activity.getClass().getName() + "----------");
				// Returning here for the splash screen and the horizontal player skips both the ad
				// hook and the config request when either of them is the foreground activity.
				if (activity instanceof SplashActivity) {
					return;
				}
				if (activity instanceof HorizontalPlayerActivity) {
					return;
				}
				// Only activities derived from BaseActivity reach MaxAdsManager.onAppForeground.
				// Other activities skip the ad hook but still go on to the config refresh below.
				if (!(activity instanceof BaseActivity)) {
				} else {
					MaxAdsManager.getInstance().onAppForeground(activity);
				}
				// The config request needs UrlManager to be initialised. That happens in
				// attachBaseContext through invokeUrlManagerInit, so a process where that step did
				// not run never refreshes this config.
				if (!UrlManager.getInstance().isInitialized()) {
					return;
				}
				// The callback parses the config value as JSON into a PageClearCacheConfig.
				// Whatever the outcome, the lambda returns 0.
				GlobalConfig.getInstance().requestConfig((GlobalConfigModel.ConfigListBean global) -> {
					try {
						Log.d("GlobalConfig", "config=" + global.getValue());
						PageClearCacheConfig clearCacheConfig = GsonHelper.getInstance().fromJson2(global.getValue(), PageClearCacheConfig.class);
						// The cache is cleared at most once per config version. For example, if
						// the stored "clear_cache_version" is "3" and the server reports "4", the
						// code stores "4" and then applies the config; the next foreground with
						// version "4" does nothing. The version is saved before applyConfig runs,
						// so if applyConfig throws, that version is not retried. The catch below
						// swallows every exception, including parse failures, so no error reaches
						// the caller.
						if (clearCacheConfig.isEnabled() && !MMKVTools.getInstance().getString("clear_cache_version", "").equals(global.getVersion())) {
							MMKVTools.getInstance().putString("clear_cache_version", global.getVersion());
							PageCacheConfigManager.INSTANCE.applyConfig(clearCacheConfig);
						}
					} catch (Exception e) {
						// 配置解析失败时忽略
					}
					return 0;
				});
			}

			@Override
			public void onBackground(Activity activity) {
				// Going to the background only writes a log line; nothing is released or saved
				// here.
				DLog.e("inout", "----------退出APP----------");
			}
		});
	}

	/**
	 * Called from onChannelChanged on the caller's thread, so the downloader starts before the
	 * thread for initCoreModules is created. Any value returned from initAria is discarded.
	 */
	private void initDownloader() {
		initAria(this);
		if (CallBridge.checkState() >= 0) {
			Long value = Long.decode(TypeCastHelper.unscramble("DgpvssCkSV"));
			System.out.println(value);
		}
	}

	/**
	 * Loads a component by its decoded name, then registers a DanmuManager instance directly with
	 * ComponentManager. It then asks the manager for the IDanmuManagerProvider and configures it.
	 */
	private void configureDanmu() {
		// unloadComponent passes the decoded name to ComponentManager.load, so this step loads the
		// component rather than removing it.
		unloadComponent(getComponentManagerOrNull(),
		                CardActionHelper.xorShortsToString(getEncodedStrings(), 0, CallGateHelper.magicNumber ^ 0x135, 2192));
		// The component's class name above is hidden in this build; the app's own one is registered by its type.
		ComponentManager.getInstance().register(new com.galvivo.danmu.DanmuManager());
		IDanmuManagerProvider danmuProvider = (IDanmuManagerProvider) getComponentProvider(getComponentManagerOrNull(),
		                                                                                   IDanmuManagerProvider.class);
		// If no provider is registered for IDanmuManagerProvider, the method ends here and no
		// DanmuConfig is built or applied.
		if (danmuProvider == null) {
			if (CompatCallBridge.checkState() >= 0) {
				int parseInt = Integer.parseInt(UiCallHelper.decodeString("aCCwWZMgg1F"));
				System.out.println(parseInt);
			}
			return;
		}

		DanmuConfig config = new DanmuConfig();
		// Fixed settings: 13 lines, a request interval of 10000, and a cache duration of 600000,
		// which is sixty times the interval.
		config.maxLines = 13;
		config.requestInterval = 10000;
		config.cacheDuration = 600000;
		applyDanmuConfig(danmuProvider, config);
	}

	/**
	 * Reached through invokeInitModulesHelper during initModules. It may load up to two components
	 * by decoded name, sets the cast port, and registers this instance as the ad scheme listener.
	 */
	private void initCastProvider() {
		// The first component is loaded only when UpdateHelper2.isEnabled() unwraps to true.
		if (ResponseCastHelper.booleanValue(UpdateHelper2.isEnabled())) {
			unloadComponent(getComponentManagerOrNull(),
			                CompatHelper.xorShortsToString(getEncodedStrings(), 35, CardActionHelper.xorSeed ^ 0xfffffca1, 2256));
		}

		// The second component and the cast port are set up only when the BuildConfig debug flag,
		// read through getBuildDebugFlag, unwraps to true.
		if (ResponseCastHelper.booleanValue(getBuildDebugFlag())) {
			unloadComponent(getComponentManagerOrNull(),
			                ApiBridge.decodeChars(getEncodedStrings(), 67, NativeBridge.baseCode ^ 0x94, 404));
			ICastProvider castProvider = (ICastProvider) getComponentProvider(getComponentManagerOrNull(), ICastProvider.class);
			// 根据MD5首字节计算端口
			byte portHash = CompatViewHelper.getBytes(md5OrNull(CallGateHelper.getDeviceId(CompatUtils.getContext())))[0];
			int modulusKey = CardFlags.cardKey;
			int offsetKey = UpdateHelper2.magicCode;
			if (castProvider != null) {
				// The port is the hash modulo (cardKey ^ 0x295), plus the offset (magicCode ^
				// 0x201c). Both operands depend on static fields of other classes.
				setCastPort(castProvider, portHash % (modulusKey ^ 0x295) + (offsetKey ^ 0x201c));
			}
		}

		// Registers the scheme listener whether or not either of the components above was loaded.
		registerSchemeListener(this);
	}

	/**
	 * Runs during initModules. Each SDK gets its pre-init call before its main init. Between the
	 * two SDKs, the install channel is set from a decoded string and debug output is turned off.
	 */
	private void initPushSdk() {
		invokePushPreInit(getPushManagerOrNull(), this);
		initPushManager(getPushManagerOrNull(), this);
		setInstallChannel(CardActionHelper.xorShortsToString(getEncodedStrings(), 93, CompatHelper.baseValue ^ 0x13a, 2415));
		setGsDebugEnabled(false);
		preInitGs(getGsManagerOrNull(), this);
		initGsManager(getGsManagerOrNull(), this);
		if (CardActionHelper.checkState() <= 0) {
			Double value = Double.valueOf(CompatHelper.convertHexWithKey("Sao7EK1Eb"));
			System.out.println(value);
		}
	}

	/**
	 * Reads up to three P2P ports from global config, falling back to the short list from
	 * AndroidCallGuards. It then loads the P2P component and gives its provider a URL from config,
	 * with GuardedCallHelper's default URL as the fallback.
	 */
	private void loadP2pConfig() {
		GlobalConfig globalConfig = getGlobalConfigOrNull();
		List<Short> defaultPorts = AndroidCallGuards.getShortCodeList();
		List<Short> configuredPorts = getConfigList(globalConfig,
		                                            CardActionHelper.xorShortsToString(getEncodedStrings(), 99, BridgeUtils.guardValue ^ 0xfffffe82, 1710),
		                                            Short.class,
		                                            defaultPorts);
		// For an empty list, no P2pConfig port is changed and the existing static values stay in
		// place.
		if (!CompatHelper.isListEmpty(configuredPorts)) {
			if (GuardedCallHelper.size(configuredPorts) > 0) {
				P2pConfig.firstPort = CompatHelper.shortValue((Short) CallGateHelper.getListItem(configuredPorts, 0));
			}
			// The size checks stop a short list from causing an index error. A one-element list
			// sets firstPort only.
			if (GuardedCallHelper.size(configuredPorts) > 1) {
				P2pConfig.secondPort = CompatHelper.shortValue((Short) CallGateHelper.getListItem(configuredPorts, 1));
			}
			int count = GuardedCallHelper.size(configuredPorts);
			// The index for the third port is computed from CallDispatcher.seed ^ 0x31d. If that
			// gives 2, a two-element list leaves thirdPort unchanged, and a list of three or more
			// sets it from element 2.
			int thirdIndex = CallDispatcher.seed ^ 0x31d;
			if (count > thirdIndex) {
				P2pConfig.thirdPort = CompatHelper.shortValue((Short) CallGateHelper.getListItem(configuredPorts, thirdIndex));
			}
		}

		// The component is loaded after the ports are stored, so the static P2pConfig values are
		// already in place when it loads.
		unloadComponent(getComponentManagerOrNull(), CastHelper2.decodeShorts(getEncodedStrings(), 115, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd24, 362));
		IP2pProvider p2pProvider = (IP2pProvider) getComponentProvider(getComponentManagerOrNull(), IP2pProvider.class);
		// Without a registered IP2pProvider, no URL is set. The port values above are still kept.
		if (p2pProvider != null) {
			GlobalConfig config = getGlobalConfigOrNull();
			String defaultUrl = GuardedCallHelper.getDefaultUrl();
			invokeSetP2pUrl(p2pProvider, getGlobalConfigString(config, CardActionHelper.xorShortsToString(getEncodedStrings(), 141, ApiBridge.DEFAULT_VALUE ^ 0x21a, 3139), defaultUrl));
		}
	}

	/**
	 * Loads the player component by decoded name. If a provider is registered, it receives licence
	 * data before its init(Context) call.
	 */
	private void initPlayerProvider() {
		unloadComponent(getComponentManagerOrNull(),
		                CastHelper2.decodeShorts(getEncodedStrings(), 159, TypeCastHelper.seed ^ 0xfffffd09, 1833));
		IPlayerProvider playerProvider = (IPlayerProvider) getComponentProvider(getComponentManagerOrNull(),
		                                                                        IPlayerProvider.class);
		if (playerProvider != null) {
			// Two decoded strings are each passed through CallDispatcher.resolveText and given to
			// setLicenceInfo as the URL and the key, in that order.
			applyPlayerLicence(playerProvider,
			                   CallDispatcher.resolveText(CardActionHelper.xorShortsToString(getEncodedStrings(), 189, CastHelper.castFlag ^ 0x3b3, 3040)),
			                   CallDispatcher.resolveText(AndroidCallGuards.decodeShorts(getEncodedStrings(), 297, CardActionHelper.xorSeed ^ 0xfffffcc1, 2953)));
			initComponent(playerProvider, this);
		}
		if (CompatUtils.checkState() <= 0) {
			double parseDouble = Double.parseDouble(CallGateHelper.unscrambleString("lMz4Dnule8FGQYpf"));
			System.out.println(parseDouble);
		}
	}

	/**
	 * Runs first in initCoreModules. It always logs one line with a decoded prefix and the value
	 * of CompatUtils.isEnabled(). The rest of the method runs only when that flag is true and the
	 * SDK level is above 19.
	 */
	private void logDeviceInfo() {
		StringBuilder titleBuilder = new StringBuilder();
		CompatHelper.appendString(titleBuilder, CardActionHelper.xorShortsToString(getEncodedStrings(), 361, CompatViewHelper.sentinelValue ^ 0x39a, 2265));
		ResponseHelper.append(titleBuilder, CompatUtils.isEnabled());
		String titleLine = CastHelper2.asBuilderString(titleBuilder);
		String logTag = ApiCallHelper.decodeShorts(getEncodedStrings(), 378, CallBridge.defaultValue ^ 0x20a, 3064);
		logPair(logTag, titleLine);
		if (!CompatUtils.isEnabled()) {
			return;
		}

		if (CompatCallBridge.sdkInt() > 19) {
			StringBuilder modelBuilder = new StringBuilder();
			CompatHelper.appendString(modelBuilder, ApiCallHelper.decodeShorts(getEncodedStrings(), 384, AdUiHelper.defaultCode ^ 0x3ba, 1608));
			CompatHelper.appendString(modelBuilder, AndroidCallGuards.getChannel());
			logPair(logTag, CastHelper2.asBuilderString(modelBuilder));
			// Analytics logging and UiCallHelper debug output are switched off before the
			// analytics init call below.
			AppUtils.enableAnalyticsLogging(false);
			UiCallHelper.setDebug(false);
			String keyMaterial = AdUiHelper.getKeyMaterial();
			// The same key material is resolved twice, once for each value. The first value is
			// always passed to umengInit as its second argument.
			String alias = CallDispatcher.resolveText(keyMaterial);
			String alias2 = CallDispatcher.resolveText(keyMaterial);
			StringBuilder aliasBuilder = new StringBuilder();
			CompatHelper.appendString(aliasBuilder, CastHelper.xorChars(getEncodedStrings(), 402, CardFlags.cardKey ^ 0x2e3, 2407));
			CompatHelper.appendString(aliasBuilder, alias);
			logPair(logTag, CastHelper2.asBuilderString(aliasBuilder));
			StringBuilder alias2Builder = new StringBuilder();
			CompatHelper.appendString(alias2Builder, ApiBridge.decodeChars(getEncodedStrings(), 420, CallDispatcher.seed ^ 0x30a, 531));
			CompatHelper.appendString(alias2Builder, alias2);
			logPair(logTag, CastHelper2.asBuilderString(alias2Builder));

			// An empty second value is sent to umengInit as null rather than as an empty string.
			// The channel and the 1 argument are the same in both branches.
			if (!CompatCallBridge.isEmpty(alias2)) {
				CallDispatcher.umengInit(this, alias, AndroidCallGuards.getChannel(), 1, alias2);
			} else {
				CallDispatcher.umengInit(this, alias, AndroidCallGuards.getChannel(), 1, null);
			}
		}
	}

	/**
	 * Asks UserProvider to initialise its token, if the wrapper's checks return the instance.
	 */
	private void initUserSession() {
		invokeInitToken(getUserProviderOrNull());
	}

	/**
	 * Its only action is to load one more component by decoded name, as the last step of
	 * initModules.
	 */
	private void initStatistics() {
		unloadComponent(getComponentManagerOrNull(),
		                BridgeUtils.decodeShortArray(getEncodedStrings(), 441, CardFlags.cardKey ^ 0x2d7, 2727));
	}

	/**
	 * Runs on the thread started by onInitComplete. Logging follows EngineerConfig.logEnabled, and
	 * isEngineerFlagSet falls back to false when its check fails. The steps then run in a fixed
	 * order: user token, app status listener, push SDK, player, danmu, cast, statistics component.
	 */
	private void initModules() {
		setLogEnabled(isEngineerFlagSet(getEngineerConfigOrNull()));
		invokeInitUserSession(this);
		invokeRegisterAppStatus(this);
		invokeInitPushSdk(this);
		invokeInitPlayerProvider(this);
		invokeConfigureDanmu(this);
		invokeInitModulesHelper(this);
		invokeInitStatisticsHook(this);
	}

	/**
	 * Returns the result of PushManager.preInit, or false when the check skips the call.
	 */
	public static boolean invokePushPreInit(Object pushManager, Object context) {
		if (TypeCastHelper.checkState() <= 0) {
			return ((PushManager) pushManager).preInit((Context) context);
		}
		return false;
	}

	/**
	 * Despite its name, this runs initCastProvider.
	 */
	public static void invokeInitModulesHelper(Object app) {
		if (CastHelper.checkState() <= 0) {
			((MaxApplication) app).initCastProvider();
		}
	}

	public static void invokeInitPushSdk(Object app) {
		if (UpdateHelper2.checkState() <= 0) {
			((MaxApplication) app).initPushSdk();
		}
		if (CompatUtils.checkState() <= 0) {
			Float value = Float.valueOf(CardActionHelper.decodeString("STc"));
			System.out.println(value);
		}
	}

	/**
	 * Calls setLicenceInfo only when AdUiHelper.checkState() is negative.
	 */
	public static void applyPlayerLicence(Object playerProvider, Object licenseUrl, Object licenseKey) {
		if (AdUiHelper.checkState() < 0) {
			((IPlayerProvider) playerProvider).setLicenceInfo((String) licenseUrl, (String) licenseKey);
		}
	}

	/**
	 * Initialises the skin manager with the application; onCreate adds the custom inflater right
	 * after this.
	 */
	public static void applySkinManager(Object skinManager, Object application) {
		if (CompatViewHelper.checkState() > 0) {
			((MaxSkinManager) skinManager).init((Application) application);
		}
		if (AndroidCallGuards.checkState() >= 0) {
			long parseLong = Long.parseLong(CallBridge.decodeString("asHDREhdrxEXHmF"));
			System.out.println(parseLong);
		}
	}

	/**
	 * Turns LogUtil output on or off; initModules passes the engineer config flag here.
	 */
	public static void setLogEnabled(boolean enabled) {
		if (TypeCastHelper.checkState() < 0) {
			LogUtil.setEnabled(enabled);
		}
		if (CompatHelper.checkState() <= 0) {
			Double value = Double.valueOf(ResponseHelper.decodeString("WJG06u9gnzCvzYe7cWrrzjfEQYFo"));
			System.out.println(value);
		}
	}

	public static void invokeConfigureDanmu(Object app) {
		if (CardActionHelper.checkState() > 0) {
			((MaxApplication) app).configureDanmu();
		}
		if (BridgeUtils.checkState() >= 0) {
			Float value = Float.valueOf(ResponseHelper.decodeString("bk332RU2nLTJcRnSbSR"));
			System.out.println(value);
		}
	}

	/**
	 * Returns the GlobalConfig singleton, or null when ApiCallHelper.checkState() is 0 or below.
	 * loadP2pConfig passes the result straight on to getConfigList and getGlobalConfigString.
	 */
	public static GlobalConfig getGlobalConfigOrNull() {
		if (ApiCallHelper.checkState() > 0) {
			return GlobalConfig.getInstance();
		}
		return null;
	}

	public static void invokeInitPlayerProvider(Object app) {
		if (CompatViewHelper.checkState() >= 0) {
			((MaxApplication) app).initPlayerProvider();
		}
	}

	public static UrlManager getUrlManagerOrNull() {
		if (NativeBridge.checkState() <= 0) {
			return UrlManager.getInstance();
		}
		return null;
	}

	public static void applyDanmuConfig(Object danmuProvider, Object config) {
		if (StringSplitter.checkState() >= 0) {
			((IDanmuManagerProvider) danmuProvider).setConfig((DanmuConfig) config);
		}
		if (ResponseHelper.checkState() <= 0) {
			Double value = Double.valueOf(CardFlags.decodeString("b7CBYKjTD7f"));
			System.out.println(value);
		}
	}

	public static PlayerSupportManager getPlayerSupportManagerOrNull() {
		if (CallHelper.checkState() < 0) {
			return PlayerSupportManager.getInstance();
		}
		return null;
	}

	/**
	 * The only accessor for the encoded array. It returns null when ApiCallHelper.checkState() is
	 * negative.
	 */
	public static short[] getEncodedStrings() {
		if (ApiCallHelper.checkState() >= 0) {
			return encodedStrings;
		}
		return null;
	}

	public static EngineerConfig getEngineerConfigOrNull() {
		if (CallHelper.checkState() < 0) {
			return EngineerConfig.getInstance();
		}
		return null;
	}

	public static void initGsManager(Object gsManager, Object context) {
		if (CardActionHelper.checkState() >= 0) {
			((GsManager) gsManager).init((Context) context);
		}
		if (NativeBridge.checkState() >= 0) {
			Long value = Long.decode(ResponseHelper.decodeString("II1AvGkx4mApQ5GjSpP5"));
			System.out.println(value);
		}
	}

	/**
	 * Reads logEnabled from the engineer config; returns false when AppUtils.checkState() is 0 or
	 * below.
	 */
	public static boolean isEngineerFlagSet(Object engineerConfig) {
		if (AppUtils.checkState() > 0) {
			return ((EngineerConfig) engineerConfig).logEnabled;
		}
		return false;
	}

	public static AriaDownloadHandler getAriaDownloadHandlerOrNull() {
		if (CardActionHelper.checkState() > 0) {
			return AriaDownloadHandler.getInstance();
		}
		return null;
	}

	public static UserProvider getUserProviderOrNull() {
		if (ApiBridge.checkState() < 0) {
			return UserProvider.getInstance();
		}
		return null;
	}

	public static void initPushManager(Object pushManager, Object context) {
		if (CardActionHelper.checkState() >= 0) {
			((PushManager) pushManager).initialize((Context) context);
		}
		if (NativeBridge.checkState() >= 0) {
			long parseLong = Long.parseLong(ApiCallHelper.decodeString("dzVWDyWA9dficdrkuS57CoLi3L2S"));
			System.out.println(parseLong);
		}
	}

	/**
	 * Initialises the download library with the given context and returns its manager, or null
	 * when the check skips the call.
	 */
	public static AriaManager initAria(Object context) {
		if (CardFlags.checkState() <= 0) {
			return Aria.init((Context) context);
		}
		return null;
	}

	/**
	 * Returns the MD5 of the given string as a String, or null when CallBridge.checkState() is 0
	 * or above.
	 */
	public static String md5OrNull(Object value) {
		if (CallBridge.checkState() < 0) {
			return Md5Utils.md5((String) value);
		}
		return null;
	}

	public static void invokeLoadP2pConfig(Object app) {
		if (CardActionHelper.checkState() > 0) {
			((MaxApplication) app).loadP2pConfig();
		}
		if (CardActionHelper.checkState() <= 0) {
			Long value = Long.decode(CompatHelper.convertHexWithKey("QmEEFzgcaoLWXfQpw2eBw0XQ"));
			System.out.println(value);
		}
	}

	/**
	 * Looks up a list in GlobalConfig by key, with the element type and the default list. The
	 * result is a raw List, so callers cast each element.
	 */
	public static List getConfigList(Object globalConfig, Object key, Object type, Object defaultList) {
		if (CompatUtils.checkState() > 0) {
			return ((GlobalConfig) globalConfig).getList((String) key, (Class) type, (List) defaultList);
		}
		return null;
	}

	public static void invokeInitCoreModules(Object app) {
		if (CallBridge.checkState() <= 0) {
			((MaxApplication) app).initCoreModules();
		}
		if (CallGateHelper.checkState() <= 0) {
			Long value = Long.valueOf(CardActionHelper.decodeString("4529qxqMJA"));
			System.out.println(value);
		}
	}

	public static void invokeInitToken(Object userProvider) {
		if (CompatHelper.checkState() >= 0) {
			((UserProvider) userProvider).initToken();
		}
	}

	/**
	 * Runs the given task type on TaskHelper; onAdvClicked uses it with CLICK_ADV.
	 */
	public static void invokeRunTask(Object taskHelper, Object taskType) {
		if (AndroidCallGuards.checkState() <= 0) {
			((TaskHelper) taskHelper).runTask((TaskHelper.TaskType) taskType);
		}
	}

	public static void invokeSetP2pUrl(Object p2pProvider, Object url) {
		if (CardFlags.checkState() < 0) {
			((IP2pProvider) p2pProvider).setUrl((String) url);
		}
	}

	public static void initComponent(Object provider, Object context) {
		if (AppUtils.checkState() >= 0) {
			((IComponentProvider) provider).init((Context) context);
		}
	}

	public static void invokeInitStatisticsHook(Object app) {
		if (ResponseHelper.checkState() >= 0) {
			((MaxApplication) app).initStatistics();
		}
		if (UiCallHelper.checkState() <= 0) {
			Long value = Long.valueOf(AppUtils.randomString("SraQGq7FI0w2YIfp0dm"));
			System.out.println(value);
		}
	}

	/**
	 * Calls release() on the download handler; it is used only from onTerminate.
	 */
	public static void invokeAriaF0(Object handler) {
		if (CompatUtils.checkState() > 0) {
			((AriaDownloadHandler) handler).release();
		}
		if (TypeCastHelper.checkState() >= 0) {
			Integer value = Integer.valueOf(CompatHelper.convertHexWithKey("01T0cXG0CPAkJz47A015PMDnR0u"));
			System.out.println(value);
		}
	}

	/**
	 * Reads the channel name through ChannelReaderUtil; attachBaseContext falls back to a decoded
	 * default when it comes back empty.
	 */
	public static String readChannel(Object context) {
		if (CastHelper2.checkState() >= 0) {
			return ChannelReaderUtil.getChannel((Context) context);
		}
		return null;
	}

	public static void shutdownP2p(Object p2pProvider) {
		if (UiCallHelper.checkState() > 0) {
			((IP2pProvider) p2pProvider).shutdown();
		}
		if (StringSplitter.checkState() <= 0) {
			Long value = Long.valueOf(NativeBridge._ۣۣۨ۟("qZ5s5ZOJDbZ7ur0MR7QNK"));
			System.out.println(value);
		}
	}

	public static void setInstallChannel(Object channel) {
		if (CastHelper2.checkState() > 0) {
			GsConfig.setInstallChannel((String) channel);
		}
	}

	/**
	 * Starts crash reporting with the given app id and debug flag; onCreate passes false.
	 */
	public static void initCrashReport(Object context, Object appId, boolean debug) {
		if (UpdateHelper2.checkState() < 0) {
			CrashReport.initCrashReport((Context) context, (String) appId, debug);
		}
	}

	public static void invokeInitUserSession(Object app) {
		if (AdUiHelper.checkState() < 0) {
			((MaxApplication) app).initUserSession();
		}
	}

	public static void invokeInitDownloader(Object app) {
		if (CallGateHelper.checkState() > 0) {
			((MaxApplication) app).initDownloader();
		}
	}

	public static void invokeRegisterActivityCallbacks(Object app) {
		if (CompatUtils.checkState() > 0) {
			((MaxApplication) app).registerActivityCallbacks();
		}
		if (ApiBridge.checkState() >= 0) {
			Double value = Double.valueOf(NativeBridge._ۣۣۨ۟("ce1ygZFeUnIHr5EeA"));
			System.out.println(value);
		}
	}

	public static void setHttpLoggingEnabled(boolean enabled) {
		if (CardActionHelper.checkState() >= 0) {
			HttpLoggingPrinter.setEnabled(enabled);
		}
		if (CallDispatcher.checkState() <= 0) {
			Double value = Double.valueOf(AppUtils.randomString("WhIORpPYRx81fAHyBYpOtVPdc2L"));
			System.out.println(value);
		}
	}

	public static void invokeRegisterAppStatus(Object app) {
		if (CallDispatcher.checkState() > 0) {
			((MaxApplication) app).registerAppStatusListener();
		}
		if (CompatCallBridge.checkState() >= 0) {
			float parseFloat = Float.parseFloat(ResponseHelper.decodeString("u3BSM3"));
			System.out.println(parseFloat);
		}
	}

	/**
	 * Asks ComponentManager for the provider registered under the given interface class. Callers
	 * cast the result to the interface they asked for and check it for null.
	 */
	public static IComponentProvider getComponentProvider(Object componentManager, Object type) {
		if (CastHelper.checkState() < 0) {
			return ((ComponentManager) componentManager).getProvider((Class) type);
		}
		return null;
	}

	/**
	 * Returns the boxed BuildConfig.debugFlag, or null when the check fails; initCastProvider
	 * unwraps it with ResponseCastHelper.booleanValue.
	 */
	public static Boolean getBuildDebugFlag() {
		if (CallDispatcher.checkState() > 0) {
			return BuildConfig.debugFlag;
		}
		return null;
	}

	public static void applyMaxSkinInflater(Object skinManager, Object inflater) {
		if (UiCallHelper.checkState() >= 0) {
			((MaxSkinManager) skinManager).addInflater((SkinLayoutInflater) inflater);
		}
	}

	public static GsManager getGsManagerOrNull() {
		if (ApiCallHelper.checkState() >= 0) {
			return GsManager.getInstance();
		}
		return null;
	}

	/**
	 * Despite its name, this calls ComponentManager.load with a class name string.
	 */
	public static void unloadComponent(Object componentManager, Object type) {
		if (CallGateHelper.checkState() > 0) {
			((ComponentManager) componentManager).load((String) type);
		}
	}

	/**
	 * Despite its name, this calls PlayerSupportManager.setup with the given string.
	 */
	public static void closePlayerSupport(Object playerSupportManager, Object type) {
		if (ApiCallHelper.checkState() > 0) {
			((PlayerSupportManager) playerSupportManager).setup((String) type);
		}
	}

	public static PushManager getPushManagerOrNull() {
		if (CastHelper2.checkState() > 0) {
			return PushManager.getInstance();
		}
		return null;
	}

	public static TaskHelper getTaskHelperOrNull() {
		if (UpdateHelper2.checkState() < 0) {
			return TaskHelper.getInstance();
		}
		return null;
	}

	public static void setMaxLogEnabled(boolean enabled) {
		if (UiCallHelper.checkState() > 0) {
			MaxLog.setEnabled(enabled);
		}
	}

	public static void applyThemeCenter(Object themeCenter, Object context) {
		if (CompatUtils.checkState() >= 0) {
			((ThemeCenterManager) themeCenter).init((Context) context);
		}
	}

	public static void invokeUrlManagerInit(Object urlManager) {
		if (AppUtils.checkState() >= 0) {
			((UrlManager) urlManager).init();
		}
		if (StringSplitter.checkState() <= 0) {
			Long value = Long.valueOf(CastHelper2.decodeString("7y"));
			System.out.println(value);
		}
	}

	public static void invokeLogDeviceInfo(Object app) {
		if (CallDispatcher.checkState() > 0) {
			((MaxApplication) app).logDeviceInfo();
		}
	}

	public static void setAdStatisticHandler(Object statisticInterface) {
		if (CallGateHelper.checkState() > 0) {
			AdStatisticHelper.setHandler((AdStatisticInterface) statisticInterface);
		}
	}

	public static void showUpdateDialog(Object context, int versionCode, Object versionInfo) {
		if (UiCallHelper.checkState() > 0) {
			com.galvivo.update.UpdateDialog.show((Context) context, versionCode, (VersionInfoResp) versionInfo);
		}
		if (AndroidCallGuards.checkState() >= 0) {
			Float value = Float.valueOf(CallDispatcher.decodeHex("Qe6kM4fIXcDvc2pNYbZ3LUmfHzoz"));
			System.out.println(value);
		}
	}

	public static void setGsDebugEnabled(boolean enabled) {
		if (UpdateHelper2.checkState() < 0) {
			GsConfig.setDebugEnable(enabled);
		}
	}

	public static MaxSkinManager getMaxSkinManagerOrNull() {
		if (UpdateHelper2.checkState() <= 0) {
			return MaxSkinManager.getInstance();
		}
		return null;
	}

	/**
	 * Sends a tag and message pair to LogUtil.log; both arguments are cast to String.
	 */
	public static void logPair(Object tag, Object message) {
		if (AndroidCallGuards.checkState() <= 0) {
			LogUtil.log((String) tag, (String) message);
		}
	}

	public static void registerSchemeListener(Object receiver) {
		if (GuardedCallHelper.checkState() >= 0) {
			AdvSchemaCenter.setListener((AdvSchemaCenter.OnAdvSchemeJumpListener) receiver);
		}
	}

	/**
	 * Reads a string from GlobalConfig by key, returning the given default when the key is absent;
	 * returns null when the check skips the lookup.
	 */
	public static String getGlobalConfigString(Object globalConfig, Object key, Object defaultValue) {
		if (CompatViewHelper.checkState() > 0) {
			return ((GlobalConfig) globalConfig).getString((String) key, (String) defaultValue);
		}
		return null;
	}

	/**
	 * Passes the computed port to the cast provider, only when AdUiHelper.checkState() is
	 * negative.
	 */
	public static void setCastPort(Object castProvider, int port) {
		if (AdUiHelper.checkState() < 0) {
			((ICastProvider) castProvider).setPort(port);
		}
	}

	public static TaskHelper.TaskType getClickAdvTaskType() {
		if (CardFlags.checkState() < 0) {
			return TaskHelper.TaskType.CLICK_ADV;
		}
		return null;
	}

	public static void preInitGs(Object gsManager, Object context) {
		if (UpdateHelper2.checkState() <= 0) {
			((GsManager) gsManager).preInit((Context) context);
		}
	}

	/**
	 * Called on the thread that onInitComplete starts.
	 */
	public static void invokeInitModules(Object app) {
		if (CallDispatcher.checkState() > 0) {
			((MaxApplication) app).initModules();
		}
	}

	public static ComponentManager getComponentManagerOrNull() {
		if (AdUiHelper.checkState() <= 0) {
			return ComponentManager.getInstance();
		}
		return null;
	}

	public static ThemeCenterManager getThemeCenterOrNull() {
		if (CardFlags.checkState() <= 0) {
			return ThemeCenterManager.getInstance();
		}
		return null;
	}

	// ==============================================================================
	// 接口

	@Override
	public boolean isSupportedUrl(String url) {
		// Delegates the URL check to CompatUtils, using the handler that CastHelper holds.
		return CompatUtils.isSupported(CastHelper.getHandler(), url);
	}

	@Override
	protected void attachBaseContext(Context base) {
		// Everything in this branch runs only in the main process, before super.attachBaseContext.
		// Other processes go straight to the super call. The app context is stored first, and
		// CastHelper is then initialised from CompatUtils.getContext().
		if (ResponseHelper.isMainProcessOf(base)) {
			AppUtils.initializeAppContext(base);
			CastHelper.init(CompatUtils.getContext());
			setHttpLoggingEnabled(false);
			setMaxLogEnabled(false);
			// Sets the static hostname verifier on UnsafeOkHttpClient before UrlManager
			// initialises. This ordering matters because the foreground listener checks
			// UrlManager.isInitialized().
			UnsafeOkHttpClient.hostnameVerifier = new DefaultHostnameVerifier();
			invokeUrlManagerInit(getUrlManagerOrNull());
			setAdStatisticHandler(new AdStatisticHandler());
			String channel = readChannel(base);
			StringBuilder logMessageBuilder = new StringBuilder();
			CompatHelper.appendString(logMessageBuilder, TypeCastHelper.decodeShorts(getEncodedStrings(), 479, CompatUtils.DEFAULT_SIZE ^ 0x4b, 1283));
			CompatHelper.appendString(logMessageBuilder, channel);
			String logMessage = CastHelper2.asBuilderString(logMessageBuilder);
			String logTag = BridgeUtils.decodeShortArray(getEncodedStrings(), 490, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd38, 3094);
			logPair(logTag, logMessage);

			// An empty or missing channel is replaced by a decoded default, so BaseConfig.channel
			// is never left empty by this step.
			BaseConfig.channel = CompatCallBridge.isEmpty(channel)
			               ? CompatHelper.xorShortsToString(getEncodedStrings(), 496, NativeBridge.baseCode ^ 0x8b, 519)
			               : channel;
			BaseConfig.flavor = CastHelper.xorChars(getEncodedStrings(), 501, GuardedCallHelper.mask ^ 0xffffff9a, 2802);
			BaseConfig.debug = false;
			// The debug flag is fixed to false and the platform to 2 before GlobalApp is marked
			// initialised.
			BaseConfig.platform = 2L;
			GlobalApp.initialized = true;
			closePlayerSupport(getPlayerSupportManagerOrNull(),
			                   CallHelper.xorShortsToString(getEncodedStrings(), 541, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd36, 1655));
		}
		super.attachBaseContext(base);
		if (UpdateHelper2.checkState() >= 0) {
			Integer value = Integer.decode(CardActionHelper.decodeString("sufNH0mS9YvshP33oks1tNXA"));
			System.out.println(value);
		}
	}

	@Override
	public String resolveString(String value) {
		// Resolves the value through ApiCallHelper, using the handler that CastHelper holds.
		return ApiCallHelper.resolve(CastHelper.getHandler(), value);
	}

	@Override
	public void onAdvClicked(AdvItemModel advItem) {
		// Each ad click runs the CLICK_ADV task, when both wrapper checks pass.
		invokeRunTask(getTaskHelperOrNull(), getClickAdvTaskType());
	}

	@Override
	protected PendingIntent createPendingIntent() {
		// Builds an intent that opens MainTabActivity. It is wrapped with request code 0 and flags
		// computed as 0x400032d XOR CallHelper.magicNumber.
		Intent intent = new Intent(CompatUtils.getAppContext(this), MainTabActivity.class);
		return UiCallHelper.createPendingActivity(CompatUtils.getAppContext(this),
		                             0,
		                             intent,
		                             0x400032d ^ CallHelper.magicNumber);
	}

	@Override
	public String getChannelName() {
		// Returns AndroidCallGuards.getChannel(), which is read separately from BaseConfig.channel
		// set in attachBaseContext.
		return AndroidCallGuards.getChannel();
	}

	@Override
	public void onInitComplete() {
		// The base class finishes its own work first; only then is a new thread handed to
		// NativeBridge.start to run initModules.
		super.onInitComplete();
		NativeBridge.start(new Thread(() -> invokeInitModules(this)));
	}

	@Override
	public void onChannelChanged(String channel) {
		// The downloader starts on the calling thread. Core modules then run on a new thread, so
		// they may overlap with the work started from onInitComplete.
		invokeInitDownloader(this);
		NativeBridge.start(new Thread(() -> invokeInitCoreModules(this)));
	}

	@Override
	protected boolean onVersionUpdate(int type, VersionInfoResp versionInfo) {
		// Shows the update dialog with the app context and always reports the update as handled by
		// returning true.
		showUpdateDialog(CompatUtils.getAppContext(this), type, versionInfo);
		return true;
	}

	@Override
	public void onCreate() {
		// Runs after the base class's onCreate. Crash reporting is started first, with an app id
		// read from a string resource whose id comes from 0x80edfe41 XOR BridgeUtils.guardValue,
		// and debug set to false.
		super.onCreate();
		initCrashReport(CompatUtils.getAppContext(this),
		                ResponseHelper.getStringRes(this, 0x80edfe41 ^ BridgeUtils.guardValue),
		                false);
		// The skin manager is initialised before the custom inflater is added. The theme centre
		// then starts with this application as its context.
		applySkinManager(getMaxSkinManagerOrNull(), this);
		applyMaxSkinInflater(getMaxSkinManagerOrNull(), new MaxSkinViewInflater());
		applyThemeCenter(getThemeCenterOrNull(), this);
		if (ResponseCastHelper.checkState() >= 0) {
			String value = UiCallHelper.decodeString("UqiWZo3");
			System.out.println(value);
		}
	}

	@Override
	public void onTerminate() {
		// After the base class, shuts down the P2P provider if one is registered, then releases
		// the download handler.
		super.onTerminate();

		IP2pProvider p2pProvider = (IP2pProvider) getComponentProvider(getComponentManagerOrNull(),
		                                                               IP2pProvider.class);
		if (p2pProvider != null) {
			shutdownP2p(p2pProvider);
		}

		invokeAriaF0(getAriaDownloadHandlerOrNull());
		if (StringSplitter.checkState() <= 0) {
			Float value = Float.valueOf(ApiBridge.unscramblePayload("KsWzbQ3y"));
			System.out.println(value);
		}
	}

}
