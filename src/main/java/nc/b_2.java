package nc;

import mc.e;

import oc.d;

import org.joda.convert.ToString;

public abstract class b_2 implements e {
    protected b_2() {
    }

    @Override
    public boolean equals(Object readableInstant) {
        boolean z = true;
        if (this == readableInstant) {
            return true;
        }
        if (!(readableInstant instanceof e)) {
            return false;
        }
        e readableInstant2 = (e) readableInstant;
        if (g() != readableInstant2.g() || !d.a(getChronology(), readableInstant2.getChronology())) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        long millis = g();
        // Folds the 64-bit millis into an int (high half XOR low half), then adds the chronology
        // hash.
        return ((int) (millis ^ (millis >>> 32))) + getChronology().hashCode();
    }

    /**
     * Orders by millis alone, so two instants with different chronologies can compare as 0 yet not
     * be equal.
     */
    @Override
    public int compareTo(e readableInstant) {
        if (this == readableInstant) {
            return 0;
        }
        long millis = readableInstant.g();
        long millis2 = g();
        if (millis2 == millis) {
            return 0;
        }
        return millis2 < millis ? -1 : 1;
    }

    @ToString
    @Override
    public String toString() {
        return pc.d.b().f(this);
    }
}
