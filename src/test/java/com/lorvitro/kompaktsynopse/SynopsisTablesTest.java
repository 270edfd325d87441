/*
 * Checks each of the four tables against the raw data. The expected rows are those whose cell for
 * that gospel is not empty, sorted by that cell as a BibleReference and converted by
 * AnalyseBibleReference. Only that gospel's column may be highlighted. It also calls
 * MainActivity's private fillArrayList through reflection and expects the same rows under a header
 * row of book names.
 */
package com.lorvitro.kompaktsynopse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynopsisTablesTest {
  private static final int[] TABLES = { R.id.tblLayoutMT, R.id.tblLayoutMK, R.id.tblLayoutLK, R.id.tblLayoutJN };

  @Test
  public void eachTabShowsTheLinesOfItsGospelSortedByItAndHighlighted() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = activity.findViewById(R.id.tabs);
    int highlighted = activity.getResources().getColor(R.color.foreground_table_cell_highlighted);
    List<String> data = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(activity.getResources().openRawResource(R.raw.minimalsynopse)))) {
      // All lines are read once up front, so each gospel pass filters the same data.
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        data.add(line);
      }
    }
    AnalyseBibleReference abr = new AnalyseBibleReference();
    // fillArrayList is private, so it is fetched by reflection and made accessible. It takes the
    // gospel index and returns a list of rows.
    Method presorted = MainActivity.class.getDeclaredMethod("fillArrayList", int.class);
    presorted.setAccessible(true);

    for (int gospel = 0; gospel < 4; gospel++) {
      final int column = gospel;
      tabs.getTabAt(gospel).view.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(gospel, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());

      List<String[]> expected = new ArrayList<>();
      // A limit of -1 keeps trailing empty strings, so "17.20^^^" splits into four cells, not one,
      // and cells[column] stays in range.
      data.stream().map(line -> line.split("\\^", -1)).filter(cells -> !cells[column].isEmpty())
          .sorted(Comparator.comparing(cells -> new BibleReference(cells[column], 0)))
          .forEach(cells -> expected.add(Arrays.stream(cells).map(c -> abr.AnalyseBibleReference(c, ","))
              .toArray(String[]::new)));

      TableLayout table = activity.findViewById(TABLES[gospel]);
      List<String[]> shown = new ArrayList<>();
      for (int r = 0; r < table.getChildCount(); r++) {
        TableRow row = (TableRow) table.getChildAt(r);
        String[] cells = new String[4];
        for (int c = 0; c < 4; c++) {
          TextView cell = (TextView) row.getChildAt(c);
          cells[c] = cell.getText().toString();
          // A cell must carry the highlight colour exactly when its column is the selected gospel;
          // the message names the row and column that fail.
          assertEquals("row " + r + " column " + c, c == gospel, cell.getCurrentTextColor() == highlighted);
        }
        shown.add(cells);
      }
      // The rows are compared as joined text because lists of arrays compare arrays by identity,
      // not content, and a text mismatch shows the whole table.
      assertEquals(toText(expected), toText(shown));

      // The presorted file for this gospel gives the same rows under the book names.
      @SuppressWarnings("unchecked")
      List<String[]> fromSortedFile = (List<String[]>) presorted.invoke(activity, gospel);
      // The header row is added so that shown lines up with the first row that fillArrayList
      // returns.
      shown.add(0, new String[] { "Matthäus", "Markus", "Lukas", "Johannes" });
      assertEquals(toText(shown), toText(fromSortedFile));
    }
  }

  /**
   * Joins the cells of each row with " | " and ends each row with a newline.
   */
  private static String toText(List<String[]> rows) {
    StringBuilder text = new StringBuilder();
    for (String[] row : rows) {
      text.append(String.join(" | ", row)).append('\n');
    }
    return text.toString();
  }
}
