package com.galvivo.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qiyushijie.android.oppo.R;
import com.galvivo.base.ActivityUtils;

/**
 * A confirm dialog shown as an activity, so it can be opened from any context. Confirm starts the
 * intent whose action is the builder's extra and whose data is its uri (a settings page, for
 * instance); either button then closes the dialog.
 */
public class SampleActivityDialog extends Activity implements View.OnClickListener {

    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_CONFIRM_TEXT = "confirm_text";
    private static final String KEY_CANCEL_TEXT = "cancel_text";
    private static final String KEY_EXTRA = "extra";
    private static final String KEY_URI = "uri";

    public static class Builder {
        private String title;
        private String message;
        private String confirmText;
        private String cancelText;
        private String extra;
        private Uri uri;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * The action of the intent started on confirm.
         */
        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * The data of the intent started on confirm.
         */
        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        /**
         * A context that is not an activity starts the dialog in a new task.
         */
        public void show(Context context) {
            Intent intent = ActivityUtils.pageIntent(context, SampleActivityDialog.class);
            intent.putExtra(KEY_TITLE, title);
            intent.putExtra(KEY_MESSAGE, message);
            intent.putExtra(KEY_CONFIRM_TEXT, confirmText);
            intent.putExtra(KEY_CANCEL_TEXT, cancelText);
            intent.putExtra(KEY_EXTRA, extra);
            intent.putExtra(KEY_URI, uri);
            context.startActivity(intent);
        }
    }

    private String extra;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sample);
        Intent intent = getIntent();
        extra = intent.getStringExtra(KEY_EXTRA);
        uri = intent.getParcelableExtra(KEY_URI);
        setText(R.id.tv_title, intent.getStringExtra(KEY_TITLE));
        setText(R.id.tv_content, intent.getStringExtra(KEY_MESSAGE));
        setText(R.id.tv_confirm, intent.getStringExtra(KEY_CONFIRM_TEXT));
        setText(R.id.tv_cancel, intent.getStringExtra(KEY_CANCEL_TEXT));
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Null text keeps the layout's default.
     */
    private void setText(int id, String text) {
        if (text != null) {
            ((TextView) findViewById(id)).setText(text);
        }
    }

    /**
     * A failure to start the confirm intent still closes the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm && !TextUtils.isEmpty(extra)) {
            try {
                startActivity(new Intent(extra, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
