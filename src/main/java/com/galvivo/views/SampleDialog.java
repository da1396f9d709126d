package com.galvivo.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyushijie.android.oppo.R;

/**
 * A confirm dialog with a title, a message and a cancel and a confirm button. The content is set in
 * the constructor, so texts can be set before or after show(). The setters return the dialog so
 * they can be chained.
 */
public class SampleDialog extends Dialog implements View.OnClickListener {

    /**
     * Told which button was pressed: true for confirm, false for cancel. The listener closes the
     * dialog itself.
     */
    public interface OnDialogListener {
        void onDialogClick(boolean confirmed);
    }

    protected TextView titleText;
    protected TextView contentText;
    protected TextView cancelButton;
    protected TextView confirmButton;
    private OnDialogListener onDialogListener;

    public SampleDialog(@NonNull Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_sample);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Empty text hides the title.
     */
    public SampleDialog setTitleText(CharSequence title) {
        titleText.setText(title);
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SampleDialog setContentText(CharSequence content) {
        contentText.setText(content);
        return this;
    }

    public SampleDialog setCancelText(CharSequence text) {
        cancelButton.setText(text);
        return this;
    }

    public SampleDialog setConfirmText(CharSequence text) {
        confirmButton.setText(text);
        return this;
    }

    public SampleDialog setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    /**
     * Without a listener either button just closes the dialog.
     */
    @Override
    public void onClick(View v) {
        boolean confirmed = v.getId() == R.id.tv_confirm;
        if (onDialogListener != null) {
            onDialogListener.onDialogClick(confirmed);
        } else {
            dismiss();
        }
    }
}
