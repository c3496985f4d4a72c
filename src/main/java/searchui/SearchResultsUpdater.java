package searchui;

import com.alpha.physics.R;
import com.alpha.physics.ui.search.SearchFragment;

import app.binding.SearchBaseBinding;

import ra.a_2;

import x9.b_2;
import x9.d_2;

public final class SearchResultsUpdater implements d_2, b_2 {
    public final SearchFragment fragment;

    public SearchResultsUpdater(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * With no recent searches, the empty-state panel is shown with a prompt and a logo. Otherwise
     * the content panel is shown and one view is added per recent search, in list order.
     */
    public void a() {
        final SearchFragment searchFragment = this.fragment;
        if (searchFragment.recentSearches.isEmpty()) {
            SearchBaseBinding searchBaseBinding = searchFragment.binding;
            // A null binding ends in throw null, so nothing after it is shown.
            if (searchBaseBinding == null) {
                a_2.U("binding");
                throw null;
            }
            searchBaseBinding.emptySearch.container.setVisibility(0);
            SearchBaseBinding searchBaseBinding2 = searchFragment.binding;
            if (searchBaseBinding2 == null) {
                a_2.U("binding");
                throw null;
            }
            searchBaseBinding2.emptySearch.message.setText("Search and explore the physics world");
            SearchBaseBinding searchBaseBinding3 = searchFragment.binding;
            if (searchBaseBinding3 != null) {
                searchBaseBinding3.emptySearch.image.setImageResource(R.drawable.ic_empty_logo);
                return;
            } else {
                a_2.U("binding");
                throw null;
            }
        }
        SearchBaseBinding searchBaseBinding4 = searchFragment.binding;
        if (searchBaseBinding4 != null) {
            // 0 is View.VISIBLE.
            searchBaseBinding4.searchContent.container.setVisibility(0);
            // size is read once, so addRecentView receives each index from 0 to size - 1.
            int size = searchFragment.recentSearches.size();
            for (int i = 0; i < size; i++) {
                SearchFragment.addRecentView(searchFragment, i);
            }
            return;
        }
        a_2.U("binding");
        throw null;
    }
}
