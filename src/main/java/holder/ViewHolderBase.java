package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the list row holders.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    protected ViewHolderBase(View itemView) {
        super(itemView);
    }
}
