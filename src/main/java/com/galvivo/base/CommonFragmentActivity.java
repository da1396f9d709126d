/*
 * Shows one fragment, or one view supplied by a plugin, inside a container layout, chosen from
 * extras on the launching intent. Static launchers build an Intent aimed at this activity, copy a
 * Bundle into its extras and store a name, and for plugins a tag, under keys decoded from slices
 * of the shared short table. initData reads those keys back: with a name and no tag it creates the
 * fragment class by reflection and puts it in the container, and with a tag it asks the plugin
 * provider for a view or a fragment. Activity results and back presses go to the current fragment.
 * Most field reads and calls go through static accessors that return null or false when their flag
 * check fails.
 */
package com.galvivo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.provider.IRepluginProvider;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.IBackListener;
import com.galvivo.views.widgets.CommonToast;

public class CommonFragmentActivity extends SwipeFragmentActivity {

    /**
     * Caches the container RelativeLayout. It is found by the same container id that the fragment
     * transactions replace into.
     */
    static class ViewHolder {
        RelativeLayout layout;

        ViewHolder(CommonFragmentActivity activity) {
            layout = (RelativeLayout) CompatHelper.findViewById(activity, CompatViewHelper.getContainerId());
            if (CallHelper.backGuard() >= 0) {
                Double doubleValue =Double.valueOf(CompatViewHelper.decodeText("9mL"));
                System.out.println(doubleValue);
              }
        }
    }

    /**
     * Fragment class name or plugin component name read from the intent. It stays null until
     * initData runs, and a blank value means nothing is shown.
     */
    private String name = null;

    /**
     * A non-blank tag sends initData down the plugin path instead of the reflective fragment path.
     */
    private String tag;

    /**
     * Set only by initFragment; a fragment created through the plugin path is kept in a local
     * variable, so results and back presses are not forwarded to it.
     */
    protected Fragment currentFragment;

    private ViewHolder holder;

    /**
     * Filled in loadPlugin from the ComponentManager lookup. While it is null, loadPlugin adds
     * nothing.
     */
    private IRepluginProvider pluginProvider;

    public CommonFragmentActivity() {
        if (BridgeUtils.probeFlag() >= 0) {
            Integer integer = Integer.valueOf(NativeBridge._ۣۣۨ۟("8sHrLS"));
            System.out.println(integer);
        }
    }

    /**
     * 启动fragment
     *
     * @param context 上下文
     * @param clst 类名
     */
    public static <T extends Fragment> void startFragment(Context context, Class<T> clst) {
        // Passes an empty Bundle, so the fragment is started with no caller arguments.
        Bundle bundle = new Bundle();
        StringSplitter.launchFragment(context, clst, bundle);
    }

    /**
     * 启动fragment
     *
     * @param context 上下文
     * @param clst 类名
     * @param bundle extras
     */
    public static <T extends Fragment> void startFragmentWithArgs(Context context, Class<T> clst, Bundle bundle) {
        // A null bundle is replaced by an empty one before its contents are copied into the intent
        // extras.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        AppUtils.putBundleExtras(intent, bundle);
        String name = CastHelper2.getClassName(clst);
        // The class name goes under a key decoded from the table starting at offset 0.
        StringSplitter.putExtra(intent, UiCallHelper.decodeShorts(getShortTable(), 0, StringSplitter.seed ^ 0xfffffdb9, 3006), name);
        UpdateHelper2.startActivity(context, intent);
    }

    /**
     * 启动插件中的fragment
     * @param context 上下文
     * @param name fragment名
     * @param tag tag
     * @param bundle 参数
     */
    public static <T extends Fragment> void startFragmentByName(Context context,String name, String tag,
            Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        AppUtils.putBundleExtras(intent, bundle);
        // Name and tag use keys decoded from offsets 19 and 38. The presence of the tag is what
        // routes initData to loadPluginOf.
        StringSplitter.putExtra(intent, CallGateHelper.xorShortsToString(getShortTable(), 19, StringSplitter.seed ^ 0xfffffdb9, 1372), name);
        StringSplitter.putExtra(intent, CastHelper.xorShortsToString(getShortTable(), 38, CardFlags.cardKey ^ 0x2e5, 1001), tag);
        UpdateHelper2.startActivity(context, intent);
    }

