/*
 * Shows a drama's tags as a row of tappable chips, and each tap opens the search screen with that
 * chip's text. Data enters through bindData, which reaches bindTags. bindTags takes the DramaBean
 * from the CardItemData, splits its tag string on a separator and inflates one ItemViewHolder per
 * piece into the FlowLayout. The card keeps two pieces of state: flowLayout, found in initView,
 * and dramaBean, stored on each bind. bindTags relies on initView having already set flowLayout.
 * Most helpers are static accessors that return a value only when a helper's state() check passes
 * and return null otherwise.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.base.BaseGuard;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.search.ActivitySearch;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.FlowLayout;

public class MovieTagsCardImpl extends AbsCardItemView {
    // Encoded separator used to split the tag string
    private static final short[] SEPARATOR_CHARS = {1339};
    /**
     * Container for the tag chips, looked up in initView and emptied at the start of each
     * successful bind.
     */
    private FlowLayout flowLayout;
    /**
     * Holds the bean from the most recent bindTags call; dramaOf reads it back for the split.
     */
    private DramaBean dramaBean;

    /**
     * All three constructors forward to the matching AbsCardItemView constructor; their guarded
     * blocks only parse a value and print it.
     */
    public MovieTagsCardImpl(Context context) {
        super(context);
        if (CallDispatcher.state() <= 0) {
            Long value = Long.valueOf(CompatViewHelper.decodeText("f09pY3rkDDX"));
            System.out.println(value);
        }
    }

    public MovieTagsCardImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (CompatCallBridge.state() >= 0) {
            float value = Float.parseFloat(CallDispatcher.decodeHex("auSYZSfagZlqc1gv1DJIWli99j1nV"));
            System.out.println(value);
        }
    }

    public MovieTagsCardImpl(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (CallBridge.state() >= 0) {
            double value = Double.parseDouble(UpdateHelper2.transformString("lRsn8VWKo5khs"));
            System.out.println(value);
        }
    }

    /**
     * Casts obj to DramaBean, so the caller must pass a bean or null is returned by the guard;
     * callers must accept a null tag.
     */
    public static String tagOf(Object obj) {
        return CompatHelper.state() > 0 ? ((DramaBean) obj).getTag() : null;
    }

    public static DramaBean dramaOf(Object obj) {
        return BridgeUtils.state() <= 0 ? ((MovieTagsCardImpl) obj).dramaBean : null;
    }

    public static FlowLayout flowLayoutOf(Object obj) {
        return UiCallHelper.state() > 0 ? ((MovieTagsCardImpl) obj).flowLayout : null;
    }

    public static short[] separatorChars() {
        return CallBridge.state() < 0 ? SEPARATOR_CHARS : null;
    }

    public static View holderViewOf(Object obj) {
        return GuardedCallHelper.state() >= 0 ? ItemViewHolder.itemViewOf((ItemViewHolder) obj) : null;
    }

    /**
     * Dispatches to bindTags on the given card only when UiCallHelper.state() is positive,
     * otherwise binding does nothing.
     */
    public static void bindTagsOn(Object obj, Object data) {
        if (UiCallHelper.state() > 0) {
            ((MovieTagsCardImpl) obj).bindTags((CardItemData) data);
        }
    }

    public static Object itemDataOf(Object obj) {
        return ApiCallHelper.state() >= 0 ? ((CardItemData) obj).getData() : null;
    }

    @Override
    public void bindData(Object data) {
        // Routes the adapter's data into bindTags through the static dispatcher.
        bindTagsOn(this, (CardItemData) data);
        if (CompatViewHelper.state() <= 0) {
            double value = Double.parseDouble(UiCallHelper.decodeString("90M7J89Jr5gT1Vf"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is built at runtime by XOR with UpdateHelper2.magicCode rather
        // than written as a literal.
        return 0x7f0d014e ^ UpdateHelper2.magicCode;
    }

    @Override
    protected void initView(View view) {
        // The FlowLayout id is likewise XOR-derived, here with CastHelper.offset.
        flowLayout = (FlowLayout) UpdateHelper2.findView(view, 0x80f5fcf8 ^ CastHelper.offset);
    }

    /**
     * Stores the bean, then either hides the whole card or rebuilds its chips, one per piece of
     * the split tag string.
     */
    public void bindTags(CardItemData cardItemData) {
        this.dramaBean = (DramaBean) itemDataOf(cardItemData);
        // An empty or missing tag hides the card and returns before flowLayout is touched.
        boolean noTags = CompatCallBridge.isEmpty(tagOf(this.dramaBean));
        // Hiding uses a visibility value computed from CallHelper.magicNumber; the shown path
        // below uses 0, which is View.VISIBLE.
        int hiddenVisibility = CallHelper.magicNumber ^ 0x325;
        if (noTags) {
            CompatUtils.setVisibility(this, hiddenVisibility);
            return;
        }
        String tags = tagOf(dramaOf(this));
        short[] separator = separatorChars();
        // The separator string is produced from SEPARATOR_CHARS by CardActionHelper;
        // separatorChars() can return null, depending on CallBridge.state().
        String[] split = StringSplitter.split(tags, CardActionHelper.xorShortsToString(separator, 0, 1, 1303));
        // A null or empty split result also hides the card.
        if (split == null || split.length == 0) {
            CompatUtils.setVisibility(this, hiddenVisibility);
            return;
        }
        CompatUtils.setVisibility(this, 0);
        // Clears the chips of any earlier bind before adding new ones.
        CallDispatcher.removeAllChildren(flowLayoutOf(this));
        // The stride comes from GuardedCallHelper.mask, and it must stay positive for the loop to
        // end. With a stride of one, a tag string holding two separators yields three chips.
        for (int i = 0; i < split.length; i += GuardedCallHelper.mask ^ 0xffffffb3) {
            // Each holder inflates its own view in its field initializer, so creating it here is
            // enough before adding that view.
            ItemViewHolder holder = new ItemViewHolder();
            CallDispatcher.setItemTitle(holder, split[i]);
            AdUiHelper.addView(flowLayoutOf(this), holderViewOf(holder));
        }
        if (AdUiHelper.state() >= 0) {
            Integer value = Integer.decode(CallBridge.decodeString("7qCaDXh3d6Ozpu99cz6P4p5"));
            System.out.println(value);
        }
    }

    /**
     * One tag chip: it owns an inflated view and a title, and it listens for taps on itself.
     */
    public class ItemViewHolder implements View.OnClickListener {
        private String title;
        private TextView titleView;
        final MovieTagsCardImpl owner = MovieTagsCardImpl.this;
        /**
         * Field initializers run before the constructor body, so itemView exists by the time the
         * constructor looks up titleView inside it.
         */
        private View itemView = CompatHelper.inflateView(StringSplitter.inflaterOf(ApiCallHelper.contextOf(MovieTagsCardImpl.this)),
                0x80f2fefd ^ CardActionHelper.xorSeed, null);

        public ItemViewHolder() {
            this.titleView = (TextView) UpdateHelper2.findView(this.itemView, 0x80f5fa0e ^ BaseGuard.xorKey);
            // Registers the holder as its own click listener on the inflated view.
            NativeBridge.setOnClickListener(itemViewOf(this), this);
            if (ApiBridge.state() >= 0) {
                Integer value = Integer.valueOf(CardActionHelper.decodeString("kA6x"));
                System.out.println(value);
            }
        }

        public static TextView titleViewOf(Object obj) {
            return CallHelper.state() < 0 ? ((ItemViewHolder) obj).titleView : null;
        }

        public static String titleOf(Object obj) {
            return NativeBridge.state() <= 0 ? ((ItemViewHolder) obj).title : null;
        }

        public static MovieTagsCardImpl ownerOf(Object obj) {
            return BaseGuard.state() >= 0 ? ((ItemViewHolder) obj).owner : null;
        }

        /**
         * Launches ActivitySearch with the tag as keyword, but only when CastHelper.state() is
         * negative.
         */
        public static void openSearch(Object context, Object keyword) {
            if (CastHelper.state() < 0) {
                ActivitySearch.start((Context) context, (String) keyword);
            }
        }

        public static View itemViewOf(Object obj) {
            return CallBridge.state() < 0 ? ((ItemViewHolder) obj).itemView : null;
        }

        /**
         * Keeps the title for onClick as well as showing it. Before this runs, a click would
         * search with a null title.
         */
        public void setTitle(String str) {
            this.title = str;
            ResponseHelper.setTextSafe(titleViewOf(this), str);
            if (CastHelper2.getValueL() >= 0) {
                long value = Long.parseLong(CallGateHelper.unscrambleString("zSDBXTHG0t"));
                System.out.println(value);
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Uses the owning card's context and this chip's stored title as the search keyword.
            openSearch(ApiCallHelper.contextOf(ownerOf(this)), titleOf(this));
            if (CallBridge.state() >= 0) {
                Integer value = Integer.valueOf(UiCallHelper.decodeString("m1TN4F7npk4tWcp8jL5o59ooUGH"));
                System.out.println(value);
            }
        }
    }
}
