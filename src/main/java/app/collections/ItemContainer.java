/*
 * Empty interface that declares no members and simply extends Container.
 */
package app.collections;

public interface ItemContainer extends Container {
}
