/*
 * Shows one of three lists in the main content frame, chosen by the drawer position that
 * newInstance stores in the arguments. onActivityCreated builds a directory adapter for TAXI or
 * TRUCK and uses the bus line adapter for every other value. Only the bus line screen reacts to
 * taps, opening LineDetailActivity for the tapped row.
 */
package com.zalranex.hanoitravel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.zalranex.hanoitravel.Constant;
import com.zalranex.hanoitravel.LineDetailActivity;
import com.zalranex.hanoitravel.MainActivity;
import com.zalranex.hanoitravel.Taxi;
import com.zalranex.hanoitravel.Truck;
import com.zalranex.hanoitravel.adapter.ListLineAdapter;
import com.zalranex.hanoitravel.adapter.ListViewAdapter;

/**
 * The bus line list, or the taxi or truck directory, by the drawer row it is made for.
 */
public class ListScreenFragment extends ListFragment {
    private static final String SCREEN = "screen";

    /**
     * The screen goes into the arguments bundle, which the fragment keeps across recreation, and
     * both callbacks read it back from there.
     */
    public static ListScreenFragment newInstance(int screen) {
        ListScreenFragment fragment = new ListScreenFragment();
        Bundle args = new Bundle();
        args.putInt(SCREEN, screen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switch (getArguments().getInt(SCREEN)) {
            case MainActivity.TAXI:
                setListAdapter(new ListViewAdapter(getContext(), new Taxi(getContext()).getListTaxies(), Constant.TAXI, getActivity()));
                break;
            case MainActivity.TRUCK:
                setListAdapter(new ListViewAdapter(getContext(), new Truck(getContext()).getListTrucks(), Constant.TRUCK, getActivity()));
                break;
            default:
                // Any value other than TAXI or TRUCK, BUS_LINES included, shows the bus lines.
                setListAdapter(new ListLineAdapter(getContext()));
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taxi and truck rows ignore list clicks.
        if (getArguments().getInt(SCREEN) == MainActivity.BUS_LINES) {
            Intent intent = new Intent(getActivity(), LineDetailActivity.class);
            // The row position is the line id LineDetailActivity expects, as a long; row 3 sends
            // 3L.
            intent.putExtra("id", (long) position);
            startActivity(intent);
        }
    }
}
