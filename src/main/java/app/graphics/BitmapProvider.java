package app.graphics;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * A object which provides a bitmap.
 */
public interface  BitmapProvider {

    /**
     * Get the bitmap of this object.
     *
     * @return A bitmap or {@code null} if there is no such bitmap.
     */
    @Nullable
    Bitmap getBitmap();
}
