/*
 * Computes the summary a preference shows, given that preference.
 */
package summaries;

import androidx.preference.Preference;

/** Gives the summary text of a setting. */
public interface SummarySource {
    CharSequence provideSummary(Preference preference);
}
