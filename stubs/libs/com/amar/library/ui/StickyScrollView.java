// Stand-in for StickyScrollView (com.amar.library.ui), a scroll view that pins a header; no registry
// serves it. This one scrolls like a plain NestedScrollView and pins nothing; it has the
// constructors that layout inflation calls, the scroll listener and the header state. With nothing
// pinned, the header counts as sticky once the view is scrolled to its end.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.amar.library.ui.interfaces.IScrollViewListener;

public class StickyScrollView extends NestedScrollView {
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private IScrollViewListener scrollViewListener;

    public void setScrollViewListener(IScrollViewListener listener) {
        scrollViewListener = listener;
    }

    public boolean isHeaderSticky() {
        return !canScrollVertically(1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
