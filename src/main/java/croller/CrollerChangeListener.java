package croller;

import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * The equalizer knobs' listener: the new progress on each turn, and the start and end of a touch.
 */
public interface CrollerChangeListener {
    void onProgressChanged(int progress);

    void onStartTrackingTouch();

    void onStopTrackingTouch(Croller croller);
}
