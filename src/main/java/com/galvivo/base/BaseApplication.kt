/*
 * Base Application that sets up each process and handles update events. attachBaseContext loads a
 * named item and passes the app to the helpers. onCreate publishes the instance for the
 * companion's getInstance and calls the native hook. start does one-time setup of the database,
 * the event bus, the process name and main-process work. onUpdateEvent runs on the main thread: it
 * may show an update prompt, launches a process for code 5, and then hands each event to a lazily
 * built notification helper.
 */
package com.galvivo.base

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import com.galvivo.UiCallHelper
import com.galvivo.CallGateHelper
import com.galvivo.CallBridge
import com.galvivo.engineer.EngineerConfig
import com.galvivo.engineer.LoggerView
import com.galvivo.feature.ads.AdUiHelper
import com.galvivo.feature.ads.NativeBridge
import com.galvivo.module.GuardedCallHelper
import com.galvivo.module.CompatViewHelper
import com.galvivo.nativec.BaseNativeJNI
import com.galvivo.net.INetInterface
import com.galvivo.net.resp.VersionInfoResp
import com.galvivo.net.resp.CastHelper
import com.galvivo.net.resp.CompatHelper
import com.galvivo.net.resp.CallHelper
import com.galvivo.net.resp.CallDispatcher
import com.galvivo.net.resp.CompatCallBridge
import com.galvivo.net.resp.StringSplitter
import com.galvivo.net.resp.ResponseHelper
import com.galvivo.statistic.AppUtils
import com.galvivo.update.UpdateEvent
import com.galvivo.utils.ProgressNotificationHelper
import com.galvivo.utils.AndroidCallGuards
import com.galvivo.utils.BridgeUtils
import com.galvivo.utils.debug.DLog
import com.galvivo.utils.utils.CompatUtils
import com.galvivo.utils.utils.CardActionHelper
import com.raizlabs.android.dbflow.config.FlowManager
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must implement onChannelChanged and may override the open hooks to take over version
 * handling or to supply the notification's click intent.
 */
abstract class BaseApplication : Application(), INetInterface, AppProxy {
  /** Application 级通知 helper。 */
  private var notificationHelper: ProgressNotificationHelper? = null
  /** Android 进程名。 */
  private var processName: String? = null
  /** start 是否已执行。 */
  private var started: Boolean = false

  /**
   * Receives the channel text unchanged from changeChannel.
   */
  abstract fun onChannelChanged(
    text: String
  )

  /**
   * 通知点击时使用的 PendingIntent，默认无。
   */
  protected open fun createPendingIntent(): PendingIntent? = null

  /**
   * 执行onInitComplete。
   */
  open fun onInitComplete() {
  }

  /**
   * 返回 true 时由子类自行处理版本更新。
   */
  protected open fun onVersionUpdate(
    i: Int,
    resp: VersionInfoResp?
  ): Boolean = false

  /**
   * Returns true unless a subclass overrides it.
   */
  open fun onVersionResponse(resp: VersionInfoResp): Boolean {
    return true
  }

  /**
   * Tells the subclass the channel, through onChannelChanged.
   */
  fun changeChannel(channel: String) {
    onChannelChanged(channel)
  }

  /**
   * 写入本地配置。
   */
  fun putSpFlag(z: Boolean) {
    // The key is rebuilt from STRING_DATA at offset 21 on every call, so each call writes the same
    // key and the last value wins.
    CardActionHelper.getSpTools().putBoolean(
        AndroidCallGuards.decodeShorts(STRING_DATA, 21, StringSplitter.seed xor 0xfffffdb1.toInt(), 1518),
        z
    )
  }

  override fun attachBaseContext(context: Context) {
    // super must run first so the base context is attached before the helpers below receive this
    // application.
    super.attachBaseContext(context)
    AppUtils.initializeAppContext(this)
    CastHelper2.load(CallBridge.xorDecode(STRING_DATA, 4, CompatViewHelper.sentinelValue xor 0x38d, 1042))
    CallGateHelper.installMultiDex(this)
  }

