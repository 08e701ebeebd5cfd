// Stands in for PhotoView (com.github.chrisbanes.photoview), which is not served: told of every zoom step.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    /** scaleFactor is the step just applied, around the focus point in view coordinates. */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
