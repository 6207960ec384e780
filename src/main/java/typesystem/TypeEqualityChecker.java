/*
 * Single-method contract comparing two simple-type markers; TypeSystemContext extends it.
 */
package typesystem;

public interface TypeEqualityChecker {
    boolean equalTypes(SimpleTypeMarker first, SimpleTypeMarker second);
}
