/*
 * Handles a row tap in one of the search result lists, or in the topics drawer, by reading the
 * row's index from the host's parallel lists and acting on it. type picks the branch: 0 opens
 * TopicsViewActivity, 1 DefinitionViewActivity, 2 CalculatorViewActivity and 3
 * ScientistViewActivity, each started from the SearchFragment. Only branches 0 and 2 report a
 * screen to analytics first. Any other type treats the host as a TopicsViewActivity, closes its
 * drawer and scrolls to the tapped section.
 */
package searchui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import analytics.AnalyticsTracker;

import app.binding.DrawerTopicsBinding;
import app.definition.ui.DefinitionAdapter;
import app.scientist.ui.ScientistAdapter;

import com.alpha.physics.AppActions;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.alpha.physics.ui.search.SearchFragment;
import com.alpha.physics.ui.topic.TopicsViewActivity;

import equations.EquationCategory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Chooses the branch of onItemClick, and so the class that fragment is cast to.
     */
    public final int type;
    /**
     * Holds a SearchFragment for types 0 to 3 and a TopicsViewActivity for any other type. A
     * mismatch fails with ClassCastException on the first click.
     */
    public final Object fragment;

    public SearchItemClickListener(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.fragment;
        switch (this.type) {
            // Row i maps through headerIndices to a topic index. That index is sent as
            // "position" and also names the tracked screen.
            case 0:
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                int intValue = ((Number) searchFragment.headerIndices.get(i)).intValue();
                Intent intent = new Intent(searchFragment.requireContext(), TopicsViewActivity.class);
                intent.putExtra("position", intValue);
                final AnalyticsTracker analyticsTracker2 = searchFragment.analyticsHelper;
                // A missing analyticsHelper throws before startActivity, so this screen only opens
                // once that field is set.
                if (analyticsTracker2 != null) {
                    final AnalyticsTracker analyticsTracker = analyticsTracker2;
                    String screenName = searchFragment.getString(searchFragment.topics.getChapter(intValue).chapterHeadingId);
                    Intrinsics.checkNotNullExpressionValue(screenName, "getString(mTopics.getCha\u2026sition).chapterHeadingId)");
                    analyticsTracker.trackScreen(screenName, "Screen");
                    searchFragment.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            case 1:
                SearchFragment searchFragment2 = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                ArrayList arrayList = searchFragment2.definitionIndices;
                // definitionIndices maps the clicked row to an index shared by definitions,
                // definitionDescriptions and colorDef. Every main extra below reads that same
                // index, not the row number i.
                int intValue2 = ((Number) arrayList.get(i)).intValue();
                String[] strArr = searchFragment2.colorDef;
                String str = strArr[intValue2];
                String[] strArr2 = searchFragment2.definitions;
                // Each null check on definitions or definitionDescriptions ends in
                // throwUninitializedPropertyAccessException. The Intent is therefore started only
                // when both arrays are set.
                if (strArr2 != null) {
                    // infoText is derived from the same definition string that is sent as the main
                    // definition.
                    String infoText = AppActions.infoText(strArr2[((Number) arrayList.get(i)).intValue()]);
                    Intent intent2 = new Intent(searchFragment2.requireContext(), DefinitionViewActivity.class);
                    // DefinitionAdapter.sequence is static, so every click replaces the arrays
                    // stored by any earlier click.
                    DefinitionAdapter.sequence.definitions = strArr2;
                    String[] strArr3 = searchFragment2.definitionDescriptions;
                    if (strArr3 != null) {
                        DefinitionAdapter.sequence.descriptions = strArr3;
                        DefinitionAdapter.sequence.colors = strArr;
                        intent2.putExtra("defintion", strArr2[((Number) arrayList.get(i)).intValue()]);
                        String[] strArr4 = searchFragment2.definitionDescriptions;
                        if (strArr4 != null) {
                            intent2.putExtra("defintionDsrptn", strArr4[((Number) arrayList.get(i)).intValue()]);
                            intent2.putExtra("infoText", infoText);
                            intent2.putExtra("Color", str);
                            // adapterPosition carries the definition index, not the row number.
                            // For example, row 0 whose index is 40 sends 40.
                            intent2.putExtra("adapterPosition", ((Number) arrayList.get(i)).intValue());
                            // str2 names the expression rColor was read from and is passed with it
                            // to checkNotNullExpressionValue.
                            String str2 = "colorDef[listDefinitionPos[position] + 1]";
                            String rColor;
                            // These two entries take their related definition from the previous one.
                            if (((Number) arrayList.get(i)).intValue() == 561 || ((Number) arrayList.get(i)).intValue() == 52) {
                                String[] strArr5 = searchFragment2.definitions;
                                if (strArr5 != null) {
                                    intent2.putExtra("Rdefintion", strArr5[((Number) arrayList.get(i)).intValue() - 1]);
                                    String[] strArr6 = searchFragment2.definitions;
                                    if (strArr6 != null) {
                                        intent2.putExtra("RinfoText", AppActions.infoText(strArr6[((Number) arrayList.get(i)).intValue() - 1]));
                                        rColor = strArr[((Number) arrayList.get(i)).intValue() - 1];
                                        str2 = "colorDef[listDefinitionPos[position] - 1]";
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("definition");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                                    throw null;
                                }
                            } else {
                                String[] strArr7 = searchFragment2.definitions;
                                if (strArr7 != null) {
                                    intent2.putExtra("Rdefintion", strArr7[((Number) arrayList.get(i)).intValue() + 1]);
                                    String[] strArr8 = searchFragment2.definitions;
                                    if (strArr8 != null) {
                                        intent2.putExtra("RinfoText", AppActions.infoText(strArr8[((Number) arrayList.get(i)).intValue() + 1]));
                                        rColor = strArr[((Number) arrayList.get(i)).intValue() + 1];
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("definition");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("definition");
                                    throw null;
                                }
                            }
                            // Fails with a message naming the expression in str2 if the chosen
                            // colour entry is null, so str2 must track which neighbour was read.
                            Intrinsics.checkNotNullExpressionValue(rColor, str2);
                            intent2.putExtra("RColor", rColor);
                            searchFragment2.startActivity(intent2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("definitionDsrptn");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("definitionDsrptn");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("definition");
                throw null;
            case 2:
                SearchFragment searchFragment3 = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment3, "this$0");
                Intent intent3 = new Intent(searchFragment3.requireContext(), CalculatorViewActivity.class);
                // entryIndices, entryMatches and entryItems are parallel by row. Row i gives the
                // position, the title and the EquationCategory whose enum name becomes the header.
                intent3.putExtra("position", ((Number) searchFragment3.entryIndices.get(i)).intValue());
                ArrayList arrayList2 = searchFragment3.entryMatches;
                intent3.putExtra("title", (String) arrayList2.get(i));
                ArrayList arrayList3 = searchFragment3.entryItems;
                intent3.putExtra("header", ((EquationCategory) arrayList3.get(i)).name());
                final AnalyticsTracker analyticsTracker22 = searchFragment3.analyticsHelper;
                if (analyticsTracker22 != null) {
                    final AnalyticsTracker analyticsTracker3 = analyticsTracker22;
                    // The category's analyticsName, not its enum name, goes to analytics. As in
                    // type 0, a missing analyticsHelper throws and nothing opens.
                    analyticsTracker3.trackCategoryScreen((String) arrayList2.get(i), ((EquationCategory) arrayList3.get(i)).analyticsName, "Screen");
                    searchFragment3.startActivity(intent3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            // scientistIndices[i] is both the "position" extra and the index into
            // ScientistAdapter.images.
            case 3:
                SearchFragment searchFragment4 = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment4, "this$0");
                Intent intent4 = new Intent(searchFragment4.requireContext(), ScientistViewActivity.class);
                ArrayList arrayList4 = searchFragment4.scientistIndices;
                intent4.putExtra("position", ((Number) arrayList4.get(i)).intValue());
                intent4.putExtra("image", ScientistAdapter.images[((Number) arrayList4.get(i)).intValue()]);
                searchFragment4.startActivity(intent4);
                return;
            default:
                // Here the host is the activity itself, and i indexes the children of bodyLayout,
                // so drawer rows must line up with those children. An i past the last child gives
                // a null child, and getY then fails.
                TopicsViewActivity topicsViewActivity = (TopicsViewActivity) obj;
                Intrinsics.checkNotNullParameter(topicsViewActivity, "this$0");
                DrawerTopicsBinding drawerTopicsBinding = topicsViewActivity.binding;
                if (drawerTopicsBinding != null) {
                    // Closes the drawer anchored at the end edge before the scroll starts.
                    drawerTopicsBinding.drawerLayout.closeDrawer(Gravity.END);
                    DrawerTopicsBinding drawerTopicsBinding2 = topicsViewActivity.binding;
                    if (drawerTopicsBinding2 != null) {
                        float y = drawerTopicsBinding2.topicsContent.bodyLayout.getChildAt(i).getY();
                        // Math.round of a NaN float would return 0 and scroll to the top, so NaN
                        // throws instead. Any other y is rounded, for example 312.6 to 313.
                        if (!Float.isNaN(y)) {
                            topicsViewActivity.animateScrollTo(Math.round(y), true);
                            return;
                        }
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
