/*
 * Lists cars of one kind, each row showing a kind icon, a brand, a phone number and a call button.
 * The kind is fixed per adapter by the type passed in, and it only selects the icon. The call
 * button opens a confirmation dialog built on the given Activity. The dialog's positive button
 * starts an ACTION_CALL intent for that row's phone number. Rows reuse a Holder from the view tag
 * and slide in the first time their position is reached.
 */
package com.zalranex.hanoitravel.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranex.hanoitravel.Car;
import com.zalranex.hanoitravel.Constant;
import com.zalranex.hanoitravel.R;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<Car> listCars = new ArrayList<Car>();
    /**
     * Fixed for the adapter's life; there is no setter, so every row shows the same kind icon.
     */
    int type;
    /**
     * Needed for the AlertDialog, which is shown in an Activity window. Text resources and
     * startActivity go through mContext instead.
     */
    Activity mActivity;
    private int mLastPosition = -1;

    public ListViewAdapter(Context context, ArrayList<Car> cars, int type, Activity activity) {
        mContext = context;
        mActivity = activity;
        listCars = cars;
        this.type = type;
    }

    @Override
    public int getCount() {
        return listCars.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions fall back to the first car, and a null or empty list gives null.
        // With three cars, positions 5 and -1 both return car 0.
        return listCars != null && !listCars.isEmpty() ? (position >= 0 && listCars.size() > position ? listCars.get(position) : listCars.get(0)) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_item_list_view, null);
            ImageView ivIcon = convertView.findViewById(R.id.iv_taxi_icon);
            TextView tvBrand = convertView.findViewById(R.id.tv_taxi_brand);
            TextView tvPhone = convertView.findViewById(R.id.tv_note);
            ImageView ivCall = convertView.findViewById(R.id.iv_action_call);

            holder = new Holder(ivIcon, tvBrand, tvPhone, ivCall);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Only Constant.TAXI gets the taxi icon. Every other value shows the truck icon.
        if (type == Constant.TAXI) {
            holder.ivCarIC.setImageResource(R.drawable.ic_taxi);
        } else {
            holder.ivCarIC.setImageResource(R.drawable.ic_truck);
        }

        holder.tvCarBrand.setText(listCars.get(position).getBrand());
        holder.tvPhoneNumber.setText(listCars.get(position).getPhoneNumber());
        holder.ivCall.setImageResource(R.drawable.ic_call);
        // The dialog and the call use the car at this bind's position. The listener is replaced on
        // each bind, so a recycled row never dials an earlier car.
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The message reads the call_to string, a space, the tapped row's brand and a
                // question mark. All button labels come from string resources.
                new AlertDialog.Builder(mActivity)
                        .setTitle(mContext.getResources().getString(R.string.dial))
                        .setMessage(mContext.getResources().getString(R.string.call_to)
                                + " " + listCars.get(position).getBrand() + "?")
                        .setPositiveButton(mContext.getResources().getString(R.string.call_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_CALL places the call directly rather than opening the
                                // dialer, which on Android requires the CALL_PHONE permission. The
                                // tel: URI carries the stored phone number unchanged, and
                                // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity
                                // mContext.
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent
                                        .setData(Uri.parse("tel:" + listCars.get(position).getPhoneNumber()));
                                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(callIntent);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(mContext.getResources().getString(R.string.call_cancel),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // Cancel only closes the dialog; nothing is dialed.
                                        dialog.dismiss();
                                    }
                                }).show();
            }
        });
        // animation

        if (position > mLastPosition) {
            // Slide-in runs only when position exceeds mLastPosition, which starts at -1 so the
            // first row animates. The row moves up from one row height below over 600 ms, and its
            // position is then recorded.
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
        ImageView ivCarIC, ivCall;
        TextView tvCarBrand, tvPhoneNumber;

        public Holder(ImageView icon, TextView brand, TextView phone, ImageView call) {
            ivCarIC = icon;
            tvCarBrand = brand;
            tvPhoneNumber = phone;
            ivCall = call;
        }
    }
}
