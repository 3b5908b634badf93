package layout;

/**
 * A fixed array of items, looked up by position.
 */
public final class ItemContainer {
    public final Object[] items;

    public ItemContainer(Object[] items) {
        this.items = items;
    }
}
