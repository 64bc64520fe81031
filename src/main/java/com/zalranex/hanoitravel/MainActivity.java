package com.zalranex.hanoitravel;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalranex.hanoitravel.adapter.DrawerItemAdapter;
import com.zalranex.hanoitravel.fragment.ListScreenFragment;
import com.zalranex.hanoitravel.fragment.RouteSearchFragment;

/**
 * The start: a navigation drawer whose rows show the app's screens. Map, Google map and about have
 * no screen.
 */
public class MainActivity extends AppCompatActivity {
    // Drawer rows, in the order of DrawerItemAdapter's icons
    public static final int BUS_LINES = 2, ROUTE_SEARCH = 3, TAXI = 4, TRUCK = 5;

    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    ActionBarDrawerToggle mDrawerToggle;
    String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTitles = getResources().getStringArray(R.array.drawer_items);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        mDrawerList.setAdapter(new DrawerItemAdapter(this, mTitles));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showScreen(position);
                mDrawerLayout.closeDrawer(mDrawerList);
            }
        });
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open_drawer, R.string.close_drawer);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            showScreen(BUS_LINES);
        }
    }

    void showScreen(int position) {
        Fragment fragment;
        switch (position) {
            case BUS_LINES:
            case TAXI:
            case TRUCK:
                fragment = ListScreenFragment.newInstance(position);
                break;
            case ROUTE_SEARCH:
                fragment = new RouteSearchFragment();
                break;
            default:
                return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        setTitle(mTitles[position]);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
