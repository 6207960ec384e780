package collection;

public interface Matcher2 {
    boolean matches(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor what, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor from);

    /**
     * Accepts every pair; one shared stateless instance.
     */
    final class MatchAll implements Matcher2 {
        public static final MatchAll INSTANCE = new MatchAll();

        private MatchAll() {
        }

        @Override
        public boolean matches(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor what, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor from) {
            return true;
        }
    }
}
