/*
 * Implements the comparison, hashing and text form of Joda-Time's ReadableInstant over getMillis()
 * and getChronology(), which subclasses supply.
 */
package nc;

import org.joda.time.ReadableInstant;

import org.joda.time.field.FieldUtils;

import org.joda.convert.ToString;

public abstract class b_2 implements ReadableInstant {
    protected b_2() {
    }

    @Override
    public boolean equals(Object readableInstant) {
        boolean equal = true;
        if (this == readableInstant) {
            return true;
        }
        if (!(readableInstant instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant otherInstant = (ReadableInstant) readableInstant;
        // Equal only when both the millisecond instant and the chronology match.
        if (getMillis() != otherInstant.getMillis() || !FieldUtils.equals(getChronology(), otherInstant.getChronology())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into 32 bits by XOR of its halves, then adds the chronology
        // hash; e.g. millis 1 gives 1 plus that hash.
        return ((int) (millis ^ (millis >>> 32))) + getChronology().hashCode();
    }

    @Override
    public int compareTo(ReadableInstant readableInstant) {
        if (this == readableInstant) {
            return 0;
        }
        // Ordering looks only at millis, so two instants in different chronologies can compare as
        // 0 while equals returns false.
        long otherMillis = readableInstant.getMillis();
        long thisMillis = getMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        return thisMillis < otherMillis ? -1 : 1;
    }

    @ToString
    @Override
    public String toString() {
        // Prints ISO-8601 date-time text through Joda's ISODateTimeFormat.dateTime formatter.
        return org.joda.time.format.ISODateTimeFormat.dateTime().print(this);
    }
}
