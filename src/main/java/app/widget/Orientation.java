/*
 * Two values, HORIZONTAL with ordinal 0 and VERTICAL with ordinal 1.
 */
package app.widget;

public enum  Orientation {
    HORIZONTAL, VERTICAL
}
