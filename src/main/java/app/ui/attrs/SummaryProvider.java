package app.ui.attrs;

import androidx.preference.Preference;

/**
 * A user interface component that determines a preference's summary.
 */
public interface SummaryProvider {


    /**
     * Provides a summary for a specific preference.
     */
    CharSequence provideSummary(Preference preference);

}
