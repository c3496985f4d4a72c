package app.calculator.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alpha.physics.R;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.search.SearchFragment;
import com.alpha.physics.ui.settings.ReportIssueActivity;
import com.alpha.physics.ui.settings.SettingsActivity;

import app.binding.SearchBaseBinding;
import app.binding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferencesUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CalculatorViewActivity calculatorActivity = (CalculatorViewActivity) target;
                Intrinsics.checkNotNullParameter(calculatorActivity, "this$0");
                calculatorActivity.resetInputs();
                calculatorActivity.hasValues = false;
                calculatorActivity.invalidateOptionsMenu();
                return;
            case 1:
                Fragment homeFragment = (HomeFragment) target;
                int i3 = HomeFragment.STABLE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), ReportIssueActivity.class));
                return;
            case 2:
                SearchFragment searchFragment = (SearchFragment) target;
                int i4 = SearchFragment.STABLE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                searchFragment.recentSearches.clear();
                SearchBaseBinding searchBaseBinding = searchFragment.binding;
                if (searchBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBaseBinding.recentSearch.recentListLayout.removeAllViews();
                SearchBaseBinding searchBaseBinding2 = searchFragment.binding;
                if (searchBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBaseBinding2.recentSearch.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding3 = searchFragment.binding;
                if (searchBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBaseBinding3.searchContent.getRoot().setVisibility(8);
                SearchBaseBinding searchBaseBinding4 = searchFragment.binding;
                if (searchBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBaseBinding4.emptySearch.getRoot().setVisibility(0);
                SearchBaseBinding searchBaseBinding5 = searchFragment.binding;
                if (searchBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBaseBinding5.emptySearch.emptyText.setText("Search and explore the physics world");
                SearchBaseBinding searchBaseBinding6 = searchFragment.binding;
                if (searchBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBaseBinding6.emptySearch.emptyImage.setImageResource(R.drawable.ic_empty_logo);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                int i5 = SettingsActivity.STABLE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                PreferencesUtil.getPreferences(settingsActivity).edit().putInt("dark_theme", which).apply();
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String[] darkArray = settingsActivity.darkArray;
                if (darkArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkArray");
                    throw null;
                }
                String themeName = darkArray[which];
                settingsBinding.darkThemeSum.setText(themeName);
                dialog.dismiss();
                settingsActivity.recreate();
                return;
        }
    }
}
