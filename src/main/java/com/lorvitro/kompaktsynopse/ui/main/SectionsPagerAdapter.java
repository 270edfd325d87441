/*
 * Supplies the main ViewPager with one fragment per gospel table and a localized title for each
 * tab. getCount takes the page count from the title array, so getItem and getPageTitle must keep
 * to the same positions as that array.
 */
package com.lorvitro.kompaktsynopse.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvitro.kompaktsynopse.FragmentJN;
import com.lorvitro.kompaktsynopse.FragmentLK;
import com.lorvitro.kompaktsynopse.FragmentMK;
import com.lorvitro.kompaktsynopse.FragmentMT;
import com.lorvitro.kompaktsynopse.R;

/**
 * Pages 0 to 3 of the main view pager: one table per gospel, in the column order MT, MK, LK, JN,
 * each tab titled with the book name.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

  /**
   * The page position indexes this array, and its length sets how many pages the pager shows.
   */
  private static final int[] TAB_TITLES =
      new int[] { R.string.matthäus, R.string.markus, R.string.lukas, R.string.johannes };
  private final Context mContext;

  public SectionsPagerAdapter(Context context, FragmentManager fm) {
    // With this behaviour only the page on screen reaches the resumed state, while neighbouring
    // pages kept by the pager stay started.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    mContext = context;
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return new FragmentMT();
      case 1:
        return new FragmentMK();
      case 2:
        return new FragmentLK();
      // The default branch takes position 3 and any other value, so getItem never throws for a
      // position.
      default:
        return new FragmentJN();
    }
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // Only positions 0 to 3 are valid here, because larger values index past the title array.
    return mContext.getString(TAB_TITLES[position]);
  }

  @Override
  public int getCount() {
    return TAB_TITLES.length;
  }
}
