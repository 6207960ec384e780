package nc;

import org.joda.time.ReadableInstant;

import org.joda.time.field.FieldUtils;

import org.joda.convert.ToString;

public abstract class b_2 implements ReadableInstant {
    protected b_2() {
    }

    @Override
    public boolean equals(Object readableInstant) {
        boolean z = true;
        if (this == readableInstant) {
            return true;
        }
        if (!(readableInstant instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant readableInstant2 = (ReadableInstant) readableInstant;
        if (getMillis() != readableInstant2.getMillis() || !FieldUtils.equals(getChronology(), readableInstant2.getChronology())) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into an int (high half XOR low half), then adds the chronology
        // hash.
        return ((int) (millis ^ (millis >>> 32))) + getChronology().hashCode();
    }

    /**
     * Orders by millis alone, so two instants with different chronologies can compare as 0 yet not
     * be equal.
     */
    @Override
    public int compareTo(ReadableInstant readableInstant) {
        if (this == readableInstant) {
            return 0;
        }
        long millis = readableInstant.getMillis();
        long millis2 = getMillis();
        if (millis2 == millis) {
            return 0;
        }
        return millis2 < millis ? -1 : 1;
    }

    @ToString
    @Override
    public String toString() {
        return org.joda.time.format.ISODateTimeFormat.dateTime().print(this);
    }
}
