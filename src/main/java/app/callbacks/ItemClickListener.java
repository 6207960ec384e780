package app.callbacks;

import android.view.View;

/**
 * Item click listener.
 */
public interface ItemClickListener {
    void onItemClick(View v, int pos);
}
