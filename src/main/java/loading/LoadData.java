/*
 * Holds one mutable int, dataType, for a load.
 */
package loading;

public class LoadData {
    public int dataType;
}