  /**
   * 初始化，只执行一次。
   */
  fun start() {
    // The flag is set before any setup work, so if a later step throws, a second call returns
    // without retrying.
    if (this.started) {
      return
    }
    this.started = true
    FlowManager.init(this)
    // Registers this instance so onUpdateEvent receives UpdateEvent posts from that bus.
    CallHelper.registerBus(CallBridge.eventBus(), this)
    this.processName = GuardedCallHelper.processNameOf(this)
    // The log line is the process name placed between two texts read from STRING_DATA at offsets
    // 48 and 64.
    val sb2 = StringBuilder()
    CompatHelper.appendString(sb2, CallGateHelper.xorShortsToString(STRING_DATA, 48, AndroidCallGuards.gateValue xor 0x1b4, 1038))
    CompatHelper.appendString(sb2, this.processName)
    CompatHelper.appendString(sb2, CardActionHelper.xorShortsToString(STRING_DATA, 64, CompatCallBridge.mask xor 0x250, 743))
    DLog.d(CastHelper2.asBuilderString(sb2))
    ResponseHelper.setUpProcess(this, this.processName)
    // Runs only when the process name equals the package name; a secondary process such as one
    // named with a ":" suffix skips it.
    if (GuardedCallHelper.textEquals(
            this.processName,
            StringSplitter.packageNameOf(this)
        )
    ) {
      CastHelper.initMainProcess(this)
    }
    showLoggerIfEnabled()
    // onCreate also calls this hook, so a process that calls start runs it twice.
    BaseNativeJNI.getInstance().method03()
  }

  /**
   * 执行onCreate。
   */
  override fun onCreate() {
    super.onCreate()
    // getInstance returns null until this line runs.
    proxy = this
    BaseNativeJNI.getInstance().method03()
    StringSplitter.onAppCreate(this)
  }

