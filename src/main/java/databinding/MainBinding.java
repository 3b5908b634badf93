/*
 * Binds the main screen's views by id under the root at construction and tags the root with this
 * binding. The views are a TabLayout, the viewContainer and frBanner frames, the song and artist
 * text, and five ImageViews.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout activity_main (written by hand: no data-binding compiler here). */
public class MainBinding extends BaseBinding {
    public final TabLayout tabLayout;
    public final FrameLayout viewContainer;
    public final FrameLayout frBanner;
    public final TextView textNameSong;
    public final TextView textNameArtist;
    public final ImageView imageChooseMusic;
    public final ImageView imgSetting;
    public final ImageView imageNext;
    public final ImageView imagePlay;
    public final ImageView imagePrevious;

    /**
     * Each lookup searches the whole tree under root, and an id missing from activity_main leaves
     * its field null, which shows only when the field is used.
     */
    public MainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // tabLayout is the Material TabLayout, and no tabs are added to it here.
        tabLayout = root.findViewById(R.id.tab_layout);
        viewContainer = root.findViewById(R.id.view_container);
        frBanner = root.findViewById(R.id.fr_banner);
        textNameSong = root.findViewById(R.id.text_name_song);
        textNameArtist = root.findViewById(R.id.text_name_artist);
        imageChooseMusic = root.findViewById(R.id.image_choose_music);
        imgSetting = root.findViewById(R.id.img_setting);
        imageNext = root.findViewById(R.id.image_next);
        imagePlay = root.findViewById(R.id.image_play);
        imagePrevious = root.findViewById(R.id.image_previous);
        setRootTag(root);
    }
}
