package holder;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A group header row: one line of text as wide as the list.
 */
public final class GroupViewHolder extends ViewHolderBase {
    public final TextView title;

    public GroupViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        title = (TextView) itemView;
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
