/*
 * Holds the getFirst and getLast identifiers, each created once.
 */
package F0;

import e1.Identifier;

public abstract class AccessorNames {
    public static final Identifier GET_FIRST_NAME = Identifier.identifier("getFirst");
    public static final Identifier GET_LAST_NAME = Identifier.identifier("getLast");
}
