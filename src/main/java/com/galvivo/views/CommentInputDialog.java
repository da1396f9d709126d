/*
 * Bottom input dialog for writing a comment, a danmu or a reply, chosen by an int mode. The static
 * showReply and showComment entry points check login and the per-mode enable flags, build the
 * dialog, then set the beans, mode, callback and text before show(). On the send button,
 * validateInput enforces a rate limit and length rules and captures the text into content. The
 * mode then either posts the text to the server through submitComment or hands it to the danmu
 * provider, and the dialog closes. In danmu mode, show and dismiss post InputDanmuEvent so
 * subscribers can react while the input is open.
 */
package com.galvivo.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galvivo.danmu.model.DanmuNetConfig;
import com.galvivo.event.InputDanmuEvent;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.NetHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.CommentConfig;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.provider.IDanmuManagerProvider;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.DefaultSPTools;
import com.galvivo.utils.JumpCenter;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.views.widgets.CommonToast;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommentInputDialog extends Dialog implements View.OnClickListener {

    private View contentView;

    /**
     * Minimum gap between sends, in seconds, read from CommentConfig; initView replaces 0 with 5.
     */
    private int sendIntervalSeconds;
    private ViewHolder holder;

    private DramaCommentBean replyBean;
    private DramaVideosBean videoBean;

    /**
     * 0 is comment, 1 is danmu and 2 is reply, matching the hints set in setMode; validateInput,
     * onClick, show and dismiss all branch on it.
     */
    private int mode;
    /**
     * Text captured by validateInput; submitComment and the success callback read it, and danmu
     * mode may shorten it before sending.
     */
    private String content;

    private CommomListener.Callback callback;

    /**
     * Preference key for the last send time; it is kept in DefaultSPTools rather than a field, so
     * the rate limit spans every dialog instance.
     */
    private String lastSendTimeKey = "send_last_time";

    private String initialText = "";
    private String movieName;

    /**
     * Swatch currently chosen in danmu mode; its obj_data tag holds the color string sent with the
     * danmu.
     */
    private View selectedColorView;

    public CommentInputDialog(@NonNull Context context) {
        this(context, R.style.BottomInputStyle);
    }

    public CommentInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Throws with a user-facing message, which onClick shows as a toast. Rate check example: a
     * last send at t, a new send at t+3000 ms and a 5 s interval give 3000 < 5000, so it throws.
     */
    private void validateInput() throws Exception {
        //判断发送频率
        long lastSendTime = DefaultSPTools.getInstance().getLong(lastSendTimeKey, (long) 0);
        if (System.currentTimeMillis() - lastSendTime < sendIntervalSeconds * 1000)
            throw new Exception("您发送频率过快，请稍后再试！");
        // The send time is stored before the content checks, so an empty or too-short input still
        // restarts the interval.
        DefaultSPTools.getInstance().putLong(lastSendTimeKey, System.currentTimeMillis());
        content = holder.editText.getText().toString();
        if (TextUtils.isEmpty(content))
            throw new Exception("输入不能为空");
        // Every mode needs at least 2 characters; comments allow at most 100 and danmu at most 20,
        // and replies get no upper bound here.
        if (content.length() < 2) throw new Exception("不能小于两个字符");
        if (this.mode == 0) {
            if (content.length() > 100) {
                throw new Exception("输入不能大于100个字符");
            }
        }
        if (this.mode == 1) {
            if (content.length() > 20) {
                throw new Exception("输入不能大于20个字符");
            }
        }
    }

    /**
     * Mode 1 follows the danmu switch in CommentConfig, modes 0 and 2 follow the comment switch,
     * and any other value is allowed.
     */
    private static boolean canComment(int mode) {
        if (mode == 1) {
            return CommentConfig.getInstance().isDanmuEnabled();
        }
        if (mode == 0 || mode == 2) {
            return CommentConfig.getInstance().isCommentEnabled();
        }
        return true;
    }

    /**
     * Builds one swatch per color configured under "app.config.danmu"; with no config or an empty
     * list it returns, and the container keeps its layout visibility.
     */
    private void addColorOptions() {
        DanmuNetConfig danmuNetConfig = GlobalConfig.getInstance().getConfig("app.config.danmu", DanmuNetConfig.class, null);
        if (danmuNetConfig == null) {
            return;
        }
        ArrayList<String> colorList = danmuNetConfig.getColorList();
        if (colorList == null || colorList.isEmpty()) {
            return;
        }
        holder.colorContainer.setVisibility(View.VISIBLE);
        holder.colorContainer.removeAllViews();
        int index = 0;
        for (String value : colorList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_danmu_text_color_view, holder.colorContainer, false);
            View vColor = view.findViewById(R.id.v_color);
            // The color string is stored as a tag on the view, so onClick can read it back from
            // selectedColorView.
            view.setTag(R.id.obj_data, value);
            // The first swatch starts selected, so a color is chosen even if the user never taps
            // one.
            view.setSelected(index == 0);
            if (index == 0) {
                selectedColorView = view;
            }
            try {
                int color = Color.parseColor(value);
                vColor.setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps one selection at a time by clearing the previous swatch before marking
                    // the tapped one.
                    if (selectedColorView != null) {
                        selectedColorView.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedColorView = v;
                }
            });
            holder.colorContainer.addView(view);
            index++;
        }

    }

    private void initView() {
        // Read once per dialog; a configured 0 falls back to a 5 second interval.
        sendIntervalSeconds = CommentConfig.getInstance().getSendInterval();
        if (sendIntervalSeconds == 0)
            sendIntervalSeconds = 5;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        contentView = inflater.inflate(R.layout.comment_input_dialog, null);
        // On API 30 and above the window stops fitting the system bars, so the full-screen dialog
        // lays out beneath them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        setContentView(contentView);

        // The full-screen window lets the root layout cover the screen, so taps outside the input
        // reach its click listener.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        holder = new ViewHolder(contentView);
        holder.rootLayout.setOnClickListener(this);
        holder.sendButton.setOnClickListener(this);
        CommentInputDialog that = this;
        // Focus and the soft keyboard wait 150 ms; the constructor runs before show(), so
        // requesting them here would happen before the dialog is visible.
        holder.editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                that.focusInput();
            }
        }, 150);
    }

    private void focusInput() {
        holder.editText.requestFocus();
        CommonUtils.showSoftInput(holder.editText);
    }

    /**
     * Posts content with the movie fields asynchronously; mode 0 passes replyId 0 and reply mode
     * passes the replied comment's id, both as commentId.
     */
    private void submitComment(int movieId, String movieKey, int replyId, long movieTime, String movieName, int movieEpisode) {
        Map<String, Object> params = new HashMap<>();
        params.put("movieId", movieId);
        params.put("movieKey", movieKey);
        params.put("commentContent", content);
        params.put("commentId", replyId);
        // 获取当前播放的时间
        params.put("movieTime", movieTime);
        params.put("movieName", movieName);
        // The episode is sent as a string while the other numbers stay numeric.
        params.put("movieEpisode", String.valueOf(movieEpisode));
        Log.d("CommentInputDialog", "movieTime=" + movieTime);
        Log.d("CommentInputDialog", "movieName=" + movieName);
        Log.d("CommentInputDialog", "movieEpisode=" + movieEpisode);
        Log.d("CommentInputDialog", "commentContent=" + content);
        BirdApiService.getInstance().createBirdApi(NetHelper.createRequestBody(params)).compose(RxTransformer.transformer)
                .subscribe(new OnHttpStateListener<BaseResult<String>>() {
                    @Override
                    public boolean onFailure(Throwable e) {
                        CommonToast.show(e.getMessage());
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResult<String> result) throws Throwable {
                        // On success it shows the server message, or a default text if that is
                        // empty, then passes content to the callback with code 0; a non-success
                        // result is thrown with the server message.
                        if (result.isSuccess()) {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                CommonToast.show(result.getMessage());
                            } else {
                                CommonToast.show("发送成功！");
                            }
                            if (callback != null) {
                                callback.onResult(0, content);
                            }
                        } else {
                            throw new Exception(result.getMessage());
                        }
                    }
                });
    }

    private void setReplyBean(DramaCommentBean replyBean) {
        this.replyBean = replyBean;
    }

    private void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    private void setInitialText(String initialText) {
        this.initialText = initialText;
        // The caret moves to the end so typing continues after the prefilled text.
        if (!TextUtils.isEmpty(this.initialText)) {
            holder.editText.setText(this.initialText);
            holder.editText.setSelection(this.initialText.length());
        }
    }

    /**
     * Must run after setReplyBean, because mode 2 builds its hint from the replied user's
     * nickname; mode 1 also builds the color swatches.
     */
    private void setMode(int mode) {
        this.mode = mode;
        if (this.mode == 0) {
            holder.editText.setHint("请输入评论~");
        }
        if (this.mode == 1) {
            holder.editText.setHint("请输入弹幕~");
            addColorOptions();
        }
        if (this.mode == 2) {
            holder.editText.setHint("回复：" + replyBean.getUser().getNickname());
        }
    }

    private void setVideoBean(DramaVideosBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * videoBean is set only when the context is a PlayDetailActvity. Modes 0 and 1 read it on send.
     */
    public static void showReply(Context context, int mode, DramaCommentBean replyBean, String initialText,
                                 String movieName, final CommomListener.Callback callback) {
        // A logged-out user gets a toast and is sent home instead of seeing the dialog.
        if (!UserProvider.getInstance().isLogin()) {
            CommonToast.show("登录后再操作吧");//需要登录
            JumpCenter.openHome(context);
            return;
        }
        if (!canComment(mode)) {
            Toast.makeText(context, R.string.disable_comment, Toast.LENGTH_SHORT).show();
            return;
        }

        CommentInputDialog dialog = new CommentInputDialog(context);
        // The reply bean is set before setMode because the reply hint reads it.
        dialog.setReplyBean(replyBean);//回复记得设置bean
        // Only a PlayDetailActvity supplies a video bean here; from any other context videoBean
        // stays null, and reply mode then sends time 0 and episode 0.
        if (context instanceof PlayDetailActvity) {
            dialog.setVideoBean(((PlayDetailActvity) context).getVideoBean());
        }
        dialog.setMode(mode);
        dialog.setCallback(callback);
        dialog.setInitialText(initialText);
        dialog.setMovieName(movieName);
        dialog.show();
    }

    /**
     * Runs the same checks as showReply but takes the video bean directly and sets no reply bean;
     * the initialText argument is stored as movieName, and the edit text starts empty.
     */
    public static void showComment(Context context, int mode, DramaVideosBean videoBean, String initialText,
                                   final CommomListener.Callback callback) {
        if (!UserProvider.getInstance().isLogin()) {
            CommonToast.show("登录后再操作吧");//需要登录
            JumpCenter.openHome(context);
            return;
        }
        if (!canComment(mode)) {
            Toast.makeText(context, R.string.disable_comment, Toast.LENGTH_SHORT).show();
            return;
        }

        CommentInputDialog dialog = new CommentInputDialog(context);
        dialog.setVideoBean(videoBean);
        dialog.setMode(mode);
        dialog.setCallback(callback);
        dialog.setMovieName(initialText);
        dialog.show();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the edit text is still attached, before the window goes
        // away.
        CommonUtils.hideSoftInput(holder.editText);
        super.dismiss();
        // In danmu mode this tells subscribers the input has ended, pairing with the false event
        // posted in show.
        if (this.mode == 1) { //弹幕
            EventBus.getDefault().post(new InputDanmuEvent(true));
        }
    }

    /**
     * The callback receives (0, content) after a successful server send; the danmu path never
     * calls it.
     */
    public void setCallback(CommomListener.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fl_btn_send) {
            try {
                validateInput();
                // Mode 0 sends the playing video's drama id, title, current time plus 1 and
                // episode.
                if (this.mode == 0) {
                    submitComment(this.videoBean.getDramaId(), this.videoBean.getTitle(), 0, this.videoBean.getCurTime() + 1,
                            movieName, this.videoBean.getEpisode());
                } else if (this.mode == 1) {
                    IDanmuManagerProvider danmuManagerProvider = (IDanmuManagerProvider) ComponentManager.getInstance()
                            .getProvider(IDanmuManagerProvider.class);
                    // Danmu text longer than 30 characters is cut to 30 followed by an ellipsis.
                    if (content.length() > 30) {
                        content = content.substring(0, 30) + "…";
                    }
                    // At a current time of 0 or less nothing is sent, but the dialog still closes
                    // below.
                    if (this.videoBean.getCurTime() > 0) {
                        // White is used when no swatch is selected or its tag is not a String.
                        String color = "#ffffff";
                        if (selectedColorView != null) {
                            Object object = selectedColorView.getTag(R.id.obj_data);
                            if (object instanceof String) {
                                color = (String) object;
                            }
                        }
                        danmuManagerProvider.send(content, this.videoBean.getCurTime() + 1, color);
                    }
                } else if (this.mode == 2) {
                    // Reply mode takes its ids from the replied comment; without a video bean,
                    // time and episode fall back to 0.
                    submitComment(this.replyBean.getMovieId(), this.replyBean.getMovieKey(), this.replyBean.getCommentId(),
                            this.videoBean != null ? this.videoBean.getCurTime() : 0,
                            movieName, this.videoBean != null ? this.videoBean.getEpisode() : 0);
                }
                // The dialog closes right after the send starts; server results arrive later as
                // toasts.
                dismiss();
            } catch (Exception e) {
                CommonToast.show(e.getMessage());
            }
        }
        // Taps on the full-screen root that no child consumes close the dialog.
        if (viewId == R.id.layout_root) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // Posts false while the danmu input is showing; dismiss posts true.
        if (this.mode == 1) { //弹幕
            EventBus.getDefault().post(new InputDanmuEvent(false));
        }
    }

    static class ViewHolder {

        EditText editText;
        TextView sendText;
        FrameLayout sendButton;

        RelativeLayout rootLayout;
        LinearLayout inputLayout;

        LinearLayout colorContainer;

        ViewHolder(View contentView) {
            editText = (EditText) contentView.findViewById(R.id.edit_content);
            sendText = contentView.findViewById(R.id.tv_btn_send);
            sendButton = (FrameLayout) contentView.findViewById(R.id.fl_btn_send);

            colorContainer = contentView.findViewById(R.id.ll_colors);

            inputLayout = (LinearLayout) contentView.findViewById(R.id.comment_input_layout);
            rootLayout = (RelativeLayout) contentView.findViewById(R.id.layout_root);
        }
    }
}
