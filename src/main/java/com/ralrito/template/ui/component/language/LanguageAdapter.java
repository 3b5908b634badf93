/*
 * Reads and writes the activity's selectedLanguage, so the activity holds the single selection and
 * the adapter only reflects it.
 */
package com.ralrito.template.ui.component.language;

import com.tools.sound.booster.equalizer2.R;

import base.BaseRecyclerAdapter;
import databinding.LanguageItemBinding;

/**
 * The language rows; tapping a row makes it the screen's selected language.
 */
public final class LanguageAdapter extends BaseRecyclerAdapter<Language, LanguageItemBinding> {
    public final LanguageActivity activity;

    public LanguageAdapter(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_language;
    }

    @Override
    public void bind(LanguageItemBinding binding, Language item, int position) {
        binding.tvName.setText(item.languageName);
        // Compares by reference, so only the very Language object picked is checked; the
        // activity's starting empty placeholder matches no row.
        binding.rbSelect.setChecked(item == activity.selectedLanguage);
        binding.getRoot().setOnClickListener(view -> {
            activity.selectedLanguage = item;
            notifyDataSetChanged();
        });
    }
}
