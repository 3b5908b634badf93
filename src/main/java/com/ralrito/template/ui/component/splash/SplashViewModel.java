package com.ralrito.template.ui.component.splash;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own; all behaviour comes from ViewModel.
 */
public final class SplashViewModel extends ViewModel {
}
