package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.ui.component.edge.ViewControlHolder;
import com.ralrito.template.ui.component.edge.ViewScreenShape;
import com.ralrito.template.ui.custom.LockableScrollView;
import com.ralrito.template.ui.custom.horizontalseekbar.SeekbarHorizontal;
import com.tools.sound.booster.equalizer2.R;

/** Binding of layout edge_fragment (written by hand: no data-binding compiler here). */
public class EdgeFragmentBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView edgeLighting;
    public final ImageView imvOverlay;
    public final LockableScrollView scrollView;
    public final ViewScreenShape edgeFull;
    public final ViewScreenShape edgeWarterDrop;
    public final ViewScreenShape edgeHolo;
    public final ViewScreenShape edgeNotch;
    public final ViewScreenShape edgeWarterU;
    public final FrameLayout layoutShapePreview;
    public final SeekbarHorizontal seekBarWidthEdge;
    public final SeekbarHorizontal seekBarSpeed;
    public final SeekbarHorizontal seekbarTopRadius;
    public final SeekbarHorizontal seekBarBottomRadius;
    public final View layoutView1;
    public final View layoutView2;
    public final View layoutView3;
    public final View layoutView4;
    public final View layoutView5;
    public final TextView tvSeek1;
    public final TextView tvSeek2;
    public final TextView tvSeek3;
    public final TextView tvSeek4;
    public final TextView tvSeek5;
    public final SeekbarHorizontal seek1;
    public final SeekbarHorizontal seek2;
    public final SeekbarHorizontal seek3;
    public final SeekbarHorizontal seek4;
    public final SeekbarHorizontal seek5;
    public final View layoutNotch;
    public final ViewScreenShape edgeNotchOne;
    public final ViewScreenShape edgeNotchTwo;
    public final View layoutHoloSetting;
    public final ImageView imvPosition;
    public final ViewControlHolder viewControlHolder;
    public final View layoutHolo;
    public final SeekbarHorizontal seekHoleWidth;
    public final SeekbarHorizontal seekHoleHeight;
    public final SeekbarHorizontal seekHoleLeft;
    public final SeekbarHorizontal seekHoleDown;
    public final TextView editLabel;
    public final View btnAddColor;
    public final View btnRemoveColor;
    public final View btnResetColor;
    public final RecyclerView rcvColor;
    public final View disabledSettings;
    public final FrameLayout frAds;

    public EdgeFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        edgeLighting = root.findViewById(R.id.edge_lighting);
        imvOverlay = root.findViewById(R.id.imv_overlay);
        scrollView = root.findViewById(R.id.scrollView);
        edgeFull = root.findViewById(R.id.edge_full);
        edgeWarterDrop = root.findViewById(R.id.edge_warter_drop);
        edgeHolo = root.findViewById(R.id.edge_holo);
        edgeNotch = root.findViewById(R.id.edge_notch);
        edgeWarterU = root.findViewById(R.id.edge_warter_u);
        layoutShapePreview = root.findViewById(R.id.layout_shape_preview);
        seekBarWidthEdge = root.findViewById(R.id.seek_bar_width_edge);
        seekBarSpeed = root.findViewById(R.id.seek_bar_speed);
        seekbarTopRadius = root.findViewById(R.id.seekbar_top_radius);
        seekBarBottomRadius = root.findViewById(R.id.seek_bar_bottom_radius);
        layoutView1 = root.findViewById(R.id.layout_view1);
        layoutView2 = root.findViewById(R.id.layout_view2);
        layoutView3 = root.findViewById(R.id.layout_view3);
        layoutView4 = root.findViewById(R.id.layout_view4);
        layoutView5 = root.findViewById(R.id.layout_view5);
        tvSeek1 = root.findViewById(R.id.tv_seek1);
        tvSeek2 = root.findViewById(R.id.tv_seek2);
        tvSeek3 = root.findViewById(R.id.tv_seek3);
        tvSeek4 = root.findViewById(R.id.tv_seek4);
        tvSeek5 = root.findViewById(R.id.tv_seek5);
        seek1 = root.findViewById(R.id.seek1);
        seek2 = root.findViewById(R.id.seek2);
        seek3 = root.findViewById(R.id.seek3);
        seek4 = root.findViewById(R.id.seek4);
        seek5 = root.findViewById(R.id.seek5);
        layoutNotch = root.findViewById(R.id.layout_notch);
        edgeNotchOne = root.findViewById(R.id.edge_notch_one);
        edgeNotchTwo = root.findViewById(R.id.edge_notch_two);
        layoutHoloSetting = root.findViewById(R.id.layout_holo_setting);
        imvPosition = root.findViewById(R.id.imv_position);
        viewControlHolder = root.findViewById(R.id.view_control_holder);
        layoutHolo = root.findViewById(R.id.layout_holo);
        seekHoleWidth = root.findViewById(R.id.seek_hole_width);
        seekHoleHeight = root.findViewById(R.id.seek_hole_height);
        seekHoleLeft = root.findViewById(R.id.seek_hole_left);
        seekHoleDown = root.findViewById(R.id.seek_hole_down);
        editLabel = root.findViewById(R.id.edit_label);
        btnAddColor = root.findViewById(R.id.btn_add_color);
        btnRemoveColor = root.findViewById(R.id.btn_remove_color);
        btnResetColor = root.findViewById(R.id.btn_reset_color);
        rcvColor = root.findViewById(R.id.rcv_color);
        disabledSettings = root.findViewById(R.id.disabled_settings);
        frAds = root.findViewById(R.id.fr_ads);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
