/*
 * Bundles a name, an untyped value and a tag string into one mutable record.
 */
package app.core;

public class TaggedValue {
    public String name;
    public Object value;
    public String tag;

    public TaggedValue(String name, Object value, String tag) {
        this.name = name;
        this.value = value;
        this.tag = tag;
    }
}