  /**
   * 处理Event。
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUpdateEvent(event: UpdateEvent) {
    DLog.print(event)
    val what = CallDispatcher.eventCode(event)
    // Codes 4 and 5 carry a VersionInfoResp; the casts throw if the data is null or of another
    // type.
    if (what == 5 || what == 4) {
      val data = CompatViewHelper.getEventData(event) as VersionInfoResp
      // The default onVersionUpdate returns false, so the built-in prompt is shown unless a
      // subclass claims the event.
      if (!onVersionUpdate(what, data)) {
        val appContext = CompatUtils.getAppContext(this)
        val eventCode = CallDispatcher.eventCode(event)
        val data2 = CompatViewHelper.getEventData(event) as VersionInfoResp
        AppUtils.displayUpdate(
            appContext,
            eventCode,
            data2
        )
      }
    }
    // Code 5 takes both the prompt path above and this process launch.
    if (CallDispatcher.eventCode(event) == 5) {
      val patchFile = File(CastHelper2.patchDir())
      // The command is two words read from STRING_DATA followed by the path of the patch
      // directory.
      val cmds = arrayOf(
          CardActionHelper.xorShortsToString(STRING_DATA, 149, AdUiHelper.defaultCode xor 0x3ad, 1853),
          AndroidCallGuards.decodeShorts(STRING_DATA, 154, NativeBridge.baseCode xor 0x8d, 3085),
          com.galvivo.base.CastHelper.getFilePath(patchFile)
      )
      val pb2 = ProcessBuilder(*cmds)
      try {
        // An IOException on launch is only printed, and handling goes on.
        BridgeUtils.startProcessSafe(pb2)
      } catch (e: IOException) {
        CompatHelper.printIoException(e)
      }
      // The data is replaced only after the version response was used above, so the notification
      // sees the path for code 5.
      event.data = CastHelper2.patchDir()
    }
    // Every event reaches the notification whatever its code; !! throws if the helper could not be
    // created.
    BridgeUtils.onUpdateEventSafe(processNotification()!!, event)
  }

  /**
   * 按需创建并配置通知 helper。
   */
  private fun processNotification(): ProgressNotificationHelper? {
    // The helper is built once; if creation returns null, the field stays null and the next event
    // tries again.
    if (this.notificationHelper == null) {
      this.notificationHelper = StringSplitter.createNotification(NativeBridge.baseCode xor 0x364)
      if (this.notificationHelper != null) {
        // Each setter is skipped if creation failed; the texts come from string resources.
        UiCallHelper.setTitleText(this.notificationHelper, CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), UiCallHelper.titleRes()))
      }
      if (this.notificationHelper != null) {
        AdUiHelper.setContent(this.notificationHelper, CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), CompatCallBridge.contentRes()))
      }
      if (this.notificationHelper != null) {
        CallGateHelper.setTickerText(this.notificationHelper, CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), GuardedCallHelper.successTextRes()))
      }
      if (this.notificationHelper != null) {
        CastHelper.setFailText(this.notificationHelper, CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), GuardedCallHelper.failTextRes()))
      }
      if (this.notificationHelper != null) {
        // With the default createPendingIntent this passes null.
        CallHelper.setPendingIntent(
            this.notificationHelper,
            createPendingIntent()
        )
      }
      if (this.notificationHelper != null) {
        // The notification is shown only when the helper is first created; later calls return the
        // cached helper.
        StringSplitter.showNotification(this.notificationHelper)
      }
    }
    return this.notificationHelper
  }

  /**
   * 主进程且配置开启时显示日志视图。
   */
  private fun showLoggerIfEnabled() {
    if (GuardedCallHelper.textEquals(this.processName, StringSplitter.packageNameOf(this))) {
      val builder = EngineerConfig.getInstance()
      // Both the global switch and the logger switch must be on, and only in the main process.
      if (builder.enabled && builder.loggerEnabled) {
        val inst = LoggerView.getInstance()
        if (inst != null) {
          LoggerView.getInstance()
              .show(null)
        }
      }
    }
  }

  /**
   * Holds the table that every string lookup reads with its own offset and key values, and the
   * process-wide AppProxy.
   */
  companion object {
    /** 编码后的字符串数据。 */
    private val STRING_DATA = shortArrayOf(
        892, 895, 877, 891, 1151, 1139, 1130, 1139, 1122, 1122, 756, 714, 764, 747,
        751, 764, 747, 733, 760, 749, 760, 1423, 1438, 1438, 1472, 1417, 1410, 1409, 1420, 1423, 1410, 1472, 1438,
        1419, 1436, 1411, 1415, 1437, 1437, 1415, 1409, 1408, 1472, 1417, 1436, 1423, 1408, 1434, 28525, 21286,
        20513, 22182, -29739, 32261, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 1060, 717, 717, 717, 717,
        717, 717, 717, 717, 717, 717, 1200, 1187, 1200, 1211, 1185, 2694, 2717, 2692, 2692, 2760, 2699, 2697, 2694,
        2694, 2695, 2716, 2760, 2698, 2701, 2760, 2699, 2697, 2715, 2716, 2760, 2716, 2695, 2760, 2694, 2695, 2694,
        2757, 2694, 2717, 2692, 2692, 2760, 2716, 2705, 2712, 2701, 2760, 2699, 2695, 2693, 2758, 2688, 2689, 2718,
        2701, 2758, 2694, 2701, 2716, 2758, 2714, 2701, 2715, 2712, 2758, 2750, 2701, 2714, 2715, 2689, 2695, 2694,
        2721, 2694, 2702, 2695, 2746, 2701, 2715, 2712, 1886, 1877, 1872, 1874, 1881, 3130, 3130, 3130
    )

    /** 记录 proxy。 */
    private var proxy: AppProxy? = null

    /**
     * 获取Instance。
     */
    @JvmStatic
    fun getInstance(): AppProxy? {
      // Null before onCreate; afterwards it is the application instance set there.
      return proxy
    }
  }

}
