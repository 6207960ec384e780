// Stand-in for StickyScrollView (com.amar.library.ui), a scroll view that pins a header; no registry
// serves it. This one scrolls like a plain NestedScrollView and pins nothing; it has only the
// constructors that layout inflation calls.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StickyScrollView extends NestedScrollView {
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
