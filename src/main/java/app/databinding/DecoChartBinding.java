/*
 * Holds direct references to the views of a chart card: a card container, a divider, three text
 * views and a DecoView. A subclass passes each view to the constructor once. Every field is final
 * and marked non-null, so callers can read them without null checks for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hookedonplay.decoviewlib.DecoView;

public abstract class DecoChartBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final DecoView decoChart;

    /**
     * Views arrive in the order the fields are declared. textOne, textTwo and textThree share one
     * type, so a subclass that swaps two of them still compiles.
     */
    protected DecoChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialCardView cardView, View divider, AppCompatTextView textOne,
                               AppCompatTextView textTwo, AppCompatTextView textThree,
                               DecoView decoChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.decoChart = decoChart;
    }

}