    /**
     * 启动fragment
     *
     * @param context 上下文
     * @param clst 类名
     * @param bundle extras
     * @param requestId 请求id
     */
    public static <T extends Fragment> void startFragmentForResult(Context context, Class<T> clst,
            Bundle bundle, int requestId) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        AppUtils.putBundleExtras(intent, bundle);
        String name = CastHelper2.getClassName(clst);
        StringSplitter.putExtra(intent, ResponseHelper.decodeChars(getShortTable(), 58, CallGateHelper.magicNumber ^ 0x105, 879), name);
        // Started with requestId, so the result returns through the given context's
        // onActivityResult.
        CompatUtils.startActivityForResult(context, intent, requestId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The holder must exist before loadPlugin runs, because that method adds the plugin view
        // to the holder's layout.
        this.holder = new ViewHolder(this);
        // Name and tag are read back with keys decoded from offsets 91 and 110 of the table.
        this.name = BridgeUtils.getIntentExtra(CardActionHelper.getActivityIntent(this), CompatUtils.decodeChars(getShortTable(), 91, CallDispatcher.seed ^ 0x30c, 2884));
        this.tag = BridgeUtils.getIntentExtra(CardActionHelper.getActivityIntent(this), BridgeUtils.decodeShortArray(getShortTable(), 110, CompatCallBridge.mask ^ 0x24e, 507));
        // A blank name returns early and leaves the container empty.
        if (CompatCallBridge.isBlank(getName(this))) {
            return;
        }
        if (CompatCallBridge.isBlank(getTag(this))) {
            initFragmentOf(this);
        } else {
            loadPluginOf(this);
        }
        if (ResponseHelper.responseFlag() <= 0) {
            int parseInt =Integer.parseInt(UpdateHelper2.transformString("31"));
            System.out.println(parseInt);
          }
    }

    @Override
    protected int getLayoutResId() {
        return AppUtils.getContentViewLayoutId();
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        try {
            // The class is loaded by name and created through instantiate, which calls
            // Class.newInstance and so needs an accessible no-argument constructor.
            currentFragment = (Fragment) instantiate(CallBridge.classForName(getName(this)));
            FragmentTransaction transaction = CompatViewHelper.beginTransactionSafe(StringSplitter.fragmentManagerOf(this));
            // The intent's extras become the fragment's arguments before the fragment is added, so
            // it sees the bundle the launcher passed.
            NativeBridge.setArguments(getCurrentFragment(this), GuardedCallHelper.extrasOf(CardActionHelper.getActivityIntent(this)));
            CallHelper.replaceFragment(transaction, CompatViewHelper.getContainerId(), getCurrentFragment(this));
            com.galvivo.feature.ads.AdUiHelper.commit(transaction);
        } catch (InstantiationException e) {
            CallHelper.printStackTrace(e);
        } catch (IllegalAccessException e) {
            com.galvivo.module.TypeCastHelper.printStackTrace(e);
        } catch (ClassNotFoundException e) {
            NativeBridge.logException(e);
        }
    }

