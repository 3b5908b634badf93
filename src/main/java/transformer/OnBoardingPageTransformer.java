package transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the neighbouring onboarding pages: the page in the middle is at full height, a page one
 * step away at 85%.
 */
public final class OnBoardingPageTransformer implements ViewPager2.PageTransformer {
    public static final OnBoardingPageTransformer INSTANCE = new OnBoardingPageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        page.setScaleY(0.85f + (1 - Math.abs(position)) * 0.15f);
    }
}
