/*
 * Shows a scrollable glossary in which each row joins a bold term to its description, tinted by
 * the dark-mode preference, beside a colored badge with a two-letter tag. The badge colors come
 * from getColorArray, which cycles 14 hex colors across 563 slots and is indexed by row position.
 * Tapping a row fills a static Defintion object with the term, description and color arrays. It
 * then opens DefinitionViewActivity with the chosen term and one neighbouring term for swiping.
 * getSectionText gives the fast scroller the first letter of each term.
 */
package com.alpha.physics.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.DefinitionViewActivity;
import com.alpha.physics.Model.Defintion;
import com.alpha.physics.R;
import com.l4digital.fastscroll.FastScroller;

public class DefinitionAdapter extends RecyclerView.Adapter<DefinitionAdapter.DefViewHolder> implements FastScroller.SectionIndexer {
    /**
     * The constructor replaces both arrays; rows index them and colorCode by the same position, so
     * the description array must be as long as defintion, and defintion must have at most 563
     * entries.
     */
    public String[] defintion = new String[563];
    public String[] defintionDsrptn = new String[563];
    /**
     * Static, so the values written on a tap are shared with any code that reads this field after
     * the activity starts.
     */
    public static Defintion mDefintion = new Defintion();
    /**
     * Built once per adapter while the fields are initialised, before the constructor body runs.
     */
    private String[] colorCode = getColorArray();
    /**
     * Adapter-wide scratch value; bindData writes it and then reads it within the same call.
     */
    private String infoText = "";
    private Context mContext;

    public DefinitionAdapter(Context context, String[] defintion, String[] defintionDsrptn) {
        this.mContext = context;
        this.defintion = defintion;
        this.defintionDsrptn = defintionDsrptn;
    }

