/*
 * Abstract RecyclerView adapter that takes on the swipe library's item-manager and adapter
 * interfaces, leaving their methods to subclasses.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

/**
 * Base recyclerview adapter holding a helper bound to this adapter.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Built during field initialization and given this adapter, so each adapter instance has its
     * own helper.
     */
    public SwipeItemRecyclerMangerImpl helper = new SwipeItemRecyclerMangerImpl(this);

}
