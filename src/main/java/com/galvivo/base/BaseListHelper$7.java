/*
 * Triggers loading of the next page as the user scrolls a RecyclerView to the end of a list. On
 * each scroll-state change it reads the helper's index through StringSplitter.getIndex, where -1
 * turns the check off. For a LinearLayoutManager it compares the last visible position with the
 * adapter's item count. When the threshold is reached, it logs the position with DLog.e and calls
 * ResponseHelper.pageLoaded on the helper.
 */
package com.galvivo.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.utils.CardActionHelper;

class BaseListHelper$7 extends RecyclerView.OnScrollListener {
    /**
     * The list helper that supplies the index and receives pageLoaded; getHelper returns null when
     * ResponseHelper.checkLevel() < 0.
     */
    final BaseListHelper helper;

    BaseListHelper$7(BaseListHelper outer) {
        super();
        this.helper = outer;
        int guardValue = CompatCallBridge.guard();
        if(guardValue >= 0) {
            String s = TypeCastHelper.unscramble("X7");
            System.out.println(s);
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(StringSplitter.getIndex(BaseListHelper$7.getHelper(this)) == -1) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = TypeCastHelper.layoutManager(recyclerView);
        // GridLayoutManager extends LinearLayoutManager, so grids pass this test; other layout
        // managers never trigger a load.
        if((layoutManager instanceof LinearLayoutManager)) {
            int lastVisible = GuardedCallHelper.lastVisible(((LinearLayoutManager)layoutManager));
            RecyclerView.Adapter adapter = GuardedCallHelper.adapterOf(recyclerView);
            int itemCount = CallBridge.itemCountOf(adapter);
            int index = StringSplitter.getIndex(BaseListHelper$7.getHelper(this));
            // This simplifies to lastVisible >= itemCount - index. With 20 items and index 3,
            // loading starts once position 17 is the last visible one. A scroll that settles
            // past that position also loads.
            if(lastVisible >= itemCount - 2 - index + 2) {
                StringBuilder builder = new StringBuilder();
                // The message is the segment at offset 0 followed by the last visible position;
                // the tag is the segment at offset 6.
                CompatHelper.appendString(builder, ApiBridge.decodeChars(BaseListHelper$7.encodedShorts(), 0, NativeBridge.baseCode ^ 0x88, 3006));
                CardActionHelper.appendInt(builder, lastVisible);
                String s = CastHelper2.asBuilderString(builder);
                BaseListHelper$7.logError(CastHelper.xorShortsToString(BaseListHelper$7.encodedShorts(), 6, CompatHelper.baseValue ^ 0x128, 2940), s);
                // newState is not checked, so each state change that meets the threshold calls
                // pageLoaded again.
                ResponseHelper.pageLoaded(BaseListHelper$7.getHelper(this));
            }
        }
    }

    public static BaseListHelper getHelper(Object target) {
        return ResponseHelper.checkLevel() >= 0 ? ((BaseListHelper$7)target).helper : null;
    }

    public static short[] encodedShorts() {
        return ListRenderHelper.guard() <= 0 ? BaseListHelper$7.encoded : null;
    }

    /**
     * DLog.e receives the message only when CastHelper.guard() < 0.
     */
    public static void logError(Object tag, Object message) {
        if(CastHelper.guard() < 0) {
            DLog.e(((String)tag), message);
        }

        if(CompatHelper.guard() <= 0) {
            long parsed = Long.parseLong(CallGateHelper.unscrambleString("I1VyG95DCB"));
            System.out.println(parsed);
        }
    }

    // Encoded string data, decoded at runtime
    private static final short[] encoded = {25951, -31219, 22814, -31549, 27871, 17736, 2835, 2834, 2863, 2847, 2830,
            2835, 2832, 2832, 2863, 2824, 2845, 2824, 2841, 2879, 2836, 2845, 2834, 2843, 2841, 2840};
}
