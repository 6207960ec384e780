/*
 * Draws a compact, non-interactive bar: a white background, a thin strip at the bottom filled up
 * to progress/maxValue in the progress tint, a downward triangle at that position, and a bold
 * label above it. The label is formatted as seconds or as a generic unit. Initial values come from
 * layout attributes. Each setter replaces one field and requests a redraw and relayout. When
 * inactive, the fill and marker use light gray and the label uses dark gray. A maxValue of −1 or 0
 * selects special marker and label positions.
 */
package vn.ralrerio.main.commom.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.core.AppUtils;

import vn.ralrerio.mfamily.R;

import ui.resources.ResourceIds;

public class CustomSmallProgressBar extends View {
    /**
     * When false, the fill, marker and label switch to gray tints instead of their configured
     * colours.
     */
    private boolean active;
    private int backgroundTint;
    private int darkTint;
    /**
     * Read from an int attribute but settable as a double; −1 and 0 are treated specially in
     * onDraw.
     */
    private double maxValue;
    private int lightTint;
    private int progressTint;
    private double progress;
    private Paint paint;
    private String typeUnit;
    private String unit;
    private int textColor;
    private Path path;
    private RectF rect;
    private Rect textBounds;
    private int textBaseline;
    private int minPadding;
    private int markerSize;
    private int stripOffset;
    private int largeSpacing;
    private int cornerSpacing;
    private int markerOffset;
    private int barTopOffset;
    public CustomSmallProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.customSmallProgressBarAttrs, 0, 0);
        try {
            // Absent attributes give progress and max 0 and colours 0, which is transparent.
            progress = a.getInt(R.styleable.CustomSmallProgressBar_spb_progress, 0);
            maxValue = a.getInt(R.styleable.CustomSmallProgressBar_spb_maxValue, 0);
            backgroundTint = a.getInteger(R.styleable.CustomSmallProgressBar_spb_backgroundTint, 0);
            progressTint = a.getInteger(R.styleable.CustomSmallProgressBar_spb_progressTint, 0);
            unit = a.getString(R.styleable.CustomSmallProgressBar_spb_unit);
            typeUnit = a.getString(R.styleable.CustomSmallProgressBar_spb_typeUnit);
            textColor = a.getInteger(R.styleable.CustomSmallProgressBar_spb_textColor, 0);
            // The bar is active unless the attribute says otherwise.
            active = a.getBoolean(R.styleable.CustomSmallProgressBar_spb_active, true);
        } finally {
            a.recycle();
        }
        lightTint = context.getColor(R.color.color_light_gray);
        darkTint = context.getColor(R.color.color_dark_gray);
        paint = new Paint();
        rect = new RectF();
        textBounds = new Rect();
        path = new Path();
        minPadding = (int) getResources().getDimension(R.dimen._1sdp);
        markerSize = (int) getResources().getDimension(R.dimen._5sdp);
        stripOffset = (int) getResources().getDimension(R.dimen._6sdp);
        largeSpacing = (int) getResources().getDimension(R.dimen._7sdp);
        cornerSpacing = (int) getResources().getDimension(R.dimen._8sdp);
        markerOffset = (int) getResources().getDimension(R.dimen._10sdp);
        textBaseline = (int) getResources().getDimension(R.dimen._13sdp);
        barTopOffset = (int) getResources().getDimension(R.dimen._25sdp);
    }
    /**
     * An inactive bar overrides the colour with darkTint. The bold typeface is set on the shared
     * paint and stays for later draws.
     */
    public void drawLabel(Canvas canvas, Paint paint, float x, float y, String text, int color) {
        paint.setColor(active ? color : darkTint);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(text, x, y, paint);
    }
    /**
     * Downward triangle with its apex at (u, v) and its base w/2 above it, w wide; for w 10 the
     * base is 5 px higher and 10 px wide.
     */
    public void drawTriangle(Canvas canvas, Paint paint, float u, float v, float w) {
        float half = w / 2;
        Path path = new Path();
        path.moveTo(u, v);
        path.lineTo(u - half, v - half);
        path.lineTo(u + half, v - half);
        path.lineTo(u, v);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
    public int getBackgroundTint() {
        return backgroundTint;
    }
    public double getMax() {
        return maxValue;
    }
    public double getProgress() {
        return progress;
    }
    public int getProgressTint() {
        return progressTint;
    }
    public int getTextColor() {
        return textColor;
    }
    public String getTypeUnit() {
        return typeUnit;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getContext().getColor(R.color.color_white));
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(rect, paint);
        paint.setColor(backgroundTint);
        // The background strip fills the bottom largeSpacing pixels across the full width.
        rect.set(0, getHeight() - largeSpacing, getWidth(), getHeight());
        canvas.drawRect(rect, paint);
        paint.setColor(active ? progressTint : lightTint);
        // When progress has reached the max, the fill spans the whole width minus padding; a max
        // of −1 collapses it to zero width. Progress 0 with max 0 also lands here and draws a full
        // strip.
        if (progress >= maxValue) {
            rect.set(minPadding, getHeight() - stripOffset, maxValue == -1 ? minPadding : getWidth() - minPadding, getHeight() - minPadding);
            canvas.drawRoundRect(rect, 100, 100, paint);
        } else {
            // A rounded fill runs to the progress point, then a square rectangle from half that
            // point to the end flattens the leading edge. For width 200, progress 30 and max 100,
            // the rounded part spans 1–60 and the square part 30–60.
            rect.set(minPadding, getHeight() - stripOffset, (float) ((float) progress / maxValue) * getWidth(), getHeight() - minPadding);
            canvas.drawRoundRect(rect, 100, 100, paint);
            rect.set((float) ((float) progress / maxValue) * getWidth() / 2, getHeight() - stripOffset, (float) ((float) progress / maxValue) * getWidth(), getHeight() - minPadding);
            canvas.drawRect(rect, paint);
        }
        // Inverse-winding white mask around the bottom strip rounds both ends and clears anything
        // outside it.
        paint.setColor(getContext().getColor(R.color.color_white));
        rect.set(0, getHeight() - largeSpacing, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, 100, 100, Path.Direction.CW);
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);
        paint.setColor(active ? getContext().getColor(R.color.color_black) : lightTint);
        paint.setStyle(Paint.Style.FILL);
        float x;
        // The marker goes at the left edge for max −1, at the right edge for max 0 or full
        // progress, and otherwise at the progress fraction of the width.
        if (maxValue == -1) {
            x = 0;
        } else if (maxValue == 0) {
            x = getWidth();
        } else if (progress >= maxValue) {
            x = getWidth();
        } else {
            x = (float) ((float) progress / maxValue * getWidth());
        }
        drawTriangle(canvas, paint, x,
                getHeight() - cornerSpacing, markerSize);
        // The default unit is written back to the field, so getTypeUnit returns the seconds string
        // after the first draw.
        if (typeUnit == null || AppUtils.isEmpty(typeUnit)) {
            typeUnit = getContext().getString(R.string.type_seconds);
        }
        String text = typeUnit.equals(getContext().getString(R.string.type_seconds)) ? AppUtils.formatSecondsLabel(getContext(), progress) : AppUtils.formatUnitLabel(getContext(), progress);
        paint.setTextSize(getContext().getResources().getDimension(R.dimen._8sdp));
        paint.getTextBounds(text, 0, text.length(), textBounds);
        float textX;

        // The label is centred on the progress point, e.g. width 200, progress 50, max 100, text
        // width 30 gives 100 − 15 = 85. With max 0 it starts at the right edge and the clamp below
        // pulls it back to right-aligned.
        if (maxValue == 0)
            textX = getWidth() - minPadding;
        else
            textX = (float) ((float) progress / maxValue * getWidth() - textBounds.width()/2);
        if (textX >= getWidth() - textBounds.width() - minPadding)
            textX = getWidth() - textBounds.width() - minPadding;
        // A negative position is clamped to 0, and the baseline sits textBaseline pixels above the
        // bottom.
        drawLabel(canvas, paint, textX < 0 ? 0 : textX, getHeight() - textBaseline, text, textColor);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    public void setActive(boolean active) {
        this.active = active;
        invalidate();
        requestLayout();
    }

    public void setBackgroundTint(int backgroundTint) {
        this.backgroundTint = backgroundTint;
        invalidate();
        requestLayout();
    }
    /**
     * Unlike the attribute, the max can be fractional here; −1 and 0 keep their special meaning in
     * onDraw.
     */
    public void setMax(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
        requestLayout();
    }
    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
        requestLayout();
    }
    public void setProgressTint(int progressTint) {
        this.progressTint = progressTint;
        invalidate();
        requestLayout();
    }
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
        requestLayout();
    }
    public void setTypeUnit(String typeUnit) {
        this.typeUnit = typeUnit;
        invalidate();
        requestLayout();
    }
    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
        requestLayout();
    }
}
