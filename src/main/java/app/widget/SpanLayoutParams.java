/*
 * Extends ViewGroup.LayoutParams with a fixed flag and an int span; both constructors leave these
 * at false and 0, and take their sizes from explicit values or from XML attributes.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends ViewGroup.LayoutParams {

    public boolean fixed;

    public int span;

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
