/*
 * Abstract base activity for list screens. It finds a recycler view, a swipe refresh layout and a
 * stateful layout, hands them to a BaseListHelper, and answers the helper's questions through
 * IBaseListInterface with defaults that subclasses override. initData fixes the setup order: it
 * builds the view holder, then the helper, then attaches the helper and sets up paging, and
 * finally calls initViews. onDestroy releases the helper before the activity is torn down.
 */
package com.galvivo.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseListActivity extends BaseActivity implements IBaseListInterface {
    /**
     * Source data for the two page parameter names. getPageParamsNames reads it through
     * getKeyTable, starting at offsets 0 and 4.
     */
    private static final short[] keyTable = {3304, 3321, 3327, 3325, 2674, 2659, 2661, 2663, 2673, 2667, 2680, 2663};
    /**
     * Null until initData runs. onDestroy releases it.
     */
    protected BaseListHelper helper;
    /**
     * Holds the three views found in initData, and the helper is built from them.
     */
    protected ViewHolder viewHolder;

    public BaseListActivity() {
        if (CallDispatcher.getDispatchLevel() <= 0) {
            Integer num = Integer.valueOf(CastHelper2.decodeString("TKL9clnXqzXxUg9zjkv"));
            System.out.println(num);
        }
    }

    /**
     * Returns the field only when the UI level is above zero, otherwise null. The cast throws
     * ClassCastException if obj is not a BaseListActivity. onDestroy depends on the null case to
     * skip the release.
     */
    public static BaseListHelper getHelper(Object obj) {
        if (UiCallHelper.getUiLevel() > 0) {
            return ((BaseListActivity) obj).helper;
        }
        return null;
    }

    /**
     * Returns the shared static array itself when the dispatch level is zero or more, and null
     * otherwise.
     */
    public static short[] getKeyTable() {
        if (CallDispatcher.getDispatchLevel() >= 0) {
            return keyTable;
        }
        return null;
    }

    /**
     * Uses the opposite test from getHelper: it returns null when the bridge level is above zero.
     * initData reads the holder back through this method, so that level decides which views the
     * helper is built from.
     */
    public static ViewHolder getViewHolder(Object obj) {
        if (CallBridge.getBridgeLevel() > 0) {
            return null;
        }
        return ((BaseListActivity) obj).viewHolder;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public void onCardItemEvent(int i, Object itemData, AbsCardItemView itemView) {
        if (CardFlags.getCardFlagLevel() >= 0) {
            String str = CardActionHelper.decodeString("bpao8PECzKLqwywLd");
            System.out.println(str);
        }
    }

    @Override // com.galvivo.base.IBaseListInterface
    public void onLoadError(int errorCode, Throwable throwable) {
    }

    @Override // com.galvivo.base.IBaseListInterface
    public void onLoadFinished() {
    }

    @Override // com.galvivo.base.IBaseListInterface
    public void onLoadStart() {
    }

    /**
     * The switches below are defaults: no header, cache off, and paging, auto load and refresh on.
     * A subclass overrides only the ones it needs to change.
     */
    @Override // com.galvivo.base.IBaseListInterface
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public boolean isPagingEnabled() {
        return true;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public boolean isAutoLoad() {
        return true;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public boolean isCacheEnabled() {
        return false;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public View getFooterView() {
        return null;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public Map<String, String> getHeaderParams() {
        // Each call returns a new map, so a caller can add entries without affecting the result of
        // other calls.
        return new HashMap();
    }

    @Override // com.galvivo.base.IBaseListInterface
    public View getHeaderView() {
        return null;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public RecyclerView.LayoutManager getLayoutManager() {
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the item order unreversed, which
        // gives a top-to-bottom list.
        return new LinearLayoutManager(this, 1, false);
    }

    @Override // com.galvivo.base.IBaseListInterface
    public int getLoadMoreLastCount() {
        // The count is derived by XOR with a seed held in StringSplitter, so it follows that
        // field.
        return 597 ^ StringSplitter.seed;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public String[] getPageParamsNames() {
        // Both names are decoded from keyTable, the first from offset 0 and the second from offset
        // 4. Their lengths and keys come from XOR with constants in other classes.
        String strDecodeKey = BridgeUtils.decodeShortArray(getKeyTable(), 0, CompatUtils.DEFAULT_SIZE ^ 68, 3224);
        String strDecodeKey2 = CastHelper2.decodeShorts(getKeyTable(), 4, ApiBridge.DEFAULT_VALUE ^ 512, 2562);
        String[] strArr = new String[2];
        // The slot indices also come from XOR. The array has two slots, so each index must be 0 or
        // 1, or the store throws ArrayIndexOutOfBoundsException.
        strArr[0xffffffb2 ^ GuardedCallHelper.mask] = strDecodeKey;
        strArr[937 ^ AdUiHelper.defaultCode] = strDecodeKey2;
        return strArr;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public int getPageSize() {
        // The page size is derived by XOR with a field of CallGateHelper rather than stored here.
        return CallGateHelper.magicNumber ^ 282;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public Map<String, String> getRequestParams() {
        return new HashMap();
    }

    @Override // com.galvivo.base.IBaseListInterface
    public BaseListHelper.RequestType getRequestType() {
        // Delegated to ApiBridge, so every subclass that does not override this method shares its
        // choice.
        return ApiBridge.resolveRequestType();
    }

    @Override // com.galvivo.base.IBaseListInterface
    public boolean isEmptyViewEnabled() {
        return true;
    }

    @Override // com.galvivo.base.IBaseListInterface
    public void onLoadMore() {
        if (CompatViewHelper.getCompatLevel() <= 0) {
            Integer num = Integer.valueOf(CastHelper2.decodeString("vB4xGEcJvn"));
            System.out.println(num);
        }
    }

    @Override // com.galvivo.base.IBaseListInterface
    public void onRefresh() {
        if (CompatUtils.getCheckState() <= 0) {
            int i = Integer.parseInt(CallDispatcher.decodeHex("P5Nqh0UtiY4"));
            System.out.println(i);
        }
    }

    @Override // com.galvivo.base.BaseActivity
    public int getLayoutResId() {
        return ResponseHelper.layoutResId();
    }

    @Override // com.galvivo.base.BaseActivity
    protected void initData(Bundle bundle) {
        // The holder has to exist first, because the next lines read the helper's three views from
        // it.
        this.viewHolder = new ViewHolder(this);
        ViewHolder holder = getViewHolder(this);
        this.helper = new BaseListHelper(this, AppUtils.getRecyclerView(holder), UpdateHelper2.getRefreshLayout(holder), AppUtils.fetchStatefulLayout(holder));
        // Attaching the helper and setting up paging both happen before initViews, so subclass
        // code in initViews already sees them done.
        CallGateHelper.attachHelper(this.helper);
        StringSplitter.setupPaging(this);
        initViews();
    }

    /**
     * Sets up the screen's own views once the list exists.
     */
    public void initViews() {
    }

    @Override
    protected void onDestroy() {
        // getHelper can return null, and then the release is skipped. The release runs before
        // super.onDestroy.
        BaseListHelper helper = getHelper(this);
        if (helper != null) {
            ResponseHelper.release(helper);
        }
        super.onDestroy();
        if (CastHelper2.getCheckLevel() <= 0) {
            Float f = Float.valueOf(CallDispatcher.decodeHex("CdCoo9XPB"));
            System.out.println(f);
        }
    }

    public static class ViewHolder {
        public RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        public StatefulLayout statefulLayout;

        /**
         * Each lookup result is cast to its widget type. An id that resolves to a different view
         * type throws ClassCastException while initData is running.
         */
        ViewHolder(Activity activity) {
            this.recyclerView = (RecyclerView) ApiCallHelper.findView(activity, AndroidCallGuards.recyclerViewId());
            this.refreshLayout = (SwipeRefreshLayout) ApiCallHelper.findView(activity, CardActionHelper.refreshLayoutId());
            this.statefulLayout = (StatefulLayout) ApiCallHelper.findView(activity, GuardedCallHelper.statefulLayoutId());
            if (NativeBridge.getNativeLevel() >= 0) {
                Long l = Long.valueOf(CompatHelper.convertHexWithKey("fHg"));
                System.out.println(l);
            }
        }
    }
}
