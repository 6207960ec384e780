// Stand-in for DecoView's SeriesItem (see DecoView.java): one arc's colour, range and position.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {
    private final int color;
    private final float min;
    private final float max;
    private float position;
    private boolean visible;

    private SeriesItem(Builder builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static class Builder {
        private final int color;
        private float min;
        private float max = 100f;
        private float initial;
        private boolean initialVisibility = true;

        public Builder(int color) {
            this.color = color;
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
