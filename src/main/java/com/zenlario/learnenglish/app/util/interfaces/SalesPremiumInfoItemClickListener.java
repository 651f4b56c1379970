/*
 * Callback receiving the clicked View, its position, and whether the click was long.
 */
package com.zenlario.learnenglish.app.util.interfaces;

import android.view.View;

public interface SalesPremiumInfoItemClickListener {
    void onClick(View v, int position, boolean isLongClick);
}
