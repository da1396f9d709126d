/*
 * Base fragment for screens that show a server-fed card list in a RecyclerView, with
 * pull-to-refresh and a StatefulLayout container. initData looks up the three views, builds a
 * BaseListHelper around them and this fragment, gives it an adapter, attaches it and then starts
 * loading. The other overrides answer the list interface's queries with defaults: refresh,
 * auto-load and cache on, load-more off, no header or footer view, and empty header and request
 * maps. Subclasses override parseCards, getApiPath and the load callbacks, and onDestroy releases
 * the helper before the base teardown.
 */
package com.galvivo.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.model.proto.ApiResultProto;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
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
import java.util.List;
import java.util.Map;

public abstract class BaseListFragment extends BaseFragment implements IBaseListInterfaceV2 {

    // 统一管理视图
    public static class ViewHolder {
        public RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        public StatefulLayout statefulLayout;

        /**
         * Each view is found by id under the given root and cast directly, so a layout that uses
         * one of these ids for another view type throws ClassCastException here.
         */
        ViewHolder(View root) {
            this.recyclerView = (RecyclerView) UpdateHelper2.findView(root, AndroidCallGuards.recyclerViewId());
            this.refreshLayout = (SwipeRefreshLayout) UpdateHelper2.findView(root, CardActionHelper.refreshLayoutId());
            this.statefulLayout = (StatefulLayout) UpdateHelper2.findView(root, GuardedCallHelper.statefulLayoutId());
            if (BridgeUtils.checkBridge() >= 0) {
                Long aLong = Long.decode(UiCallHelper.decodeString("n2mjbB8kW7glBkZ"));
                System.out.println(aLong);
            }
        }
    }

    // 编码后的参数名字符表
    private static final short[] shortTable = {1299, 1282, 1284, 1286, 1803, 1818, 1820, 1822, 1800, 1810, 1793, 1822};

    /**
     * Both fields stay null until initData runs; the instance methods below read the helper
     * through CompatViewHelper and return early when there is none.
     */
    public ViewHolder holder;
    public BaseListHelper helper;
    public BaseListFragment() {
        if(AdUiHelper.checkAd()>=0){
            Float aFloat = Float.valueOf(CastHelper.unscrambleText("qJP"));
            System.out.println(aFloat);
        }
    }

    /**
     * Returns null when no helper exists yet, otherwise the helper's current data list.
     */
    public List<CardItemData> getCardItems() { 
        BaseListHelper mHelper = CompatViewHelper.getHelper(this);
        if (mHelper == null) return null;
        
        return CallBridge.dataListOf(mHelper);
    }

    /**
     * Returns null when the app flag is zero or negative, so callers must null-check; a
     * non-BaseListHelper argument throws ClassCastException.
     */
    public static RecyclerListAdapter adapterOf(Object helperObj) {
        return AppUtils.getAppFlag()>0?((BaseListHelper) helperObj).getAdapter():null;
    }

    public static void clearAdapter(Object adapterObj) {
        if(CallGateHelper.checkGate()>=0) {
            ((RecyclerListAdapter) adapterObj).reset();
        }
    }

    @Override
    public void onDestroy() {
        // The helper is released before super.onDestroy so its resources go while the fragment
        // state still exists.
        BaseListHelper mHelper = CompatViewHelper.getHelper(this);
        if (mHelper != null) {
             ResponseHelper.release(mHelper);
        }
        super.onDestroy();
    }

    @Override
    public void onCardItemEvent(int i, Object obj, AbsCardItemView cardView) {
    }

    @Override
    public List<CardItemData> parseCards(ApiResultProto.ApiResult apiResult) 
    {
        // Default parse result for a list page that does not override parseCards.
        return AndroidCallGuards.emptyListOrNull();
    }

