/*
 * Lets the user pick a start and an end stop from two spinners that share one station list, then
 * builds and shows candidate bus routes between them. A click keeps each bus line whose outbound
 * or return stop string contains a chosen stop, then pairs every start-side bus with every
 * end-side bus. A pair becomes a direct ride when both have the same route number, or a one-change
 * trip when some stop after the start on the first bus also comes before the end on the second.
 * Direct rides are moved to the front before the list goes to ListRouteAdapter. A banner ad is
 * loaded on creation, and its pause, resume and destroy follow the fragment's lifecycle.
 */
package com.zalranex.hanoitravel.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.zalranex.hanoitravel.Bus;
import com.zalranex.hanoitravel.R;
import com.zalranex.hanoitravel.adapter.ListRouteAdapter;
import com.zalranex.hanoitravel.data.BusLineData;
import com.zalranex.hanoitravel.data.BusStation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class RouteSearchFragment extends Fragment {
    private Button btnSearch;
    /**
     * Kept as a field so the lifecycle callbacks below can pause, resume and destroy the banner;
     * it is only assigned in onCreateView, so it can still be null there.
     */
    private AdView mAdView;

    public RouteSearchFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.search_route, container, false);

        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(this.getContext(), this.getString(R.string.admob_app_id));
        mAdView = rootView.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        btnSearch = rootView.findViewById(R.id.bt_search_route);

        // Declared final so the click listener can read the selections at click time, not when the
        // view is built.
        final Spinner startPoint = rootView.findViewById(R.id.sp_start_point);
        final Spinner endPoint = rootView.findViewById(R.id.sp_end_point);

        BusStation bs = new BusStation();
        List<String> list = bs.getLocalArrayList();

        // One adapter backs both spinners, so both offer the same stations in the same order.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this.getActivity().getApplicationContext(), R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        startPoint.setAdapter(dataAdapter);
        endPoint.setAdapter(dataAdapter);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = startPoint.getSelectedItem().toString();
                String end = endPoint.getSelectedItem().toString();
                // The same stop on both sides starts no search; a short toast asks for other
                // input, and any earlier result list stays on screen.
                if (start.equals(end)) {
                    Toast.makeText(getActivity().getApplicationContext(), getActivity().getApplicationContext().getResources().getString(R.string.check_input), Toast.LENGTH_SHORT).show();
                } else {
                    BusLineData bf = new BusLineData();
                    List<Bus> listAll = bf.getLocalArrayList();
                    ArrayList<Bus> listStart = new ArrayList<>();
                    ArrayList<Bus> listEnd = new ArrayList<>();

                    // Membership is a substring test on the joined stop string of each direction,
                    // so one bus can land in both lists when it serves both stops.
                    for (Bus b : listAll) {
                        if (b.getStrLuotDi().contains(start) || b.getStrLuotVe().contains(start)) {
                            listStart.add(b);
                        }
                        if (b.getStrLuotDi().contains(end) || b.getStrLuotVe().contains(end)) {
                            listEnd.add(b);
                        }
                    }

                    ArrayList<Route> listRoute = new ArrayList<>();
                    ArrayList<Integer> listOneLineIndex = new ArrayList<>();

                    for (Bus busS: listStart) {
                        for (Bus busE: listEnd) {
                            // Matching route numbers mean one line reaches both stops, so the pair
                            // is stored with an empty interchange list and its position is saved
                            // for the reordering below.
                            if (busS.getSoTuyen().equals(busE.getSoTuyen())) {
                                listOneLineIndex.add(listRoute.size());
                                listRoute.add(new Route(busS, busE, new ArrayList<String>()));
                            } else {
                                // A stop s counts as a transfer when it comes after start on a
                                // direction of busS and before end on a direction of busE. Order
                                // is the character offset of the first match in the joined string:
                                // if start is at 0 and s at 20 in busS outbound, and s is at 5 and
                                // end at 40 in busE outbound, then s is kept.
                                ArrayList<String> listInter = new ArrayList<>();
                                // This guard is needed because, if start were absent from this
                                // direction, indexOf(start) would be -1 and every stop would pass
                                // the offset test.
                                if (busS.getStrLuotDi().contains(start)) {
                                    for (String s: busS.getLuotDi()) {
                                        // canAdd records a match on busE's outbound direction, so
                                        // the return direction is tried only as a fallback; the
                                        // contains check keeps each stop in listInter once.
                                        boolean canAdd = false;
                                        if (busS.getStrLuotDi().indexOf(s) > busS.getStrLuotDi().indexOf(start)) {
                                            if (busE.getStrLuotDi().contains(end)) {
                                                if (busE.getStrLuotDi().contains(s)) {
                                                    if (busE.getStrLuotDi().indexOf(end) > busE.getStrLuotDi().indexOf(s)) {
                                                        canAdd = true;
                                                        if (!listInter.contains(s)) {
                                                            listInter.add(s);
                                                        }
                                                    }
                                                }
                                            }
                                            if (!canAdd && busE.getStrLuotVe().contains(end)) {
                                                if (busE.getStrLuotVe().contains(s)) {
                                                    if (busE.getStrLuotVe().indexOf(end) > busE.getStrLuotVe().indexOf(s)) {
                                                        if (!listInter.contains(s)) {
                                                            listInter.add(s);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The same test runs from busS's return direction and merges into
                                // the same listInter, skipping stops already found from the
                                // outbound side.
                                if (busS.getStrLuotVe().contains(start)) {
                                    for (String s: busS.getLuotVe()) {
                                        boolean canAdd = false;
                                        if (busS.getStrLuotVe().indexOf(s) > busS.getStrLuotVe().indexOf(start)) {
                                            if (busE.getStrLuotDi().contains(end)) {
                                                if (busE.getStrLuotDi().contains(s)) {
                                                    if (busE.getStrLuotDi().indexOf(end) > busE.getStrLuotDi().indexOf(s)) {
                                                        canAdd = true;
                                                        if (!listInter.contains(s)) {
                                                            listInter.add(s);
                                                        }
                                                    }
                                                }
                                            }
                                            if (!canAdd && busE.getStrLuotVe().contains(end)) {
                                                if (busE.getStrLuotVe().contains(s)) {
                                                    if (busE.getStrLuotVe().indexOf(end) > busE.getStrLuotVe().indexOf(s)) {
                                                        if (!listInter.contains(s)) {
                                                            listInter.add(s);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Pairs with no usable transfer stop are dropped.
                                if (!listInter.isEmpty()) {
                                    listRoute.add(new Route(busS, busE, listInter));
                                }
                            }
                        }
                    }

                    // Move direct (single-line) routes to the front of the list
                    for (int i = 0; i < listOneLineIndex.size(); i ++) {
                        // This works because the saved indexes ascend and each is at least i, so
                        // removing at index and inserting at i shifts only the elements in between
                        // and leaves later saved indexes valid. Example: with direct routes at 2
                        // and 5, step 0 moves 2 to 0 and shifts 0 and 1 to 1 and 2, then step 1
                        // moves 5 to 1. Both groups keep their relative order.
                        int index = listOneLineIndex.get(i);
                        listRoute.add(i, listRoute.remove(index));
                    }

                    ListRouteAdapter routeAdapter = new ListRouteAdapter(getActivity().getApplicationContext(), listRoute);
                    // Each search sets a fresh adapter on the list view, replacing the previous
                    // results.
                    ListView listView = rootView.findViewById(R.id.lv_list_route);
                    listView.setAdapter(routeAdapter);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        // The banner resumes only after the fragment itself has resumed.
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment pauses, the reverse of the order in onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner's resources are released before the fragment finishes destruction.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Result row handed to ListRouteAdapter, holding the bus boarded at the start, the bus ridden
     * to the end and the transfer stops; an empty list marks a direct ride on one line. It is a
     * non-static inner class, so each instance keeps a reference to the enclosing fragment.
     */
    public class Route {
        Bus busStart;
        Bus busEnd;
        ArrayList<String> listInterchanges;

        public Route(Bus busS, Bus busE, ArrayList<String> listInter) {
            this.busStart = busS;
            this.busEnd = busE;
            this.listInterchanges = listInter;
        }

        public Bus getBusStart() {
            return busStart;
        }

        public void setBusStart(Bus busStart) {
            this.busStart = busStart;
        }

        public Bus getBusEnd() {
            return busEnd;
        }

        public void setBusEnd(Bus busEnd) {
            this.busEnd = busEnd;
        }

        public ArrayList<String> getListInterchanges() {
            return listInterchanges;
        }

        public void setListInterchanges(ArrayList<String> listInterchanges) {
            this.listInterchanges = listInterchanges;
        }
    }
}
