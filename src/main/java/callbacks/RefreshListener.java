package callbacks;

/**
 * Asks the member list to load its data again.
 */
public interface RefreshListener {
    void onRefresh();
}
