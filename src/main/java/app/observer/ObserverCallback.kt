package app.observer

/** Told the music stream volume each time the system volume settings change. */
interface ObserverCallback {
    fun onVolumeChange(volume: Int)
}
