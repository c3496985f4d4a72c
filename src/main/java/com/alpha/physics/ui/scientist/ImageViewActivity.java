/*
 * Displays one image with a title, both taken from the launching intent's "name" and "image"
 * extras. The toolbar up button returns to the previous screen.
 */
package com.alpha.physics.ui.scientist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.alpha.physics.R;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("name");
        // A missing "image" extra gives 0, and a missing "name" extra gives a null title. Glide
        // receives the resource id exactly as it was read.
        int intExtra = intent.getIntExtra("image", 0);
        setTitle(stringExtra);
        Glide.with(this).load(intExtra).into((ImageView) findViewById(R.id.imageView));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like the system back press, which finishes this activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
