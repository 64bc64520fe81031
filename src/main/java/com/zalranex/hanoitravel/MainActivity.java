/*
 * Hosts the app's main screens: a drawer list picks which fragment fills the content frame, and
 * two action-bar search views look up bus lines and stations through SuggestionProvider. A drawer
 * tap ends in showScreen. A submitted search text or a picked suggestion ends in open, which reads
 * the row's _id from the provider. For a station, open switches to route search and selects that
 * station in the start spinner; for a line, it starts LineDetailActivity. The drawer toggle is
 * synced after creation and receives options clicks, so the home button opens and closes the
 * drawer.
 */
package com.zalranex.hanoitravel;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.zalranex.hanoitravel.adapter.DrawerItemAdapter;
import com.zalranex.hanoitravel.data.SuggestionProvider;
import com.zalranex.hanoitravel.fragment.ListScreenFragment;
import com.zalranex.hanoitravel.fragment.RouteSearchFragment;

/**
 * The start: a navigation drawer whose rows show the app's screens (map, Google map and about have
 * no screen), and the line and station searches in the action bar.
 */
public class MainActivity extends AppCompatActivity {
    // Drawer rows, in the order of DrawerItemAdapter's icons
    public static final int BUS_LINES = 2, ROUTE_SEARCH = 3, TAXI = 4, TRUCK = 5;

    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Drawer titles from resources, indexed by the same positions as the screen constants;
     * showScreen uses the matching entry as the action bar title.
     */
    String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTitles = getResources().getStringArray(R.array.drawer_items);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerList.setAdapter(new DrawerItemAdapter(this, mTitles));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row with no screen hits showScreen's default case and changes nothing, but the
                // drawer still closes.
                showScreen(position);
                mDrawerLayout.closeDrawer(mDrawerList);
            }
        });
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open_drawer, R.string.close_drawer);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start: after a recreation the fragment manager restores the previous
        // fragment, and showing the list here would replace it.
        if (savedInstanceState == null) {
            showScreen(BUS_LINES);
        }
    }

    /**
     * Replaces the content fragment for BUS_LINES, ROUTE_SEARCH, TAXI or TRUCK; any other position
     * returns before touching the fragment or the title.
     */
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
        // commitNow runs the replacement at once, so open can find the route search spinner right
        // after calling this.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        // The title is the drawer row's own text, e.g. position 3 gives the route search row's
        // title.
        setTitle(mTitles[position]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Each search view pairs a searchable activity in this package with a provider path:
        // .LineSearch with lines, .StationSearch with stations.
        setUpSearch(menu.findItem(R.id.search_line), ".LineSearch", SuggestionProvider.LINES);
        setUpSearch(menu.findItem(R.id.search_station), ".StationSearch", SuggestionProvider.STATIONS);
        return true;
    }

    private void setUpSearch(MenuItem item, String searchable, String path) {
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(
                new ComponentName(getPackageName(), getPackageName() + searchable)));
        final Uri uri = Uri.withAppendedPath(SuggestionProvider.CONTENT_URI, path);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted text opens what its first suggestion would open.
                Cursor cursor = getContentResolver().query(Uri.withAppendedPath(uri, SearchManager.SUGGEST_URI_PATH_QUERY),
                        null, null, new String[]{query}, null);
                // An empty cursor means no suggestion matched, so nothing opens, but the text
                // still counts as handled.
                if (cursor.moveToFirst()) {
                    // The row's intent data id is its _id; appending it gives the same URI that
                    // picking that suggestion would send, e.g. .../lines/4.
                    open(Uri.withAppendedPath(uri, cursor.getString(
                            cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID))));
                }
                cursor.close();
                // Returning true stops the SearchView from launching the searchable activity
                // itself.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing and suggestions to the SearchView's default
                // behaviour.
                return false;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A picked suggestion: content://AUTHORITY/lines/_id or content://AUTHORITY/stations/_id
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            open(intent.getData());
        }
    }

    private void open(Uri data) {
        // Reads the single line or station row that the URI names by _id.
        Cursor cursor = getContentResolver().query(data, null, null, null, null);
        if (cursor.moveToFirst()) {
            // The tables keep BusLine's and BusStation's order, which the line list and the
            // spinners share, so the position is _id - 1.
            int position = cursor.getInt(0) - 1;
            // The first path segment picks the target: stations goes to route search, and any
            // other path is treated as a line.
            if (data.getPathSegments().get(0).equals(SuggestionProvider.STATIONS)) {
                showScreen(ROUTE_SEARCH);
                ((Spinner) findViewById(R.id.sp_start_point)).setSelection(position);
            } else {
                Intent intent = new Intent(this, LineDetailActivity.class);
                // The detail screen takes the list position as a long, so _id 4 sends 3L.
                intent.putExtra("id", (long) position);
                startActivity(intent);
            }
        }
        cursor.close();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after restoration makes the toggle's indicator match whether the drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button; other items fall through to the default handling.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
