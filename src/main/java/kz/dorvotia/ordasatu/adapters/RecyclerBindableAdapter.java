package kz.dorvotia.ordasatu.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the items and any header views shown above them. Subclasses
 * give the row layout, the holder and the binding; positions they get are item positions, not
 * counting headers.
 */
public abstract class RecyclerBindableAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();

    protected abstract int layoutId(int type);

    protected abstract VH viewHolder(View view, int type);

    protected abstract void onBindItemViewHolder(VH viewHolder, int position, int type);

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    /**
     * Header i has view type -1 - i; item rows have type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? -1 - position : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            return new RecyclerView.ViewHolder(headers.get(-1 - viewType)) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(viewType), parent, false);
        return viewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headers.size()) {
            onBindItemViewHolder((VH) holder, position - headers.size(), holder.getItemViewType());
        }
    }

    public void addHeader(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The list itself, not a copy.
     */
    public List<T> getItems() {
        return items;
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeChild(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }
}
