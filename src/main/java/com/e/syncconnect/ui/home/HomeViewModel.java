package com.e.syncconnect.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * The view model type HomeFragment declares; the fragment keeps no state in it.
 */
public class HomeViewModel extends ViewModel {
}
