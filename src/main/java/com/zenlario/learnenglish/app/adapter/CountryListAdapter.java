/*
 * List adapter for a country picker: each row shows a country name and its flag, which Picasso
 * loads from HttpLink.IMAGE_URL_FLAG plus the item's flag value.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.json.countrylist.CountryList;
import com.zenlario.learnenglish.app.util.HttpLink;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CountryListAdapter extends BaseAdapter {

    private final Context context;
    private final List<CountryList> list;

    public CountryListAdapter(Context context, List<CountryList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public CountryList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row with no parent and fills it from the item at position i.
        final View rowView = layoutInflater.inflate(R.layout.flag_item, null);
        final CountryList countryList = getItem(i);
        final ImageView imageView = rowView.findViewById(R.id.imgView_flag_item);
        final TextView textView = rowView.findViewById(R.id.textView_countryName);
        final String flagUrl=HttpLink.IMAGE_URL_FLAG+countryList.getFlag();
        textView.setText(countryList.getName());
        // The check is on the full URL, so an empty flag value alone still takes the network
        // branch unless IMAGE_URL_FLAG is also empty. In that branch progress_animation shows
        // while loading, and a failed load falls back to default_image.
        if (flagUrl.equalsIgnoreCase("")) {
            Picasso.get().load(R.mipmap.default_image).into(imageView);
        } else {
            Picasso.get()
                    .load(flagUrl)
                    .placeholder(R.drawable.progress_animation)
                    .error(R.mipmap.default_image)
                    .into(imageView);
        }
        return rowView;
    }


}
