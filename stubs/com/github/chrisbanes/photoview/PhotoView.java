// Replacement for PhotoView, which the registries here do not serve: an image view that layouts
// inflate, without the zoom gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    /**
     * The library's PhotoView also offers a PhotoView(Context) constructor.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
