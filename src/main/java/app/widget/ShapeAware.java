package app.widget;

import shape.ShapeModel;

/**
 * A view which is aware of its shape model which defines its shape.
 */
public interface ShapeAware {
    /**
     * Set shape model of this view.
     *
     * @param shapeModel The shape model.
     */
    void setShapeModel(ShapeModel shapeModel);
}