    @Override
    public String getApiPath() {
        return AdUiHelper.defaultApiPath();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public int getLayoutId() {
        return ResponseHelper.layoutResId();
    }

    @Override
    public void initData() {
        // holder comes from the fragment's root view, while the helper below is given the views of
        // a second ViewHolder from NativeBridge.
        holder = new ViewHolder(CastHelper2.getRootViewOf(this));

        final ViewHolder h = NativeBridge.createViewHolder(this);

        helper = new BaseListHelper(this, CompatHelper.getFragmentRecyclerView(h), CompatHelper.getViewHolderRefresh(h), CallDispatcher.statefulLayoutOf(h));
        
        // The adapter is set after the helper is built and before it is attached and loading
        // begins, so loading starts only with an adapter in place.
        helper.adapter = CompatViewHelper.createAdapter(this);
        CallGateHelper.attachHelper(CompatViewHelper.getHelper(this));
        StringSplitter.startLoading(this);
    }

    public boolean isRefreshing() {
        return false;
    }

    @Override
    public int getLoadMoreLastCount() {
        // The result depends on the current CompatCallBridge.mask value.
        return CompatCallBridge.mask ^ 0xfffffda5;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    // 清空当前列表适配器
    public void clearListItems() {
        // Does nothing when there is no helper yet or when adapterOf yields no adapter.
        BaseListHelper mHelper = CompatViewHelper.getHelper(this);
        if (mHelper == null) return;
        RecyclerListAdapter adapter = adapterOf(mHelper);
        if (adapter != null) clearAdapter(adapter);
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onLoadError(int i, Throwable th) {
        if(TypeCastHelper.checkType()>=0){
            Double aDouble = Double.valueOf(ApiCallHelper.decodeString("JJKOIAOk"));
            System.out.println(aDouble);
        }
    }

    @Override
    public int getPageSize() {
        // With paging enabled the base size is used as is; otherwise the base size is increased by
        // CompatUtils.DEFAULT_SIZE XOR 0x41.
        return PageConfigHelper.isPagingEnabled(this) ? CallDispatcher.getPageSizeBase() : CallDispatcher.getPageSizeBase() + (CompatUtils.DEFAULT_SIZE ^ 0x41);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public String[] getPageParamsNames() {
        return pageParamsNames();
    }

    /**
     * The names of the page index and size parameters, which a list page that is no
     * BaseListFragment (PagerListFragment) sends too.
     */
    public static String[] pageParamsNames() {
        // The first name is built from the table starting at index 0 and the second from index 4,
        // each with its own key.
        String decodeStringPageParam = ResponseHelper.decodeChars(getShortTable(), 0, StringSplitter.seed ^ 0xfffffdae, 1379);
        String decodeStringPageParam1 = CardActionHelper.xorShortsToString(getShortTable(), 4, UpdateHelper2.magicCode ^ 0x33d, 1915);
        String[] names = new String[2];
        // The two index expressions must give 0 and 1, one each, for both slots of the array to be
        // filled.
        names[CallHelper.magicNumber ^ 0x32d] = decodeStringPageParam;
        names[ApiCallHelper.guardSeed ^ 0x2fe] = decodeStringPageParam1;
        return names;
    }

    @Override
    public BaseListHelper.RequestType getRequestType() {
        return ApiBridge.getRequestType();
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A vertical, non-reversed linear list built on the fragment's context.
        return new LinearLayoutManager(UiCallHelper.getContextSafe(this), RecyclerView.VERTICAL, false);
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public Map<String, String> getHeaderParams() {
        // A new mutable map on each call, so a subclass or caller can add entries without changing
        // what later calls return.
        return new HashMap();
    }

    @Override
    public Map<String, String> getRequestParams() {
        return new HashMap();
    }
  
    /**
     * Returns the static array itself rather than a copy, so writing into it changes every later
     * name lookup; it returns null when the native check is positive.
     */
    public static short[] getShortTable() {
        return NativeBridge.checkNative()<=0 ? shortTable : null;
    }
}
