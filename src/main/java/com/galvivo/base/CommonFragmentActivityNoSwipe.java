/*
 * Hosts one screen chosen by intent extras: a fragment class name (the tag) and an optional
 * request URL, whose extra keys are built from encodedKeys. initData creates the ViewHolder first,
 * then attaches either a fragment built by reflection (blank URL) or content from the plugin
 * provider (non-blank URL). The plugin path prefers a view added to the container layout, then a
 * provider-created fragment, then a toast. Back presses and activity results go to the field
 * fragment, which only the reflective path sets. The static helpers cast their Object argument and
 * act only when an outside checkValue() comparison holds, otherwise returning null or false.
 */
package com.galvivo.base;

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
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.IBackListener;
import com.galvivo.views.widgets.CommonToast;

public class CommonFragmentActivityNoSwipe extends BaseActivity {
    /**
     * Shared table that xorShortsToString turns into the two intent-extra keys and the toast
     * message, each call selecting its own slice and mask.
     */
    private static final short[] encodedKeys = new short[]{(short) 22328, (short) -29979, (short) 26186, (short) 19310,
            (short) 1502, (short) 1514, (short) 1529, (short) 1535, (short) 1525, (short) 1533, (short) 1526, (short) 1516,
            (short) 23721, (short) -30531, (short) 607, (short) 587, (short) 600, (short) 606, (short) 596, (short) 604,
            (short) 599, (short) 589, (short) 614, (short) 602, (short) 597, (short) 600, (short) 579, (short) 579,
            (short) 614, (short) 599, (short) 600, (short) 596, (short) 604, (short) 3275, (short) 3295, (short) 3276,
            (short) 3274, (short) 3264, (short) 3272, (short) 3267, (short) 3289, (short) 3314, (short) 3293, (short) 3265,
            (short) 3288, (short) 3274, (short) 3268, (short) 3267, (short) 3314, (short) 3267, (short) 3276, (short) 3264,
            (short) 3272};
    private String fragmentTag = null;
    private String requestUrl;
    private Fragment fragment;

