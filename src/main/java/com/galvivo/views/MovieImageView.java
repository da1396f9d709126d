package com.galvivo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galvivo.net.data.ConfigCateList;
import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.BirdImageLoader;

import java.util.Locale;

/**
 * A drama's poster with its score in the top right corner, its remark (episodes, updates) along the
 * bottom and, when bound with a category, the category name in the top left corner.
 */
public class MovieImageView extends AppCompatImageView {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    private String scoreText;
    private String remarkText;
    private String tagText;
    private boolean scoreEnable = true;
    private boolean disableAll;

    public MovieImageView(Context context) {
        this(context, null);
    }

    public MovieImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovieImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(11 * density);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Loads the poster, when the drama has one, and shows the score and remark; a score of 0 is
     * not shown. Without a poster the previous image stays.
     */
    public void setDramaBean(DramaBean drama) {
        tagText = null;
        if (drama == null) {
            scoreText = null;
            remarkText = null;
            setImageDrawable(null);
            invalidate();
            return;
        }
        scoreText = drama.getStars() > 0 ? String.format(Locale.getDefault(), "%.1f", drama.getStars()) : null;
        remarkText = drama.getRemark();
        String url = drama.getCoverImage() == null ? null : drama.getCoverImage().getThumbnailPath();
        if (!TextUtils.isEmpty(url)) {
            BirdImageLoader.loadImage(this, url);
        } else {
            setImageDrawable(null);
        }
        invalidate();
    }

    /**
     * With noRemark true only the poster and score are shown, as in search results.
     */
    public void bindDrama(DramaBean drama, boolean noRemark) {
        setDramaBean(drama);
        if (noRemark) {
            remarkText = null;
        }
    }

    /**
     * The category's name is shown as a tag; a null category shows none.
     */
    public void bindDrama(DramaBean drama, ConfigCateList.CateBean cate) {
        setDramaBean(drama);
        tagText = cate == null ? null : cate.getName();
    }

    public void setScoreEnable(boolean scoreEnable) {
        this.scoreEnable = scoreEnable;
        invalidate();
    }

    /**
     * Hides the score, the remark and the tag, leaving the bare poster.
     */
    public void setDisableAll(boolean disableAll) {
        this.disableAll = disableAll;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (disableAll) {
            return;
        }
        float padding = 4 * density;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        if (scoreEnable && !TextUtils.isEmpty(scoreText)) {
            float width = textPaint.measureText(scoreText);
            rect.set(getWidth() - width - padding * 2, 0, getWidth(), textHeight + padding);
            backgroundPaint.setColor(0xFFFCAA01);
            canvas.drawRect(rect, backgroundPaint);
            canvas.drawText(scoreText, rect.left + padding, rect.top + padding / 2 - metrics.ascent, textPaint);
        }
        if (!TextUtils.isEmpty(tagText)) {
            float width = textPaint.measureText(tagText);
            rect.set(0, 0, width + padding * 2, textHeight + padding);
            backgroundPaint.setColor(0xFF65A67B);
            canvas.drawRect(rect, backgroundPaint);
            canvas.drawText(tagText, padding, padding / 2 - metrics.ascent, textPaint);
        }
        if (!TextUtils.isEmpty(remarkText)) {
            rect.set(0, getHeight() - textHeight - padding, getWidth(), getHeight());
            backgroundPaint.setColor(0x80000000);
            canvas.drawRect(rect, backgroundPaint);
            String text = TextUtils.ellipsize(remarkText, textPaint,
                    getWidth() - padding * 2, TextUtils.TruncateAt.END).toString();
            canvas.drawText(text, getWidth() - padding - textPaint.measureText(text),
                    rect.top + padding / 2 - metrics.ascent, textPaint);
        }
    }
}
