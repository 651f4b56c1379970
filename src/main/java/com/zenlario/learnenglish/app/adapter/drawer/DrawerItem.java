/*
 * Describes one drawer row as a header, a group title or an ordinary titled entry. The drawer
 * adapter reads it to choose the row layout.
 */
package com.zenlario.learnenglish.app.adapter.drawer;

import android.widget.AdapterView;

public class DrawerItem {
    private String title;
    private boolean isGroupTitle;
    private boolean isHeader;

    public DrawerItem(String title, boolean isGroupTitle) {
        this.title = title;
        this.isGroupTitle = isGroupTitle;
    }
    /**
     * Header items get no title, so getTitle returns null for them.
     */
    public DrawerItem(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getTitle() {
        return title;
    }

    boolean isGroupTitle() {
        return isGroupTitle;
    }
    public boolean isHeader() {
        return isHeader;
    }

    public interface DrawerItemClickListener extends AdapterView.OnItemClickListener {

    }
}
