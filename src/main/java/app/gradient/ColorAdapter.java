/*
 * Shows a list of color strings in a RecyclerView, one card per entry, each card tinted with
 * Color.parseColor of its string. setColors replaces the list and redraws every card, and
 * showRemove decides whether each card's remove icon is visible at bind time. Each holder connects
 * its remove icon to a TaggedClickListener of kind 0, which passes the holder's adapter position
 * to the shared OnItemRemoveListener. For that reason removeListener must be assigned before the
 * first holder is created.
 */
package app.gradient;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Backing list of color strings. Each entry must be a form that Color.parseColor accepts, or
     * binding that position throws IllegalArgumentException.
     */
    public ArrayList<String> colors = new ArrayList<>();
    /**
     * Handed to every holder at creation, so replacing it later does not reach holders that
     * already exist.
     */
    public OnItemRemoveListener removeListener;
    /**
     * Read on each bind, so a caller that changes it must notify the adapter before existing cards
     * update.
     */
    public boolean showRemove;

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public OnItemRemoveListener removeListener;
        public ImageView removeButton;

        public ColorViewHolder(View view, OnItemRemoveListener onItemRemoveListener) {
            super(view);
            this.removeListener = onItemRemoveListener;
            View findViewById = view.findViewById(R.id.cardview);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.img_remove);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            ImageView imageView = (ImageView) findViewById2;
            this.removeButton = imageView;
            // Kind 0 makes a click call removeListener.onItemRemove with this holder's adapter
            // position at the time of the click.
            imageView.setOnClickListener(new TaggedClickListener(this, 0));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        Intrinsics.checkNotNullParameter(colorViewHolder, "holder");
        ArrayList<String> arrayList = this.colors;
        Intrinsics.checkNotNull(arrayList);
        // The string at position is parsed on every bind, so an invalid entry fails each time its
        // card scrolls into view.
        colorViewHolder.cardView.setCardBackgroundColor(Color.parseColor(arrayList.get(position)));
        if (this.showRemove) {
            colorViewHolder.removeButton.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.removeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        // There is no fallback here: if removeListener is unset, creating a holder throws instead
        // of returning one.
        OnItemRemoveListener onItemRemoveListener = this.removeListener;
        if (onItemRemoveListener != null) {
            return new ColorViewHolder(itemView, onItemRemoveListener);
        }
        Intrinsics.throwUninitializedProperty("onRemove");
        throw null;
    }

    public void setColors(ArrayList<String> newColors) {
        // Clears the list in place rather than replacing it, so the reference held in colors stays
        // the same. A null argument just leaves the adapter empty.
        this.colors.clear();
        if (newColors != null) {
            ArrayList<String> arrayList2 = this.colors;
            if (arrayList2 != null) {
                arrayList2.addAll(newColors);
            }
        }
        // Full refresh, because any entry may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = this.colors;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
