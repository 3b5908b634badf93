package ad;

/**
 * Only named as a field type; nothing is held in it.
 */
public final class AdController {
}
