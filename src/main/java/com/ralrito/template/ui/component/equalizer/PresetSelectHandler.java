/*
 * Applies a preset picked from the equalizer popup. Given a position, it loads that stored preset
 * into the active band adapter and the name label, records the position in PresetRepository, and
 * broadcasts the preset's values. owner.is10Bands picks the list, so the position must index the
 * list for that mode, or get throws.
 */
package com.ralrito.template.ui.component.equalizer;

import android.content.Context;
import android.content.Intent;

import adapter.Band10Adapter;
import adapter.Band5Adapter;

import app.util.AppUtils;
import app.util.BroadcastUtils;

import data.PresetRepository;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.EqualizerPreset;
import model.PresetItem;

/**
 * PresetPopupTask builds one handler per popup, shared by both preset click listeners.
 */
public final class PresetSelectHandler extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    @Override
    public final Object invoke(Object o) {
        int position = ((Number) o).intValue();
        EqualizerFragment fragment = owner;
        // Selecting a preset drops any pending custom name and clears the slider-change flag.
        fragment.userChanged = false;
        fragment.customName = "";
        Context context;
        Intent intent;
        if (fragment.is10Bands) {
            PresetRepository presetRepository = AppUtils.preferences;
            PresetItem presetItem = presetRepository.getPresets10().get(position);
            fragment.getBinding().presetNameText.setText(presetItem.name);
            Band10Adapter bandAdapter10 = fragment.bandAdapter10;
            if (bandAdapter10 != null) {
                bandAdapter10.setLevels(ArraysKt.toList(presetItem.values));
            }
            PresetRepository presetRepository2 = AppUtils.preferences;
            // The 10-band position is stored under POSITION_5_BAND, the same key onActivityResult
            // writes for 10-band saves.
            presetRepository2.putInt("POSITION_5_BAND", position);
            // Skips the broadcast when the fragment is detached. The values sent are read again
            // from the repository rather than taken from presetItem.
            context = owner.getContext();
            if (context != null) {
                intent = new Intent("ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL");
                PresetRepository presetRepository3 = AppUtils.preferences;
                intent.putExtra("INTENT_DATA_VALUE_EQUALIZER_10_BAND", presetRepository3.getPresets10().get(position).values);
                BroadcastUtils.sendBroadcast(context, intent);
            }
        } else {
            PresetRepository presetRepository = AppUtils.preferences;
            EqualizerPreset equalizerPreset = presetRepository.getPresets5().get(position);
            fragment.getBinding().presetNameText.setText(equalizerPreset.name);
            Band5Adapter bandAdapter5 = fragment.bandAdapter5;
            if (bandAdapter5 != null) {
                bandAdapter5.setLevels(ArraysKt.toList(equalizerPreset.values));
            }
            PresetRepository presetRepository2 = AppUtils.preferences;
            // 5-band selections use the POSITION5BAND key instead.
            presetRepository2.putInt("POSITION5BAND", position);
            context = owner.getContext();
            if (context != null) {
                intent = new Intent("ACTION_UPDATE_EQUALIZER_5_BAND_FOR_ALL");
                PresetRepository presetRepository3 = AppUtils.preferences;
                intent.putExtra("INTENT_DATA_VALUE_EQUALIZER_5_BAND", presetRepository3.getPresets5().get(position).values);
                BroadcastUtils.sendBroadcast(context, intent);
            }
        }
        return Unit.INSTANCE;
    }

    public PresetSelectHandler(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }
}
