/*
 * Draws a seek bar as a row of coloured segments clipped to a pill-shaped track, with a triangular
 * marker below the thumb position and up to three text labels above the track: the thumb value, a
 * separate current value and the maximum. Callers set values through setCurrentProgress,
 * setMaxProgress and setModifyProgress. When the unit is the data type, these setters store ten
 * times the given value, and the labels divide by ten again before formatting. Both the marker and
 * the labels are placed at value / maxProgress × width. A label whose text box overlaps the thumb
 * label's box is not drawn.
 */
package vn.ralrerio.main.commom.customview;

import model.Measurement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.core.AppUtils;

import java.util.ArrayList;

import ui.resources.ResourceIds;

import vn.ralrerio.mfamily.R;

public class CustomSeekBar extends AppCompatSeekBar {
    /**
     * Text boxes reused every frame: getTextBounds fills them relative to the text origin, and
     * onDraw then shifts them into view coordinates so overlaps can be tested with intersect.
     */
    private Rect currentTextBounds;
    private Rect maxTextBounds;
    private Rect progressTextBounds;
    /**
     * Value shown by the blue label, in stored units (tenths when dataType is true).
     */
    private double currentProgress;
    private Paint paint;
    private int edgePadding;
    private RectF highlightRect;
    private int highlightWidth;
    private int trackHalfHeight;
    /**
     * Stored as a double for label placement, but the base class receives it truncated to an int
     * in setMaxProgress.
     */
    private double maxProgress;
    private double modifyProgress;
    /**
     * Each entry's weight is a percentage of the view width, and its count is used directly as the
     * fill colour.
     */
    private ArrayList<Measurement> segments;
    private boolean unitFloat;
    private String typeUnit;
    private int markerSize;
    private int textOffsetY;
    private int markerOffset;
    private boolean dataType; // true --> data, false --> !data
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }
    /**
     * Reads the styled attributes and recycles the TypedArray in finally, so it is released even
     * if reading throws.
     */
    private void initAttributes (Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.customSeekBarAttrs, 0, 0);
        try {
            unitFloat = a.getBoolean(R.styleable.CustomSeekBar_sb_unitFloat, false);
            typeUnit = a.getString(R.styleable.CustomSeekBar_sb_typeUnit);
        } finally {
            a.recycle();
        }
        paint = new Paint();
        currentTextBounds = new Rect();
        maxTextBounds = new Rect();
        progressTextBounds = new Rect();
        highlightRect = new RectF();
        // Dimensions are truncated to whole pixels by the int cast.
        highlightWidth = (int) getResources().getDimension(R.dimen._1sdp);
        edgePadding = (int) getResources().getDimension(R.dimen._2sdp);
        trackHalfHeight = (int) getResources().getDimension(R.dimen._5sdp);
        markerOffset = (int) getResources().getDimension(R.dimen._6sdp);
        textOffsetY = (int) getResources().getDimension(R.dimen._10sdp);
        markerSize = (int) getResources().getDimension(R.dimen._30sdp);
        // A missing or empty unit attribute falls back to the seconds string, so dataType starts
        // false unless the data unit was set explicitly.
        if (typeUnit == null || AppUtils.isEmpty(typeUnit)) {
            typeUnit = getContext().getString(R.string.type_seconds);
        }
        dataType = typeUnit.equals(getContext().getString(R.string.type_data));
    }
    /**
     * INVERSE_WINDING fills everything outside the rounded rectangle, so drawing this in white
     * after drawSegments masks the square segment ends into a pill shape and paints over anything
     * the base class drew outside the track.
     */
    public void drawTrack(Canvas canvas, Paint paint) {
        RectF circleRect = new RectF(0, getHeight() / 2f - trackHalfHeight, getWidth(), getHeight() / 2f + trackHalfHeight);
        Path path = new Path();
        path.addRoundRect(circleRect, 100, 100, Path.Direction.CW);
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);
    }
    /**
     * Segments are laid left to right, each starting where the previous one ended. For example,
     * with width 300 and weights 40 and 50, the first spans 0–120 and the second would span
     * 120–270, but it is stretched to 300 because the last segment always reaches the right edge.
     * The vertical extent uses integer division of the height.
     */
    public void drawSegments(Canvas canvas) {
        int size = segments == null ? 0 : segments.size();
        float left = 0f;
        for (int i = 0; i < size; i++) {
            Measurement seg = segments.get(i);
            Paint segPaint = new Paint();
            segPaint.setColor(seg.getCount());
            float right = (float) (seg.getWeight() * getWidth() / 100.0) + left;
            if (i == segments.size() - 1 && right != getWidth()) {
                right = getWidth();
            }
            RectF rect = new RectF();
            rect.set(left, getHeight()/2 - trackHalfHeight, right, getHeight()/2 + trackHalfHeight);
            canvas.drawRect(rect, segPaint);
            left = right;
        }
    }
    /**
     * A null text is drawn as an empty string instead of being passed to drawText.
     */
    public void drawLabel(Canvas canvas, float x, float y, String text, Paint paint) {
        if (text == null) {
            text = "";
        }
        canvas.drawText(text, x, y, paint);
    }
    /**
     * Draws a triangle with its apex at (x, y) and a base size/2 below it, 2·size/3 wide; for size
     * 30 the base is 15 px lower and 20 px wide.
     */
    public void drawMarker(Canvas canvas, Paint paint, float x, float y, float size) {
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - size / 3, y + size / 2);
        path.lineTo(x + size / 3, y + size /2);
        path.lineTo(x, y);
        path.close();
        canvas.drawPath(path, paint);
    }
    public void setSegments(ArrayList<Measurement> segments) {
        this.segments = segments;
    }
    public String getTypeUnit() {
        return typeUnit;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The thumb value in stored units; it is read as an int and written back unchanged before
        // drawing.
        double modify_progress = getProgress();
        setProgress((int) modify_progress);
        drawSegments(canvas);

        paint.setColor(getContext().getColor(R.color.color_white));
        drawTrack(canvas, paint);

        paint.setColor(getContext().getColor(R.color.color_black));
        // The marker sits below the track at the thumb's fraction of the width.
        drawMarker(canvas, paint, (float) (modify_progress / maxProgress * getWidth()), getHeight() / 2f + markerOffset, markerSize);

        paint.setTextSize(getContext().getResources().getDimension(R.dimen._11sdp));

        String progressText;
        // The division by ten undoes the ×10 scaling the setters apply to data values.
        if (dataType)
            progressText = AppUtils.formatDataValue(getContext(), modify_progress / 10);
        else
            progressText = AppUtils.formatPlainValue(getContext(), modify_progress);
        paint.setColor(getContext().getColor(R.color.color_black));
        paint.getTextBounds(progressText, 0, progressText.length(), progressTextBounds);

        float progressTextX;
        // The label is centred on its position, e.g. width 300, max 100, value 50, text width 40
        // gives x = 150 − 20 = 130. A value of 0 pins it to the left edge and a max of 0 pins it
        // to the right edge. The clamps below keep it between 0 and edgePadding from the right
        // edge.
        if (maxProgress == 0)
            progressTextX = getWidth() - progressTextBounds.width() - edgePadding;
        else
            progressTextX = modify_progress == 0 ? 0 : (float) (modify_progress / maxProgress * getWidth() - progressTextBounds.width() / 2f);
        if (progressTextX < 0)
            progressTextX = 0;
        if (progressTextX >= getWidth() - progressTextBounds.width() - edgePadding)
            progressTextX = getWidth() - progressTextBounds.width() - edgePadding;
        // The text box is shifted to the label's drawn position so the later intersect checks
        // compare real screen areas.
        progressTextBounds.left += progressTextX;
        progressTextBounds.right += progressTextX;
        progressTextBounds.top += getHeight()/2 - textOffsetY;
        progressTextBounds.bottom += getHeight()/2 - textOffsetY;

        drawLabel(canvas, progressTextX < 0 ? 0 : progressTextX, getHeight() / 2 - textOffsetY, progressText, paint);

        String currentText = dataType ? AppUtils.formatDataValue(getContext(), currentProgress / 10) : AppUtils.formatPlainValue(getContext(), currentProgress);
        paint.getTextBounds(currentText, 0, currentText.length(), currentTextBounds);

        float currentTextX;
        if (maxProgress == 0)
            currentTextX = getWidth() - currentTextBounds.width() - edgePadding;
        else
            currentTextX = currentProgress == 0 ? 0 : (float) (currentProgress / maxProgress * getWidth() - currentTextBounds.width() / 2f);

        if (currentTextX < 0)
            currentTextX = 0;
        if (currentTextX >= getWidth() - currentTextBounds.width() - edgePadding)
            currentTextX = getWidth() - currentTextBounds.width() - edgePadding;
        currentTextBounds.left += currentTextX;
        currentTextBounds.right += currentTextX;
        currentTextBounds.top += getHeight()/2 - textOffsetY;
        currentTextBounds.bottom += getHeight()/2 - textOffsetY;

        // On success, intersect overwrites currentTextBounds with the overlap, and the current
        // label is skipped (only the colour is set). progressTextBounds is left unchanged for the
        // max-label test.
        if (currentTextBounds.intersect(progressTextBounds))
            paint.setColor(getContext().getColor(R.color.color_white));
        else {
            paint.setColor(getContext().getColor(R.color.blue));
            drawLabel(canvas, currentTextX < 0 ? 0 : currentTextX, getHeight() / 2 - textOffsetY, currentText, paint);
        }
        // Thin tick on the track under the centre of the progress label
        if (progressTextX < currentTextX && modify_progress > 0) {
            paint.setColor(getContext().getColor(R.color.seekbar_progress));
            highlightRect.set(progressTextX + progressTextBounds.width()/2f, getHeight() / 2 - trackHalfHeight,
                    progressTextX + progressTextBounds.width() / 2f + highlightWidth,getHeight() / 2 + trackHalfHeight);
            canvas.drawRect(highlightRect, paint);
        }
        String maxText;
        if (dataType)
            maxText= AppUtils.formatDataValue(getContext(), maxProgress/10);
        else
            maxText= AppUtils.formatPlainValue(getContext(), maxProgress);
        paint.getTextBounds(maxText, 0, maxText.length(), maxTextBounds);
        // The max label is always right-aligned edgePadding from the edge, while its test box
        // reaches the full right edge.
        float maxTextX = getWidth() - maxTextBounds.width() - edgePadding;
        maxTextBounds.left = getWidth() - maxTextBounds.width();
        maxTextBounds.right = getWidth();
        maxTextBounds.top += getHeight()/2 - textOffsetY;
        maxTextBounds.bottom += getHeight()/2 - textOffsetY;
        // If the max text overlaps the thumb label, it is not drawn.
        if (maxTextBounds.intersect(progressTextBounds))
            paint.setColor(getContext().getColor(R.color.color_white));
        else {
            paint.setColor(getContext().getColor(R.color.color_dark_gray));
            drawLabel(canvas, maxTextX, getHeight() / 2 - textOffsetY, maxText, paint);
        }

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * In data mode the value is stored ×10 to match maxProgress and the label formatting.
     */
    public void setCurrentProgress(double currentValue) {
        this.currentProgress = dataType ? currentValue * 10 : currentValue;
        invalidate();
        requestLayout();
    }
    public void setMaxProgress(double maxValue) {
        this.maxProgress = dataType ? maxValue * 10 : maxValue;
        // The base seek bar's range becomes the truncated scaled maximum, so the thumb works in
        // the same units as modifyProgress.
        super.setMax((int) maxProgress);
        invalidate();
        requestLayout();
    }
    /**
     * Moves the thumb through the base class, using the scaled value truncated to an int.
     */
    public void setModifyProgress(double progress) {
        this.modifyProgress = dataType ? progress * 10 : progress;
        super.setProgress((int) modifyProgress);
    }
    /**
     * dataType is recomputed here, but values already stored keep their old scaling, so the unit
     * should be set before the values.
     */
    public void setTypeUnit(String typeUnit) {
        this.typeUnit = typeUnit;
        dataType = getContext().getString(R.string.type_data).equals(typeUnit);
        invalidate();
        requestLayout();
    }
    public void setUnitFloat(boolean unitFloat) {
        this.unitFloat = unitFloat;
        invalidate();
        requestLayout();
    }
}
