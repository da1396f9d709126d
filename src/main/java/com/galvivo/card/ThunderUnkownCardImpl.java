package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.views.SampleDialog;
import com.galvivo.views.download.DialogThunderDetector;
import com.qiyushijie.android.oppo.R;

/**
 * A link of unknown kind offered for a Thunder download: it shows the link, and a tap asks before
 * handing it to the Thunder dialog.
 */
public class ThunderUnkownCardImpl extends AbsCardItemView implements View.OnClickListener {
    private TextView titleView;
    private String url;

    public ThunderUnkownCardImpl(Context context) {
        super(context);
    }

    public ThunderUnkownCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_video_row;
    }

    @Override
    protected void initView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        setOnClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        Object link = ((CardItemData) data).getData();
        url = link != null ? link.toString() : null;
        titleView.setText(url);
    }

    @Override
    public void onClick(View v) {
        if (url == null) {
            return;
        }
        SampleDialog dialog = new SampleDialog(getContext());
        dialog.setContentText(url);
        dialog.setOnDialogListener(new ThunderUnkownDialogListener(this, url, dialog));
        dialog.show();
    }

    /**
     * The answer of the dialog: a confirm hands the link to the Thunder dialog.
     */
    public static void onSourceDialogResult(ThunderUnkownCardImpl card, String url, SampleDialog dialog, boolean confirmed) {
        dialog.dismiss();
        if (confirmed) {
            new DialogThunderDetector(card.getContext()).prepare().bindUrl(url);
        }
    }
}
