// Stand-in for DecoView's DecoEvent (see DecoView.java): show the chart, or move one series.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {
    /**
     * Only two of DecoView's event types; the library also has hide, effect and colour-change
     * events.
     */
    public enum EventType {
        EVENT_SHOW,
        EVENT_MOVE
    }

    private final EventType type;
    private final float endPosition;
    private final int index;
    /**
     * Delay and duration are only stored here, whereas DecoView times its animations by them.
     */
    private final long delay;
    private final long duration;

    private DecoEvent(Builder builder) {
        type = builder.type;
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
    }

    public EventType getType() {
        return type;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final EventType type;
        private float endPosition;
        private int index = -1;
        private long delay;
        private long duration;

        public Builder(EventType type, boolean show) {
            this.type = type;
        }

        public Builder(float endPosition) {
            this.type = EventType.EVENT_MOVE;
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
