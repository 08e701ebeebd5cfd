// Stands in for PhotoView (com.github.chrisbanes.photoview), which is not served: told of single taps.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
