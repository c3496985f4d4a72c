/*
 * Handles the tappable parts of the home screen with one View.OnClickListener type whose integer
 * action code, fixed at construction, picks the branch run on each click. Branches navigate within
 * the fragment's navigation graph, start a detail activity with extras, open a link through
 * AppActions.openLink, or hide a promotional card and store a preference flag. Each branch reads
 * what it needs from the HomeFragment passed in, such as its view binding, analytics helper and
 * definition arrays, so clicks must arrive only after the fragment has set these up. Case 11 also
 * writes the fragment's definition arrays onto the static DefinitionAdapter.sequence before
 * starting the definition screen.
 */
package app.home.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import prefs.PreferencesUtil;

import com.alpha.physics.AppActions;
import com.alpha.physics.R;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.state.DefinitionSequence;

import app.binding.HomeBindingBase;

import app.calculator.ui.DialogClickListener;
import app.calculator.ui.DialogDismissListener;

import app.definition.ui.DefinitionAdapter;

import app.scientist.ui.ScientistAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ads.Analytics;


/**
 * One instance is created per clickable view, and the instances are told apart only by action.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 12 have their own branches, and any other value falls to
     * the default branch, which hides cardPt.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied into locals once, so every branch works with the same code and
        // fragment.
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0: {
                // Each branch checks the fragment for null first; the check throws with the label
                // given rather than failing later inside a call on it.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Analytics.logEvent(homeFragment.getAnalyticsHelper(), "Topics");
                // navigate resolves this action id from the controller's current destination, so
                // it works only while home is that destination; the event is logged before
                // navigating.
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_navigation_home_to_navigation_topics, null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Cases 1, 3 and 12 share one shape: log the referral with a package name, read a
                // link from string resources, then hand it to AppActions.openLink with the
                // fragment's context.
                homeFragment.getAnalyticsHelper().logAppReferral("com.example.calculator");
                Context context = homeFragment.requireContext();
                String link = homeFragment.getString(R.string.calculator_pro_referral_link);
                Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.calculator_pro_referral_link)");
                AppActions.openLink(context, link);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBindingBase binding = homeFragment.binding;
                // binding is null until the fragment assigns it; the helper then throws an
                // exception naming the property, and the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the card leaves the layout and takes up no space.
                binding.cardCalc.setVisibility(8);
                // apply() writes the preference asynchronously, so the click is not blocked, and
                // the stored value persists across restarts.
                PreferencesUtil.getPreferences(homeFragment.requireContext()).edit().putBoolean("calc_close", false).apply();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getAnalyticsHelper().logAppReferral("com.example.maths");
                Context context = homeFragment.requireContext();
                String link = homeFragment.getString(R.string.maths_pro_referral_link);
                Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.maths_pro_referral_link)");
                AppActions.openLink(context, link);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBindingBase binding = homeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardMathsPro.setVisibility(8);
                PreferencesUtil.getPreferences(homeFragment.requireContext()).edit().putBoolean("maths_pro_close", false).apply();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Analytics.logEvent(homeFragment.getAnalyticsHelper(), "Calculators");
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_navigation_home_to_navigation_calculator, null);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intent intent = new Intent(homeFragment.requireContext(), TopicsViewActivity.class);
                // The position extra is fixed at 24 for this entry.
                intent.putExtra("position", 24);
                Analytics.logEvent(homeFragment.getAnalyticsHelper(), "Maths");
                homeFragment.startActivity(intent);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The index stored under sct_random (0 when absent) picks both the position extra
                // and the image from ScientistAdapter.images, so it must lie within that array.
                int position = PreferencesUtil.getPreferences(homeFragment.requireContext()).getInt("sct_random", 0);
                Intent intent = new Intent(homeFragment.requireContext(), ScientistViewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("image", ScientistAdapter.images[position]);
                Analytics.logEvent(homeFragment.getAnalyticsHelper(), "Scientists");
                homeFragment.startActivity(intent);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBindingBase binding = homeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 8, 9 and 10 all hide cardRate and store false under rate_close first; 9
                // then asks for feedback and 10 opens the store link.
                binding.cardRate.setVisibility(8);
                PreferencesUtil.getPreferences(homeFragment.requireContext()).edit().putBoolean("rate_close", false).apply();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBindingBase binding = homeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardRate.setVisibility(8);
                PreferencesUtil.getPreferences(homeFragment.requireContext()).edit().putBoolean("rate_close", false).apply();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(homeFragment.requireContext());
                dialogBuilder.setMessage("Would you mind giving us some feedback?");
                // The positive button gets a DialogClickListener holding the fragment and the
                // negative button a DialogDismissListener, each built with selector 1.
                DialogClickListener dialogClickListener = new DialogClickListener(1, homeFragment);
                dialogBuilder.setPositiveButton("OK, sure", dialogClickListener);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
                dialogBuilder.setNegativeButton("NO, thanks", dialogDismissListener);
                dialogBuilder.create().show();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBindingBase binding = homeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardRate.setVisibility(8);
                PreferencesUtil.getPreferences(homeFragment.requireContext()).edit().putBoolean("rate_close", false).apply();
                // The rate event is tagged with the source "Dialog request", and the store link
                // comes from string resources.
                homeFragment.getAnalyticsHelper().logRate("Dialog request");
                Context context = homeFragment.requireContext();
                String link = homeFragment.getString(R.string.app_playstore_link);
                Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.app_playstore_link)");
                AppActions.openLink(context, link);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // point, read from def_random with default 0, indexes colorDef, definition and
                // defDesc in parallel, so it must be in range for all three. Example: point 10
                // sends definition[10], defDesc[10] and colorDef[10] as the main extras.
                int point = PreferencesUtil.getPreferences(homeFragment.requireContext()).getInt("def_random", 0);
                String[] colorDef = homeFragment.colorDef;
                String color = colorDef[point];
                String[] definition = homeFragment.definition;
                if (definition == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                    throw null;
                }
                String infoText = AppActions.infoText(definition[point]);
                Intent intent = new Intent(homeFragment.requireContext(), DefinitionViewActivity.class);
                // DefinitionAdapter.sequence is static and shared, so storing the full arrays here
                // replaces whatever another screen left on it before the activity starts.
                DefinitionSequence sequence = DefinitionAdapter.sequence;
                String[] definitions = homeFragment.definition;
                if (definitions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                    throw null;
                }
                sequence.definitions = definitions;
                String[] defDesc = homeFragment.defDesc;
                if (defDesc == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defDesc");
                    throw null;
                }
                sequence.descriptions = defDesc;
                sequence.colors = colorDef;
                // The extra keys are spelled as shown (defintion, defintionDsrptn), and the
                // receiver must look them up with these exact strings.
                intent.putExtra("defintion", definitions[point]);
                String[] descriptions = homeFragment.defDesc;
                if (descriptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defDesc");
                    throw null;
                }
                intent.putExtra("defintionDsrptn", descriptions[point]);
                intent.putExtra("infoText", infoText);
                intent.putExtra("Color", color);
                // adapterPosition carries point itself, so the next screen knows which entry of
                // the shared arrays it shows.
                intent.putExtra("adapterPosition", point);
                // The R extras describe a neighbouring definition: the next one normally, the
                // previous one when point is 52 or 561. Example: point 10 gives Rdefintion =
                // definition[11], and point 52 gives definition[51].
                if (point != 52) {
                    if (point != 561) {
                        String[] nextDefinitions = homeFragment.definition;
                        if (nextDefinitions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("definition");
                            throw null;
                        }
                        // point + 1 must still be inside the arrays, which holds only while point
                        // is below their last index.
                        intent.putExtra("Rdefintion", nextDefinitions[point + 1]);
                        String[] nextInfoDefinitions = homeFragment.definition;
                        if (nextInfoDefinitions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("definition");
                            throw null;
                        }
                        // The neighbour's info text comes from the same AppActions.infoText call
                        // used for the main entry.
                        intent.putExtra("RinfoText", AppActions.infoText(nextInfoDefinitions[point + 1]));
                        String nextColor = colorDef[point + 1];
                        Intrinsics.checkNotNullExpressionValue(nextColor, "colorDef[point + 1]");
                        intent.putExtra("RColor", nextColor);
                        // The event is logged on both paths just before startActivity, so each
                        // opened definition is counted once.
                        Analytics.logEvent(homeFragment.getAnalyticsHelper(), "Definitions");
                        homeFragment.startActivity(intent);
                        return;
                    }
                }
                // Reached only for point 52 or 561, and it uses point - 1 for every R extra.
                String[] previousDefinitions = homeFragment.definition;
                if (previousDefinitions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                    throw null;
                }
                intent.putExtra("Rdefintion", previousDefinitions[point - 1]);
                String[] previousInfoDefinitions = homeFragment.definition;
                if (previousInfoDefinitions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                    throw null;
                }
                intent.putExtra("RinfoText", AppActions.infoText(previousInfoDefinitions[point - 1]));
                String previousColor = colorDef[point - 1];
                Intrinsics.checkNotNullExpressionValue(previousColor, "colorDef[point - 1]");
                intent.putExtra("RColor", previousColor);
                Analytics.logEvent(homeFragment.getAnalyticsHelper(), "Definitions");
                homeFragment.startActivity(intent);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getAnalyticsHelper().logAppReferral("com.example.periodictable");
                Context context = homeFragment.requireContext();
                String link = homeFragment.getString(R.string.periodic_table_referral_link);
                Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.periodic_table_referral_link)");
                AppActions.openLink(context, link);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBindingBase binding = homeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any code not matched above lands here: hide cardPt and store false under
                // pt_close.
                binding.cardPt.setVisibility(8);
                PreferencesUtil.getPreferences(homeFragment.requireContext()).edit().putBoolean("pt_close", false).apply();
                return;
            }
        }
    }
}
