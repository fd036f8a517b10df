/*
 * The init outcome value; SUCCESS is its only constant.
 */
package state;

public enum InitStatus {
    SUCCESS
}
