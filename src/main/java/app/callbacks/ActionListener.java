/*
 * Single-method callback interface whose run takes no arguments and returns nothing.
 */
package app.callbacks;

public interface ActionListener {

    void run();
}
