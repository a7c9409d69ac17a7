/*
 * Binds SingleItemListModel rows to single_list_item views and keeps one row selected. On a tap it
 * moves the selected flag to the tapped row, redraws all rows and then passes the position to the
 * handler. The list is held by reference, so the caller's list reflects the new selection.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;

import java.util.ArrayList;

/**
 * Single-choice list over single_list_item rows. The selected row's text is in the primary color.
 * A tap selects only that row and reports its position to the handler.
 */
public class DateTimeFormatAdapter extends RecyclerView.Adapter<DateTimeFormatAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's own list, not a copy; taps change its selected flags in place.
     */
    ArrayList<SingleItemListModel> arrayList;
    EventHanlder eventHanlder;

    public DateTimeFormatAdapter(Context context, ArrayList<SingleItemListModel> arrayList, EventHanlder eventHanlder) {
        this.context = context;
        this.arrayList = arrayList;
        this.eventHanlder = eventHanlder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.single_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SingleItemListModel model = arrayList.get(position);
        holder.single_item_text.setText(model.getTitle());

        // Both branches set a color, so a recycled holder does not keep the previous row's color.
        if (model.isSelected()) {
            holder.single_item_text.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.single_item_text.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Set on every bind. The position is read at click time, because this holder may now show
        // another row.
        holder.single_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // The position is NO_POSITION while the row is being removed or before layout; the
                // tap is then ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clears every other row, so exactly one row is selected after a tap.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(i == pos);
                }
                // All rows are redrawn because the previously selected row is not tracked.
                notifyDataSetChanged();
                // Runs after the flags change, so a handler that leaves the screen still sees the
                // new selection.
                eventHanlder.handle(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView single_item_text;
        public final RelativeLayout single_list_item;

        public ViewHolder(View itemView) {
            super(itemView);
            single_item_text = itemView.findViewById(R.id.single_item_text);
            single_list_item = itemView.findViewById(R.id.single_list_item);
        }
    }
}
