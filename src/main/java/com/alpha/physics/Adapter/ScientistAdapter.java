/*
 * Lists scientists, showing a name, country, period and portrait for each row. All four come from
 * parallel sources at the same position: three string arrays and the static drawable array. The
 * row count comes from the names array. Portraits are loaded through Glide. A tap opens
 * ScientistViewActivity and passes it the row position and the portrait's resource id as extras.
 */
package com.alpha.physics.Adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.R;
import com.alpha.physics.ScientistViewActivity;
import com.bumptech.glide.Glide;

public class ScientistAdapter extends RecyclerView.Adapter<ScientistAdapter.SciViewHolder> {
    private Context mContext;
    /**
     * Must stay in the same order as the three string arrays, since bindData and onClick use the
     * same index for all of them. It is public and static, so it can be read without an adapter
     * instance.
     */
    public static int Sctitent_image[] = {R.drawable.sct_0, R.drawable.sct_1, R.drawable.sct_2, R.drawable.sct_3,
            R.drawable.sct_4, R.drawable.sct_5, R.drawable.sct_6, R.drawable.sct_7, R.drawable.sct_8,
            R.drawable.sct_9, R.drawable.sct_10, R.drawable.sct_11, R.drawable.sct_12, R.drawable.sct_13,
            R.drawable.sct_14, R.drawable.sct_15, R.drawable.sct_16, R.drawable.sct_17, R.drawable.sct_18,
            R.drawable.sct_19, R.drawable.sct_20, R.drawable.sct_21, R.drawable.sct_22, R.drawable.sct_23,
            R.drawable.sct_24, R.drawable.sct_25, R.drawable.sct_25a, R.drawable.sct_26, R.drawable.sct_27,
            R.drawable.sct_28, R.drawable.sct_29, R.drawable.sct_30, R.drawable.sct_31, R.drawable.sct_32,
            R.drawable.sct_33, R.drawable.sct_34, R.drawable.sct_35, R.drawable.sct_36, R.drawable.sct_37,
            R.drawable.sct_38, R.drawable.sct_39, R.drawable.sct_40, R.drawable.sct_41, R.drawable.sct_42,
            R.drawable.sct_43, R.drawable.sct_44, R.drawable.sct_45, R.drawable.sct_46, R.drawable.sct_47,
            R.drawable.sct_48, R.drawable.sct_49, R.drawable.sct_50, R.drawable.sct_51, R.drawable.sct_52,
            R.drawable.sct_53, R.drawable.sct_54, R.drawable.sct_55, R.drawable.sct_56, R.drawable.sct_57};

    public ScientistAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public SciViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scientist, parent, false);
        SciViewHolder viewHolder = new SciViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SciViewHolder viewHolder, int position) {
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Only the names array sets the count, so the country and period arrays and Sctitent_image
        // each need at least this many entries, or binding the last rows throws
        // ArrayIndexOutOfBoundsException.
        return mContext.getResources().getStringArray(R.array.Scitentist_names).length;
    }

    public class SciViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTextView, mCountry, mPeriod;
        public ImageView mImage;
        /**
         * These run during holder construction, after the adapter constructor has set mContext, so
         * each holder loads its own copy of the arrays once instead of on every bind.
         */
        String Names[] = mContext.getResources().getStringArray(R.array.Scitentist_names);
        String CN[] = mContext.getResources().getStringArray(R.array.Scitentist_Country);
        String Peroid[] = mContext.getResources().getStringArray(R.array.Scitentist_Period);

        public SciViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.sctHeading);
            mCountry = (TextView) itemView.findViewById(R.id.country);
            mPeriod = (TextView) itemView.findViewById(R.id.born);
            mImage = (ImageView) itemView.findViewById(R.id.sctImage);
            itemView.setOnClickListener(this);
        }

        public void bindData(int position) {
            mTextView.setText(Names[position]);
            mCountry.setText(CN[position]);
            mPeriod.setText(Peroid[position]);
            // Glide scales the drawable with fitCenter so the whole portrait fits the view, and
            // loads it off the main thread.
            Glide.with(mContext).load(Sctitent_image[position]).fitCenter().into(mImage);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, ScientistViewActivity.class);
            // The position is read at click time, so it matches the row that was tapped even after
            // items have moved.
            intent.putExtra("position", getAdapterPosition());
            intent.putExtra("image", Sctitent_image[getAdapterPosition()]);
            mContext.startActivity(intent);
        }
    }
}
