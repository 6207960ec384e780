/*
 * Adds two int readers to b_2, each passing g() into a field of getChronology(); toString defers
 * to b_2.
 */
package nc;

import org.joda.convert.ToString;

public abstract class a_2 extends b_2 {
    protected a_2() {
    }

    public int o() {
        return getChronology().D().b(g());
    }

    public int p() {
        return getChronology().I().b(g());
    }

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }
}
