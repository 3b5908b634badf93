/*
 * Lists presets by name: subclasses supply nameOf, each row inflates item_preset as a bare
 * TextView, and a tap calls onClick with the row's position. Callers fill items directly, so they
 * must notify the adapter themselves.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Presets of the preset popup, by name; a tap reports the row's position. */
public abstract class PresetNameAdapter<T> extends RecyclerView.Adapter<PresetNameAdapter.Holder> {
    public final ArrayList<T> items = new ArrayList<>();
    private final Function1<Integer, ?> onClick;

    protected PresetNameAdapter(Function1 onClick) {
        this.onClick = onClick;
    }

    protected abstract String nameOf(T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs the root of item_preset to be a TextView; any other root throws
        // ClassCastException.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(nameOf(items.get(position)));
        // The position is read when the tap happens, not when the row is bound, so a moved row
        // reports where it is now. During a layout change it can be NO_POSITION (-1).
        holder.name.setOnClickListener(v -> onClick.invoke(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(TextView view) {
            super(view);
            name = view;
        }
    }
}
