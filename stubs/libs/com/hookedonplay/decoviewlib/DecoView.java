// Stand-in for DecoView (com.hookedonplay.decoviewlib.DecoView, the arc chart of
// android-DecoView-charting), which no Maven registry serves. A plain view that draws each added
// series as an arc (its share of the series' range), with only the members the app calls; events
// apply at once, without animation.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final List<SeriesItem> series = new ArrayList<>();
    private int totalAngle = 360;
    private int rotateAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Adds a series; returns its index for events. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    /** A show event makes every series visible; a move event sets its series' position. */
    public void addEvent(DecoEvent event) {
        if (event.getType() == DecoEvent.EventType.EVENT_SHOW) {
            for (SeriesItem item : series) item.setVisible(true);
        } else if (event.getIndex() >= 0 && event.getIndex() < series.size()) {
            series.get(event.getIndex()).setPosition(event.getEndPosition());
        }
        invalidate();
    }

    /** Removes every series. */
    public void deleteAll() {
        series.clear();
        invalidate();
    }

    /** Puts every series back to its initial position. */
    public void executeReset() {
        for (SeriesItem item : series) item.reset();
        invalidate();
    }

    /** The arc spans totalAngle degrees, turned by rotateAngle. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public List<SeriesItem> getSeries() {
        return series;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        RectF bounds = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        for (SeriesItem item : series) {
            paint.setStrokeWidth(item.getLineWidth() > 0 ? item.getLineWidth() : stroke);
            if (!item.isVisible() || item.getMax() <= item.getMin()) continue;
            paint.setColor(item.getColor());
            float sweep = totalAngle * (item.getPosition() - item.getMin()) / (item.getMax() - item.getMin());
            float start = 90f + (360f - totalAngle) / 2f + rotateAngle;
            canvas.drawArc(bounds, start, Math.max(0f, Math.min(totalAngle, sweep)), false, paint);
        }
    }
}
