/*
 * Shows one bus line on screen, chosen by the "id" long extra in the launching intent, and runs a
 * banner ad. onCreate loads the layout, starts the ad, and binds the views. It then looks the line
 * up by position in a fresh BusLineData, fills the text fields, and builds the outbound and return
 * stop chains as stop labels joined by arrow images. The resume, pause and destroy overrides pass
 * those lifecycle events on to the ad view.
 */
package com.zalranex.hanoitravel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.hanoitravel.data.BusLineData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class LineDetailActivity extends AppCompatActivity {

    private AdView mAdView;

    TextView tvLineId, tvLineName, tvWorkTimeVl, tvPeriodVl, tvPriceVl;
    LinearLayout llGoDirect, llReturnDirect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_detail);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The SDK is initialised with the app id from resources before the banner loads the
        // request built above.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        tvLineId = findViewById(R.id.tv_line_id);
        tvLineName = findViewById(R.id.tv_line_name);
        tvWorkTimeVl = findViewById(R.id.tv_work_time_value);
        tvPeriodVl = findViewById(R.id.tv_period_value);
        tvPriceVl = findViewById(R.id.tv_price_value);
        llGoDirect = findViewById(R.id.ll_go_direct);
        llReturnDirect = findViewById(R.id.ll_return_direct);
        // A missing extra defaults to 0, which selects the first line. The long is narrowed to int
        // to serve as a list index.
        long id = getIntent().getLongExtra("id", 0);
        BusLineData busLineData = new BusLineData();
        // The id is used directly as a position in localArrayList, so it must lie within that
        // list's range.
        Bus bus = busLineData.localArrayList.get((int) id);
        tvLineId.setText(bus.getSoTuyen());
        tvLineName.setText(bus.getTenTuyen());
        tvWorkTimeVl.setText(bus.getTimeHoatDong());
        tvPeriodVl.setText(bus.getTimeGiua());
        tvPriceVl.setText(bus.getGiaveTuyen());

        List<String> list = bus.getLuotDi();
        // For n stops this adds n labels and n−1 arrows, all inside the same container: with 3
        // stops the order is label, arrow, label, arrow, label.
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(getApplicationContext());
            // WRAP_CONTENT sizing keeps each label and arrow only as wide as its content. The same
            // params object is reused for the arrow.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextColor(getResources().getColor(android.R.color.black));
            textView.setPadding(10, 0, 10, 0);
            textView.setText(list.get(i));
            llGoDirect.addView(textView);
            if (i < list.size() - 1) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(lp);
                imageView.setImageResource(R.drawable.ic_arrow);
                llGoDirect.addView(imageView);
            }
        }


        // The return direction is built the same way as the outbound one, but into llReturnDirect.
        list = bus.getLuotVe();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(getApplicationContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextColor(getResources().getColor(android.R.color.black));
            textView.setPadding(10, 0, 10, 0);
            textView.setText(list.get(i));
            llReturnDirect.addView(textView);
            if (i < list.size() - 1) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(lp);
                imageView.setImageResource(R.drawable.ic_arrow);
                llReturnDirect.addView(imageView);
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button acts like the back key. Control then still falls through to
            // the superclass handler.
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls made before onCreate has assigned the ad view.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause runs, and in onDestroy it is destroyed
        // before the superclass teardown.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
