/*
 * Empty subtype of ItemCollection, so any ItemSet is also an ItemContainer.
 */
package app.collections;

public interface ItemSet extends ItemCollection {
}
