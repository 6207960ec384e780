/*
 * Declares an interface that extends i_2 and adds no members.
 */
package va;

public interface y_2 extends i_2 {
}
