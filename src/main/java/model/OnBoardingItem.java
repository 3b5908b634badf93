package model;

/**
 * One onboarding page: its picture and its title.
 */
public final class OnBoardingItem {
    public final int image;
    public final int title;

    public OnBoardingItem(int image, int title) {
        this.image = image;
        this.title = title;
    }
}
