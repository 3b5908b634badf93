package model;

/**
 * The edge-light outline that GradientBorderView draws: stroke width and rotation speed, the corner
 * radii, the drop notch (dropWidth at the top edge, neckTop at its bottom, dropHeight deep, with
 * neckWidth and neckRadius as its top and bottom arcs) and the top cutout (holeWidth, holeHeight,
 * holeRadius, stored 100 above the drawn size; holeWidth as it is also sizes the water-drop V).
 * EdgeLightingFragment's sliders write these fields and GradientBorderView draws from them; stored
 * as JSON under MY_ITEMS.
 */
public final class EqualizerSettings {
    public float strokeWidth = 20f;
    public int speed = 5;
    public float topRadius = 80f;
    public float bottomRadius = 80f;
    public float dropWidth = 300f;
    public float dropHeight = 60f;
    public float neckWidth = 20f;
    public float neckTop = 180f;
    public float neckRadius = 20f;
    public float holeWidth = 180f;
    public float holeHeight = 160f;
    public float holeRadius = 20f;
}
