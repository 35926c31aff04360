/*
 * Pager adapter backed by two parallel lists, fragments and titles, filled in pairs through
 * addPage. The page count is the number of fragments, and index i gives both the fragment and its
 * title.
 */
package app.ui.dialog2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
        return (CharSequence) titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    public TabPagerAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    /**
     * Both lists grow together, which keeps each title at the same index as its fragment.
     */
    public void addPage(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
