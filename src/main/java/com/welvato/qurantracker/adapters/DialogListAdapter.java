/*
 * Renders a list of icon-and-label rows, one per DialogItem, reusing a recycled row when one is
 * given and otherwise inflating list_item_dialog.
 */
package com.welvato.qurantracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.qurantracker.R;

import java.util.List;

public class DialogListAdapter extends BaseArrayAdapter<DialogListAdapter.DialogItem> {

    public DialogListAdapter(Context context, List<DialogItem> items) {
        super(context, 0);

        setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // A new row is inflated only when there is nothing to recycle. attachToRoot is false
        // because the list attaches the returned view itself.
        if (listItemView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            listItemView = inflater.inflate(R.layout.list_item_dialog, parent, false);
        }

        DialogItem item = getItem(position);

        TextView textView = listItemView.findViewById(R.id.textViewListItem);
        ImageView imageView = listItemView.findViewById(R.id.imageViewListItem);

        textView.setText(item.getLabel());
        // Every icon is drawn at 60% opacity.
        imageView.setAlpha(0.6f);
        imageView.setImageResource(item.getIconRes());

        return listItemView;
    }

    /**
     * Immutable pair of a drawable resource id and a label. The getters are package-private, so
     * only code in this package reads them.
     */
    public static class DialogItem {

        private final int iconRes;
        private final String label;

        public DialogItem(int iconRes, String label) {

            this.iconRes = iconRes;
            this.label = label;
        }

        int getIconRes() {
            return this.iconRes;
        }

        String getLabel() {
            return this.label;
        }
    }
}
