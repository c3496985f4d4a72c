package com.alpha.physics;

import static com.alpha.physics.UiSteps.layOut;
import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.calculator.CalculatorFragment;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.calculator.EquationsActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.calculator.ui.EquationDialogFragment;
import app.calculator.ui.EquationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The Calculator from the drawer: category tabs, the info dialog, the equations screen, the calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private static final String[] TABS = {
            "Mechanics", "Thermal Physics", "Waves & Optics", "Electricity & Magnetism", "Modern Physics" };

    private static CalculatorFragment openCalculator(MainActivity main) {
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.navigation_calculator, 0);
        settle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (CalculatorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Selects the category's tab and returns its page with the list laid out. */
    private static EquationsFragment page(CalculatorFragment calculator, int category) {
        TabLayout tabs = calculator.requireActivity().findViewById(R.id.tabs);
        tabs.getTabAt(category).select();
        settle();
        layOut(calculator.binding.pager);
        settle();
        EquationsFragment page = (EquationsFragment) calculator.getChildFragmentManager().findFragmentByTag("f" + category);
        layOut(page.binding.calculatorList);
        return page;
    }

    /** From the drawer to the calculator screen of one equation: card header, then the equation's row. */
    private static CalculatorViewActivity calculatorScreen(int category, int equation) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return calculatorScreen(openCalculator(main), category, equation);
    }

    /** The category page's card header opens the equations screen. */
    private static EquationsActivity equationsScreen(CalculatorFragment calculator, int category) {
        MainActivity main = (MainActivity) calculator.requireActivity();
        EquationsFragment page = page(calculator, category);
        page.binding.calcCardLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        EquationsActivity equations = Robolectric.buildActivity(EquationsActivity.class, intent).setup().get();
        settle();
        return equations;
    }

    private static CalculatorViewActivity calculatorScreen(CalculatorFragment calculator, int category, int equation) {
        EquationsActivity equations = equationsScreen(calculator, category);
        RecyclerView list = equations.findViewById(R.id.equations_recycler_view);
        list.scrollToPosition(equation);
        layOut(list);
        list.findViewHolderForAdapterPosition(equation).itemView.findViewById(R.id.header_eq_item).performClick();
        Intent open = shadowOf(equations).getNextStartedActivity();
        assertEquals(CalculatorViewActivity.class.getName(), open.getComponent().getClassName());
        CalculatorViewActivity screen = Robolectric.buildActivity(CalculatorViewActivity.class, open).setup().get();
        settle();
        layOut(screen.getWindow().getDecorView());
        settle();
        return screen;
    }

    private static void enter(CalculatorViewActivity screen, String... values) {
        EditText[] fields = { screen.binding.editText, screen.binding.editText1, screen.binding.editText2, screen.binding.editText3 };
        for (int i = 0; i < values.length; i++) {
            fields[i].setText(values[i]);
        }
    }

    private static String result(CalculatorViewActivity screen) {
        return screen.binding.resultValue.getText().toString();
    }

    @Test
    public void eachCategoryPageListsItsEquationsAndARowOpensItsInfoDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        CalculatorFragment calculator = openCalculator(main);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        int[] sizes = { 26, 11, 12, 27, 14 };
        String[] first = { "Speed", "Sensible Heat", "Periodic Waves", "Coulomb's Law", "Time Dilation" };
        for (int category = 0; category < 5; category++) {
            assertEquals(TABS[category], tabs.getTabAt(category).getText().toString());
            EquationsFragment page = page(calculator, category);
            assertEquals(TABS[category], page.binding.headingText.getText().toString());
            RecyclerView list = page.binding.calculatorList;
            assertEquals(sizes[category], list.getAdapter().getItemCount());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(first[category], ((TextView) row.findViewById(R.id.calcSubTextView)).getText().toString());
        }

        // Waves & Optics, Snell's law: the dialog shows the equation, its symbols and its second variant.
        RecyclerView waves = page(calculator, 2).binding.calculatorList;
        waves.findViewHolderForAdapterPosition(7).itemView.performClick();
        settle();
        EquationDialogFragment dialog = (EquationDialogFragment) calculator.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EquationDialogFragment).findFirst().orElse(null);
        assertNotNull(dialog);
        View content = dialog.getDialog().findViewById(R.id.DailogEquationLayout);
        assertTrue(((TextView) content.findViewById(R.id.DailogEqTextView)).getText().toString().startsWith("Snell"));
        assertEquals("\u03b81 = Angle of incidence\n\u03b82 = Angle of refraction\n"
                        + "n2 = Refractive index of second medium\nn1 = Refractive index of first medium",
                ((TextView) content.findViewById(R.id.DailogEqDesc)).getText().toString());
        assertEquals(View.VISIBLE, content.findViewById(R.id.DailogEqDesc2).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.DailogEqDesc3).getVisibility());
    }

    @Test
    public void theEquationsScreenOpensTheCalculatorWhichComputesWithTheButtonOrDone() {
        CalculatorViewActivity screen = calculatorScreen(0, 3);
        assertEquals("Force", screen.getTitle().toString());
        assertEquals("Mass", screen.binding.valueText.getText().toString());
        assertEquals("Acceleration", screen.binding.valueText1.getText().toString());
        assertEquals(View.GONE, screen.binding.valueDataLayout2.getVisibility());

        // A missing input keeps the compute button hidden.
        enter(screen, "2");
        assertEquals(View.INVISIBLE, screen.binding.fab.getVisibility());
        enter(screen, "2", "3.5");
        assertEquals(View.VISIBLE, screen.binding.fab.getVisibility());
        screen.binding.fab.performClick();
        assertEquals("7 N", result(screen));
        assertEquals(View.VISIBLE, screen.binding.resultOuterLayout.getVisibility());

        // Keyboard Done recomputes with new values.
        enter(screen, "1.5", "4");
        screen.binding.editText1.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("6 N", result(screen));

        // Clear empties the inputs; Data opens the sheet of constants.
        shadowOf(screen).clickMenuItem(R.id.clear);
        AlertDialog clear = (AlertDialog) ShadowDialog.getLatestDialog();
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", screen.binding.editText.getText().toString());
        assertEquals("0.0 N", result(screen));
        shadowOf(screen).clickMenuItem(R.id.data);
        settle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("DataBottomSheetFragment"));
    }

    @Test
    public void aVariantChoiceComputesThatVariant() {
        // Mechanics, Equations of Motion, second variant: x = x0 + v0 t + a t^2 / 2.
        CalculatorViewActivity screen = calculatorScreen(0, 2);
        assertEquals(View.VISIBLE, screen.binding.calcMoreSpinner.getVisibility());
        screen.binding.calcMoreSpinner.setSelection(1, false);
        layOut(screen.getWindow().getDecorView());
        settle();
        assertEquals(View.VISIBLE, screen.binding.valueDataLayout3.getVisibility());
        assertEquals("Initial position", screen.binding.valueText3.getText().toString());
        enter(screen, "2", "3", "1", "4");
        screen.binding.editText3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 4 + 1*3 + 2*9/2 = 16
        assertEquals("16 m", result(screen));

        // The third variant, x = x0 + (v + v0) t / 2, picked with no item view, as the spinner may
        // report a selection after its state is restored: x0 is the initial position.
        screen.binding.calcMoreSpinner.getOnItemSelectedListener().onItemSelected(screen.binding.calcMoreSpinner, null, 2, 2);
        assertEquals("Initial position", screen.binding.valueText.getText().toString());
        assertEquals("Final position =", screen.binding.resultText.getText().toString());
    }

    @Test
    public void theEquationsScreenShowsTheFurtherFormulasOnlyOnTheirOwnRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        EquationsActivity equations = equationsScreen(openCalculator(main), 0);
        RecyclerView list = equations.findViewById(R.id.equations_recycler_view);
        layOut(list);
        // Scrolling reuses the rows of Equations of Motion (2) and of Rotation (15) for other equations.
        for (int step = 0; step < 60; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int position = list.getChildAdapterPosition(row);
                int shown = position == 2 || position == 15 ? View.VISIBLE : View.GONE;
                assertEquals("row " + position, shown, row.findViewById(R.id.DailogEqLayout2).getVisibility());
                assertEquals("row " + position, shown, row.findViewById(R.id.DailogEqDesc4).getVisibility());
            }
            list.scrollBy(0, 200);
        }
        assertEquals(25, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void anglesInDegreesAndTheElectricConstantsGiveTheRightResults() {
        // Electricity & Magnetism, magnetic force on a charge: F = q v B sin(30 degrees) = 2*3*4/2 = 12 N.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        CalculatorFragment calculator = openCalculator(main);
        CalculatorViewActivity force = calculatorScreen(calculator, 3, 15);
        enter(force, "2", "3", "4", "30");
        force.binding.editText3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("12 N", result(force));

        // Coulomb's law: F = k q1 q2 / r^2 with k = 8.9875517E9; 1 C, 1 C, 1 m.
        CalculatorViewActivity coulomb = calculatorScreen(calculator, 3, 0);
        enter(coulomb, "1", "1", "1");
        coulomb.binding.editText2.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("8,987,551,700 N", result(coulomb));

        // Waves & Optics, critical angle: sin(theta) = n2 / n1 = 1/2, so theta = 30 degrees.
        CalculatorViewActivity critical = calculatorScreen(calculator, 2, 8);
        enter(critical, "1", "2");
        critical.binding.editText1.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("30 degree", result(critical));

        // Modern Physics, time dilation: t' = t / sqrt(1 - v^2/c^2) with v = 0.6 c gives 1.25 t.
        CalculatorViewActivity dilation = calculatorScreen(calculator, 4, 0);
        enter(dilation, "8", String.valueOf(0.6 * 2.99792458E8));
        dilation.binding.editText1.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("10 s", result(dilation));
    }
}
