// Stand-in for StickyScrollView's scroll listener (com.amar.library.ui.interfaces), which no registry
// serves; only the member the app overrides. The default body lets an override call super.
package com.amar.library.ui.interfaces;

public interface IScrollViewListener {
    default void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
    }
}
