/*
 * Single query telling whether the implementer is enabled.
 */
package util;

public interface StateCheckable
{
    boolean isEnabled();
}
