// Stand-in for SimpleRatingBar (com.willy.ratingbar) ScaleRatingBar: the BaseRatingBar stand-in
// (without the original's scale animation).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
