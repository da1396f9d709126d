/*
 * Shows configured hot search words as tappable chips in a FlowLayout, and passes visibility 8
 * (View.GONE) when there are none. fillCard ignores its argument and reads a ConfigSearchWord from
 * the GlobalConfig singleton under a key decoded from chars. It joins the word list into one
 * string with a decoded separator after each entry, splits that string back on the separator, and
 * adds one ItemViewHolder view per piece. Each ItemViewHolder keeps its word and, when tapped,
 * posts a SearchEvent carrying it to the event bus. Every field read goes through a static
 * accessor that returns null unless a guard call lands in its range.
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
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.event.SearchEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.ConfigSearchWord;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.FlowLayout;

import java.util.List;

public class SearchHotWordsCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Encoded text: the leading entries, up to a length computed in fillCard, decode to the config
     * key, and the entry at index 19, decoded with key 1975, gives the one-character separator.
     */
    private static final short[] chars = new short[]{516, 520, 521, 513, 526, 512, 585, 532, 514, 518, 533, 516, 527, 585, 528, 520, 533, 515, 532, 1947};

    /**
     * Last value read from config; fillCard overwrites it on every call, including with null.
     */
    private ConfigSearchWord searchWords;

    public SearchHotWordsCardImpl(Context context) {
        super(context);
        if (CardFlags.guard() >= 0) {
            // Integer.parseInt throws NumberFormatException if the decoded text is not a decimal
            // integer, which would abort construction.
            int parseInt = Integer.parseInt(CastHelper.decodeString("WwMoFJ1fUflXPLT5YPb"));
            System.out.println(parseInt);
        }
    }

    public SearchHotWordsCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (GuardedCallHelper.guard() <= 0) {
            long parseLong = Long.parseLong(CardActionHelper.decodeString("FzKIJQhCcorrLIl8mR"));
            System.out.println(parseLong);
        }
    }

    public SearchHotWordsCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (NativeBridge.guard() >= 0) {
            Integer integer = Integer.valueOf(BridgeUtils.decodeHexXor("e2aF1xx2U0"));
            System.out.println(integer);
        }
    }

    private ViewHolder viewHolder;

    public static ViewHolder getViewHolder(Object card) {
        return AdUiHelper.guard() < 0 ? ((SearchHotWordsCardImpl) card).viewHolder : null;
    }

    public static Object getConfig(Object config, Object key, Object type, Object defaultValue) {
        return AndroidCallGuards.guard() <= 0 ? ((GlobalConfig) config).getConfig((String) key, (Class) type, defaultValue) : null;
    }

    public static List getWords(Object searchWord) {
        return AndroidCallGuards.guard() < 0 ? ((ConfigSearchWord) searchWord).getWords() : null;
    }

    public static GlobalConfig getGlobalConfig() {
        return CompatCallBridge.gate() > 0 ? GlobalConfig.getInstance() : null;
    }

    public static ConfigSearchWord getSearchWords(Object card) {
        return CompatViewHelper.guard() >= 0 ? ((SearchHotWordsCardImpl) card).searchWords : null;
    }

    public static View getHolderView(Object holder) {
        return CastHelper2.guard() >= 0 ? ItemViewHolder.getItemView((ItemViewHolder) holder) : null;
    }

    public static FlowLayout getFlowLayout(Object holder) {
        return ResponseHelper.guard() > 0 ? ((ViewHolder) holder).flowLayout : null;
    }

    public static void callFillCard(Object card, Object data) {
        if (StringSplitter.guard() > 0) {
            ((SearchHotWordsCardImpl) card).fillCard((CardItemData) data);
        }
    }

    public static short[] getChars() {
        return GuardedCallHelper.guard() >= 0 ? chars : null;
    }

    @Override
    protected int getLayoutId() {
        return 0x7f0d012e ^ ResponseHelper.baseValue;
    }

    @Override
    protected void initView(View v) {
        viewHolder = new ViewHolder(v);
        // fillCard takes its words from the global config rather than from its argument, so the
        // chips are built as soon as the holder exists, even with null data; this still requires
        // StringSplitter.guard() to be positive.
        callFillCard(this, null);
        if (ApiCallHelper.guard() <= 0) {
            Long l = Long.valueOf(NativeBridge._ۣۣۨ۟("Yc51aAJKViRFmC7"));
            System.out.println(l);
        }
    }

    @Override
    public void bindData(Object data) {
        callFillCard(this, (CardItemData) data);
        if (CastHelper.guard() >= 0) {
            Long l = Long.decode(ApiCallHelper.decodeString("AcJ24CBWWG1"));
            System.out.println(l);
        }
    }

    public void fillCard(CardItemData data) {
        GlobalConfig config = getGlobalConfig();
        short[] encoded = getChars();
        // Number of leading chars entries that form the config key, derived from
        // ApiBridge.DEFAULT_VALUE.
        int length = ApiBridge.DEFAULT_VALUE ^ 0x21b;
        int index = 0;
        // The default is null, so a missing config entry leaves word null and the card is hidden
        // below.
        ConfigSearchWord word = (ConfigSearchWord) getConfig(config, ApiCallHelper.decodeShorts(encoded, 0, length, 615),
                ConfigSearchWord.class, null);
        searchWords = word;
        // Both checks matter: getWords returns null whenever AndroidCallGuards.guard() is zero or
        // positive, so the card is then hidden even if the config has words.
        if (word != null && getWords(word) != null) {
            StringBuilder words = new StringBuilder();
            List list = getWords(getSearchWords(this));
            // tip goes after every word, so for words a and b the joined string is a, tip, b, tip;
            // splitting on tip then yields the pieces that become chips.
            String tip = CompatUtils.decodeChars(getChars(), 19, 1, 1975);
            if (list != null) {
                // The loop step comes from ApiCallHelper.guardSeed rather than a literal constant.
                for (int i = 0; i < GuardedCallHelper.size(list); i += ApiCallHelper.guardSeed ^ 0x2fe) {
                    CallHelper.append(words, (String) CallGateHelper.getListItem(list, i));
                    CallHelper.append(words, tip);
                }
            }
            String[] words1 = StringSplitter.split(CastHelper2.asBuilderString(words), tip);
            // A null or empty split result hides the card, the same as a missing config.
            if (words1 != null && words1.length != 0) {
                // 0 is View.VISIBLE; the flow layout is cleared before adding so a rebind does not
                // stack chips from earlier binds.
                CompatUtils.setVisibility(this, 0);
                CompatCallBridge.removeAllViews(getFlowLayout(getViewHolder(this)));
                for (; index < words1.length; index += TypeCastHelper.seed ^ 0xfffffd16) {
                    // Each piece gets its own inflated item view; the word is bound to the holder
                    // before its view is added to the flow layout.
                    ItemViewHolder itemViewHolder = new ItemViewHolder();
                    CompatHelper.bindText(itemViewHolder, words1[index]);
                    AdUiHelper.addView(getFlowLayout(getViewHolder(this)), getHolderView(itemViewHolder));
                }
                if (UpdateHelper2.guard() >= 0) {
                    int parseInt = Integer.parseInt(CardActionHelper.decodeString("OKElSNNxZiAozCFvHackiWu"));
                    System.out.println(parseInt);
                }
            } else {
                CompatUtils.setVisibility(this, 8);
            }
        } else {
            CompatUtils.setVisibility(this, 8);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Non-static so the constructor can reach the card's context through
     * SearchHotWordsCardImpl.this.
     */
    public class ItemViewHolder implements View.OnClickListener {

        private TextView textView;

        private View itemView;
        // 保存关键字，点击后使用
        private String key;

        public ItemViewHolder() {
            // Inflated with a null parent, so the item view stays unattached until fillCard adds
            // it to the flow layout.
            itemView = CallHelper.inflate(StringSplitter.inflaterOf(ApiCallHelper.contextOf(SearchHotWordsCardImpl.this)),
                    0x7f0d0356 ^ CompatUtils.DEFAULT_SIZE, null);
            textView = (TextView) UpdateHelper2.findView(itemView, 0x80f5f81b ^ UiCallHelper.flagValue);
            NativeBridge.setOnClickListener(getItemView(this), this);
            if (TypeCastHelper.guard() >= 0) {
                Double d = Double.valueOf(CallDispatcher.decodeHex("ReWkHT6KbH6wPjopKDHmzKxtM"));
                System.out.println(d);
            }
        }

        public static String getKey(Object holder) {
            return CardActionHelper.guard() > 0 ? ((ItemViewHolder) holder).key : null;
        }

        public static TextView getTextView(Object holder) {
            return CompatViewHelper.guard() >= 0 ? ((ItemViewHolder) holder).textView : null;
        }

        public static View getItemView(Object holder) {
            return ApiBridge.guard() <= 0 ? ((ItemViewHolder) holder).itemView : null;
        }

        public void setText(String text) {
            // The key is stored before display so onClick sends the same text that was set.
            this.key = text;
            ResponseHelper.setTextSafe(getTextView(this), text);
        }

        @Override
        public void onClick(View v) {
            // Each tap posts a fresh event with the stored word, or with null when getKey's guard
            // is not positive.
            SearchEvent event = new SearchEvent(0);
            event.keyword = getKey(this);
            NativeBridge.postEvent(CallBridge.eventBus(), event);
        }

    }

    static class ViewHolder {

        FlowLayout flowLayout;

        ViewHolder(View v) {
            // As in the room card, the view id comes from XORing a constant with a static field.
            flowLayout = (FlowLayout) UpdateHelper2.findView(v, 0x7f0a0148 ^ NativeBridge.baseCode);
            if (ApiBridge.guard() >= 0) {
                String text = CardActionHelper.decodeString("wvVDm0FV");
                System.out.println(text);
            }
        }

    }

}
