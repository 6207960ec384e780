// Stand-in for DecoView's SeriesItem (see DecoView.java): one arc's colour, range and position.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {
    private final int color;
    private final float min;
    private final float max;
    private final float initial;
    private final float lineWidth;
    private float position;
    private boolean visible;

    private SeriesItem(Builder builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
        initial = builder.initial;
        lineWidth = builder.lineWidth;
        position = builder.initial;
        visible = builder.initialVisibility;
    }

    public int getColor() {
        return color;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = Math.max(min, Math.min(max, position));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void reset() {
        position = initial;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The library's builder also sets chart style, inset, label and interpolator; only line width,
     * range and initial visibility exist here.
     */
    public static class Builder {
        private final int color;
        private float min;
        private float max = 100f;
        private float initial;
        private float lineWidth;
        private boolean initialVisibility = true;

        public Builder(int color) {
            this.color = color;
        }

        /** A gradient from color to colorSecondary in the real chart; drawn in the second, stronger colour here. */
        public Builder(int color, int colorSecondary) {
            this.color = colorSecondary;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setRange(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            this.initialVisibility = visible;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
