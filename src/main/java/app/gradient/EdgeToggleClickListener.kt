/*
 * Toggles edge lighting on click: flips the fragment's on/off state, redraws the switch, and shows
 * or hides the edge view held by MainActivity.viewEdgeHolder. The fragment's disabled-settings
 * view is always set to the opposite visibility. Last, the new state is stored under "ONOFFEDGE"
 * and "KEY_ON_EDGE" is broadcast.
 */
package app.gradient

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.net.hide
import app.net.show
import app.util.BroadcastUtils
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.main.MainActivity

class EdgeToggleClickListener(val edgeFragment: EdgeLightingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Toggle edge lighting state
        edgeFragment.isEdgeLightingOn = !edgeFragment.isEdgeLightingOn
        
        edgeFragment.setSwitchImage(v as ImageView, edgeFragment.isEdgeLightingOn)
        
        if (edgeFragment.isEdgeLightingOn) {
            MainActivity.viewEdgeHolder.getViewEdge().show()
            edgeFragment.binding.disabledSettings.hide()
        } else {
            MainActivity.viewEdgeHolder.getViewEdge().hide()
            edgeFragment.binding.disabledSettings.show()
        }
        
        // Stored after the views are updated, with the same value used for them.
        edgeFragment.shareUtil.putBoolean("ONOFFEDGE", edgeFragment.isEdgeLightingOn)
        edgeFragment.context?.let { BroadcastUtils.sendBroadcast(it, Intent("KEY_ON_EDGE")) }
    }
}
