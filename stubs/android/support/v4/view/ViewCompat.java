// Stand-in for support-v4's ViewCompat (not served): only the member GraphView 4.2.2's bytecode
// calls, handed on to androidx.core.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
