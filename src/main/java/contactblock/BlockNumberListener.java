/*
 * Callbacks for a block-number screen: one for dismissal, one for each new query string.
 */
package contactblock;

public interface BlockNumberListener {
    void onDismiss();
    void onQueryChanged(String query);
}
