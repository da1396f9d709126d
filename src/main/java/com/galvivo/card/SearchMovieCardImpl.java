/*
 * Renders a search-result card for one DramaBean: a poster, a name, a remark, a row of actor
 * labels and a brief. initView must run first, because it builds the ViewHolder that every view
 * accessor reads, and it registers the card as its own click and long-click listener. bindData
 * stores the bean in dramaBean and fills the views through small static accessors that read fields
 * of the card, its holder or the bean, each behind a guard check. A click posts a SearchEvent
 * carrying the bound drama, and a long click opens a quick info dialog for it, so both act on
 * whatever bean the last successful bind left.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.event.SearchEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ViewContextHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.ViewLookupHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.DialogQuickShowMovieInfo;
import com.galvivo.views.MovieImageView;

public class SearchMovieCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Short table passed to CardActionHelper.xorShortsToString: read from offset 0 with length 1
     * it gives the actor separator, and read from offset 1 it gives the single label used when the
     * actor text lacks that separator or is blank.
     */
    private static final short[] encodedTable = new short[]{1295, 25118, 29393};
    /**
     * Null until a bind with a non-null item; dataOf, and through it every bind step and both
     * click handlers, read the drama from here.
     */
    protected DramaBean dramaBean;
    /**
     * Stays -1 until bindData copies the bean's id in through dramaIdOf.
     */
    protected int dramaId = -1;

    public SearchMovieCardImpl(Context context) {
        super(context);
        if (CardFlags.isEnabled() >= 0) {
            Double value = Double.valueOf(AndroidCallGuards.decodeScrambled("suDjY8lrSfnzmUwS"));
            System.out.println(value);
        }
    }

    public SearchMovieCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatCallBridge.isEnabled() >= 0) {
            double value = Double.parseDouble(AdUiHelper._۟ۥۣۢ("TXZJt5wsfx4jTd0ngZflfPf5I7D3"));
            System.out.println(value);
        }
    }

    public SearchMovieCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CastHelper.isEnabled() >= 0) {
            Double value = Double.valueOf(CompatHelper.convertHexWithKey("RCBQ7iGKRD5vIMSweheqt4wt"));
            System.out.println(value);
        }
    }

    /**
     * Goes through the static bindCard, which does the cast to CardItemData, so any other object
     * type throws ClassCastException.
     */
    @Override
    public void bindData(Object data) {
        bindCard(this, (CardItemData) data);
    }

    /**
     * The layout resource is computed at run time by XORing a constant with StringSplitter.seed
     * and passing the result to StringSplitter.resolveLayout.
     */
    @Override
    protected int getLayoutId() {
        return StringSplitter.resolveLayout(0x80f2fea5 ^ StringSplitter.seed);
    }

    /**
     * Null until initView runs, so viewHolderOf and every holder accessor depend on initView
     * having been called first.
     */
    private ViewHolder viewHolder;

    /**
     * The holder must be built first, because setupPoster receives the poster taken from it; then
     * the card itself becomes the click and long-click listener.
     */
    @Override
    protected void initView(View root) {
        this.viewHolder = new ViewHolder(root);
        ApiCallHelper.setupPoster(posterOf(this.viewHolder), this);
        CompatViewHelper.setOnClickListener(this, this);
        CallGateHelper.attachLongClick(this, this);
    }

    /**
     * A null item returns at once and leaves the previous drama, id and views untouched; any
     * non-DramaBean item makes the cast throw.
     */
    public void bindData(CardItemData data) {
        Object item = itemDataOf(data);
        if (item == null) return;
        this.dramaBean = (DramaBean) item;

        // 加载图片
        if (coverImageOf(this.dramaBean) != null) {
            // Loading is skipped when there is no cover image; the size argument is a dimension
            // resource read through CompatUtils.dimenOf and truncated to int, and the last
            // argument is another XOR-derived resource id.
            CastHelper.loadSizedImage(
                    posterOf(viewHolderOf(this)),
                    thumbnailPathOf(coverImageOf(dataOf(this))),
                    (int) CompatUtils.dimenOf(StringSplitter.getContext(this),
                            0x7f070135 ^ ViewLookupHelper.xorKey),
                    0x7f080078 ^ CompatHelper.baseValue
            );
        }

        // 设置数据
        this.dramaId = dramaIdOf(dataOf(this));

        // The remark text is built by BirdFormatUtils.buildDramaRemark from the whole bean, not
        // read from one field.
        ResponseHelper.setTextSafe(remarkView(viewHolderOf(this)), remarkOf(dataOf(this)));
        // nameText is written again with the bean's keyword at the end of bindData, so the later
        // write wins whenever it sets the text.
        ResponseHelper.setTextSafe(nameView(viewHolderOf(this)), nameOf(dataOf(this)));

        // 处理演员列表
        CompatViewHelper.clearChildren(actorLayoutOf(viewHolderOf(this)));
        String actorStr = actorOf(dataOf(this));
        // Both this blank case and the no-separator case add a single first label whose text comes
        // from offset 1 of the encoded table.
        if (!CompatCallBridge.isBlank(actorStr)) {
            String separator = CardActionHelper.xorShortsToString(getEncodedTable(),
                    0, 1, 1315);

            // 检查是否包含分隔符
            if (CallBridge.contains(actorStr, separator)) {
                String[] actors = StringSplitter.split(actorStr, separator);
                int length = actors.length;
                int index = 0;
                // The step for position and the increment for index both come from XOR
                // expressions; index starts at 0, so only the first label created gets isFirst
                // true and therefore no left margin.
                for (int position = 0; position < length; position += ApiBridge.DEFAULT_VALUE ^ 0x209) {
                    String actor = actors[position];
                    StringSplitter.addView(actorLayoutOf(viewHolderOf(this)),
                            createLabelFor(this, actor, index == 0));
                    index += NativeBridge.baseCode ^ 0x8f;
                }
            } else {
                // 不包含分隔符
                StringSplitter.addView(actorLayoutOf(viewHolderOf(this)),
                        createLabelFor(this,
                                CardActionHelper.xorShortsToString(getEncodedTable(),
                                        1, StringSplitter.seed ^ 0xfffffda8, 1332),
                                true));
            }
        } else {
            // actorStr 为空
            StringSplitter.addView(actorLayoutOf(viewHolderOf(this)),
                    createLabelFor(this,
                            CardActionHelper.xorShortsToString(getEncodedTable(),
                                    1, StringSplitter.seed ^ 0xfffffda8, 1332),
                            true));
        }

        // The brief passes through GuardedCallHelper.safeText before it is set.
        ResponseHelper.setTextSafe(briefView(viewHolderOf(this)), GuardedCallHelper.safeText(briefOf(dataOf(this))));

        // The card always passes fromSearch as true.
        bindPoster(posterOf(viewHolderOf(this)), dataOf(this),
                true);

        // 设置关键词
        CompatViewHelper.setTextSafe(nameView(viewHolderOf(this)), keywordOf(dataOf(this)));
    }

    /**
     * bindDrama runs only when ViewLookupHelper.isEnabled() is negative; both arguments are cast
     * without checks.
     */
    public static void bindPoster(Object view, Object data, boolean fromSearch) {
        if (ViewLookupHelper.isEnabled() < 0) {
            ((MovieImageView) view).bindDrama((DramaBean) data, fromSearch);
        }
        if (CompatViewHelper.isEnabled() <= 0) {
            long value = Long.parseLong(CardFlags.decodeString("zhKLF3DviGF01RvM5JO5nH90luO"));
            System.out.println(value);
        }
    }

    /**
     * Returns the card data only when the guard value is negative; a null result makes bindData
     * stop early.
     */
    public static Object itemDataOf(Object cardItemData) {
        return BridgeUtils.isEnabled() < 0 ? ((CardItemData) cardItemData).data : null;
    }

    public static TextView createLabelFor(Object card, Object name, boolean isFirst) {
        return CardFlags.isEnabled() <= 0 ? ((SearchMovieCardImpl) card).createLabel((String) name, isFirst) : null;
    }

    /**
     * Width and height share one XOR-derived size, and all margins, padding and the text size are
     * multiples of the card's dp unit; for example, with dp at 3 the text size passed is 42.0 with
     * unit argument 0.
     */
    private TextView createLabel(String name, boolean isFirst) {
        TextView label = new TextView(ApiCallHelper.contextOf(this));
        int layoutSize = BridgeUtils.guardValue ^ 0x16c;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutSize, layoutSize);

        if (!isFirst) {
            int leftPadding = (BridgeUtils.guardValue ^ 0xfffffe91);
            params.leftMargin = baseUnitOf(this) * leftPadding;
        }

        int rightPadding = (CastHelper.castFlag ^ 0x3dc);
        params.rightMargin = baseUnitOf(this) * rightPadding;
        CallDispatcher.setTextLayoutParams(label, params);
        ResponseHelper.setBackgroundRes(label, 0x7f0806aa ^ CallBridge.defaultValue);
        ResponseHelper.setTextSafe(label, name);

        int compatPadding = baseUnitOf(this);
        int paddingLeft = (ViewContextHelper.baseMask ^ 0xfffffd39) * compatPadding;
        int paddingTop = (AppUtils.marker ^ 0xfffffc40) * compatPadding;
        int paddingRight = (ApiBridge.DEFAULT_VALUE ^ 0x20f) * compatPadding;
        int paddingBottom = compatPadding * (CompatCallBridge.mask ^ 0x259);
        BridgeUtils.setPaddingSafe(label, paddingLeft, paddingTop, paddingRight, paddingBottom);
        AdUiHelper.setTextSize(label, 0, baseUnitOf(this) * 14.0F);

        return label;
    }

    /**
     * Hands out the shared array itself, not a copy, when the guard allows; otherwise it returns
     * null.
     */
    public static short[] getEncodedTable() {
        return NativeBridge.isEnabled() <= 0 ? encodedTable : null;
    }

    public static String remarkOf(Object bean) {
        return BridgeUtils.isEnabled() <= 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) bean) : null;
    }

    /**
     * Returns 0, not the field's initial -1, when the guard fails; a null bean throws
     * NullPointerException.
     */
    public static int dramaIdOf(Object bean) {
        return UiCallHelper.isEnabled() >= 0 ? ((DramaBean) bean).getId() : 0;
    }

    public static String thumbnailPathOf(Object coverImage) {
        return CardFlags.isEnabled() < 0 ? ((DramaCoverImageBean) coverImage).getThumbnailPath() : null;
    }

    /**
     * A result of 0 zeroes every margin, padding and the text size in createLabel.
     */
    public static int baseUnitOf(Object card) {
        return AndroidCallGuards.isEnabled() <= 0 ? ((AbsCardItemView) card).dp : 0;
    }

    /**
     * Returns null when the guard fails; the bean getters then throw NullPointerException on it.
     */
    public static DramaBean dataOf(Object card) {
        return NativeBridge.isEnabled() < 0 ? ((SearchMovieCardImpl) card).dramaBean : null;
    }

    public static String nameOf(Object bean) {
        return ViewLookupHelper.isEnabled() <= 0 ? ((DramaBean) bean).getName() : null;
    }

    public static String actorOf(Object bean) {
        return NativeBridge.isEnabled() < 0 ? ((DramaBean) bean).getActor() : null;
    }

    /**
     * The context is cast unchecked, so callers must pass a real Context.
     */
    public static void showMovieInfo(Object context, Object bean) {
        if (ViewLookupHelper.isEnabled() <= 0) {
            DialogQuickShowMovieInfo.show((Context) context, (DramaBean) bean);
        }
    }

    public static LinearLayout actorLayoutOf(Object holder) {
        return CardActionHelper.isEnabled() > 0 ? ((ViewHolder) holder).actorLayout : null;
    }

    /**
     * Dispatches to the CardItemData overload only when TypeCastHelper.isEnabled() is not
     * positive.
     */
    public static void bindCard(Object card, Object data) {
        if (TypeCastHelper.isEnabled() <= 0) {
            ((SearchMovieCardImpl) card).bindData((CardItemData) data);
        }
    }

    public static String briefOf(Object bean) {
        return AndroidCallGuards.isEnabled() <= 0 ? ((DramaBean) bean).getBrief() : null;
    }

    public static TextView briefView(Object holder) {
        return CompatViewHelper.isEnabled() > 0 ? ((ViewHolder) holder).briefText : null;
    }

    public static TextView remarkView(Object holder) {
        return ApiBridge.isEnabled() <= 0 ? ((ViewHolder) holder).remarkText : null;
    }

    /**
     * A null result skips image loading in bindData.
     */
    public static DramaCoverImageBean coverImageOf(Object bean) {
        return BridgeUtils.isEnabled() <= 0 ? ((DramaBean) bean).getCoverImage() : null;
    }

    public static String keywordOf(Object bean) {
        return ApiCallHelper.isEnabled() >= 0 ? ((DramaBean) bean).getKeyword() : null;
    }

    public static TextView nameView(Object holder) {
        return CardActionHelper.isEnabled() >= 0 ? ((ViewHolder) holder).nameText : null;
    }

    public static MovieImageView posterOf(Object holder) {
        return CardActionHelper.isEnabled() > 0 ? ((ViewHolder) holder).poster : null;
    }

    /**
     * Returns the holder from initView, or null when the guard fails.
     */
    public static ViewHolder viewHolderOf(Object card) {
        return StringSplitter.isEnabled() >= 0 ? ((SearchMovieCardImpl) card).viewHolder : null;
    }

    /**
     * Caches the five views of the card layout, found by XOR-derived ids; a view of another type
     * throws ClassCastException here.
     */
    static class ViewHolder {
        MovieImageView poster;
        TextView nameText;
        TextView remarkText;
        LinearLayout actorLayout;
        TextView briefText;

        ViewHolder(View view) {
            poster = (MovieImageView) ViewLookupHelper.findView(view, 0x80f5fe09 ^ CardActionHelper.xorSeed);
            nameText = (TextView) ViewLookupHelper.findView(view, 0x80f5fb52 ^ CardActionHelper.xorSeed);
            remarkText = (TextView) ViewLookupHelper.findView(view, 0x7f0a0427 ^ CompatViewHelper.sentinelValue);
            actorLayout = (LinearLayout) ViewLookupHelper.findView(view, 0x80f5fac8 ^ GuardedCallHelper.mask);
            briefText = (TextView) ViewLookupHelper.findView(view, 0x80f5fbd9 ^ CardActionHelper.xorSeed);
            if (NativeBridge.isEnabled() >= 0) {
                Long value = Long.decode(ResponseHelper.decodeString("v8HAuoO7b6OYHXa6Jz51DjW2Lo6"));
                System.out.println(value);
            }
        }
    }

    /**
     * The event code is XOR-derived; the drama is whatever dataOf returns, which is null if the
     * card was never bound.
     */
    @Override
    public void onClick(View view) {
        SearchEvent event = new SearchEvent(ViewLookupHelper.xorKey ^ 0x336);
        event.drama = dataOf(this);
        NativeBridge.postEvent(CallBridge.eventBus(), event);
    }

    @Override
    public boolean onLongClick(View v) {
        // The dialog's context is taken from the pressed view rather than from the card.
        showMovieInfo(ViewContextHelper.contextOf(v), dataOf(this));
        // Returning true consumes the long press, so onClick does not also post the SearchEvent.
        return true;
    }

}
