/*
 * Feeds a RecyclerView one row per entry in the scientist names array and gives the fast scroller
 * each name's first letter as its section label. Each ScientistViewHolder it creates loads the
 * country and period arrays and handles taps on its row. Names, portraits, countries and periods
 * are all indexed by the same adapter position, so every one of them must keep the same order and
 * be at least as long as names.
 */
package app.scientist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.l4digital.fastscroll.FastScroller;

public final class ScientistAdapter extends RecyclerView.Adapter implements FastScroller.SectionIndexer {

    /**
     * Portraits are indexed by list position. An extra sct_25a entry sits between 25 and 26, so
     * index 26 holds sct_25a and sct_26 is at index 27. A table shorter than names throws
     * ArrayIndexOutOfBoundsException when a row past its end is bound.
     */
    public static final int[] images= {

            R.drawable.sct_0, R.drawable.sct_1, R.drawable.sct_2, R.drawable.sct_3,
             R.drawable.sct_4, R.drawable.sct_5, R.drawable.sct_6, R.drawable.sct_7,
            R.drawable.sct_8, R.drawable.sct_9, R.drawable.sct_10, R.drawable.sct_11, R.drawable.sct_12,
            R.drawable.sct_13, R.drawable.sct_14, R.drawable.sct_15, R.drawable.sct_16, R.drawable.sct_17,
            R.drawable.sct_18, R.drawable.sct_19, R.drawable.sct_20, R.drawable.sct_21, R.drawable.sct_22,
            R.drawable.sct_23, R.drawable.sct_24, R.drawable.sct_25,R.drawable.sct_25a, R.drawable.sct_26,
            R.drawable.sct_27, R.drawable.sct_28, R.drawable.sct_29, R.drawable.sct_30, R.drawable.sct_31,
            R.drawable.sct_32, R.drawable.sct_33, R.drawable.sct_34, R.drawable.sct_35, R.drawable.sct_36,
            R.drawable.sct_37, R.drawable.sct_38, R.drawable.sct_39, R.drawable.sct_40, R.drawable.sct_41,
            R.drawable.sct_42, R.drawable.sct_43, R.drawable.sct_44, R.drawable.sct_45, R.drawable.sct_46,
            R.drawable.sct_47, R.drawable.sct_48, R.drawable.sct_49, R.drawable.sct_50, R.drawable.sct_51,
            R.drawable.sct_52, R.drawable.sct_53, R.drawable.sct_54, R.drawable.sct_55, R.drawable.sct_56,
            R.drawable.sct_57,
    };
    public final String names[];

    public final Context context;

    public ScientistAdapter(Context context){
        this.context = context;
        // Loaded once per adapter, and this one array drives the item count, the row names and the
        // section labels.
        names = context.getResources().getStringArray(R.array.Scitentist_names);
    }

    @Override
    public final int getItemCount() {
        return names.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        ScientistViewHolder holder = (ScientistViewHolder) itemHolder;
        // The holder's adapter is always this adapter, because onCreateViewHolder passes this to
        // it.
        holder.headingView.setText(holder.adapter.names[position]);
        holder.countryView.setText(holder.countries[position]);
        holder.bornView.setText(holder.periods[position]);
        // Glide loads the drawable into the row's image, fitted within its bounds. When a recycled
        // holder binds again, its earlier request for that view is replaced.
        Glide.with(holder.adapter.context)
                .load(images[position])
                .apply(new RequestOptions().fitCenter())
                .into(holder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scientist, parent, false);
        return new ScientistViewHolder(this, view);
    }

    @Override
    public final String getSectionText(int position) {
        // Only the first character is used, so an empty name would throw
        // StringIndexOutOfBoundsException.
        return names[position].substring(0, 1);
    }
}
