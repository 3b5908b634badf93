package app.gradient

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.databinding.EdgeSettingsBinding
import app.net.gone
import app.net.visible
import app.util.BroadcastUtils
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.main.MainActivity

/**
 * Flips ONOFFEDGE on each tap and keeps the edge view and the disabled-settings overlay in
 * opposite visibility.
 */
class EdgeToggleClickListener(val edgeFragment: EdgeLightingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Toggle edge lighting state
        edgeFragment.isEdgeLightingOn2 = !edgeFragment.isEdgeLightingOn2
        
        edgeFragment.setSwitchImage(v as ImageView, edgeFragment.isEdgeLightingOn2)
        
        if (edgeFragment.isEdgeLightingOn2) {
            MainActivity.viewEdgeHolder.get().visible()
            (edgeFragment.getBinding() as EdgeSettingsBinding).disabledSettings.gone()
        } else {
            MainActivity.viewEdgeHolder.get().gone()
            (edgeFragment.getBinding() as EdgeSettingsBinding).disabledSettings.visible()
        }
        
        // Saved before the broadcast so receivers of KEY_ON_EDGE see the new state.
        edgeFragment.shareUtil.setBooleanValue("ONOFFEDGE", edgeFragment.isEdgeLightingOn2)
        edgeFragment.context?.let { BroadcastUtils.sendBroadcast(it, Intent("KEY_ON_EDGE")) }
    }
}
