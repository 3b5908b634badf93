/*
 * The short screen shown while a new preset is saved. After a moment it closes with RESULT_OK and
 * INTENT_RESULT_KEY true, and the equalizer screen then stores the preset.
 */
package com.ralrito.template.ui.component.equalizer;

import android.content.Intent;

import com.tools.sound.booster.equalizer2.R;

import app.media.BaseActivity;
import databinding.EqualizerSaverBinding;

public final class EqualizerSaverActivity extends BaseActivity<EqualizerSaverBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_equalizer_saver;
    }

    @Override
    public final void initViews() {
        getBinding().getRoot().postDelayed(() -> {
            setResult(RESULT_OK, new Intent().putExtra("INTENT_RESULT_KEY", true));
            finish();
        }, 1000);
    }
}
