package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import adaptercallbacks.AdapterCallback;
import adaptercallbacks.AdapterListener;

import adapterhelper.AdapterHelper;

/**
 * Base recyclerview adapter holding a helper bound to this adapter.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements AdapterCallback, AdapterListener {

    /**
     * Created before any subclass constructor body runs. Subclass fields are still unset if the
     * helper calls back through this during construction.
     */
    public AdapterHelper helper = new AdapterHelper(this);

}
