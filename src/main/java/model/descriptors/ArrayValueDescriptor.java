/*
 * Named descriptor whose value is an ordered list of named element descriptors.
 */
package model.descriptors;

import java.util.List;

public interface ArrayValueDescriptor extends NamedDescriptor {
    List<NamedDescriptor> getElements();
}
