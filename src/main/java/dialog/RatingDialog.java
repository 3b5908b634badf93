package dialog;

import android.content.Context;

import com.tools.sound.booster.equalizer2.R;

import base.BaseDialog;
import databinding.RatingDialogBinding;

/**
 * Asks for a star rating. FeedbackRatingListener updates the texts, image, feedback box and button
 * for each star value; the button closes the dialog.
 */
public final class RatingDialog extends BaseDialog<RatingDialogBinding> {

    public RatingDialog(Context context) {
        super(context, R.style.ThemeDialog);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rating_app;
    }

    @Override
    public final void initListener() {
        getBinding().ratingBar.setOnRatingBarChangeListener(new FeedbackRatingListener(this));
        getBinding().btnSubmit.setOnClickListener(v -> dismiss());
    }
}
