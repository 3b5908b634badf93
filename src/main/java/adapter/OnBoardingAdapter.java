/*
 * Binds each onboarding item to one page of the item_on_boarding layout, taking its picture and
 * title from the item.
 */
package adapter;

import com.tools.sound.booster.equalizer2.R;

import base.BaseRecyclerAdapter;
import databinding.OnBoardingItemBinding;
import model.OnBoardingItem;

/**
 * The onboarding pages: each shows its picture and title.
 */
public final class OnBoardingAdapter extends BaseRecyclerAdapter<OnBoardingItem, OnBoardingItemBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.item_on_boarding;
    }

    @Override
    public void bind(OnBoardingItemBinding binding, OnBoardingItem item, int position) {
        // The image field is used as a drawable resource id.
        binding.imvImage.setImageResource(item.image);
        binding.tvTitle.setText(item.title);
    }
}
