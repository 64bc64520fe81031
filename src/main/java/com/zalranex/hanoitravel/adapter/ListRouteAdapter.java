/*
 * Shows route search results, one row per RouteSearchFragment.Route. The starting bus line is
 * always shown; when the route has interchanges, the ending line and the comma-joined interchange
 * names are shown too. Rows reuse a Holder from the view tag, but the two optional LinearLayout
 * sections are looked up on every bind. Their visibility is set both ways, because a recycled row
 * may have shown the other case. Tapping either line name opens LineDetailActivity for that line,
 * and rows slide in the first time their position is reached.
 */
package com.zalranex.hanoitravel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.hanoitravel.LineDetailActivity;
import com.zalranex.hanoitravel.R;
import com.zalranex.hanoitravel.fragment.RouteSearchFragment;

import java.util.ArrayList;

public class ListRouteAdapter extends BaseAdapter {
    Context mContext;
    private int mLastPosition = -1;
    /**
     * The caller's list is stored as given; getCount, getItem and getView all read it directly.
     */
    ArrayList<RouteSearchFragment.Route> mListRoute;

    public ListRouteAdapter(Context context,ArrayList<RouteSearchFragment.Route> _listRoute) {
        mContext = context;
        mListRoute = _listRoute;
    }

    @Override
    public int getCount() {
        return mListRoute.size();
    }

    @Override
    public Object getItem(int position) {
        return mListRoute.get(position);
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
            convertView = lInflater.inflate(R.layout.route_item, null);
            TextView lineID1 = convertView.findViewById(R.id.tv_line1_id);
            TextView lineName1 = convertView.findViewById(R.id.tv_line1_name);
            TextView lineID2 = convertView.findViewById(R.id.tv_line2_id);
            TextView lineName2 = convertView.findViewById(R.id.tv_line2_name);
            TextView interchangeVL = convertView.findViewById(R.id.tv_interchange_vl);
            holder = new Holder(lineID1, lineName1, lineID2, lineName2, interchangeVL);
            convertView.setTag(holder);
        } else {

            holder = (Holder) convertView.getTag();
        }
        final LinearLayout llLine2 = convertView.findViewById(R.id.ll_line_2);
        final LinearLayout llInterchange = convertView.findViewById(R.id.ll_interchange);
        holder.tvLineID1.setText(mListRoute.get(position).getBusStart().getSoTuyen());
        holder.tvLineName1.setText(mListRoute.get(position).getBusStart().getTenTuyen());
        // An empty interchange list means a single-line route, so the second line and interchange
        // sections are hidden. Any text left in them from a recycled row stays unseen.
        if (mListRoute.get(position).getListInterchanges().isEmpty()) {
            llLine2.setVisibility(View.GONE);
            llInterchange.setVisibility(View.GONE);
        } else {
            llLine2.setVisibility(View.VISIBLE);
            llInterchange.setVisibility(View.VISIBLE);
            holder.tvLineID2.setText(mListRoute.get(position).getBusEnd().getSoTuyen());
            holder.tvLineName2.setText(mListRoute.get(position).getBusEnd().getTenTuyen());
            // Builds a leading space, then every name but the last followed by ", ", then the last
            // name. For ["A", "B", "C"] this gives " A, B, C", and for ["A"] just " A". This
            // branch only runs on a non-empty list, so size() - 1 is a valid index.
            String itc = " ";
            ArrayList<String> listInterchange = mListRoute.get(position).getListInterchanges();
            for (int i = 0; i < listInterchange.size() - 1; i++) {
                itc += listInterchange.get(i) + ", ";
            }
            itc += listInterchange.get(listInterchange.size() - 1);
            holder.tvInterchangeVL.setText(itc);
        }

        // The listeners are replaced on every bind and capture this final copy of the position, so
        // a recycled row opens the line of the route it now shows.
        final int index = position;
        holder.tvLineName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getApplicationContext(), LineDetailActivity.class);
                // Sends the starting line's id minus one as a long under the extra key "id"; for
                // example, id 12 is sent as 11.
                long id = mListRoute.get(index).getBusStart().getId() - 1;
                intent.putExtra("id", id);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // event click to show detail bus
        holder.tvLineName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getApplicationContext(), LineDetailActivity.class);
                // Same lookup for the ending line, so its id is also sent reduced by one.
                long id = mListRoute.get(index).getBusEnd().getId() - 1;
                intent.putExtra("id", id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        // animation

        if (position > mLastPosition) {
            // Same one-time slide-in as the bus line list: the row moves up from one row height
            // below over 600 ms. It runs only when position passes mLastPosition, which then
            // records it.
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

        TextView tvLineID1, tvLineName1, tvLineID2, tvLineName2, tvInterchangeVL;

        public Holder(TextView lineID1, TextView lineName1, TextView lineID2, TextView lineName2, TextView interVL) {

            this.tvLineID1 = lineID1;
            this.tvLineName1 = lineName1;
            this.tvLineID2 = lineID2;
            this.tvLineName2 = lineName2;
            this.tvInterchangeVL = interVL;
        }
    }
}
