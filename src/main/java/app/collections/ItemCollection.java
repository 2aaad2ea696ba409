/*
 * Empty interface that only places ItemCollection beneath ItemContainer in the type hierarchy.
 */
package app.collections;

public interface ItemCollection extends ItemContainer {
}
