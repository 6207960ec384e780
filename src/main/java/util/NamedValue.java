/*
 * Abstract base that holds a public, mutable name set at construction.
 */
package util;

public abstract class NamedValue
{
    public String name;

    public NamedValue(String name)
    {
        this.name = name;
    }
}
