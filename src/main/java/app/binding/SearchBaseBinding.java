/*
 * Base binding for the search screen that holds three nested bindings, for the empty, result and
 * recent states, rather than views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final EmptySearchBaseBinding emptySearch;

    public final SearchResultsBaseBinding searchContent;

    public final RecentListBaseBinding recentSearch;

    static {
        ZERO = 0;
    }

    public SearchBaseBinding(Object _bindingComponent, View _root,
        EmptySearchBaseBinding emptySearch, SearchResultsBaseBinding searchContent,
        RecentListBaseBinding recentSearch) {
        // Reserves three local field slots, where the view-holding bases pass zero.
        super(_bindingComponent, _root, 3);
        this.emptySearch = emptySearch;
        this.searchContent = searchContent;
        this.recentSearch = recentSearch;
    }

}
