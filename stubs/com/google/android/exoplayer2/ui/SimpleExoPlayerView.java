// Stand-in for ExoPlayer's SimpleExoPlayerView, gone from the served exoplayer-ui 2.14.2: the served
// PlayerView under the old name.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {

    /**
     * Only the two-argument constructor is kept; the library also had one- and three-argument
     * ones.
     */
    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
