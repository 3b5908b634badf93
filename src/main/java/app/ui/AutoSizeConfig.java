package app.ui;

/**
 * Whether a text view scales its text to fit: not at all, or evenly in both directions.
 */
public enum AutoSizeConfig {
    NONE, UNIFORM
}
