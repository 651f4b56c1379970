// Stand-in for support-v4's EdgeEffectCompat (not served): only the members GraphView 4.2.2's
// bytecode calls, handed on to android.widget.EdgeEffect.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public class EdgeEffectCompat {

    private final EdgeEffect edgeEffect;

    public EdgeEffectCompat(Context context) {
        edgeEffect = new EdgeEffect(context);
    }

    public void setSize(int width, int height) {
        edgeEffect.setSize(width, height);
    }

    public boolean isFinished() {
        return edgeEffect.isFinished();
    }

    /** Returns true: the host must redraw. */
    public boolean onPull(float deltaDistance) {
        edgeEffect.onPull(deltaDistance);
        return true;
    }

    /** Returns true when the host must redraw (the effect is still fading). */
    public boolean onRelease() {
        edgeEffect.onRelease();
        return !edgeEffect.isFinished();
    }

    /** Returns true when the effect wants another frame. */
    public boolean draw(Canvas canvas) {
        return edgeEffect.draw(canvas);
    }
}
