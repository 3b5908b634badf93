/*
 * Looks up the permission dialog's views by id under the root once, at construction, and then tags
 * the root with this binding through setRootTag. Each of the three permissions has an icon and a
 * clickable row, and btnClose is a TextView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_check_permission (written by hand: no data-binding compiler here). */
public class CheckPermissionDialogBinding extends BaseBinding {
    public final ImageView ivNotification;
    public final LinearLayout btnNotification;
    public final ImageView ivStorage;
    public final LinearLayout btnStorage;
    public final ImageView ivRecordAudio;
    public final LinearLayout btnRecordAudio;
    public final TextView btnClose;

    public CheckPermissionDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null for an id the layout lacks, so the field stays null and fails
        // only when it is used.
        ivNotification = root.findViewById(R.id.iv_notification);
        btnNotification = root.findViewById(R.id.btn_notification);
        ivStorage = root.findViewById(R.id.iv_storage);
        btnStorage = root.findViewById(R.id.btn_storage);
        ivRecordAudio = root.findViewById(R.id.iv_record_audio);
        btnRecordAudio = root.findViewById(R.id.btn_record_audio);
        btnClose = root.findViewById(R.id.btn_close);
        setRootTag(root);
    }
}
