package collection;

public interface Matcher2 {
    boolean matches(i9.g what, i9.g from);

    /**
     * Accepts every pair; one shared stateless instance.
     */
    final class MatchAll implements Matcher2 {
        public static final MatchAll INSTANCE = new MatchAll();

        private MatchAll() {
        }

        @Override
        public boolean matches(i9.g what, i9.g from) {
            return true;
        }
    }
}
