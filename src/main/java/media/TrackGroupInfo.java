package media;

/**
 * A player event value, passed to listeners as it is.
 */
public final class TrackGroupInfo {
}