    /**
     * Sets no field; the guarded block only parses and prints a string from AdUiHelper.
     */
    public CommonFragmentActivityNoSwipe() {
        if (AdUiHelper.checkValue() >= 0) {
            Long value = Long.valueOf(AdUiHelper._۟ۥۣۢ("gCXsvV9KknmSRZkQ3"));
            System.out.println(value);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must come before either attach call, because attachPluginFragment reaches the container
        // layout through viewHolder.
        viewHolder = new ViewHolder(this);
        fragmentTag = BridgeUtils.getIntentExtra(CardActionHelper.getActivityIntent(this), CompatHelper.xorShortsToString(getEncodedKeys(), 14, CompatViewHelper.sentinelValue ^ 920, 569));
        requestUrl = BridgeUtils.getIntentExtra(CardActionHelper.getActivityIntent(this), CardActionHelper.xorShortsToString(getEncodedKeys(), 33, CompatCallBridge.mask ^ 590, 3245));
        // A blank tag attaches nothing; with a tag, a blank URL picks the reflective path and any
        // other URL the plugin path.
        if (!CompatCallBridge.isBlank(getFragmentTag(this))) {
            if (CompatCallBridge.isBlank(getRequestUrl(this))) {
                callAttachFragment(this);
            } else {
                callAttachPluginFragment(this);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return AppUtils.getContentViewLayoutId();
    }

    /**
     * Loads the class named by the tag, builds it with its no-argument constructor, passes the
     * intent extras as its arguments and replaces the container content in one committed
     * transaction. The three reflective exceptions are only logged, so on failure fragment keeps
     * its previous value and nothing is shown.
     */
    private void attachFragment() {
        try {
            fragment = (Fragment) newInstance(CallBridge.classForName(getFragmentTag(this)));
            FragmentTransaction transaction;
            transaction = CompatViewHelper.beginTransactionSafe(StringSplitter.fragmentManagerOf(this));
            // Arguments are set before the replace and commit, so the new fragment sees the extras
            // once it is created.
            NativeBridge.setArguments(getFragment(this), GuardedCallHelper.extrasOf(CardActionHelper.getActivityIntent(this)));
            CallHelper.replaceFragment(transaction, CompatViewHelper.getContainerId(), getFragment(this));
            AdUiHelper.commit(transaction);
        } catch (InstantiationException e) {
            CallHelper.printStackTrace(e);
        } catch (IllegalAccessException e) {
            TypeCastHelper.printStackTrace(e);
        } catch (ClassNotFoundException e) {
            NativeBridge.logException(e);
        }
        if (CastHelper.checkValue() >= 0) {
            Float value = Float.valueOf(CallDispatcher.decodeHex("kOVVHjkpP"));
            System.out.println(value);
        }
    }

    /**
     * The provider is kept in pluginProvider so the fragment branch can read it back through
     * getPluginProvider; with no provider the screen stays empty.
     */
    private void attachPluginFragment() {
        IRepluginProvider provider = (IRepluginProvider) getProvider(getComponentManager(), IRepluginProvider.class);
        pluginProvider = provider;
        if (provider != null) {
            // A non-null view from the provider wins, and the fragment branch is then never tried.
            View pluginView = findPluginView(provider, getRequestUrl(this), getFragmentTag(this));
            if (pluginView != null) {
                RelativeLayout layout = getLayout(getViewHolder(this));
                int size = AdUiHelper.defaultCode ^ 0xfffffc57;
                // The view is added to the same container that the fragment paths replace, with
                // width and height both set from size.
                CompatCallBridge.addView(layout, pluginView, new RelativeLayout.LayoutParams(size, size));
                if (CompatUtils.checkValue() <= 0) {
                    Float value = Float.valueOf(UpdateHelper2.transformString("zjAhBdqeZJ8kU9hJmnTGVJO"));
                    System.out.println(value);
                }
            } else {
                // A fragment created here goes into the container the same way as in
                // attachFragment, but it is not stored in the fragment field.
                Fragment sFragment = createFragment(getPluginProvider(this), getRequestUrl(this), getFragmentTag(this));
                if (sFragment != null) {
                    FragmentTransaction transaction;
                    transaction = CompatViewHelper.beginTransactionSafe(StringSplitter.fragmentManagerOf(this));
                    NativeBridge.setArguments(sFragment, GuardedCallHelper.extrasOf(CardActionHelper.getActivityIntent(this)));
                    CallHelper.replaceFragment(transaction, CompatViewHelper.getContainerId(), sFragment);
                    AdUiHelper.commit(transaction);
                } else {
                    // Reached only when the provider returns neither a view nor a fragment.
                    showToast(CardActionHelper.xorShortsToString(getEncodedKeys(), 0, StringSplitter.seed ^ 0xfffffda4, 1432));
                }
            }
        }
    }

    /**
     * Only the fragment from the reflective path gets the result; plugin content is not told.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getFragment(this) != null) {
            ResponseHelper.forwardActivityResult(getFragment(this), requestCode, resultCode, data);
        }
        if (CastHelper.checkValue() >= 0) {
            Long value = Long.decode(CardActionHelper.decodeString("oq41U6u0PcmX8Wh"));
            System.out.println(value);
        }
    }

    /**
     * Looks up the container by the same id that the fragment transactions use, so the added
     * plugin view and the fragments share one parent.
     */
    static class ViewHolder {
        RelativeLayout layout;

        ViewHolder(CommonFragmentActivityNoSwipe activity) {
            layout = (RelativeLayout) CompatHelper.findViewById(activity, CompatViewHelper.getContainerId());
            if (CardFlags.checkValue() >= 0) {
                Long value = Long.decode(CardActionHelper.decodeString("9HKhRY"));
                System.out.println(value);
            }
        }
    }

    ViewHolder viewHolder;

    /**
     * A fragment that implements IBackListener gets the first chance; a true return consumes the
     * press, otherwise default handling runs.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getFragment(this);
        if ((fragment instanceof IBackListener) && handleBackPressed((IBackListener) fragment)) {
            if (GuardedCallHelper.checkValue() <= 0) {
                Float value = Float.valueOf(AdUiHelper._۟ۥۣۢ("wJSW0FJzukMoG6YHzID"));
                System.out.println(value);
            }
            return;
        }
        super.onBackPressed();
    }

    /**
     * Like the other static helpers below, casts the argument to the concrete type and returns the
     * member only when its checkValue() comparison holds, otherwise null; here the comparison is
     * less than zero.
     */
    public static String getRequestUrl(Object object) {
        return CallHelper.checkValue() < 0 ? ((CommonFragmentActivityNoSwipe) object).requestUrl : null;
    }

    public static Fragment getFragment(Object object) {
        return CallDispatcher.checkValue() >= 0 ? ((CommonFragmentActivityNoSwipe) object).fragment : null;
    }

    /**
     * The provider receives the URL first and the tag second.
     */
    public static Fragment createFragment(Object object, Object object1, Object object2) {
        return CallGateHelper.checkValue() >= 0 ? ((IRepluginProvider) object).createFragment((String) object1, (String) object2) : null;
    }

    public static RelativeLayout getLayout(Object object) {
        return UiCallHelper.checkValue() > 0 ? ((ViewHolder) object).layout : null;
    }

    /**
     * Uses createView with the same argument order as createFragment.
     */
    public static View findPluginView(Object object, Object object1, Object object2) {
        return BaseCheckHelper.checkValue() <= 0 ? ((IRepluginProvider) object).createView((String) object1, (String) object2) : null;
    }

    public static IComponentProvider getProvider(Object object, Object object1) {
        return CardActionHelper.checkValue() >= 0 ? ((ComponentManager) object).getProvider((Class) object1) : null;
    }

    public static String getFragmentTag(Object object) {
        return CompatUtils.checkValue() > 0 ? ((CommonFragmentActivityNoSwipe) object).fragmentTag : null;
    }

    public static ComponentManager getComponentManager() {
        return ApiCallHelper.checkValue() > 0 ? ComponentManager.getInstance() : null;
    }

    public static IRepluginProvider getPluginProvider(Object object) {
        return BaseCallGuard.checkValue() > 0 ? ((CommonFragmentActivityNoSwipe) object).pluginProvider : null;
    }

    /**
     * Runs attachFragment only when AppUtils.checkValue() is non-negative; otherwise the call does
     * nothing.
     */
    public static void callAttachFragment(Object object) {
        if (AppUtils.checkValue() >= 0) {
            ((CommonFragmentActivityNoSwipe) object).attachFragment();
        }
    }

    /**
     * Runs attachPluginFragment only when UpdateHelper2.checkValue() is negative.
     */
    public static void callAttachPluginFragment(Object object) {
        if (UpdateHelper2.checkValue() < 0) {
            ((CommonFragmentActivityNoSwipe) object).attachPluginFragment();
        }
    }

    public static short[] getEncodedKeys() {
        return CallGateHelper.checkValue() >= 0 ? encodedKeys : null;
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor and throws the two declared
     * exceptions otherwise.
     */
    public static Object newInstance(Object object) throws IllegalAccessException, InstantiationException {
        return CastHelper.checkValue() <= 0 ? ((Class) object).newInstance() : null;
    }

    public static ViewHolder getViewHolder(Object object) {
        return ResponseHelper.checkValue() > 0 ? ((CommonFragmentActivityNoSwipe) object).viewHolder : null;
    }

    public static Toast showToast(Object object) {
        return AdUiHelper.checkValue() < 0 ? CommonToast.show((CharSequence) object) : null;
    }

    /**
     * Returns false when the guard fails, so the press then falls through to the default handling.
     */
    public static boolean handleBackPressed(Object object) {
        return UiCallHelper.checkValue() > 0 ? ((IBackListener) object).onBackPressed() : false;
    }

    /**
     * Null until attachPluginFragment runs, and still null afterward if no provider was found.
     */
    private IRepluginProvider pluginProvider;
}
