package utils

import android.database.ContentObserver
import android.os.Handler

/**
 * Watches system settings on the given handler's thread.
 */
class SettingsObserver(handler: Handler) : ContentObserver(handler)