    private void loadPlugin() {
        FragmentTransaction transaction;
        this.pluginProvider = (IRepluginProvider) getComponent(getComponentManager(), IRepluginProvider.class);
        if (pluginProvider != null) {
            // A plugin view is preferred. A fragment is only requested when createView returns
            // null.
            View view = findView(pluginProvider, getTag(this), getName(this));
            if (view != null) {
                RelativeLayout layout = getLayout(getHolder(this));
                // The same derived size is used for both width and height of the added view.
                int size = CastHelper2.magicValue ^ 0x222;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
                CompatCallBridge.addView(layout, view, params);
                if (BaseFlags.baseFlag() >= 0) {
                    Long longValue =Long.valueOf(CardFlags.decodeString("5j4rFDst01QHT5j13ByxGr7Kt"));
                    System.out.println(longValue);
                  }
            } else {
                Fragment fragment = findFragment(getPluginProvider(this), getTag(this), getName(this));
                // When the provider returns neither a view nor a fragment, a message decoded from
                // offset 77 is shown and nothing is added.
                if (fragment == null) {
                    makeToast(TypeCastHelper.decodeShorts(getShortTable(), 77, StringSplitter.seed ^ 0xfffffda4, 1155));
                    return;
                } else {
                    transaction = CompatViewHelper.beginTransactionSafe(StringSplitter.fragmentManagerOf(this));
                    NativeBridge.setArguments(fragment, GuardedCallHelper.extrasOf(CardActionHelper.getActivityIntent(this)));
                    CallHelper.replaceFragment( transaction,CompatViewHelper.getContainerId(), fragment);
                    com.galvivo.feature.ads.AdUiHelper.commit(transaction);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, then the result is forwarded to currentFragment if one was created.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getCurrentFragment(this);
        if (fragment != null) {
            ResponseHelper.forwardActivityResult(fragment, requestCode, resultCode, data);
        }
        if (CardActionHelper.actionFlag() <= 0) {
            String s =CallBridge.decodeString("aqRelAhr3fzemyGwKFRxRocjK");
            System.out.println(s);
          }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment(this);
        // A fragment implementing IBackListener can consume the press. A true result skips the
        // default back handling.
        if (fragment instanceof IBackListener) {
            boolean back = dispatchBack(fragment);
            if (back) {
                return;
            }
        }
        super.onBackPressed();
        if (CardActionHelper.actionFlag() <= 0) {
            Integer integer = Integer.decode(NativeBridge._ۣۣۨ۟("VzAI6Sr3RsXzUHOY8Cc2OQGXftRw6"));
            System.out.println(integer);
          }
    }

     // Guarded static accessors; each returns a default value when its flag check fails.
     public static RelativeLayout getLayout(Object holder) {if(CallGateHelper.holderFlag()>=0) { return ((CommonFragmentActivity.ViewHolder) holder).layout;}return null;}

         public static IRepluginProvider getPluginProvider(Object activity) {if(CompatHelper.pluginFlag()>=0) { return ((CommonFragmentActivity) activity).pluginProvider;}return null;}

         /**
          * The type argument is cast to Class and handed to ComponentManager.getProvider.
          */
         public static IComponentProvider getComponent(Object manager, Object type) {if(CompatHelper.pluginFlag()>=0) { return ((ComponentManager) manager).getProvider((Class) type);}return null;}

         public static ViewHolder getHolder(Object activity) {if(UiCallHelper.uiFlag()>=0) { return ((CommonFragmentActivity) activity).holder;}return null;}

         /**
          * Only when castFlag() is negative is a new instance created; otherwise null is returned.
          * Checked reflection exceptions propagate to initFragment's catch blocks.
          */
         public static Object instantiate(Object clazz) throws IllegalAccessException,InstantiationException {if(CastHelper.castFlag()<0) { return ((Class) clazz).newInstance();}return null;}

         /**
          * Encoded key and message text. Callers decode slices of it by passing a start offset (0,
          * 19, 38, 58, 77, 91 or 110) and two further numbers.
          */
         private static final short[] shortTable = {3032,3020,3039,3033,3027,3035,3024,3018,3041,3037,3026,3039,3012,3012,3041,3024,3039,3027,3035,1338,1326,1341,1339,1329,1337,1330,1320,1283,1343,1328,1341,1318,1318,1283,1330,1341,1329,1337,911,923,904,910,900,908,903,925,950,921,901,924,910,896,903,950,903,904,900,908,777,797,782,776,770,778,769,795,816,780,771,782,789,789,816,769,782,770,778,22051,-29698,26449,19061,1221,1265,1250,1252,1262,1254,1261,1271,23986,-30298,2850,2870,2853,2851,2857,2849,2858,2864,2843,2855,2856,2853,2878,2878,2843,2858,2853,2857,2849,413,393,410,412,406,414,405,399,420,395,407,398,412,402,405,420,405,410,406,414};

         /**
          * Runs initFragment only when bridgeFlag() is zero or negative.
          */
         public static void initFragmentOf(Object activity) {if(CallBridge.bridgeFlag()<=0) {  ((CommonFragmentActivity) activity).initFragment();} if(CompatViewHelper.viewFlag()<=0) {
            float parseFloat = Float.parseFloat(CallHelper.unpackString("Qj7OeQadV5wo"));
            System.out.println(parseFloat);
        }}

         /**
          * Asks the plugin for a fragment only when typeFlag() is negative, and otherwise returns
          * null, which loadPlugin treats as "not found".
          */
         public static Fragment findFragment(Object provider, Object tag, Object name) {if(TypeCastHelper.typeFlag()<0) { return ((IRepluginProvider) provider).createFragment((String) tag, (String) name);}return null;}

         /**
          * Asks the plugin for a view only when viewFlag() is non-negative. A null result makes
          * loadPlugin fall back to findFragment.
          */
         public static View findView(Object provider, Object tag, Object name) {if(CompatViewHelper.viewFlag()>=0) { return ((IRepluginProvider) provider).createView((String) tag, (String) name);}return null;}

         public static Toast makeToast(Object message) {if(UpdateHelper2.toastFlag()<0) { return CommonToast.show((CharSequence) message);}return null;}

         /**
          * Returns the ComponentManager singleton only when appFlag() is positive.
          */
         public static ComponentManager getComponentManager() {if(AppUtils.appFlag()>0) { return ComponentManager.getInstance();}return null;}

         public static void loadPluginOf(Object activity) {if(TypeCastHelper.typeFlag()<=0) { 
            ((CommonFragmentActivity) activity).loadPlugin();}}

         /**
          * When the guard fails it returns false, so onBackPressed falls through to the default
          * handling.
          */
         public static boolean dispatchBack(Object listener) {if(CallHelper.backGuard()<=0) {  return ((IBackListener) listener).onBackPressed();}return false;}

         /**
          * Returns the table only when castFlag() is negative; every decode call in this class
          * depends on this accessor.
          */
         public static short[] getShortTable() {if(CastHelper.castFlag()<0) { return shortTable;}
            return null;}

         public static Fragment getCurrentFragment(Object activity) {if(CompatViewHelper.viewFlag()>=0) { return ((CommonFragmentActivity) activity).currentFragment;}return null;}

         /**
          * getName and getTag read the fields set in initData, so before that call they return
          * null even when their flags pass.
          */
         public static String getName(Object activity) {if(UiCallHelper.uiFlag()>0) { return ((CommonFragmentActivity) activity).name;}return null;}

         public static String getTag(Object activity) {if(ResponseHelper.responseFlag()>=0) { 
            return ((CommonFragmentActivity) activity).tag;}return null;}

}
