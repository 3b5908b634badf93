/*
 * Maps each layout this app inflates with data binding to the generated binding class for it,
 * acting as the module's mapper for the data binding library. A static table turns an R.layout
 * resource id into a local number from 1 to 28. getDataBinder switches on that number, checks the
 * root view's tag against the one tag expected for that layout and constructs the matching
 * binding. Layouts missing from the table yield null, and collectDependencies returns the
 * library's base adapters mapper so it can be consulted as well. The array overload, getLayoutId
 * and convertBrIdToString build nothing and return null or 0 once their checks pass.
 */
package com.ralrito.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;
import java.util.List;

import databinding.EqualizerSaverBinding;
import databinding.ExitDialogBinding;
import databinding.LanguageBinding;
import databinding.LoadingSlimeDialogBinding;
import databinding.VolumeFragmentBinding;
import databinding.RatingDialogBinding;
import databinding.SaveDialogBinding;
import databinding.OnboardingBinding;
import databinding.WarningDialogBinding;
import databinding.PermissionBinding;
import databinding.EdgeFragmentBinding;
import databinding.SettingBinding;
import databinding.EqualizerFragmentBinding;
import databinding.SplashBinding;
import databinding.EqualizerItemBinding;
import databinding.ShimmerLargeBinding;
import databinding.EqualizerVerticalItemBinding;
import databinding.ShimmerPermissionBinding;
import databinding.LanguageItemBinding;
import databinding.ShimmerSmall50dpBinding;
import databinding.OnBoardingItemBinding;
import databinding.ShimmerSmallBinding;
import databinding.VolumeItemBinding;
import databinding.CheckPermissionDialogBinding;
import databinding.EqualizerPopupMenuBinding;
import databinding.CheckPermissionNotifiDialogBinding;
import databinding.MainBinding;
import databinding.ShimmerAdsSmallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 28 with no gaps or repeats. Each must stay above 0,
     * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as a
     * layout that is not handled here. Adding a layout takes three steps: a new number here, a put
     * in the static block and a case in the switch.
     */
    private static final int LAYOUT_ACTIVITYEQUALIZERSAVER = 1;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYONBOARDING = 4;

    private static final int LAYOUT_ACTIVITYPERMISSION = 5;

    private static final int LAYOUT_ACTIVITYSETTING = 6;

    private static final int LAYOUT_ACTIVITYSPLASH = 7;

    private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 8;

    private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 9;

    private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 10;

    private static final int LAYOUT_ADSSHIMMERNATIVESMALL50DP = 11;

    private static final int LAYOUT_DIALOGCHECKPERMISSION = 12;

    private static final int LAYOUT_DIALOGCHECKPERMISSIONNOTIFI = 13;

    private static final int LAYOUT_DIALOGEXIT = 14;

    private static final int LAYOUT_DIALOGLOADINGSLIME = 15;

    private static final int LAYOUT_DIALOGRATINGAPP = 16;

    private static final int LAYOUT_DIALOGSAVE = 17;

    private static final int LAYOUT_DIALOGWARNING = 18;

    private static final int LAYOUT_EDGEFRAGMENT = 19;

    private static final int LAYOUT_EQUALIZERFRAGMENT = 20;

    private static final int LAYOUT_ITEMEQUALIZER = 21;

    private static final int LAYOUT_ITEMEQUALIZERVERTICAL = 22;

    private static final int LAYOUT_ITEMLANGUAGE = 23;

    private static final int LAYOUT_ITEMONBOARDING = 24;

    private static final int LAYOUT_ITEMVOLUME = 25;

    private static final int LAYOUT_POPUPMENUEQUALIZER = 26;

    private static final int LAYOUT_SHIMMERADSSMALL = 27;

    private static final int LAYOUT_VOLUMEFRAGMENT = 28;

    /**
     * Keyed by R.layout resource id, valued by the local numbers above. 28 is only the initial
     * capacity and equals the number of puts below. The field is public, so an entry put from
     * elsewhere also changes which layouts getDataBinder accepts.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(28);

    static {
        // The order of the puts does not matter. If the same resource id were put twice, the
        // second put would overwrite the first, and only the later local number would be kept.
        layoutIdMap.put(R.layout.activity_equalizer_saver, LAYOUT_ACTIVITYEQUALIZERSAVER);
        layoutIdMap.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        layoutIdMap.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdMap.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
        layoutIdMap.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
        layoutIdMap.put(R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
        layoutIdMap.put(R.layout.ads_shimmer_native_small_50dp, LAYOUT_ADSSHIMMERNATIVESMALL50DP);
        layoutIdMap.put(R.layout.dialog_check_permission, LAYOUT_DIALOGCHECKPERMISSION);
        layoutIdMap.put(R.layout.dialog_check_permission_notifi, LAYOUT_DIALOGCHECKPERMISSIONNOTIFI);
        layoutIdMap.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        layoutIdMap.put(R.layout.dialog_loading_slime, LAYOUT_DIALOGLOADINGSLIME);
        layoutIdMap.put(R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
        layoutIdMap.put(R.layout.dialog_save, LAYOUT_DIALOGSAVE);
        layoutIdMap.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
        layoutIdMap.put(R.layout.edge_fragment, LAYOUT_EDGEFRAGMENT);
        layoutIdMap.put(R.layout.equalizer_fragment, LAYOUT_EQUALIZERFRAGMENT);
        layoutIdMap.put(R.layout.item_equalizer, LAYOUT_ITEMEQUALIZER);
        layoutIdMap.put(R.layout.item_equalizer_vertical, LAYOUT_ITEMEQUALIZERVERTICAL);
        layoutIdMap.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIdMap.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
        layoutIdMap.put(R.layout.item_volume, LAYOUT_ITEMVOLUME);
        layoutIdMap.put(R.layout.popup_menu_equalizer, LAYOUT_POPUPMENUEQUALIZER);
        layoutIdMap.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
        layoutIdMap.put(R.layout.volume_fragment, LAYOUT_VOLUMEFRAGMENT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id not in the table, including 0, comes back as SparseIntArray's default of 0 and
        // goes straight to the final null return without touching the view.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these 28, so views from
            // layouts not handled here are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Worked case: a view inflated from R.layout.dialog_exit looks up 14, so the
            // LAYOUT_DIALOGEXIT branch runs. It compares the tag with "layout/dialog_exit_0" and
            // returns an ExitDialogBinding. Any other tag, even a valid tag for a different layout
            // here, throws IllegalArgumentException naming dialog_exit and the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEQUALIZERSAVER: {
                    // equals is called on the string literal rather than on the tag. A tag that is
                    // not a String therefore simply fails the match and reaches the throw, instead
                    // of causing a ClassCastException.
                    if("layout/activity_equalizer_saver_0".equals(tag)) {
                        return new EqualizerSaverBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_equalizer_saver is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if("layout/activity_language_0".equals(tag)) {
                        return new LanguageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                // Binding class names do not follow the layout names (activity_main builds
                // MainBinding, dialog_rating_app builds RatingDialogBinding). This switch is the
                // one place that says which class belongs to which layout.
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new SettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVELARGE: {
                    if("layout/ads_shimmer_native_large_0".equals(tag)) {
                        return new ShimmerLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
                    if("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        return new ShimmerPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                }
                // ads_shimmer_native_small, ads_shimmer_native_small_50dp and shimmer_ads_small
                // are three separate resources with three separate bindings: ShimmerSmallBinding,
                // ShimmerSmall50dpBinding and ShimmerAdsSmallBinding. A tag for one never
                // satisfies another.
                case  LAYOUT_ADSSHIMMERNATIVESMALL: {
                    if("layout/ads_shimmer_native_small_0".equals(tag)) {
                        return new ShimmerSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVESMALL50DP: {
                    if("layout/ads_shimmer_native_small_50dp_0".equals(tag)) {
                        return new ShimmerSmall50dpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_small_50dp is invalid. Received: " + tag);
                }
                // dialog_check_permission and dialog_check_permission_notifi differ only by a
                // suffix. Because the comparison is exact,
                // "layout/dialog_check_permission_notifi_0" fails this case and is handled only by
                // case 13.
                case  LAYOUT_DIALOGCHECKPERMISSION: {
                    if("layout/dialog_check_permission_0".equals(tag)) {
                        return new CheckPermissionDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_check_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHECKPERMISSIONNOTIFI: {
                    if("layout/dialog_check_permission_notifi_0".equals(tag)) {
                        return new CheckPermissionNotifiDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_check_permission_notifi is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEXIT: {
                    if("layout/dialog_exit_0".equals(tag)) {
                        return new ExitDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADINGSLIME: {
                    if("layout/dialog_loading_slime_0".equals(tag)) {
                        return new LoadingSlimeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_slime is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATINGAPP: {
                    if("layout/dialog_rating_app_0".equals(tag)) {
                        return new RatingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSAVE: {
                    if("layout/dialog_save_0".equals(tag)) {
                        return new SaveDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWARNING: {
                    if("layout/dialog_warning_0".equals(tag)) {
                        return new WarningDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_EDGEFRAGMENT: {
                    if("layout/edge_fragment_0".equals(tag)) {
                        return new EdgeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edge_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EQUALIZERFRAGMENT: {
                    if("layout/equalizer_fragment_0".equals(tag)) {
                        return new EqualizerFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equalizer_fragment is invalid. Received: " + tag);
                }
                // item_equalizer and item_equalizer_vertical are distinct layouts that build
                // EqualizerItemBinding and EqualizerVerticalItemBinding respectively. A view
                // inflated from one cannot be bound with the other's class.
                case  LAYOUT_ITEMEQUALIZER: {
                    if("layout/item_equalizer_0".equals(tag)) {
                        return new EqualizerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_equalizer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEQUALIZERVERTICAL: {
                    if("layout/item_equalizer_vertical_0".equals(tag)) {
                        return new EqualizerVerticalItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_equalizer_vertical is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if("layout/item_language_0".equals(tag)) {
                        return new LanguageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                // item_on_boarding builds OnBoardingItemBinding, while activity_onboarding builds
                // OnboardingBinding. The two class names differ only in the case of one letter.
                case  LAYOUT_ITEMONBOARDING: {
                    if("layout/item_on_boarding_0".equals(tag)) {
                        return new OnBoardingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVOLUME: {
                    if("layout/item_volume_0".equals(tag)) {
                        return new VolumeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_volume is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPMENUEQUALIZER: {
                    if("layout/popup_menu_equalizer_0".equals(tag)) {
                        return new EqualizerPopupMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_menu_equalizer is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIMMERADSSMALL: {
                    if("layout/shimmer_ads_small_0".equals(tag)) {
                        return new ShimmerAdsSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                }
                // Last of the 28 cases. Every branch above either returns a binding or throws, so
                // none falls through to the next.
                case  LAYOUT_VOLUMEFRAGMENT: {
                    if("layout/volume_fragment_0".equals(tag)) {
                        return new VolumeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for volume_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id that is not in the table. A local number added to the table
        // without a matching case would also end here and yield null instead of throwing.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new one-element list is built on each call, holding a fresh instance of the library's
        // base adapters mapper, so that mapper is consulted alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // No merged layouts are bound here; only the tag of the first view is validated.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read; reading it would throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same table lookup and null-tag rule as the single-view overload. For a known layout
        // whose first view has a tag, the method still falls through to null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // No view here is bound from its tag alone; every binding is made from a known layout id.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    // The layouts declare no binding variables, so there are no BR ids to name.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
