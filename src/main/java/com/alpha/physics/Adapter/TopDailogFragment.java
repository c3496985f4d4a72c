/*
 * Shows a dialog for one chapter: its heading, a description, a background color and the chapter
 * icon. The caller passes the description, color and position through setValues before showing it.
 * The same three values are written to the saved state and read back when the dialog is created
 * again. The position selects both the chapter in Topics and its icon in TopicAdapter.topicImages.
 */
package com.alpha.physics.Adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;
import com.alpha.physics.R;

public class TopDailogFragment extends DialogFragment {
    private String descr, color;
    private Topics mTopics;
    private Chapter mChapters;
    private int position;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A recreated fragment starts with empty fields, so the values saved in
        // onSaveInstanceState are restored before the view uses them.
        if (savedInstanceState != null) {
            setValues(savedInstanceState.getString("descr"), savedInstanceState.getString("color"),
                    savedInstanceState.getInt("position"));
        }
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dailod_topics_descrption, null);
        RelativeLayout mRelative = (RelativeLayout) view.findViewById(R.id.DailogTopicLayout);
        TextView mTextView = (TextView) view.findViewById(R.id.DailogTopTextView);
        TextView Desc = (TextView) view.findViewById(R.id.DailogTopDesc);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        mTopics = new Topics();
        // A new Topics is built here, and position indexes it and TopicAdapter.topicImages alike.
        mChapters = mTopics.getChapter(position);


        mTextView.setText(getResources().getString(mChapters.getChapterHeadingId()));
        Desc.setText(descr);
        // Color.parseColor throws IllegalArgumentException if color is null or not a valid color
        // string, so setValues must have supplied one.
        mRelative.setBackgroundColor(Color.parseColor(color));
        imageView.setImageResource(TopicAdapter.topicImages[position]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("descr", descr);
        outState.putString("color", color);
        outState.putInt("position", position);
    }

    /**
     * Must be called before the dialog is shown, since onCreateDialog reads these fields straight
     * away.
     */
    public void setValues(String str, String color, int position) {
        this.color = color;
        this.descr = str;
        this.position = position;
    }

}
