package com.alpha.physics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Binds DefinitionActivity's search view (from the base layout) onto its field; the lookup fails at
 * bind time if the id is missing or of the wrong type.
 */
public class DefinitionActivity_ViewBinding implements Unbinder {
    public DefinitionActivity target;

    public DefinitionActivity_ViewBinding(DefinitionActivity definitionActivity, View view) {
        this.target = definitionActivity;
        definitionActivity.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
