package app.listener;

import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * The volume dial's listener: the dial itself on each turn, and the start and end of a touch.
 */
public interface CrollerChangeListener {
    void onProgressChanged(Croller croller);

    void onStartTracking();

    void onStopTracking(int progress);
}
