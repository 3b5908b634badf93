/*
 * Rating-bar listener for RatingDialog that restyles the dialog for the chosen star count. It
 * ignores the rating argument, re-reads the dialog's own bar, turns that float into text with
 * String.valueOf and switches on the exact string. One to three stars open the feedback field,
 * label the button Send and show the Oh_no title. Four and five hide the field and label the
 * button rate, and anything else falls to the default branch.
 */
package dialog;

import android.view.View;
import android.widget.RatingBar;

import com.tools.sound.booster.equalizer2.R;

public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * Dialog whose binding every branch writes to.
     */
    public final RatingDialog owner;

    public FeedbackRatingListener(RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog dialog = this.owner;
        // String.valueOf(3f) is "3.0", which matches a case; a half step such as 2.5 gives "2.5"
        // and 0 gives "0.0", both landing in default.
        String ratingText = String.valueOf(dialog.getBinding().ratingBar.getRating());
        switch (ratingText) {
            // Each branch sets all five views, so no text or image from a previous rating survives
            // a change.
            case "1.0": {
                dialog.getBinding().editFeedback.setVisibility(View.VISIBLE);
                dialog.getBinding().btnSubmit.setText(dialog.getContext().getResources().getString(R.string.Send));
                dialog.getBinding().ivRating.setImageResource(R.drawable.rating_1);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                dialog.getBinding().tvMessage.setText(dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "2.0": {
                dialog.getBinding().editFeedback.setVisibility(View.VISIBLE);
                dialog.getBinding().btnSubmit.setText(dialog.getContext().getResources().getString(R.string.Send));
                dialog.getBinding().ivRating.setImageResource(R.drawable.rating_2);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                dialog.getBinding().tvMessage.setText(dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "3.0": {
                dialog.getBinding().editFeedback.setVisibility(View.VISIBLE);
                dialog.getBinding().btnSubmit.setText(dialog.getContext().getResources().getString(R.string.Send));
                dialog.getBinding().ivRating.setImageResource(R.drawable.rating_3);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                dialog.getBinding().tvMessage.setText(dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            // Four and five differ only in the image; both hide editFeedback and show the positive
            // title and message.
            case "4.0": {
                dialog.getBinding().editFeedback.setVisibility(View.GONE);
                dialog.getBinding().btnSubmit.setText(dialog.getContext().getResources().getString(R.string.rate));
                dialog.getBinding().ivRating.setImageResource(R.drawable.rating_4);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.We_like_you_too));
                dialog.getBinding().tvMessage.setText(dialog.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                break;
            }
            case "5.0": {
                dialog.getBinding().editFeedback.setVisibility(View.GONE);
                dialog.getBinding().btnSubmit.setText(dialog.getContext().getResources().getString(R.string.rate));
                dialog.getBinding().ivRating.setImageResource(R.drawable.rating_5);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.We_like_you_too));
                dialog.getBinding().tvMessage.setText(dialog.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                break;
            }
            // Default example: a rating of 0.0 hides the feedback field, shows the rating_1 image
            // with the We_are_working title and the We_greatly_appreciate message, and labels the
            // button rate.
            default: {
                dialog.getBinding().editFeedback.setVisibility(View.GONE);
                dialog.getBinding().btnSubmit.setText(dialog.getContext().getResources().getString(R.string.rate));
                dialog.getBinding().ivRating.setImageResource(R.drawable.rating_1);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.We_are_working));
                dialog.getBinding().tvMessage.setText(dialog.getContext().getResources().getString(R.string.We_greatly_appreciate));
                break;
            }
        }
    }
}
