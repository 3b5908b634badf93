package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import model.PresetItem;

/** The 10-band presets of the preset popup, by name; a tap reports the row's position. */
public final class Preset10Adapter extends RecyclerView.Adapter<Preset10Adapter.Holder> {
    public final ArrayList<PresetItem> items = new ArrayList<>();
    private final Function1<Integer, ?> onClick;

    public Preset10Adapter(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).name);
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
