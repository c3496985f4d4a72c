/*
 * Drives the search screen of a SearchFragment from its search view's callbacks. Each query change
 * clears the previous results and scans topic headings, definitions, five equation header arrays
 * and scientist names for the query. It then binds the four result lists and switches between the
 * results, recent searches and the empty message. Submitting a query adds it to recentSearches and
 * to its view, and closing the view writes recentSearches to preferences before navigating up. All
 * state lives in the fragment: the match lists, their parallel index lists, recentSearches and
 * binding.
 */
package searchui;

import android.widget.ListView;

import androidx.navigation.fragment.NavHostFragment;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.R;
import com.alpha.physics.ui.search.SearchFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import app.binding.SearchBaseBinding;

import equations.EquationCategory;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchResultsUpdater implements MaterialSearchView.OnQueryTextListener, MaterialSearchView.SearchViewListener {
    /**
     * Host whose lists and views every callback reads and writes. It is the only state this class
     * holds.
     */
    public final SearchFragment fragment;

    public SearchResultsUpdater(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onSearchViewShown() {
        final SearchFragment searchFragment = this.fragment;
        // With no recent searches, the empty panel shows the starting prompt and logo. Otherwise
        // the recent panel is shown and one view is added per stored search.
        if (searchFragment.recentSearches.isEmpty()) {
            SearchBaseBinding searchBaseBinding = searchFragment.binding;
            if (searchBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, here and throughout this class.
            searchBaseBinding.emptySearch.getRoot().setVisibility(0);
            SearchBaseBinding searchBaseBinding2 = searchFragment.binding;
            if (searchBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchBaseBinding2.emptySearch.emptyText.setText("Search and explore the physics world");
            SearchBaseBinding searchBaseBinding3 = searchFragment.binding;
            if (searchBaseBinding3 != null) {
                searchBaseBinding3.emptySearch.emptyImage.setImageResource(R.drawable.ic_empty_logo);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        SearchBaseBinding searchBaseBinding4 = searchFragment.binding;
        if (searchBaseBinding4 != null) {
            searchBaseBinding4.recentSearch.getRoot().setVisibility(0);
            int size = searchFragment.recentSearches.size();
            for (int i = 0; i < size; i++) {
                // addRecentView is called with each index from 0 upward, in the order of
                // recentSearches.
                SearchFragment.addRecentView(searchFragment, i);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Lists the matches of the query in each section, or the recent searches when the query is
     * empty.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        SearchFragment searchFragment = this.fragment;
        // Runs before the scans below, which only append to the fragment's lists.
        SearchFragment.clearResults(searchFragment);
        // A non-empty query is searched. An empty one goes to the else branch, which shows the
        // recent searches or the prompt.
        if (newText.length() > 0) {
            // Chapters are scanned by array position, so headerMatches come out in chapter order.
            int size = searchFragment.topics.getChapterArray().length;

            for (int i = 0; i < size; i++) {
							Chapter byId = searchFragment.topics.getChapterArray()[i];

							String string = searchFragment.getString(byId.chapterHeadingId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(chapter.chapterHeadingId)");
							// Locale.ROOT keeps lower-casing independent of the device's locale,
							// so matching does not change with language settings.
							String lowerCase = string.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
							String str = " ".concat(lowerCase);

							String lowerCase2 = newText.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
							// Prefixing both strings with a space makes the query match only at
							// the start of a word. For the heading "Newton's Laws", "law" matches
							// because " newton's laws" contains " law", but "aws" does not.
							if (StringsKt.contains(str, " ".concat(lowerCase2), false)) {
								String string2 = searchFragment.getString(byId.chapterHeadingId);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(chapter.chapterHeadingId)");
								// headerMatches and headerIndices are parallel lists.
								// Entry k of one pairs with entry k of the other, which keeps the
								// chapter's array index.
								searchFragment.headerMatches.add(string2);
                    searchFragment.headerIndices.add(i);
                }
            }

						String[] strArr = searchFragment.definitions;
            // throwUninitializedPropertyAccessException always throws, so each of these checks
            // ends the method when the array was never set.
            if (strArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("definition");
            }
						int length = strArr.length;
						// Definitions are scanned in array order with the same word-start rule.
						// Before the reordering below, definitionMatches follow that order.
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
								searchFragment.definitionMatches.add(strArr3[i2]);
                    // definitionIndices keeps i2 so the adapter can reach colorDef, and the click
                    // listener definitionDescriptions, for the same entry.
                    searchFragment.definitionIndices.add(i2);
                }
            }
						int size2 = searchFragment.definitionMatches.size();
						// Moves matches whose first letter equals the query's first letter to the
						// front. Removing then inserting keeps the size fixed, so size2 stays
						// valid and each entry is visited once. Later movers end up ahead: [apple,
						// bolt, arc] with query "a" becomes [arc, apple, bolt].
						for (int i3 = 0; i3 < size2; i3++) {
							String str3 = (String) searchFragment.definitionMatches.get(i3);
                int intValue = ((Number) searchFragment.definitionIndices.get(i3)).intValue();
							String lowerCase5 = str3.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
							// substring(0, 1) cannot fail here. A match contains a space followed
							// by the non-empty query, so str3 has at least one character.
							String substring = lowerCase5.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
							String lowerCase6 = newText.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
							String substring2 = lowerCase6.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
							if (Intrinsics.areEqual(substring, substring2)) {
                    // Both parallel lists are moved together so that match k still pairs with
                    // index k.
                    searchFragment.definitionMatches.remove(i3);
                    searchFragment.definitionIndices.remove(i3);
								searchFragment.definitionMatches.add(0, str3);
                    searchFragment.definitionIndices.add(0, intValue);
                }
            }
						String[] mechanicsHeaders = searchFragment.mechanicsEquationsHeaders;
            if (mechanicsHeaders == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mechanicsHead");
            }
						// Each equation header array is checked for being set, then passed with
						// its own EquationCategory. The category travels with the matches to the
						// calculator rows.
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
						// Scientist names use the same word-start rule in array order. i4 is the
						// index the adapter uses for ScientistAdapter.images and the click
						// listener sends as "position".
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
								// Scientist names go into scientistMatches, and their indexes go
								// into scientistIndices as the parallel entry.
								searchFragment.scientistMatches.add(strArr6[i4]);
                    searchFragment.scientistIndices.add(Integer.valueOf(i4));
                }
            }
						SearchBaseBinding searchBaseBinding = searchFragment.binding;
            if (searchBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
						ListView listView = searchBaseBinding.searchContent.topicsList;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.searchLayout.topicsList");
						// The chars 't', 'd', 'c' and 's' pair each list view with its match list.
						// They are the same letters SearchResultsAdapter switches on.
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
						SearchFragment.bindLetterAdapter(searchFragment, listView4, searchFragment.scientistMatches, 's');
						SearchFragment.updateResultVisibility(searchFragment);
            // Panel visibility is decided only after all four lists are bound. If all four match
            // lists are empty, "No results found" is shown; any match shows the results panel.
            if (searchFragment.headerMatches.isEmpty() && searchFragment.definitionMatches.isEmpty() && searchFragment.entryMatches.isEmpty() && searchFragment.scientistMatches.isEmpty()) {
                SearchBaseBinding searchBaseBinding4 = searchFragment.binding;
                if (searchBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // Hides the recent and results panels so that only the empty panel remains
                // visible.
                searchBaseBinding4.recentSearch.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding5 = searchFragment.binding;
                if (searchBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding5.searchContent.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding6 = searchFragment.binding;
                if (searchBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding6.emptySearch.getRoot().setVisibility(0);
                SearchBaseBinding searchBaseBinding7 = searchFragment.binding;
                if (searchBaseBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding7.emptySearch.emptyText.setText("No results found");
                SearchBaseBinding searchBaseBinding8 = searchFragment.binding;
                if (searchBaseBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding8.emptySearch.emptyImage.setImageResource(R.drawable.ic_empty_search);
            } else {
                SearchBaseBinding searchBaseBinding9 = searchFragment.binding;
                if (searchBaseBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // With at least one match, the recent and empty panels are hidden and the results
                // panel is shown.
                searchBaseBinding9.recentSearch.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding10 = searchFragment.binding;
                if (searchBaseBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding10.emptySearch.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding11 = searchFragment.binding;
                if (searchBaseBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                searchBaseBinding11.searchContent.getRoot().setVisibility(0);
            }
        } else {
            // For an empty query, the four list views are rebound through bindLetterListAdapter.
            // Then the results panel is hidden and the recent panel shown.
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
            SearchFragment.bindLetterListAdapter(searchFragment, listView8, searchFragment.scientistMatches, 's');
            SearchFragment.updateResultVisibility(searchFragment);
            SearchBaseBinding searchBaseBinding16 = searchFragment.binding;
            if (searchBaseBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            searchBaseBinding16.searchContent.getRoot().setVisibility(8);
            SearchBaseBinding searchBaseBinding17 = searchFragment.binding;
            if (searchBaseBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            searchBaseBinding17.recentSearch.getRoot().setVisibility(0);
            // With no recent searches, the recent panel is hidden again and the empty panel shows
            // the same prompt and logo as onSearchViewShown.
            if (searchFragment.recentSearches.isEmpty()) {
                SearchBaseBinding searchBaseBinding18 = searchFragment.binding;
                if (searchBaseBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding18.searchContent.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding19 = searchFragment.binding;
                if (searchBaseBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding19.recentSearch.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding20 = searchFragment.binding;
                if (searchBaseBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding20.emptySearch.getRoot().setVisibility(0);
                SearchBaseBinding searchBaseBinding21 = searchFragment.binding;
                if (searchBaseBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding21.emptySearch.emptyText.setText("Search and explore the physics world");
                SearchBaseBinding searchBaseBinding22 = searchFragment.binding;
                if (searchBaseBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                searchBaseBinding22.emptySearch.emptyImage.setImageResource(R.drawable.ic_empty_logo);
            } else {
                SearchBaseBinding searchBaseBinding23 = searchFragment.binding;
                if (searchBaseBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // With recent searches, only the empty panel needs hiding, since the recent panel
                // was already shown above.
                searchBaseBinding23.emptySearch.getRoot().setVisibility(8);
            }
        }
        return true;
    }

    /** A submitted query joins the recent searches, newest first. */
    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchFragment searchFragment = this.fragment;
        searchFragment.searchView.clearFocus();
        // The query is appended even if it is already in the list, so repeated submits create
        // repeated entries.
        searchFragment.recentSearches.add(query);
        // size() - 1 is the index of the entry just appended, so only that one view is added.
        SearchFragment.addRecentView(searchFragment, searchFragment.recentSearches.size() - 1);
        return true;
    }

    /** Closing the search keeps the recent searches and leaves the search screen. */
    @Override
    public void onSearchViewClosed() {
        SearchFragment searchFragment = this.fragment;
        int size = searchFragment.recentSearches.size();
        for (int i = 0; i < size; i++) {
            // Stores the list as keys recent_list_0 to recent_list_(size-1) plus recent_list_size.
            // For example, three searches write recent_list_0 to recent_list_2 and a size of 3.
            searchFragment.recentPrefsEditor.putString("recent_list_" + i, searchFragment.recentSearches.get(i));
        }
        searchFragment.recentPrefsEditor.putInt("recent_list_size", size);
        // apply commits the editor's changes asynchronously, so the method does not wait for the
        // write to disk.
        searchFragment.recentPrefsEditor.apply();
        // navigateUp is called only while the fragment is resumed, so closing during teardown does
        // not navigate.
        if (searchFragment.isResumed()) {
            NavHostFragment.findNavController(searchFragment).navigateUp();
        }
    }
}
