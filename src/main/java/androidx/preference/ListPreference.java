package androidx.preference;

/** A setting chosen from a list. */
public class ListPreference extends Preference {
    /** The entry the user chose, or null. */
    public CharSequence entry;
}
