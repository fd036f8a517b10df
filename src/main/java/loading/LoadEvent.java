package loading;

/**
 * Details of one load, reported with its LoadData.
 */
public class LoadEvent {
}
