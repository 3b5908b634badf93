/*
 * Builds and shows the preset drop-down menu for the equalizer screen, as a coroutine body.
 * invokeSuspend fills two preset adapters from PresetRepository and attaches the one for
 * owner.is10Bands. It then wraps the list in a PopupWindow, stores the window on the fragment and
 * shows it under the anchor view. A tap on a row goes to a shared PresetSelectHandler, and the
 * listener also receives the window.
 */
package com.ralrito.template.ui.component.equalizer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tools.sound.booster.equalizer2.R;

import adapter.Preset10Adapter;
import adapter.Preset5Adapter;

import databinding.EqualizerPopupMenuBinding;

import app.util.AppUtils;

import common.DividerDecoration;

import data.PresetRepository;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.EqualizerPreset;
import model.PresetItem;

import popup.Preset10ClickListener;
import popup.Preset5ClickListener;

@DebugMetadata(c = "com.ralrito.template.ui.component.equalizer.EqualizerFragment$onClickViews$1$1", f = "EqualizerFragment.kt", l = {}, m = "invokeSuspend")
public final class PresetPopupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EqualizerFragment owner;
    // The view the popup drops down from.
    public final View anchor;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj carries a failure result, before any UI work starts.
        ResultKt.throwOnFailure(obj);
        EqualizerFragment fragment = owner;
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity activity = fragment.requireActivity();
        boolean is10Bands = owner.is10Bands;
        PresetRepository presetRepository = AppUtils.preferences;
        ArrayList<PresetItem> presets10 = presetRepository.getPresets10();
        PresetRepository presetRepository2 = AppUtils.preferences;
        ArrayList<EqualizerPreset> presets5 = presetRepository2.getPresets5();
        // One handler serves both adapters, and each click listener also receives the window.
        PresetSelectHandler selectHandler = new PresetSelectHandler(owner);
        PopupWindow window = new PopupWindow(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        EqualizerPopupMenuBinding popupMenuEqualizerBinding = DataBindingUtil.inflate(inflater, R.layout.popup_menu_equalizer, null, false);
        popupMenuEqualizerBinding.presetList.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(activity,
                R.drawable.divider)));
        // Both adapters are filled, but only the one for the current mode is attached below. This
        // matches the mode check inside PresetSelectHandler.
        Preset10Adapter preset10Adapter = new Preset10Adapter(new Preset10ClickListener(selectHandler, window));
        preset10Adapter.items.clear();
        preset10Adapter.items.addAll(presets10);
        preset10Adapter.notifyDataSetChanged();
        Preset5Adapter preset5Adapter = new Preset5Adapter(new Preset5ClickListener(selectHandler, window));
        preset5Adapter.items.clear();
        preset5Adapter.items.addAll(presets5);
        preset5Adapter.notifyDataSetChanged();
        if (is10Bands) {
            popupMenuEqualizerBinding.presetList.setAdapter(preset10Adapter);
        } else {
            popupMenuEqualizerBinding.presetList.setAdapter(preset5Adapter);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(true);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(popupMenuEqualizerBinding.getRoot());
        // Replaces any earlier window on the fragment. The new one is shown 20 px left of and 15
        // px below the anchor's bottom-left corner.
        fragment.popupWindow = window;
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        PopupWindow popupWindow2 = owner.popupWindow;
        if (popupWindow2 != null) {
            popupWindow2.showAsDropDown(anchor, -20, 15);
        }
        return Unit.INSTANCE;
    }

    // Runs the body at once on a fresh task and returns Unit, so the call never suspends.
    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        PresetPopupTask task = new PresetPopupTask(owner, anchor, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    public PresetPopupTask(EqualizerFragment equalizerFragment, View view, Continuation continuation) {
        super(2, continuation);
        this.owner = equalizerFragment;
        this.anchor = view;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PresetPopupTask(owner, anchor, (Continuation) continuation);
    }
}
