/*
 * Supplies rows for a drawer list. Each label in the given string array is paired with the icon at
 * the same position in a fixed table of seven drawable resources. getView inflates a row once and
 * caches its two views in a Holder stored as the row's tag. Each later bind only swaps the icon
 * and text.
 */
package com.zalranex.hanoitravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranex.hanoitravel.R;

public class DrawerItemAdapter extends BaseAdapter {
    Context mContext;
    String[] listItems;
    /**
     * Icons are matched to labels by index, so the label array must be ordered to match and hold
     * no more than these seven entries.
     */
    int[] listIcons = { R.drawable.ic_map, R.drawable.ic_gmap,R.drawable.ic_bus,
            R.drawable.ic_search,R.drawable.ic_taxi,R.drawable.ic_truck,R.drawable.ic_about};

    public DrawerItemAdapter(Context context, String[] items) {
        mContext = context;
        listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.length;
    }

    @Override
    public Object getItem(int position) {
        return listItems[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its Holder as a tag, so findViewById runs only
        // when a fresh row is inflated.
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.drawer_list_item, null);
            ImageView ivDrawerIcon = convertView.findViewById(R.id.iv_drawer_ic);
            TextView tvDrawerItem = convertView.findViewById(R.id.tv_drawer_text);
            holder = new Holder(ivDrawerIcon, tvDrawerItem);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.ivDrawerIcon.setImageResource(listIcons[position]);
        holder.tvDrawerItem.setText(listItems[position]);

        return convertView;
    }

    private class Holder {
        ImageView ivDrawerIcon;
        TextView tvDrawerItem;

        public Holder(ImageView icon, TextView item) {
            this.ivDrawerIcon = icon;
            this.tvDrawerItem = item;
        }
    }

}
