/*
 * Marks a List of String as a protocol string list, adding no methods.
 */
package app.proto.lazy;

import java.util.List;

public interface ProtocolStringList extends List<String> {
}
