/*
 * Builds the Waves & Optics topic page. onCreateView inflates the shared layout and binds its
 * views through ButterKnife. onActivityCreated, called afterwards, sets the banner, title and
 * equation-header list. A tap on the header frame opens EquationsActivity with the same array, the
 * key "wave" and the title.
 */
package com.alpha.physics.Adapter.CalculatorFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alpha.physics.Adapter.CalculatorAdapter;
import com.alpha.physics.EquationsActivity;
import com.alpha.physics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class WaveFragment extends Fragment {
    /**
     * Written by WaveFragment_ViewBinding during onCreateView; do not make it private.
     */
    @BindView(R.id.CalculatorRecyclerView1)
    public RecyclerView mRecyclerView;
    @BindView(R.id.imageMech) public ImageView mImageView;
    @BindView(R.id.CalHeading) public TextView mTextView;
    @BindView(R.id.imageGrad) public View Grad;
    @BindView(R.id.calc_header)
    public FrameLayout header;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One row per string in this array; the whole array is also sent to EquationsActivity.
        String[] EquationHeaders = getResources().getStringArray(R.array.WavesEquationHeader);
        Glide.with(this).load(R.drawable.wave).apply(new RequestOptions().centerCrop()).into(mImageView);
        mTextView.setText("Waves & Optics");
        Grad.setBackground(getResources().getDrawable(R.drawable.grad_elec));
        // The key "wave" reappears as the "header" extra below and must stay identical to it.
        CalculatorAdapter topicAdapter = new CalculatorAdapter(EquationHeaders,"#2F80ED","wave",getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps the list out of nested scrolling with any enclosing scrolling view.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(topicAdapter);
        header.setOnClickListener(v -> {
            Intent intent=new Intent(getContext(), EquationsActivity.class);
            intent.putExtra("headers",EquationHeaders);
            intent.putExtra("header","wave");
            intent.putExtra("title","Waves & Optics");
            startActivity(intent);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_cal_topics, container, false);
        // Binding here, before the return, is what lets onActivityCreated use the fields without
        // null checks.
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    /**
     * Android re-creates fragments via this public empty constructor, so it must remain.
     */
    public WaveFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
