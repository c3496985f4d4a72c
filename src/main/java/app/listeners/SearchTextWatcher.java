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

/**
 * One watcher serves three widget kinds. The mode picks which cast is made, so the view must match
 * the mode or the cast throws ClassCastException. Mode 1 works in afterTextChanged and the others
 * work in onTextChanged.
 */
public final class SearchTextWatcher implements TextWatcher {

    // 0 = SearchView, 1 = TextInputLayout, anything else = MaterialSearchView
    public final ViewGroup view;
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
                // s0 is read back from J's text rather than taken from s, so the emptiness test
                // below reflects the field's current contents.
                searchView.s0 = searchView.J.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.s0);
                searchView.x(!isEmpty);
                int i = 0;
                // 0 is View.VISIBLE and 8 is View.GONE. Q stays visible only when r0 is set, k0 is
                // clear and the text is empty. In that one case O is hidden instead.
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
                // F first holds the raw CharSequence. The assignment in the check below overwrites
                // it with z's text.
                searchView.F = s;
                ListAdapter adapter = searchView.I;
                // Filtering runs only for adapters that implement Filterable. The search view is
                // passed as the FilterListener that receives the result.
                if (adapter != null && (adapter instanceof Filterable)) {
                    ((Filterable) adapter).getFilter().filter(s, searchView);
                }

                // The assignment inside the test replaces F with z's text, so the visibility of C
                // follows z, not s.
                if (TextUtils.isEmpty(searchView.F = searchView.z.getText())) {
                    searchView.C.setVisibility(View.GONE);
                    searchView.f(true);
                } else {
                    searchView.C.setVisibility(View.VISIBLE);
                    searchView.f(false);
                }

                // E holds the last text handled, so the listener runs only when the text really
                // changed. TextUtils.equals treats a null E as different from any non-null s, so
                // the first non-null text is always delivered.
                if (searchView.G != null && !TextUtils.equals(s, searchView.E)) {
                    ResultsListener resultsListener = searchView.G;
                    String newText = s.toString();
                    // The listener must be a SearchResultsUpdater or this cast throws.
                    SearchResultsUpdater bVar =(SearchResultsUpdater) resultsListener;
                    bVar.getClass();
                    Intrinsics.checkNotNullParameter(newText, "newText");
                    SearchFragment searchFragment =bVar.fragment;
                    // Every result list is cleared before refilling, so matches from the previous
                    // query never mix with the new ones.
                    SearchFragment.clearResults(searchFragment);
                    if (newText.length() > 0) {
                        // itemCache.value must hold a Chapter[], or the cast fails.
                        int size = ((Chapter[]) searchFragment.itemCache.value).length;

                        for (int i = 0; i < size; i++) {
							Chapter byId = ((Chapter[]) searchFragment.itemCache.value)[i];

							String string = searchFragment.getString(byId.chapterHeadingId);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(chapter.chapterHeadingId)");
							String lowerCase = string.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
							// Both sides get a leading space, which makes this a word-start match.
							// The heading "Newton's Laws" matches "law", because " newton's laws"
							// contains " law", but it does not match "aws". Both sides are
							// lowercased with Locale.ROOT, so case is ignored.
							String str = " ".concat(lowerCase);

							String lowerCase2 = newText.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
							if (StringsKt.contains(str, " ".concat(lowerCase2), false)) {
								String string2 = searchFragment.getString(byId.chapterHeadingId);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(chapter.chapterHeadingId)");
								// headerMatches and headerDescriptionMatches are parallel lists.
								// Entry k of one pairs with entry k of the other, which keeps the
								// chapter's array index.
								searchFragment.headerMatches.add(string2);
                                searchFragment.headerDescriptionMatches.add(i);
                            }
                        }

						String[] strArr = searchFragment.definitions;
                        if (strArr == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // array read next is never null. The same guard repeats before every
                            // later read of these fields.
                            Intrinsics.throwUninitializedPropertyAccessException("definition");
                        }
						int length = strArr.length;
						for (int i2 = 0; i2 < length; i2++) {
                            String[] strArr2 = searchFragment.definitions;
                            if (strArr2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("definition");
                            }
							String lowerCase3 = strArr2[i2].toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
							String str2 = " ".concat(lowerCase3);

							String lowerCase4 = newText.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
							if (StringsKt.contains(str2, " ".concat(lowerCase4), false)) {
                                String[] strArr3 = searchFragment.definitions;
                                if (strArr3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                                }
								// As with headers, the definition text and its index into
								// definitions are added together as a pair.
								searchFragment.definitionMatches.add(strArr3[i2]);
                                searchFragment.definitionDescriptionMatches.add(i2);
                            }
                        }
						// Definitions whose first letter equals the query's first letter move to
						// the front. Each one is removed and reinserted at 0, so the size stays
						// the same and i3 + 1 still points at the next unvisited item. Moved items
						// end up in reverse order: ["Force", "Friction", "Mass"] with query "f"
						// becomes ["Friction", "Force", "Mass"].
						int size2 = searchFragment.definitionMatches.size();
						for (int i3 = 0; i3 < size2; i3++) {
							String str3 = (String) searchFragment.definitionMatches.get(i3);
                            int intValue = ((Number) searchFragment.definitionDescriptionMatches.get(i3)).intValue();
							String lowerCase5 = str3.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
							// An empty definition never reaches this point. " " cannot contain a
							// space followed by a non-empty query, so substring(0, 1) always has a
							// character to take.
							String substring = lowerCase5.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
							String lowerCase6 = newText.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
							// newText is non-empty in this branch, so this substring is always
							// valid.
							String substring2 = lowerCase6.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
							if (Intrinsics.areEqual(substring, substring2)) {
                                searchFragment.definitionMatches.remove(i3);
                                searchFragment.definitionDescriptionMatches.remove(i3);
								searchFragment.definitionMatches.add(0, str3);
                                searchFragment.definitionDescriptionMatches.add(0, intValue);
                            }
                        }
						// Equation headers are matched per category through collectMatches, in
						// this fixed order.
						String[] mechanicsHeaders = searchFragment.mechanicsEquationsHeaders;
                        if (mechanicsHeaders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mechanicsHead");
                        }
						SearchFragment.collectMatches(searchFragment, mechanicsHeaders, newText, EquationCategory.MECHANICS);
						String[] electricHeaders = searchFragment.electricEquationsHeaders;
                        if (electricHeaders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("electricHead");
                        }
						SearchFragment.collectMatches(searchFragment, electricHeaders, newText, EquationCategory.ELECTRICITY_MAGNETISM);
						String[] thermalHeaders = searchFragment.thermalEquationsHeaders;
                        if (thermalHeaders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("thermalHead");
                        }
						SearchFragment.collectMatches(searchFragment, thermalHeaders, newText, EquationCategory.THERMAL_PHYSICS);
						String[] wavesHeaders = searchFragment.wavesEquationsHeaders;
                        if (wavesHeaders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("waveHead");
                        }
						SearchFragment.collectMatches(searchFragment, wavesHeaders, newText, EquationCategory.WAVES_OPTICS);
						String[] modernHeaders = searchFragment.modernEquationsHeaders;
                        if (modernHeaders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("modernHead");
                        }
						SearchFragment.collectMatches(searchFragment, modernHeaders, newText, EquationCategory.MODERN_PHYSICS);
						String[] strArr4 = searchFragment.scientistName;
                        if (strArr4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scientistName");
                        }
						int length2 = strArr4.length;
						for (int i4 = 0; i4 < length2; i4++) {
                            String[] strArr5 = searchFragment.scientistName;
                            if (strArr5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scientistName");
                            }
							String lowerCase7 = strArr5[i4].toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
							String str4 = " ".concat(lowerCase7);

							String lowerCase8 = newText.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
							if (StringsKt.contains(str4, " ".concat(lowerCase8), false)) {
                                String[] strArr6 = searchFragment.scientistName;
                                if (strArr6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scientistName");
                                }
								// Scientist names go into formulaMatches, and their indexes go
								// into formulaItems as the parallel entry.
								searchFragment.formulaMatches.add(strArr6[i4]);
                                searchFragment.formulaItems.add(Integer.valueOf(i4));
                            }
                        }
						// Each result list is bound to its own ListView with its own letter tag.
						SearchBaseBinding searchBaseBinding = searchFragment.binding;
                        if (searchBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
						ListView listView = searchBaseBinding.searchContent.topicsList;
                        Intrinsics.checkNotNullExpressionValue(listView, "binding.searchLayout.topicsList");
						SearchFragment.bindLetterAdapter(searchFragment, listView, searchFragment.headerMatches, 't');
						SearchBaseBinding searchBaseBinding1 = searchFragment.binding;
                        if (searchBaseBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
						ListView listView2 = searchBaseBinding1.searchContent.definitionList;
                        Intrinsics.checkNotNullExpressionValue(listView2, "binding.searchLayout.defintionList");
						SearchFragment.bindLetterAdapter(searchFragment, listView2, searchFragment.definitionMatches, 'd');
						SearchBaseBinding searchBaseBinding2 = searchFragment.binding;
                        if (searchBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
						ListView listView3 = searchBaseBinding2.searchContent.calculatorList;
                        Intrinsics.checkNotNullExpressionValue(listView3, "binding.searchLayout.calculatorList");
						SearchFragment.bindLetterAdapter(searchFragment, listView3, searchFragment.entryMatches, 'c');
						SearchBaseBinding searchBaseBinding3 = searchFragment.binding;
                        if (searchBaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
						ListView listView4 = searchBaseBinding3.searchContent.scientistList;
                        Intrinsics.checkNotNullExpressionValue(listView4, "binding.searchLayout.scientistList");
						SearchFragment.bindLetterAdapter(searchFragment, listView4, searchFragment.formulaMatches, 's');
						SearchFragment.updateResultVisibility(searchFragment);
                        // When all four lists are empty, the empty-state panel replaces both
                        // recent searches and results and shows "No results found".
                        if (searchFragment.headerMatches.isEmpty() && searchFragment.definitionMatches.isEmpty() && searchFragment.entryMatches.isEmpty() && searchFragment.formulaMatches.isEmpty()) {
                            SearchBaseBinding searchBaseBinding4 = searchFragment.binding;
                            if (searchBaseBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding4.recentSearch.rootView.setVisibility(8);
                            SearchBaseBinding searchBaseBinding5 = searchFragment.binding;
                            if (searchBaseBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding5.searchContent.rootView.setVisibility(8);
                            SearchBaseBinding searchBaseBinding6 = searchFragment.binding;
                            if (searchBaseBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding6.emptySearch.rootView.setVisibility(0);
                            SearchBaseBinding searchBaseBinding7 = searchFragment.binding;
                            if (searchBaseBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding7.emptySearch.messageText.setText("No results found");
                            SearchBaseBinding searchBaseBinding8 = searchFragment.binding;
                            if (searchBaseBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding8.emptySearch.iconImage.setImageResource(R.drawable.ic_empty_search);
                        } else {
                            // Any match hides recent searches and the empty state and shows the
                            // results panel.
                            SearchBaseBinding searchBaseBinding9 = searchFragment.binding;
                            if (searchBaseBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding9.recentSearch.rootView.setVisibility(8);
                            SearchBaseBinding searchBaseBinding10 = searchFragment.binding;
                            if (searchBaseBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding10.emptySearch.rootView.setVisibility(8);
                            SearchBaseBinding searchBaseBinding11 = searchFragment.binding;
                            if (searchBaseBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            searchBaseBinding11.searchContent.rootView.setVisibility(0);
                        }
                    } else {
                        // For an empty query the results are cleared again, and the lists are
                        // rebound to the now-empty data before falling back to recent searches.
                        SearchFragment.clearResults(searchFragment);
                        SearchBaseBinding searchBaseBinding12 = searchFragment.binding;
                        if (searchBaseBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ListView listView5 = searchBaseBinding12.searchContent.topicsList;
                        Intrinsics.checkNotNullExpressionValue(listView5, "binding.searchLayout.topicsList");
                        SearchFragment.bindLetterListAdapter(searchFragment, listView5, searchFragment.headerMatches, 't');
                        SearchBaseBinding searchBaseBinding13 = searchFragment.binding;
                        if (searchBaseBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ListView listView6 = searchBaseBinding13.searchContent.definitionList;
                        Intrinsics.checkNotNullExpressionValue(listView6, "binding.searchLayout.defintionList");
                        SearchFragment.bindLetterListAdapter(searchFragment, listView6, searchFragment.definitionMatches, 'd');
                        SearchBaseBinding searchBaseBinding14 = searchFragment.binding;
                        if (searchBaseBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ListView listView7 = searchBaseBinding14.searchContent.calculatorList;
                        Intrinsics.checkNotNullExpressionValue(listView7, "binding.searchLayout.calculatorList");
                        SearchFragment.bindLetterListAdapter(searchFragment, listView7, searchFragment.entryMatches, 'c');
                        SearchBaseBinding searchBaseBinding15 = searchFragment.binding;
                        if (searchBaseBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ListView listView8 = searchBaseBinding15.searchContent.scientistList;
                        Intrinsics.checkNotNullExpressionValue(listView8, "binding.searchLayout.scientistList");
                        SearchFragment.bindLetterListAdapter(searchFragment, listView8, searchFragment.formulaMatches, 's');
                        SearchFragment.updateResultVisibility(searchFragment);
                        SearchBaseBinding searchBaseBinding16 = searchFragment.binding;
                        if (searchBaseBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        // Results are hidden and recent searches are shown. If there are no recent
                        // searches, the welcome message with the logo replaces them.
                        searchBaseBinding16.searchContent.rootView.setVisibility(8);
                        SearchBaseBinding searchBaseBinding17 = searchFragment.binding;
                        if (searchBaseBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        searchBaseBinding17.recentSearch.rootView.setVisibility(0);
                        if (searchFragment.recentSearches.isEmpty()) {
                            SearchBaseBinding searchBaseBinding18 = searchFragment.binding;
                            if (searchBaseBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding18.searchContent.rootView.setVisibility(8);
                            SearchBaseBinding searchBaseBinding19 = searchFragment.binding;
                            if (searchBaseBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding19.recentSearch.rootView.setVisibility(8);
                            SearchBaseBinding searchBaseBinding20 = searchFragment.binding;
                            if (searchBaseBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding20.emptySearch.rootView.setVisibility(0);
                            SearchBaseBinding searchBaseBinding21 = searchFragment.binding;
                            if (searchBaseBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding21.emptySearch.messageText.setText("Search and explore the physics world");
                            SearchBaseBinding searchBaseBinding22 = searchFragment.binding;
                            if (searchBaseBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding22.emptySearch.iconImage.setImageResource(R.drawable.ic_empty_logo);
                        } else {
                            SearchBaseBinding searchBaseBinding23 = searchFragment.binding;
                            if (searchBaseBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            searchBaseBinding23.emptySearch.rootView.setVisibility(8);
                        }
                    }
                }
				// E is updated on every change, even when no listener is set, so the next
				// comparison is made against this text.
				searchView.E = s.toString();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mode 1 is handled here instead of in onTextChanged, after the Editable holds the
        // finished edit.
        if (mode == 1) {
            TextInputLayout textInputLayout = (TextInputLayout) view;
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
