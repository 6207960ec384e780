package contactblock;

/**
 * The outcome of adding a number to the block list.
 */
public interface BlockResultListener {
    void onSuccess();

    void onError(String message);
}
