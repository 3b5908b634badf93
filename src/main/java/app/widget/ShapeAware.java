package app.widget;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A view which is aware of its shape model which defines its shape.
 */
public interface ShapeAware {
    /**
     * Set shape model of this view.
     *
     * @param shapeModel The shape model.
     */
    void setShapeModel(ShapeAppearanceModel shapeModel);
}
