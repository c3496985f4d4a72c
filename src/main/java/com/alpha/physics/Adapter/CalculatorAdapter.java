/*
 * Lists the calculator equations for one topic in a RecyclerView, with one row per entry of the
 * Headers array. Each row shows its title, a tinted icon and a one-based number. Tapping the row
 * opens CalculatorViewActivtiy with the position, title and topic key. A long press or a tap on
 * the info icon opens CalDailogFragment for that entry with the same array, color and key.
 */
package com.alpha.physics.Adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.CalculatorViewActivtiy;
import com.alpha.physics.R;

public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorAdapter.CalViewHolder> {
    private Context mContext;
    private String color;
    private String header;
    private String[] Headers = new String[59];

    /**
     * mContext must be an Activity, because the click handlers cast it to reach the fragment
     * manager; header is the topic key that CalDailogFragment uses to choose its equation array.
     */
    public CalculatorAdapter(String[] Headers, String color, String header, Context mContext) {
        this.mContext = mContext;
        this.color = color;
        this.header = header;
        this.Headers = Headers;
    }

    @Override
    public CalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflates the layout from java to UI
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sub_item_calc, parent, false);
        CalViewHolder viewHolder = new CalViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CalViewHolder holder, final int position) {
        //Binding variables to the holder
        holder.bindData(position);

        /**Opens dialog box*/
        holder.mInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalDailogFragment dialog = new CalDailogFragment();
                // position is the value captured at binding time, while the row's long-press
                // handler reads getAdapterPosition when the press happens.
                dialog.setValues(Headers, color, header, position);
                FragmentManager manager = ((Activity) mContext).getFragmentManager();
                dialog.show(manager, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per title, so Headers sets both the row count and each row's text.
        return Headers.length;
    }

    /**
     * Class that holds the UI components of "list_sub_item_calc.xml".
     */
    public class CalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView imageView;
        public ImageView mInfo;
        public TextView mTextView;
        public TextView mInfoText;

        public CalViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.calcSubImageView);
            mInfo = (ImageView) itemView.findViewById(R.id.calcSubInfoImageView);
            mTextView = (TextView) itemView.findViewById(R.id.calcSubTextView);
            mInfoText = (TextView) itemView.findViewById(R.id.NumInfoCal);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bindData(int position) {
            mTextView.setText(Headers[position]);
            // color must be a string Color.parseColor accepts, or binding throws; the row number
            // below is position + 1, so position 0 shows "1".
            imageView.setColorFilter(Color.parseColor(color));
            //gives number to each equation in flow order
            mInfoText.setText("" + (position + 1));
        }

        @Override
        public void onClick(View v) {
            //Launches the CalculatorView Activity
            Intent intent = new Intent(mContext, CalculatorViewActivtiy.class);
            // getAdapterPosition is read at tap time, so the extras match the row's current place
            // in the list.
            intent.putExtra("position", getAdapterPosition());
            intent.putExtra("title", Headers[getAdapterPosition()]);
            intent.putExtra("header", header);
            mContext.startActivity(intent);
        }

        @Override
        public boolean onLongClick(View view) {
            CalDailogFragment dialog = new CalDailogFragment();
            // This opens the same dialog as the info icon, through the android.app fragment
            // manager that matches android.app.DialogFragment.
            dialog.setValues(Headers, color, header, getAdapterPosition());
            FragmentManager manager = ((Activity) mContext).getFragmentManager();
            dialog.show(manager, "");
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            return true;
        }
    }
}
