package factory;

import android.view.ViewGroup;

import holder.ViewHolderBase;

/**
 * Makes the row holders of a list.
 */
public final class HolderFactory {
    private HolderFactory() {
    }

    /** Makes one row holder for the given parent. */
    public interface Creator {
        ViewHolderBase createViewHolder(ViewGroup viewGroup);
    }
}
