/*
 * Walks a launched MainActivity tab by tab: for each tab it prints the table as fixed-width text,
 * reports which column carries the highlight colour and draws the whole window into a PNG. NATIVE
 * graphics mode is needed so that drawing produces real pixels.
 */
package com.lorvitro.kompaktsynopse;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): opens the app as the launcher does, taps each tab in turn, prints the table
 * it shows and saves a screenshot of the window as target/tab-N.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowSynopsis {
  private static final String[] COLUMNS = { "MT", "MK", "LK", "JN" };
  /**
   * Runs in step with COLUMNS and with the tab order: entry i is the id of the table that tab i
   * shows.
   */
  private static final int[] TABLES = { R.id.tblLayoutMT, R.id.tblLayoutMK, R.id.tblLayoutLK, R.id.tblLayoutJN };

  @Test
  public void show() throws IOException {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = activity.findViewById(R.id.tabs);
    int highlighted = activity.getResources().getColor(R.color.foreground_table_cell_highlighted);

    for (int i = 0; i < tabs.getTabCount(); i++) {
      // Clicking the tab's view selects it as a tap would. Idling the main looper for a second
      // lets the pager switch pages and the fragment build its table before the table is read.
      tabs.getTabAt(i).view.performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

      TableLayout table = activity.findViewById(TABLES[i]);
      StringBuilder out = new StringBuilder();
      // Stays "-" if no cell has the highlight colour; otherwise it holds the column of the last
      // highlighted cell found.
      String column = "-";
      for (int r = 0; r < table.getChildCount(); r++) {
        TableRow row = (TableRow) table.getChildAt(r);
        for (int c = 0; c < row.getChildCount(); c++) {
          TextView cell = (TextView) row.getChildAt(c);
          // Pads each cell on the right to 14 characters; longer text is not cut.
          out.append(String.format("%-14s", cell.getText()));
          if (cell.getCurrentTextColor() == highlighted) {
            column = COLUMNS[c];
          }
        }
        out.append('\n');
      }
      System.out.printf("== Tab %d: %s (selected: %b), %d rows, highlighted column: %s%n%s", i + 1,
          tabs.getTabAt(i).getText(), tabs.getTabAt(i).isSelected(), table.getChildCount(), column, out);

      View window = activity.getWindow().getDecorView();
      // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side is
      // zero.
      Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(bitmap));
      // The relative path resolves against the working directory, and FileOutputStream throws if
      // the target directory does not exist.
      File png = new File("target/tab-" + (i + 1) + ".png");
      try (OutputStream stream = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      }
      System.out.println("Screenshot: " + png.getPath());
    }
  }
}
