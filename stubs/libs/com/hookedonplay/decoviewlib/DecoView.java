// Stand-in for DecoView (com.hookedonplay.decoviewlib.DecoView, the arc chart of
// android-DecoView-charting), which no Maven registry serves. A plain view: it draws nothing and
// has only the constructors that layout inflation calls.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {
    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
