package app.model

/** One preset button of the volume tab, shown by its label. */
data class VolumeItem(val text: String)
