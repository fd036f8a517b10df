package androidx.preference;

/** A setting chosen from a list. */
public class ListPreference extends Preference {
}
