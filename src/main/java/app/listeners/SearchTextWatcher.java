/*
 * Forwards text edits from a search or input field to the widget that owns it, choosing how to
 * cast that widget by an integer mode. Mode 0 updates a SearchView's stored query and button
 * visibility as the text changes. Mode 1 refreshes a TextInputLayout after the change. Any other
 * mode filters a MaterialSearchView's suggestion adapter and passes changed queries to its results
 * listener. Only afterTextChanged handles mode 1 and onTextChanged handles the rest, while
 * beforeTextChanged does nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.binding.SearchBaseBinding;
import chapters.Chapter;
import com.alpha.physics.R;
import com.alpha.physics.ui.search.SearchFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import equations.EquationCategory;
import query.ResultsListener;
import searchui.SearchResultsUpdater;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    // 0 = SearchView, 1 = TextInputLayout, anything else = MaterialSearchView
    public final ViewGroup view;
    /**
     * Fixed per instance; must agree with the runtime type of view, or the casts below fail.
     */
    public final int mode;

    public SearchTextWatcher(ViewGroup view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0 -> {
                SearchView searchView = (SearchView) view;
                // Reads the query from the field's own text rather than from s; x is told whether
                // any text is present.
                searchView.s0 = searchView.J.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.s0);
                searchView.x(!isEmpty);
                int i = 0;
                // Q stays visible only when r0 is set, k0 is not and the text is empty, and in
                // that case O is hidden. For example, emptying the field with r0 true and k0 false
                // shows Q and sets O to GONE, while typing any character hides Q and leaves O as
                // it was.
                if (!searchView.r0 || searchView.k0 || !isEmpty) {
                    i = 8;
                } else {
                    searchView.O.setVisibility(8);
                }
                searchView.Q.setVisibility(i);
                searchView.t();
                searchView.w();
                s.toString();
                searchView.getClass();

            }
            case 1 -> {
                // handled in afterTextChanged
            }
            default -> {
                MaterialSearchView searchView = (MaterialSearchView) view;
                searchView.F = s;
                ListAdapter adapter = searchView.I;
                // Passes the widget itself as the filter listener, so it receives the filtered
                // results.
                if (adapter != null && (adapter instanceof Filterable)) {
                    ((Filterable) adapter).getFilter().filter(s, searchView);
                }

                // F is overwritten with the field's text; C is shown only for non-empty text, and
                // f gets true for an empty query.
                if (TextUtils.isEmpty(searchView.F = searchView.z.getText())) {
                    searchView.C.setVisibility(View.GONE);
                    searchView.f(true);
                } else {
                    searchView.C.setVisibility(View.VISIBLE);
                    searchView.f(false);
                }

                // The results listener is told only when the text differs from the last seen value
                // E, so a repeated callback with unchanged text does not rerun the query; E is
                // updated either way.
                if (searchView.G != null && !TextUtils.equals(s, searchView.E)) {
                    ResultsListener resultsListener = searchView.G;
                    String newText = s.toString();
                    SearchResultsUpdater bVar =(SearchResultsUpdater) resultsListener;
                    bVar.getClass();
                    bVar.onQueryTextChange(newText);
                }
				searchView.E = s.toString();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mode == 1) {
            TextInputLayout textInputLayout = (TextInputLayout) view;
            // Refreshes the layout's state, then runs n and v on the new text, each only when its
            // flag, E or M, is set.
            textInputLayout.u(!textInputLayout.T0, false);
            if (textInputLayout.E) {
                textInputLayout.n(s);
            }
            if (textInputLayout.M) {
                textInputLayout.v(s);
            }
        }
    }
}
