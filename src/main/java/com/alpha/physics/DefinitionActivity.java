/*
 * Shows a scrollable list of definitions inside the frame that BaseActivity provides, and lets the
 * user switch between a full set and a basic set. Both adapters are built once in onCreate from
 * paired string arrays. The last choice is kept in the "switch_check" preference: onCreate reads
 * it and onCreateOptionsMenu applies it to the action-bar switch and to the list. On creation the
 * list is scrolled to the static position last set by DefinitionViewActivity.
 */
package com.alpha.physics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import com.alpha.physics.Adapter.DefinitionAdapter;
import com.alpha.physics.Base.BaseActivity;

public class DefinitionActivity extends BaseActivity {

    public SharedPreferences preferences;
    public FastScrollRecyclerView definitionList;
    @BindView(R.id.search_view)
    public MaterialSearchView searchView;
    public SharedPreferences.Editor preferencesEditor;
    public boolean basicMode = false;

    public DefinitionAdapter allAdapter, basicAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        // The layout is inflated into the base content frame instead of being set with
        // setContentView, so nav_view, found next, belongs to the surrounding base layout.
        getLayoutInflater().inflate(R.layout.activity_defintion, contentFrameLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Marks the third navigation item as the current one.
        navigationView.getMenu().getItem(2).setChecked(true);

        // Must follow the inflate above, because searchView is looked up among the views present
        // at bind time.
        ButterKnife.bind(this);

        String[] definitionAll = getResources().getStringArray(R.array.defintion);
        String[] definitionDesciptionAll = getResources().getStringArray(R.array.defintionDescpt);
        String[] definitionBasic = getResources().getStringArray(R.array.defintion_basic);
        String[] definitionDescriptionBasic = getResources().getStringArray(R.array.defintionDescpt_basic);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final boolean darkMode = sharedPreferences.getBoolean(getString(R.string.key_dark_mode), false);

        // Night mode is only switched on here; with the preference off, the current default is
        // left as it is.
        if(darkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        definitionList = findViewById(R.id.recycler_view);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        // Defaults to the full list when the preference has never been written.
        basicMode = preferences.getBoolean("switch_check",false);
        allAdapter = new DefinitionAdapter(this,definitionAll,definitionDesciptionAll);
        basicAdapter = new DefinitionAdapter(this,definitionBasic,definitionDescriptionBasic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        definitionList.setLayoutManager(layoutManager);
        definitionList.setAdapter(allAdapter);
        // The scroll uses the full list's positions, since allAdapter is the adapter set at this
        // point.
        definitionList.getLayoutManager().scrollToPosition(DefinitionViewActivity.adapterPosition);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_def, menu);
        final MenuItem item = menu.findItem(R.id.switchDef);
        final MenuItem searchMenuItem=menu.findItem(R.id.def_search);

        // The switch's state and label are set before the listener is attached, so this setup does
        // not write the preference again.
        final SwitchCompat actionViewSwitch = (SwitchCompat) item.getActionView();
        if(basicMode){
            actionViewSwitch.setChecked(true);
            definitionList.setAdapter(basicAdapter);
            actionViewSwitch.setText("Basic");
        }
        else{
            actionViewSwitch.setChecked(false);
            definitionList.setAdapter(allAdapter);
            actionViewSwitch.setText("All");
        }

        actionViewSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch's own state decides the branch and is written back to isChecked, so the
            // saved value matches what the switch shows.
            if(actionViewSwitch.isChecked()) {
                definitionList.setAdapter(basicAdapter);
                actionViewSwitch.setText("Basic");
                isChecked = true;
            }
            else {
                definitionList.setAdapter(allAdapter);
                actionViewSwitch.setText("All");
                isChecked = false;
            }

            preferencesEditor.putBoolean("switch_check", isChecked);
            // apply saves in the background; the next onCreate reads the value as basicMode.
            preferencesEditor.apply();
        });
        // Links the search view to the menu item, so that item opens it.
        searchView.setMenuItem(searchMenuItem);
        return true;
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every activity started from here slides in from the right, the reverse of the transition
        // used in finish.
        overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
    }
}
