package com.ralrito.template.ui.component.splash;

import tc.SettingBinding;

/**
 * Declares no members of its own; all behaviour comes from SettingBinding.
 */
public final class SplashViewModel extends SettingBinding {
}
