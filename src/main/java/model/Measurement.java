/*
 * A mutable pair of an integer count and a double weight; the no-argument constructor leaves them
 * at 0 and 0.0.
 */
package model;

public class Measurement {
    public int count;
    public double weight;

    public Measurement() {
    }

    public Measurement(int count, double weight) {
        this.count = count;
        this.weight = weight;
    }

    public int getCount() {
        return count;
    }

    public double getWeight() {
        return weight;
    }
}
