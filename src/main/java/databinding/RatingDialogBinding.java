/*
 * Looks up the rating dialog's views by their snake_case ids under the given root; RatingDialog
 * attaches FeedbackRatingListener to ratingBar and a dismiss action to btnSubmit through these
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_rating_app (written by hand: no data-binding compiler here). */
public class RatingDialogBinding extends BaseBinding {
    public final RatingBar ratingBar;
    public final EditText editFeedback;
    public final TextView btnSubmit;
    public final ImageView ivRating;
    public final TextView tvTitle;
    public final TextView tvMessage;

    public RatingDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each field is final and set once here; a lookup that misses returns null rather than
        // throwing, so a renamed id shows up only when the field is used.
        ratingBar = root.findViewById(R.id.rating_bar);
        editFeedback = root.findViewById(R.id.edit_feedback);
        btnSubmit = root.findViewById(R.id.btn_submit);
        ivRating = root.findViewById(R.id.iv_rating);
        tvTitle = root.findViewById(R.id.tv_title);
        tvMessage = root.findViewById(R.id.tv_message);
        setRootTag(root);
    }
}
