/*
 * Draws a horizontal bar with a progress segment, a striped segment from the secondary value to
 * the right end, and text labels for the progress, secondary and maximum values. Values come from
 * XML attributes in the constructor and from setters, each of which calls invalidate and
 * requestLayout. onDraw paints in a fixed order: background, gray track, stripe, progress, a white
 * mask that rounds the track ends, then labels. Each layer covers the ones before it, and the
 * labels stay on top. The unit decides whether labels use AppUtils.formatSeconds or a number with
 * a GB suffix.
 */
package vn.ralrerio.main.commom.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.core.AppUtils;

import vn.ralrerio.mfamily.R;

import ui.resources.ResourceIds;

public class CustomProgressBar extends View {

    //Giá trị tối đa của progressBar
    private double max;
    //Giá trị hiện tại của progressBar
    private double progress;
    //Giá trị của progressBar thứ hai
    private double secondaryProgress;

    /**
     * Color int for the progress segment. The XML default of 0 is a fully transparent color.
     */
    private int progressTint;
    /**
     * Distance in pixels above the vertical center where the baselines of the upper labels sit.
     */
    private int textOffsetUp;
    /**
     * Distance in pixels below the vertical center for the maximum label's baseline in the usual
     * case.
     */
    private int textOffsetDown;
    /**
     * Half the bar thickness: every bar rectangle spans the vertical center plus and minus this
     * value.
     */
    private int barHalfHeight;
    /**
     * Gap kept between right-aligned labels and the right edge of the view.
     */
    private int edgePadding;
    private int margin;

    /**
     * Returned by the getter. Drawing uses progressBitmap taken from it, not the drawable itself.
     */
    private Drawable secondaryProgressTint;

    /**
     * A null or blank value is replaced by the seconds string during the first draw, and the
     * replacement is stored here.
     */
    private String typeUnit;

    /**
     * One rectangle and one path are reset for every shape, so onDraw allocates none of them.
     */
    private RectF barRect;
    private Path barPath;

    private Paint paint;

    private Bitmap progressBitmap;

    /**
     * Label bounds are measured, then shifted into view coordinates so the progress and secondary
     * labels can be tested for overlap.
     */
    private Rect progressLabelBounds;
    private Rect secondaryLabelBounds;
    private Rect maxLabelBounds;

    /**
     * The paint, rectangles, path, bitmap and pixel sizes are all set up in readAttributes, so
     * onDraw depends on it having run here.
     */
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The R.styleable indexes read below are positions within this attribute array, so both
        // must list the attributes in the same order.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.customProgressBarAttrs, 0, 0);
        try {
            // Lấy giá trị của các thuộc tính từ file XML
            progress = array.getInt(R.styleable.CustomProgressBar_pb_progress, 0);
            max = array.getInt(R.styleable.CustomProgressBar_pb_max, 0);
            secondaryProgress = array.getInt(R.styleable.CustomProgressBar_pb_secondaryProgress, 0);
            progressTint = array.getColor(R.styleable.CustomProgressBar_pb_progressTint, 0);
            typeUnit = array.getString(R.styleable.CustomProgressBar_pb_typeUnit);
            // Falls back to R.drawable.ic_stripe when the attribute is absent.
            secondaryProgressTint = AppCompatResources.getDrawable(getContext(), array.getResourceId(R.styleable.CustomProgressBar_pb_secondaryProgressTint, R.drawable.ic_stripe));
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            array.recycle();
        }

        // Khởi tạo các đối tượng để vẽ
        paint = new Paint();
        barRect = new RectF();
        maxLabelBounds = new Rect();
        progressLabelBounds = new Rect();
        secondaryLabelBounds = new Rect();
        barPath = new Path();
        // The resolved drawable must be a BitmapDrawable, or this cast throws ClassCastException.
        // The stripe is drawn from this bitmap.
        progressBitmap = ((BitmapDrawable) secondaryProgressTint).getBitmap();