    @Override
    public DefViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflates the layout from java to UI
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_defintion, parent, false);
        DefViewHolder viewHolder = new DefViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DefViewHolder holder, int position) {
        //Binding variables to the holder
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return defintion.length;
    }

    /**
     * Class that holds the UI components of "list_item_defintion.xml".
     */
    public class DefViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public TextView mTextView;
        public TextView infoTextView;

        public DefViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageViewDef);
            mTextView = (TextView) itemView.findViewById(R.id.defName);
            infoTextView = (TextView) itemView.findViewById(R.id.textInfoDef);
            itemView.setOnClickListener(this);
        }

        /**
         * The badge text is "XR" for "X-rays", which would otherwise give "X-". Any other term
         * gives its first two letters upper-cased, so "Acceleration" gives "AC", and each term
         * needs at least two characters for substring(0, 2).
         */
        public void bindData(int position) {
            //setting text to info image view
            infoText = defintion[position].equals("X-rays") ? "XR" : defintion[position].substring(0, 2).toUpperCase();
            //setting color to the image view
            imageView.setColorFilter(Color.parseColor(colorCode[position]));
            SpannableString span1 = new SpannableString(defintion[position] + ":");

            /*Sets the color of the text according to the theme*/
            SharedPreferences darkPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            // The preference is read on every bind, so a change to the dark-mode setting shows on
            // rows as they are rebound.
            boolean isChecked = darkPrefs.getBoolean(mContext.getString(R.string.key_dark_mode), false);

            if (!isChecked) {
                // The span runs to length + 1 to cover the appended colon. Light mode uses grey
                // 102 for the term and 117 for the description; dark mode uses 193 and 111.
                span1.setSpan(new ForegroundColorSpan(Color.rgb(102, 102, 102)), 0, defintion[position].length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                span1.setSpan(new ForegroundColorSpan(Color.rgb(193, 193, 193)), 0, defintion[position].length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // Bold covers only the term and its colon, so the description after them stays
            // regular.
            span1.setSpan(new StyleSpan(Typeface.BOLD), 0, defintion[position].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString span2 = new SpannableString(defintionDsrptn[position]);

            /*Sets the color of the text according to the theme*/
            if (!isChecked) {
                span2.setSpan(new ForegroundColorSpan(Color.rgb(117, 117, 117)), 0, defintionDsrptn[position].length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                span2.setSpan(new ForegroundColorSpan(Color.rgb(111, 111, 111)), 0, defintionDsrptn[position].length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            //Merges bold text with simple text
            CharSequence finalText = TextUtils.concat(span1, " ", span2);
            // TextUtils.concat keeps both spans and puts an unstyled space between them.
            mTextView.setText(finalText);
            infoTextView.setText(infoText);
        }

        @Override
        public void onClick(View view) {
            // The color and tag are worked out the same way as in bindData, so the opened screen
            // shows the same badge as the row.
            String color = colorCode[getAdapterPosition()];
            String DinfoText;
            if (defintion[getAdapterPosition()].equals("X-rays")) {
                DinfoText = "XR";
            } else {
                DinfoText = defintion[getAdapterPosition()].substring(0, 2).toUpperCase();
            }
            //Launches the Activity
            Intent intent = new Intent(mContext, DefinitionViewActivity.class);
            //Sets values in the defintion class
            mDefintion.setDefintion(defintion);
            // The full arrays go into the static object rather than the intent; only the chosen
            // term and one neighbour travel as extras.
            mDefintion.setDefintionDsrptn(defintionDsrptn);
            mDefintion.setImgColorCode(colorCode);
            //Gives the activity the current values
            intent.putExtra("defintion", defintion[getAdapterPosition()]);
            intent.putExtra("defintionDsrptn", defintionDsrptn[getAdapterPosition()]);
            intent.putExtra("infoText", DinfoText);
            intent.putExtra("Color", color);
            intent.putExtra("adapterPosition", getAdapterPosition());
            //Gives the activity the right swipe values if its avaialbe
            if (!(getAdapterPosition() == 561) && !(getAdapterPosition() == 52)) {
                intent.putExtra("Rdefintion", defintion[getAdapterPosition() + 1]);
                String RinfoText;
                if (defintion[getAdapterPosition() + 1].equals("X-rays")) {
                    RinfoText = "XR";
                } else {
                    RinfoText = defintion[getAdapterPosition() + 1].substring(0, 2).toUpperCase();
                }
                intent.putExtra("RinfoText", RinfoText);
                String RColor = colorCode[getAdapterPosition() + 1];
                intent.putExtra("RColor", RColor);
            } else {
                intent.putExtra("Rdefintion", defintion[getAdapterPosition() - 1]);
                String RinfoText;
                if (defintion[getAdapterPosition() - 1].equals("X-rays")) {
                    RinfoText = "XR";
                } else {
                    RinfoText = defintion[getAdapterPosition() - 1].substring(0, 2).toUpperCase();
                }
                intent.putExtra("RinfoText", RinfoText);
                String RColor = colorCode[getAdapterPosition() - 1];
                intent.putExtra("RColor", RColor);
            }
            mContext.startActivity(intent);
        }
    }

    @Override
    public String getSectionText(int position) {
        // The fast-scroll bubble shows the first character of the term, so an empty term would
        // throw here.
        return defintion[position].substring(0, 1);
    }

    /**
     * Used to get the color array
     * @return mainColors
     */
    public static String[] getColorArray() {
        /* index stores the array of the colors*/
        String[] mainColors = new String[563];
        // The 14 colors repeat in order, because temp resets to 0 when it reaches 14, so slot i
        // gets color[i % 14]; for example, slot 15 gets "#F36C60" and slot 562 gets "#F06292".
        String[] color = new String[14];
        color[0] = "#607D8B";
        color[1] = "#F36C60";
        color[2] = "#F06292";
        color[3] = "#BA68C8";
        color[4] = "#9575CD";
        color[5] = "#7986CB";
        color[6] = "#91A7FF";
        color[7] = "#4FC3F7";
        color[8] = "#4DD0E1";
        color[9] = "#26A69A";
        color[10] = "#8BC34A";
        color[11] = "#FFB74D";
        color[12] = "#FF8A65";
        color[13] = "#A1887F";
        int temp = 0;
        for (int i = 0; i < 563; i++) {
            if (temp == 14) {
                temp = 0;
            }
            mainColors[i] = color[temp];
            temp++;
        }
        return mainColors;
    }
}
