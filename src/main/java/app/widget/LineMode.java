/*
 * Three modes, NONE, SINGLE and MULTI, with ordinals 0 to 2.
 */
package app.widget;

public enum LineMode {
    NONE, SINGLE, MULTI
}
