package picker;

/**
 * Told the colour the user picked, as an ARGB int.
 */
public interface ColorPickListener {
    void onColorSelected(int color);
}
