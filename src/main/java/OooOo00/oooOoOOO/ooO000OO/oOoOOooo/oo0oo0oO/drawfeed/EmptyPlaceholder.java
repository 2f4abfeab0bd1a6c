/*
 * Declares an empty class with no fields, constructors or methods.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

public class EmptyPlaceholder {
}
