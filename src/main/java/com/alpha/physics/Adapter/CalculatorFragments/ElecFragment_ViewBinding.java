/*
 * Copies the views ElecFragment needs from its inflated layout into the fragment's public fields;
 * ButterKnife.bind finds this class by its name and runs the constructor.
 */
package com.alpha.physics.Adapter.CalculatorFragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alpha.physics.R;

public class ElecFragment_ViewBinding implements Unbinder {
    public ElecFragment_ViewBinding(ElecFragment target, View source) {
        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CalculatorRecyclerView1, "field 'mRecyclerView'", RecyclerView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageMech, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.CalHeading, "field 'mTextView'", TextView.class);
        // Grad is read as a plain View, so only its presence is checked.
        target.Grad = Utils.findRequiredView(source, R.id.imageGrad, "field 'Grad'");
        target.header= Utils.findRequiredViewAsType(source,R.id.calc_header,"field 'header'",FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
