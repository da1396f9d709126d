package com.galvivo.module.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespFeedback;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.widgets.CommonToast;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's feedback and its replies, as a page of CommonFragmentActivity, under a field to write
 * new feedback in. It is opened with the page it came from, and, from a drama's page, with what the
 * feedback is about (type and id); both go with the feedback sent, which also does the feedback task.
 */
public class FragmentFeedbackHost extends BaseListFragment {
    public static final String ARG_SOURCE = "source";
    public static final String ARG_TARGET_TYPE = "target_type";
    public static final String ARG_TARGET_ID = "target_id";

    /** The card type that shows one feedback entry. */
    private static final int CARD_TYPE_FEEDBACK = 44;

    public static void start(Context context, String source) {
        startFeedback(context, -1, null, source);
    }

    public static void startFeedback(Context context, int targetType, String targetId, String source) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SOURCE, source);
        bundle.putInt(ARG_TARGET_TYPE, targetType);
        bundle.putString(ARG_TARGET_ID, targetId);
        CommonFragmentActivity.startFragmentWithArgs(context, FragmentFeedbackHost.class, bundle);
    }

    @Override
    public View getHeaderView() {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.feedback_input_header, null);
        EditText input = header.findViewById(R.id.et_feedback);
        header.findViewById(R.id.tv_feedback_send).setOnClickListener(v -> send(input));
        return header;
    }

    private void send(EditText input) {
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        BirdApiService.getDataApi().createFeedback(content, args.getString(ARG_SOURCE), args.getInt(ARG_TARGET_TYPE, -1), args.getString(ARG_TARGET_ID))
                .compose(RxTransformer.<BaseResult<RespFeedback.DataBean>>forState())
                .subscribe(new OnHttpListener<BaseResult<RespFeedback.DataBean>>() {
                    @Override
                    public void onSuccess(BaseResult<RespFeedback.DataBean> result) {
                        if (!result.isSuccess()) {
                            CommonToast.show(result.getMessage());
                            return;
                        }
                        input.setText(null);
                        CommonToast.showRes(R.string.points_feedback_sent);
                        TaskHelper.getInstance().runTask(TaskHelper.TaskType.FEEDBACK);
                        helper.refresh();
                    }
                });
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_FEEDBACK_LIST;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        RespFeedback respFeedback = GsonHelper.getInstance().fromJson2(json, RespFeedback.class);
        if (respFeedback != null && respFeedback.getData() != null) {
            for (RespFeedback.DataBean item : respFeedback.getData()) {
                cardItems.add(new CardItemData(CARD_TYPE_FEEDBACK, item));
            }
        }
        return cardItems;
    }
}
