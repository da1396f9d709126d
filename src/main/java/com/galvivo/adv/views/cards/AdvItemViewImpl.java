/*
 * Shows one ad card: the bound item is unwrapped to an AdvItemModel whose picture is loaded into
 * the card's image, and a tap records a click statistic and reports the model upward through
 * notifyAction. initView must run before bindData, since binding reads the holder's image view.
 */
package com.galvivo.adv.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adv.R;
import com.galvivo.adv.model.AdvItemModel;
import com.galvivo.adv.utils.AdStatisticHelper;
import com.galvivo.adv.utils.AdvImageLoader;

public class AdvItemViewImpl extends AbsCardItemView implements View.OnClickListener {

    private ViewHolder viewHolder;
    private AdvItemModel adModel;

    public AdvItemViewImpl(Context context) {
        super(context);
    }

    public AdvItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d;
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void initView(View view) {
        this.viewHolder = new ViewHolder(view);
    }

    /**
     * Expects a CardItemData, and any other type fails the cast. Null data or a null payload
     * returns early and keeps the earlier model and listener. The click listener is set only after
     * a non-null model has been stored, so a click routed here always has a model to report.
     */
    @Override
    public void bindData(Object item) {
        CardItemData data = (CardItemData) item;
        if (data == null || data.getData() == null) return;
        this.adModel = (AdvItemModel) data.getData();
        AdvImageLoader.load(viewHolder.adImage, adModel.getAdPic());
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AdStatisticHelper.getInstance().recordClick(adModel);
        notifyAction(1, adModel);
    }

    static class ViewHolder {
        ImageView adImage;

        ViewHolder(View view) {
            adImage = (ImageView) view.findViewById(R.id.f);
        }

    }



}
