package com.welvato.qurantracker.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An ArrayAdapter whose items are replaced all at once. It keeps its own list, so the list given
 * to setItems is copied, never changed.
 */
public class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    private final List<T> items;

    public BaseArrayAdapter(Context context, int resource) {
        this(context, resource, new ArrayList<T>());
    }

    private BaseArrayAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);

        this.items = items;
    }

    /**
     * Replaces the items and notifies the views. A null list throws.
     */
    public void setItems(List<T> items) {
        clear();
        addAll(items);
    }

    public List<T> getItems() {
        return items;
    }
}
