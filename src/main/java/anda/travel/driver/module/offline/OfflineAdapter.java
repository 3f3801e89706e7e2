/*
 * Supplies one of two fragments by pager position, creating a new instance whenever
 * FragmentPagerAdapter asks for a page it does not already hold.
 */
package anda.travel.driver.module.offline;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The two pages of OfflineActivity: 0 the download list, 1 the city list.
 */
public class OfflineAdapter extends FragmentPagerAdapter {

    public OfflineAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1, including 0, yields the download fragment.
        return position == 1 ? new OfflineListFragment() : new OfflineDownloadFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
