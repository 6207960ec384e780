/*
 * Declares an interface that extends za.h_2 and adds no members.
 */
package va;

public interface z_2 extends za.h_2 {
}
