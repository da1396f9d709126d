/*
 * Shows one topic entry from a ConfigIndexTopics list as a feed card with a cover image, a name, a
 * description and an item count, and opens that topic's movie list when the card is tapped.
 * initView builds the ViewHolder and registers the card as its own click listener.
 * bindData(Object) reaches the typed bindData through dispatchBind; the typed bindData stores the
 * bean in topicBean and fills the views. onClick reads topicBean back, so initView must run before
 * binding, and binding before a click. Each static accessor casts its argument and returns the
 * requested field only when a helper check passes, otherwise null.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.feed.ActivityTopicMovieList;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseFlagHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.RectRelativeLayout;

public class FeedIndexTopicsCardImpl extends AbsCardItemView implements View.OnClickListener {
    // Encoded character data, decoded at runtime by the slice helpers
    private static final short[] ENCODED = {2114, -25958};
    /**
     * Set only by the typed bindData and read by onClick through topicOf; it stays null until a
     * bind has stored a bean.
     */
    private ConfigIndexTopics.TopicListBean topicBean;
    private ViewHolder holder;

    /**
     * Caches the five child views so that binding does not search the layout again; each view id
     * is a constant XORed with a value held by a helper class.
     */
    static class ViewHolder {
        ImageView ivCover;
        RectRelativeLayout rectLayout;
        TextView tvName;
        TextView tvDes;
        TextView tvCount;

        ViewHolder(View v) {
            this.ivCover = (ImageView) UpdateHelper2.findView(v, 0x7f0a0157 ^ CastHelper.castFlag);
            this.rectLayout = (RectRelativeLayout) UpdateHelper2.findView(v, 0x7f0a047f ^ CallGateHelper.magicNumber);
            this.tvName = (TextView) UpdateHelper2.findView(v, 0x7f0a0589 ^ CompatCallBridge.mask);
            this.tvDes = (TextView) UpdateHelper2.findView(v, 0x80f5f84d ^ UiCallHelper.flagValue);
            this.tvCount = (TextView) UpdateHelper2.findView(v, 0x80f5f9e9 ^ BridgeUtils.guardValue);
            if (UiCallHelper.guardValue() <= 0) {
                long parseLong = Long.parseLong(UiCallHelper.decodeString("gT9WetatAt7M"));
                System.out.println(parseLong);
            }
        }
    }

    @Override
    protected void initView(View root) {
        // The holder must exist before any bind, because every view accessor reads it through
        // holderOf.
        this.holder = new ViewHolder(root);
        // The card itself is the click target, so a tap anywhere on it goes to onClick.
        CompatViewHelper.setOnClickListener(this, this);
    }

    public FeedIndexTopicsCardImpl(Context context) {
        super(context);
        if (BridgeUtils.checkState() >= 0) {
            Float value = Float.valueOf(CardActionHelper.decodeString("FzBIs"));
            System.out.println(value);
        }
    }

    public FeedIndexTopicsCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallBridge.checkFlag() >= 0) {
            Double value = Double.valueOf(AppUtils.randomString("qoep28C"));
            System.out.println(value);
        }
    }

    public FeedIndexTopicsCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AdUiHelper.checkAdFlag() >= 0) {
            Long value = Long.decode(CardActionHelper.decodeString("9TdRboglG1mnbf"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is derived the same way as the view ids, by XOR with
        // BridgeUtils.guardValue.
        return 0x80f2ffb7 ^ BridgeUtils.guardValue;
    }

    @Override
    public void bindData(Object data) {
        // The typed overload is not called directly; dispatchBind calls it only when
        // CardFlags.checkCardFlag() is negative.
        dispatchBind(this, (CardItemData) data);
        if (AdUiHelper.checkAdFlag() >= 0) {
            float value = Float.parseFloat(UiCallHelper.decodeString("EgYG7WmybgDxBFNxE0JsXBleF3jc"));
            System.out.println(value);
        }
    }

    public static void dispatchBind(Object card, Object data) {
        if (CardFlags.checkCardFlag() < 0) {
            ((FeedIndexTopicsCardImpl) card).bindData((CardItemData) data);
        }
    }

    /**
     * Unwraps the payload of a CardItemData when UpdateHelper2.checkLevel() is negative, otherwise
     * returns null.
     */
    public static Object dataOf(Object data) {
        return UpdateHelper2.checkLevel() < 0 ? ((CardItemData) data).getData() : null;
    }

    public void bindData(CardItemData item) {
        // Assigns the field and the local in one step, so the accessors below that go through
        // topicOf(this) see the same bean.
        ConfigIndexTopics.TopicListBean bean = this.topicBean = (ConfigIndexTopics.TopicListBean) dataOf(item);
        ResponseHelper.setTextSafe(titleViewOf(holderOf(this)), nameOf(bean));
        ResponseHelper.setTextSafe(desViewOf(holderOf(this)), desOf(topicOf(this)));
        TextView view;
        String text;
        // The count is shown only when the list string is not blank; otherwise the count view gets
        // an empty string so that a reused card does not keep an earlier count.
        if (!CompatCallBridge.isBlank(listOf(topicOf(this)))) {
            view = countViewOf(holderOf(this));
            StringBuilder builder = new StringBuilder();
            // The count is the number of pieces left after splitting the list on a separator
            // decoded from element 0 of ENCODED. For example, a list that splits into 3 pieces
            // gives "3" followed by the suffix decoded from element 1.
            CardActionHelper.appendInt(builder,
                    StringSplitter.split(listOf(topicOf(this)),
                    UiCallHelper.decodeShorts(getShortKeys(), 0, 1, 2158)).length);
            CompatHelper.appendString(builder, BridgeUtils.decodeShortArray(getShortKeys(), 1, 1, 2674));
            text = CastHelper2.asBuilderString(builder);
        } else {
            view = countViewOf(holderOf(this));
            text = AdUiHelper.emptyString();
        }
        ResponseHelper.setTextSafe(view, text);
        // Loads the cover URL into the image view and passes a third id, derived by XOR with
        // AndroidCallGuards.gateValue.
        CompatCallBridge.loadImage(coverViewOf(holderOf(this)), coverOf(topicOf(this)),
                0x7f06012f ^ AndroidCallGuards.gateValue);
        // Sets the title to 20 units only when the flag is enabled; nothing in this class sets the
        // size back when the flag is off.
        if (AppUtils.checkBoolFlag(ResponseFlagHelper.isEnabled())) {
            ResponseHelper.setTextSizeSafe(titleViewOf(holderOf(this)), 20.0f);
        }
        if (CallHelper.checkCallFlag() >= 0) {
            String s = CardActionHelper.decodeString("4IEYGXEtcD1yHTRSLaZ");
            System.out.println(s);
        }
    }

    /**
     * The accessors take Object and cast it, so a wrong argument type fails with a
     * ClassCastException instead of at compile time.
     */
    public static ViewHolder holderOf(Object data) {
        return CallDispatcher.checkDispatchFlag() >= 0 ? ((FeedIndexTopicsCardImpl) data).holder : null;
    }

    public static ImageView coverViewOf(Object data) {
        return UiCallHelper.guardValue() >= 0 ? ((ViewHolder) data).ivCover : null;
    }

    public static String coverOf(Object data) {
        return BridgeUtils.checkState() <= 0 ? ((ConfigIndexTopics.TopicListBean) data).getCover() : null;
    }

    public static TextView titleViewOf(Object data) {
        return AppUtils.checkStyleFlag() > 0 ? ((ViewHolder) data).tvName : null;
    }

    public static String nameOf(Object data) {
        return CallHelper.checkCallFlag() < 0 ? ((ConfigIndexTopics.TopicListBean) data).getName() : null;
    }

    public static TextView desViewOf(Object data) {
        return BridgeUtils.checkState() <= 0 ? ((ViewHolder) data).tvDes : null;
    }

    public static ConfigIndexTopics.TopicListBean topicOf(Object data) {
        return StringSplitter.checkCastFlag() > 0 ? ((FeedIndexTopicsCardImpl) data).topicBean : null;
    }

    public static String desOf(Object data) {
        return UiCallHelper.guardValue() > 0 ? ((ConfigIndexTopics.TopicListBean) data).getDes() : null;
    }

    public static TextView countViewOf(Object data) {
        return ApiBridge.checkApiFlag() < 0 ? ((ViewHolder) data).tvCount : null;
    }

    public static String listOf(Object data) {
        return CallGateHelper.checkGateFlag() >= 0 ? ((ConfigIndexTopics.TopicListBean) data).getList() : null;
    }

    @Override
    public void onClick(View v) {
        // Sets a style value on the bound topic before opening it; the value comes from XORing
        // AndroidCallGuards.gateValue with a constant.
        setStyle(topicOf(this), AndroidCallGuards.gateValue ^ 0xfffffe5b);
        Context context = ApiCallHelper.contextOf(this);
        ConfigIndexTopics.TopicListBean bean = topicOf(this);
        // Passes the topic's name as the title argument of the list screen.
        openTopic(context, bean, nameOf(bean));
    }

    public static void setStyle(Object data, int type) {
        if (AppUtils.checkStyleFlag() >= 0) {
            ((ConfigIndexTopics.TopicListBean) data).setStyle(type);
        }
    }

    public static void openTopic(Object context, Object bean, Object title) {
        // Starts the topic movie list screen only when UpdateHelper2.checkLevel() is zero or
        // below.
        if (UpdateHelper2.checkLevel() <= 0) {
            ActivityTopicMovieList.start((Context) context, (ConfigIndexTopics.TopicListBean) bean, (String) title);
        }
        if (UiCallHelper.guardValue() <= 0) {
            int parseInt = Integer.parseInt(CompatViewHelper.decodeText("jDb91pmRlHiH8lYQjabCm8g"));
            System.out.println(parseInt);
        }
    }

    public static short[] getShortKeys() {
        // Hands ENCODED to the decoders used in bindData when the guard check passes; otherwise it
        // returns null.
        return GuardedCallHelper.checkGuarded() >= 0 ? ENCODED : null;
    }
}
