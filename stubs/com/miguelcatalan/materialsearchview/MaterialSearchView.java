/*
 * Stand-in for com.miguelcatalan:materialsearchview's MaterialSearchView (not served by any
 * registry). Written from the app's calls only: a search box laid over the toolbar, hidden until
 * shown, with a back button, a text field and a clear button. Typing reports each changed query,
 * the keyboard's search action submits it, and opening and closing are reported to the listener.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    /** Length of the opening reveal; the shown callback comes when it ends. */
    public static final int ANIMATION_DURATION = 250;

    private final EditText searchText;
    private final ImageButton emptyButton;
    private OnQueryTextListener queryListener;
    private SearchViewListener viewListener;
    private CharSequence oldQuery;
    private boolean open;
    private boolean voiceSearch;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton backButton = new ImageButton(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("Back");
        backButton.setOnClickListener(v -> closeSearch());
        searchText = new EditText(context);
        searchText.setHint("Search");
        searchText.setTextColor(Color.BLACK);
        searchText.setHintTextColor(Color.GRAY);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            submitQuery();
            return true;
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onQueryChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        emptyButton = new ImageButton(context);
        emptyButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        emptyButton.setContentDescription("Clear");
        emptyButton.setVisibility(GONE);
        emptyButton.setOnClickListener(v -> searchText.setText(null));
        bar.addView(backButton);
        bar.addView(searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emptyButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    private void onQueryChanged(CharSequence text) {
        emptyButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        if (queryListener != null && !TextUtils.equals(text, oldQuery)) {
            queryListener.onQueryTextChange(text.toString());
        }
        oldQuery = text.toString();
    }

    private void submitQuery() {
        CharSequence query = searchText.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (queryListener == null || !queryListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
                searchText.setText(null);
            }
        }
    }

    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (query != null) {
            searchText.setSelection(searchText.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            submitQuery();
        }
    }

    public void showSearch() {
        showSearch(true);
    }

    public void showSearch(boolean animate) {
        if (open) {
            return;
        }
        open = true;
        searchText.setText(null);
        searchText.requestFocus();
        setVisibility(VISIBLE);
        if (animate) {
            postDelayed(this::notifyShown, ANIMATION_DURATION);
        } else {
            notifyShown();
        }
    }

    private void notifyShown() {
        if (open && viewListener != null) {
            viewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        if (!open) {
            return;
        }
        open = false;
        searchText.setText(null);
        clearFocus();
        setVisibility(GONE);
        if (viewListener != null) {
            viewListener.onSearchViewClosed();
        }
    }

    public boolean isSearchOpen() {
        return open;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        viewListener = listener;
    }

    /** Voice input needs a recognizer, which this stand-in does not have; the flag is kept. */
    public void setVoiceSearch(boolean voiceSearch) {
        this.voiceSearch = voiceSearch;
    }

    /** The menu item opens the search box. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    @Override
    public void clearFocus() {
        searchText.clearFocus();
        super.clearFocus();
    }
}
