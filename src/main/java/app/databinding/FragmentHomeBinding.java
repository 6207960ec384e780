/*
 * Abstract binding for the home fragment layout that exposes typed references to its text views,
 * images, containers, a RecyclerView and several nested bindings of included layouts. inflate
 * supplies DataBindingUtil's default component to inflateWithBinding, which inflates
 * R.layout.fragment_home through inflateInternal. The data binding library then constructs the
 * concrete subclass, which passes the views to the protected constructor. Every field is final and
 * assigned once there, so the references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGreeting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;
    /**
     * Nested binding of an included layout, so its views are reached through this object and not
     * directly from the root.
     */
    @NonNull
    public final ItemHomeTelecomMemberBinding includeEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    /**
     * headerBanner, statsFirst and statsSecond share the DecoChartBinding type, so each wraps its
     * own separate instance of the same included layout.
     */
    @NonNull
    public final DecoChartBinding headerBanner;
    @NonNull
    public final ItemSummaryBinding layoutHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMiddle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageNotify;
    /**
     * Holds only the RecyclerView reference; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSearch;
    @NonNull
    public final DecoChartBinding statsFirst;
    /**
     * cardFirst and cardSecond are two separate DeviceItemBinding instances of one included
     * layout.
     */
    @NonNull
    public final DeviceItemBinding cardFirst;
    @NonNull
    public final DecoChartBinding statsSecond;
    @NonNull
    public final DeviceItemBinding cardSecond;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutZones;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    /**
     * textStat1 through textStat7 are seven distinct text views, assigned in numeric order at the
     * end of the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStat7;

    /**
     * The parameter order differs from the field declaration order, so a subclass passing views by
     * position must follow this signature and not the field list. Swapping two arguments of the
     * same type, such as statsFirst and statsSecond or two of the stat text views, still compiles
     * but binds the wrong view to the field.
     */
    protected FragmentHomeBinding(Object parentComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView textGreeting
            , androidx.appcompat.widget.AppCompatTextView textSubtitle
            , androidx.appcompat.widget.AppCompatImageView imageAvatar
            , androidx.appcompat.widget.AppCompatImageView imageNotify
            , androidx.appcompat.widget.AppCompatImageView imageSearch
            , ItemSummaryBinding layoutHeader
            , androidx.appcompat.widget.LinearLayoutCompat layoutZones
            , DeviceItemBinding cardFirst
            , DeviceItemBinding cardSecond
            , DecoChartBinding statsFirst
            , DecoChartBinding statsSecond
            , androidx.constraintlayout.widget.ConstraintLayout layoutTop
            , androidx.constraintlayout.widget.ConstraintLayout layoutMiddle
            , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
            , DecoChartBinding headerBanner
            , ItemHomeTelecomMemberBinding includeEmpty
            , androidx.appcompat.widget.LinearLayoutCompat layoutList
            , androidx.recyclerview.widget.RecyclerView recyclerHistory
            , androidx.appcompat.widget.AppCompatTextView textStat1
            , androidx.appcompat.widget.AppCompatTextView textStat2
            , androidx.appcompat.widget.AppCompatTextView textStat3
            , androidx.appcompat.widget.AppCompatTextView textStat4
            , androidx.appcompat.widget.AppCompatTextView textStat5
            , androidx.appcompat.widget.AppCompatTextView textStat6
            , androidx.appcompat.widget.AppCompatTextView textStat7
    ) {
        // The base constructor must run before any field is assigned, as Java requires for the
        // call to super.
        super(parentComponent, root, localFieldCount);
        this.textGreeting = textGreeting;
        this.textSubtitle = textSubtitle;
        this.imageAvatar = imageAvatar;
        this.imageNotify = imageNotify;
        this.imageSearch = imageSearch;
        this.layoutHeader = layoutHeader;
        this.layoutZones = layoutZones;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.statsFirst = statsFirst;
        this.statsSecond = statsSecond;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.headerBanner = headerBanner;
        this.includeEmpty = includeEmpty;
        this.layoutList = layoutList;
        this.recyclerHistory = recyclerHistory;
        this.textStat1 = textStat1;
        this.textStat2 = textStat2;
        this.textStat3 = textStat3;
        this.textStat4 = textStat4;
        this.textStat5 = textStat5;
        this.textStat6 = textStat6;
        this.textStat7 = textStat7;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is handed to inflateInternal unchanged, together with the
        // fragment_home layout id.
        return inflateInternal(inflater, R.layout.fragment_home
                , root, attachToRoot, component);
    }

}
