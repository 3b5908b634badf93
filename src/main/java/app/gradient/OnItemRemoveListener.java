/*
 * A callback invoked with the id of an item to remove.
 */
package app.gradient;

public interface OnItemRemoveListener
{
    void onItemRemove(int itemId);
}
