/*
 * Subclasses supply a row layout and a bind step; each Holder keeps its row's binding, so
 * onBindViewHolder only passes that binding, the item and its position to bind.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over items whose rows are inflated from getLayoutId through data binding and
 * filled by bind.
 */
abstract class BaseRecyclerAdapter<T, B : ViewDataBinding> : RecyclerView.Adapter<BaseRecyclerAdapter.Holder<B>>() {
    /**
     * Filled directly by subclasses or owners; changing it redraws nothing until a notify call is
     * made.
     */
    @JvmField
    val items = ArrayList<T>()

    abstract fun getLayoutId(): Int

    abstract fun bind(binding: B, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items[position], position)
    }

    override fun getItemCount(): Int = items.size

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
