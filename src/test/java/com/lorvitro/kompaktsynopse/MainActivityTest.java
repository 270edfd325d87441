/*
 * Starts MainActivity through Robolectric and checks the first screen: four tabs titled with the
 * book names in order, the first one selected, and the first table visible with its rows already
 * filled in.
 */
package com.lorvitro.kompaktsynopse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TableLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsFourBookTabsAndTheFirstTable() {
    // setup() runs the activity through create, start, resume and visible, so the first fragment's
    // views exist before they are looked up.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    TabLayout tabs = activity.findViewById(R.id.tabs);
    assertEquals(4, tabs.getTabCount());
    String[] titles = { "Matthäus", "Markus", "Lukas", "Johannes" };
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }
    assertEquals(0, tabs.getSelectedTabPosition());

    TableLayout table = activity.findViewById(R.id.tblLayoutMT);
    assertTrue(table.isShown());
    assertTrue(table.getChildCount() > 0);
  }
}