        // Dimensions are truncated from float pixels to int.
        edgePadding = (int) getResources().getDimension(R.dimen._2sdp);
        barHalfHeight = (int) getResources().getDimension(R.dimen._5sdp);
        margin = (int) getResources().getDimension(R.dimen._8sdp);
        textOffsetUp = (int) getResources().getDimension(R.dimen._10sdp);
        textOffsetDown = (int) getResources().getDimension(R.dimen._18sdp);
    }

    /**
     * A null label is drawn as an empty string, which shows nothing.
     */
    public void drawLabel(Canvas canvas, float posX, float posY, String text, Paint paint) {
        if (text == null) text = "";
        canvas.drawText(text, posX, posY, paint);
    }

    /**
     * Trả về giá trị tối đa của CustomProgressBar.
     *
     * @return giá trị tối đa của CustomProgressBar.
     */
    public double getMax() {
        return max;
    }

    /**
     * Trả về giá trị progress hiện tại của CustomProgressBar.
     *
     * @return giá trị progress hiện tại của CustomProgressBar.
     */
    public double getProgress() {
        return progress;
    }

    /**
     * Trả về màu của progress của CustomProgressBar.
     *
     * @return màu của progress của CustomProgressBar.
     */
    public int getProgressTint() {
        return progressTint;
    }

    /**
     * Trả về giá trị secondary progress hiện tại của CustomProgressBar.
     *
     * @return giá trị secondary progress hiện tại của CustomProgressBar.
     */
    public double getSecondaryProgress() {
        return secondaryProgress;
    }

    /**
     * Trả về drawable tint của secondary progress của CustomProgressBar.
     *
     * @return drawable tint của secondary progress của CustomProgressBar.
     */
    public Drawable getSecondaryProgressTint() {
        return secondaryProgressTint;
    }

    /**
     * Trả về type unit of custom progress bar.
     */
    public String getTypeUnit() {
        return typeUnit;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Vẽ background
        paint.setColor(getContext().getColor(R.color.color_white));
        // The whole view is filled white first, so later layers draw over a known background.
        barRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(barRect, paint);

        paint.setColor(getContext().getColor(R.color.color_light_gray));
        // Light gray track: with height 60 and barHalfHeight 10, it spans y 20 to 40 across the
        // full width.
        barRect.set(0, getHeight() / 2.0F - barHalfHeight, getWidth(), getHeight() / 2.0F + barHalfHeight);
        canvas.drawRect(barRect, paint);

        //Vẽ progress bar phụ
        float secondaryLeftRate = max == 0 ? 0 : secondaryProgress == -1 ? getWidth() : (float) (secondaryProgress / max * getWidth());
        barRect.set(secondaryLeftRate, getHeight() / 2.0F - barHalfHeight, getWidth(), getHeight() / 2.0F + barHalfHeight);
        // The source rectangle is null, so the whole bitmap is stretched to fill barRect.
        canvas.drawBitmap(progressBitmap, null, barRect, null);

        //Vẽ progress bar chính
        paint.setColor(progressTint);
        // Progress runs from 0 to progress/max of the width, for example to 100 for progress 25 of
        // 100 on width 400. It fills the whole width when max is 0, and both ends are rounded with
        // radius 100.
        barRect.set(0, getHeight() / 2.0F - barHalfHeight, max == 0 ? getWidth() : (float) (progress / max * getWidth()), getHeight() / 2.0F + barHalfHeight);
        canvas.drawRoundRect(barRect, 100, 100, paint);

        // This square rectangle runs from half the progress length to its end, 50 to 100 in the
        // same example. It covers the rounded right end, so only the left end stays rounded.
        barRect.set((max == 0 ? getWidth() : (float) (progress / max) * getWidth()) / 2, getHeight() / 2.0F - barHalfHeight, max == 0 ? getWidth() : (float) (progress / max) * getWidth(), getHeight() / 2.0F + barHalfHeight);
        canvas.drawRect(barRect, paint);

        //Phủ màu trắng bên ngoài viền bo tròn của progressBar
        paint.setColor(getContext().getColor(R.color.color_white));
        barRect.set(0, getHeight() / 2.0F - barHalfHeight, getWidth(), getHeight() / 2.0F + barHalfHeight);
        barPath.reset();
        barPath.addRoundRect(barRect, 100, 100, Path.Direction.CW);
        // Inverse winding fills everything outside the rounded track shape, painting white over
        // the corners of the stripe and progress so they take the track's rounded outline. The
        // labels are drawn after this, so they are not covered.
        barPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(barPath, paint);

        //Vẽ progress của progressBar
        paint.setTextSize(getContext().getResources().getDimension(R.dimen._11sdp));

        typeUnit = typeUnit == null || AppUtils.isBlank(typeUnit) ? getContext().getString(R.string.type_seconds) : typeUnit;
        // Seconds units go through AppUtils.formatSeconds. Any other unit prints the double with a
        // GB suffix, so 2.5 becomes "2.5 GB" and 3 becomes "3.0 GB".
        String progressLabel = typeUnit.equals(getContext().getString(R.string.type_seconds)) ? AppUtils.formatSeconds(getContext(), progress) : progress + " GB";

        paint.getTextBounds(progressLabel, 0, progressLabel.length(), progressLabelBounds);
        // The label is centered on the progress end, then clamped to 0 through width minus label
        // width minus edgePadding. With width 400, max 100, label width 40 and padding 4, this
        // gives 80 for progress 25 and 356 for progress 98. progress 0 starts the label at 0, and
        // max 0 right-aligns it.
        float posX = max == 0 ? getWidth() - progressLabelBounds.width() - edgePadding : progress == 0 ? 0 : (float) (progress / max * getWidth() - (double) progressLabelBounds.width() / 2);
        posX = posX < 0 ? 0 : posX;
        posX = posX >= getWidth() - progressLabelBounds.width() - edgePadding ? getWidth() - progressLabelBounds.width() - edgePadding : posX;

        // getTextBounds returns bounds relative to the text origin. They are moved by posX and
        // half the height, the same shift applied to the secondary label, so the overlap test
        // compares both in one frame.
        progressLabelBounds.left += posX;
        progressLabelBounds.right += posX;
        progressLabelBounds.top += getHeight() / 2;
        progressLabelBounds.bottom += getHeight() / 2;

        paint.setColor(getContext().getColor(R.color.blue));
        // When the view is narrower than label width plus edgePadding, the clamp above yields a
        // negative x, and this check draws the label at 0 instead.
        drawLabel(canvas, posX < 0 ? 0 : posX, getHeight() / 2.0F - textOffsetUp, progressLabel, paint);

        //Vẽ progress của secondary progress bar
        String secondaryLabel = typeUnit.equals(getContext().getString(R.string.type_seconds)) ? AppUtils.formatSeconds(getContext(), secondaryProgress) : secondaryProgress + " GB";

        paint.getTextBounds(secondaryLabel, 0, secondaryLabel.length(), secondaryLabelBounds);
        // Same placement rule as the progress label, applied to the secondary value.
        float posXSecondary = max == 0 ? getWidth() - secondaryLabelBounds.width() - edgePadding : secondaryProgress == 0 ? 0 : (float) (secondaryProgress / max * getWidth() - (double) secondaryLabelBounds.width() / 2);
        posXSecondary = posXSecondary < 0 ? 0 : posXSecondary;
        posXSecondary = posXSecondary >= getWidth() - secondaryLabelBounds.width() - edgePadding ? getWidth() - secondaryLabelBounds.width() - edgePadding : posXSecondary;

        secondaryLabelBounds.left += posXSecondary;
        secondaryLabelBounds.right += posXSecondary;
        secondaryLabelBounds.top += getHeight() / 2;
        secondaryLabelBounds.bottom += getHeight() / 2;

        // The secondary label is drawn, in black, only when its bounds do not intersect the
        // progress label and secondaryProgress is below max. When intersect returns true it also
        // shrinks secondaryLabelBounds to the overlap.
        if (secondaryLabelBounds.intersect(progressLabelBounds) || secondaryProgress >= max)
            paint.setColor(getContext().getColor(R.color.color_white));
        else {
            paint.setColor(getContext().getColor(R.color.color_black));
            drawLabel(canvas, posXSecondary < 0 ? 0 : posXSecondary, getHeight() / 2.0F - textOffsetUp, secondaryLabel, paint);
        }

        //Vẽ max của progressBar
        String limitLabel = typeUnit.equals(getContext().getString(R.string.type_seconds)) ? AppUtils.formatSeconds(getContext(), max) : max + " GB";

        paint.getTextBounds(limitLabel, 0, limitLabel.length(), maxLabelBounds);
        maxLabelBounds.left = getWidth() - maxLabelBounds.width();
        maxLabelBounds.right = getWidth();
        maxLabelBounds.top += getHeight() / 2;
        maxLabelBounds.bottom += getHeight() / 2;

        paint.setColor(getContext().getColor(R.color.color_dark_gray));
        // The maximum label is right-aligned with edgePadding and sits below the bar. When max and
        // secondaryProgress are both -1, it moves to the upper label row instead.
        drawLabel(canvas, getWidth() - maxLabelBounds.width() - edgePadding, max == -1 && secondaryProgress == -1 ? getHeight() / 2.0F - textOffsetUp : getHeight() / 2.0F + textOffsetDown, limitLabel, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is measured entirely by View's default rules.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMax(double max) {
        // Every setter redraws and requests layout. max 0 makes onDraw stretch the progress over
        // the full width.
        this.max = max;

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

    public void setSecondaryProgress(double secondaryProgress) {
        // A value of -1 hides the stripe, and with max also -1 the maximum label moves to the
        // upper row.
        this.secondaryProgress = secondaryProgress;
        invalidate();
        requestLayout();
    }

    public void setSecondaryProgressTint(Drawable secondaryPrgTint) {
        // A non-bitmap drawable is stored for the getter but leaves the previous stripe bitmap in
        // use.
        this.secondaryProgressTint = secondaryPrgTint;
        if (secondaryPrgTint instanceof BitmapDrawable) {
            progressBitmap = ((BitmapDrawable) secondaryPrgTint).getBitmap();
        }

        invalidate();
        requestLayout();
    }

    public void setTypeUnit(String typeUnit) {
        this.typeUnit = typeUnit;
        invalidate();
        requestLayout();
    }
}
