/*
 * Shows one list row per name, paired with the description at the same position, and tints each
 * row's image with a palette color picked by position. The palette repeats eleven fixed colors, so
 * neighbouring rows get different tints. The fast scroller labels each section with the first
 * character of the row's name.
 */
package app.definition.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.AppActions;
import com.alpha.physics.R;

import com.l4digital.fastscroll.FastScroller;

import app.state.DefinitionSequence;

public final class DefinitionAdapter extends RecyclerView.Adapter<DefinitionViewHolder> implements FastScroller.SectionIndexer {

    public final Context context;
    public final String[] names;
    public final String[] descriptions;
    public final String[] colors = createColorPalette();
    public static final DefinitionSequence sequence = new DefinitionSequence(16, 0);

    public DefinitionAdapter(Context context, String[] names, String[] descriptions) {
        this.context = context;
        this.names = names;
        this.descriptions = descriptions;
    }

    @Override
    public int getItemCount() {
        // The names array sets the row count, so descriptions must be at least as long, since each
        // row reads the description at its own position.
        return names.length;
    }

    @Override
    public DefinitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_defintion, parent, false);
        return new DefinitionViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(DefinitionViewHolder holder, int position) {
        String _infoText = AppActions.infoText(names[position]);
        // Position 12 maps to palette entry 12, which is the second template color, "#493FAC".
        int _color = Color.parseColor(colors[position]);
        holder.imageView.setColorFilter(_color);
        holder.nameText.setText(names[position]);
        holder.descriptionText.setText(descriptions[position]);
        holder.infoText.setText(_infoText);

    }

    @Override
    public String getSectionText(int position) {
        // Takes only the first character, so all names starting with the same letter share one
        // fast-scroll label.
        String _firstLetter = names[position].substring(0, 1);
        return _firstLetter;
    }

    // Hands out the template colors in turn, starting over after the last one.
    public static String[] createColorPalette() {
        String[] sColorPalette = new String[563];
        int currentColorPrt = 0;
        String[] templateColors = {"#245CB5", "#493FAC", "#6D21A3", "#AC2886", "#EA2F69", "#BF2631", "#D75731", "#EF8730", "#61833B", "#1A8141", "#1F6F7B"};
        for (int i = 0; i < 563; i++) {
            // Wrapping at 11 means entry i holds templateColors[i % 11]; for example, entry 22
            // goes back to "#245CB5".
            if (currentColorPrt == 11) {
                currentColorPrt = 0;
            }
            sColorPalette[i] = templateColors[currentColorPrt];
            currentColorPrt++;
        }
        return sColorPalette;
    }

}
