/*
 * Binds the chapters of a Topics model into RecyclerView rows. Each row's heading comes from the
 * chapter's string resource, its text from the chapter's keyword array joined by buildDescription,
 * and its icon from topicIcons at the same position. The row count is the model's chapter count,
 * but topicIcons has 25 entries, so binding a position of 25 or more throws. Rows are created as
 * TopicViewHolder, which keeps this adapter for its click handlers.
 */
package app.topics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;

public final class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final TopicFragmentHolder fragmentHolder;

    public final Topics topics;

    public static final int[] topicIcons = {
            R.drawable.ic_top_vector,
            R.drawable.ic_top_kinematics,
            R.drawable.ic_top_linear_motion,
            R.drawable.ic_top_uniform_acc,
            R.drawable.ic_top_projectile,
            R.drawable.ic_top_const_circular,
            R.drawable.ic_top_force,
            R.drawable.ic_top_rigid_body,
            R.drawable.ic_top_power,
            R.drawable.ic_top_rotatary,
            R.drawable.ic_top_harmonic_motion,
            R.drawable.ic_top_gravity,
            R.drawable.ic_top_lateral_waves,
            R.drawable.ic_top_sound_waves,
            R.drawable.ic_top_electrostatics,
            R.drawable.ic_top_mag_field,
            R.drawable.ic_top_direct,
            R.drawable.ic_top_alterative,
            R.drawable.ic_top_wave_optics,
            R.drawable.ic_top_electro_wave,
            R.drawable.ic_top_geo_optics,
            R.drawable.ic_top_modern_phy,
            R.drawable.ic_top_hydrogen,
            R.drawable.ic_top_thermo_process,
            R.drawable.ic_top_math,
    };

    public static final String[] colors;

    static {
        String[] theme = {"#428AFF", "#7E57C2", "#F93240", "#E24A9B", "#00CA52", "#FFB200"};

        colors = new String[25];

        int num = 0;
        // Cycles through the six theme colors, so colors[id] equals theme[id % 6]. Index 7 gets
        // theme[1] and index 24 gets theme[0].
        for (int id = 0; id < 25; id++) {
            if (num == 6) {
                num = 0;
            }
            colors[id] = theme[num];
            num++;
        }
    }

    public TopicsAdapter(Context context, TopicFragmentHolder fragmentHolder) {
        this.context = context;
        this.fragmentHolder = fragmentHolder;

        topics = new Topics();
    }

    /**
     * Joins the chapter's keywords with a comma and a space and leaves no trailing separator. For
     * example, [a, b, c] becomes "a, b, c", a single keyword stays as is, and an empty array gives
     * an empty string. The method is static and uses the adapter only for its context.
     */
    public static String buildDescription(TopicsAdapter adapter, Chapter chapter) {
        String[] keywordArray = adapter.context.getResources().getStringArray(chapter.chapterKeywordsId);
        StringBuilder keywordString = new StringBuilder();

        for (int i = 0; i < keywordArray.length; i++) {
            keywordString.append(i == keywordArray.length - 1 ? keywordArray[i] : keywordArray[i]).append(i == keywordArray.length - 1 ? "" : ", ");
        }

        return keywordString.toString();
    }

    @Override
    public final int getItemCount() {
        return topics.getChapterLength();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_topic, parent, false);
        return new TopicViewHolder(this, itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder viewHolder = (TopicViewHolder) holder;
        // Reads through the holder's own adapter, which is this one for every holder made by
        // onCreateViewHolder.
        TopicsAdapter adapter = viewHolder.adapter;

        Chapter chapterEntry = adapter.topics.getChapter(position);
        String headingText = adapter.context.getResources().getString(chapterEntry.chapterHeadingId);

        viewHolder.headingView.setText(headingText);
        viewHolder.descriptionView.setText(buildDescription(adapter, chapterEntry));

        int iconId = topicIcons[position];
        viewHolder.iconView.setImageResource(iconId);
    }
}
