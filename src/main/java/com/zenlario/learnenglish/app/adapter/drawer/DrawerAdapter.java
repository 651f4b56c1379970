/*
 * Builds navigation drawer rows from DrawerItem objects, inflating one of three layouts: header,
 * group title or ordinary entry. Ordinary entries show their title, and two titles that match
 * string resources get special colours, one of them also bold. The header shows the app's version
 * name added after its existing label. Every call inflates a new view, and convertView is not
 * reused.
 */
package com.zenlario.learnenglish.app.adapter.drawer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlario.learnenglish.app.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends ArrayAdapter<DrawerItem> {
    private List<DrawerItem> drawerItems = null;
    private Context context = null;
    private int mResource = 0;
    private int mGroupResource = 0;
    private int headerResource = 0;


    public DrawerAdapter(Context context, int headerResource, int resourceId, int groupResource, List<DrawerItem> data) {
        super(context, resourceId, data);
        // getView reads items from this copy, not from the list handed to the superclass.
        this.drawerItems = new ArrayList<DrawerItem>(data);
        this.context = context;
        mResource = resourceId;
        mGroupResource = groupResource;
        this.headerResource = headerResource;
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View v;
        DrawerItem drawerItem = drawerItems.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        if (drawerItem.isHeader()) {
            v = inflater.inflate(headerResource, parent, false);
        } else if (drawerItem.isGroupTitle()) {
            v = inflater.inflate(mGroupResource, parent, false);
        } else {
            v = inflater.inflate(mResource, parent, false);
            TextView txvDrawerItemTitle = v.findViewById(R.id.drawer_item_text);
            // Compares case-insensitively with the localized premium-packages string, so the match
            // follows the device language.
            if (drawerItem.getTitle().equalsIgnoreCase(context.getString(R.string.premium_packages))) {
                txvDrawerItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txvDrawerItemTitle.setTextColor(Color.parseColor("#83b1c6"));
            }
            if (drawerItem.getTitle().equalsIgnoreCase(context.getString(R.string.earnGold)))
                txvDrawerItemTitle.setTextColor(Color.parseColor("#FFDD35"));

        }

        // Group titles fill txvDrawerItemTitle in the group layout, while a header fills its
        // version label.
        if (drawerItem.isGroupTitle() || drawerItem.isHeader()) {
            if (!drawerItem.isHeader()) {
                TextView txvDrawerItemTitle = v.findViewById(R.id.txvDrawerItemTitle);
                txvDrawerItemTitle.setText(drawerItem.getTitle());
            } else if (!drawerItem.isGroupTitle()) {
                // Append the app version to the header label
                TextView version = v.findViewById(R.id.drawer_header_version);
                try {
                    PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    // The header label keeps its layout text and gains a space plus versionName.
                    // If the package lookup fails, the label stays unchanged and only the stack
                    // trace is printed.
                    version.setText(version.getText() + " " + pInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            TextView txvDrawerItemTitle = v.findViewById(R.id.drawer_item_text);
            txvDrawerItemTitle.setText(drawerItem.getTitle());

        }
        return v;
    }

    /**
     * Returns the context stored by the constructor, which is also used for inflating and string
     * lookups.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
