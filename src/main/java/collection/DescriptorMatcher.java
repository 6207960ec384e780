/*
 * Decides whether the declaration descriptor what matches the descriptor from. MatchAll is the
 * matcher that applies no filter.
 */
package collection;

public interface DescriptorMatcher {
    boolean matches(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor what, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor from);

    /**
     * Accepts every pair; one shared stateless instance.
     */
    final class MatchAll implements DescriptorMatcher {
        public static final MatchAll INSTANCE = new MatchAll();

        private MatchAll() {
        }

        @Override
        public boolean matches(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor what, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor from) {
            // No condition is checked and neither argument is read, so every pair, null ones
            // included, yields true.
            return true;
        }
    }
}
