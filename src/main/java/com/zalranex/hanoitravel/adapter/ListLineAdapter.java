/*
 * Lists bus lines from the list held by a BusLineData, showing each line's number, name, fare and
 * a shortened operating time. Rows are inflated once and reused through a Holder kept in the
 * view's tag, and each bind rewrites all four text fields. The adapter tracks the furthest
 * position it has animated, so a row slides in only the first time a position further down is
 * shown.
 */
package com.zalranex.hanoitravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.hanoitravel.Bus;
import com.zalranex.hanoitravel.R;
import com.zalranex.hanoitravel.data.BusLineData;

import java.util.ArrayList;

public class ListLineAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<Bus> localArrayList = new ArrayList<Bus>();
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on the first bind.
     */
    private int mLastPosition = -1;

    public ListLineAdapter(Context context) {
        mContext = context;
        BusLineData bc = new BusLineData();
        // The adapter keeps the list field of a freshly built BusLineData rather than taking data
        // from the caller.
        this.localArrayList = bc.localArrayList;

    }

    @Override
    public int getCount() {
        return localArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return localArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {

            LayoutInflater lInflater = LayoutInflater.from(mContext);
            convertView = lInflater.inflate(R.layout.line_item, null);
            TextView routeId = convertView.findViewById(R.id.tv_route_id);
            TextView routeName = convertView.findViewById(R.id.tv_route_name);
            TextView price = convertView.findViewById(R.id.tv_price);
            TextView boundTime = convertView.findViewById(R.id.tv_bound_time);
            holder = new Holder(routeId, routeName, price, boundTime);
            convertView.setTag(holder);
        } else {

            holder = (Holder) convertView.getTag();
        }
        holder.tvRouteID.setText(localArrayList.get(position).getSoTuyen());
        holder.tvRouteName.setText(localArrayList.get(position).getTenTuyen());
        holder.tvPrice.setText(localArrayList.get(position).getGiaveTuyen());
        String time = localArrayList.get(position).getTimeHoatDong();
        // Keeps only the text before the first space, so "05:00 - 22:00" shows "05:00". A string
        // with no space (indexOf gives -1) or one starting with a space (index 0) is shown whole.
        if (time.indexOf(" ") > 0) {
            time = time.substring(0, time.indexOf(" "));
        }
        holder.tvBoundTime.setText(time);
        // animation

        if (position > mLastPosition) {
            // The row starts one full row height below its place and slides up over 600 ms.
            // Positions at or below mLastPosition, such as rows revealed by scrolling back up,
            // appear without motion.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(600);
            convertView.startAnimation(animation);
            mLastPosition = position;
        }
        return convertView;
    }

    private class Holder {

        TextView tvRouteID, tvRouteName, tvPrice, tvBoundTime;

        public Holder(TextView routeID, TextView routeName, TextView price,
                      TextView boundTime) {

            this.tvRouteID = routeID;
            this.tvRouteName = routeName;
            this.tvPrice = price;
            this.tvBoundTime = boundTime;
        }
    }

}
