package app.adapter

import app.model.VolumeItem
import base.BaseRecyclerAdapter
import com.tools.sound.booster.equalizer2.R
import databinding.VolumeItemBinding

/**
 * The volume presets as buttons, one of them marked selected. A tap selects the row and reports its
 * index; select alone only moves the mark.
 */
class VolumeAdapter(private val listener: InteractionListener) :
    BaseRecyclerAdapter<VolumeItem, VolumeItemBinding>() {
    var selectedIndex = -1
        private set

    interface InteractionListener {
        fun invokeItem(index: Int)
    }

    override fun getLayoutId(): Int = R.layout.item_volume

    override fun bind(binding: VolumeItemBinding, item: VolumeItem, position: Int) {
        binding.textVolume.text = item.text
        binding.textVolume.setBackgroundResource(
            if (position == selectedIndex) R.drawable.bg_volume_item_on else R.drawable.bg_volume_item_off
        )
        binding.textVolume.setOnClickListener {
            select(position)
            listener.invokeItem(position)
        }
    }

    fun select(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }
}
