/*
 * Builds the tabbed main screen and loads one table of parallel gospel references in four orders,
 * one per gospel. onCreate connects a ViewPager to a TabLayout. Depending on Config, it then
 * either reads the raw minimalsynopse CSV into aCSV and has sortAndFillArrayList filter and sort
 * it for each gospel, or has fillArrayList read four already sorted raw CSVs. Each result row is a
 * String array of four columns indexed by the gospel constants, and the four lists are kept in
 * static fields. sortAndFillArrayList reads aCSV, so aCSV must be filled before it runs.
 */
package com.lorvitro.kompaktsynopse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvitro.kompaktsynopse.databinding.ActivityMainBinding;
import com.lorvitro.kompaktsynopse.ui.main.SectionsPagerAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

  /**
   * Each constant is both the gospel selector passed to the fill methods and that gospel's column
   * index in every split CSV line and every result row.
   */
  public static final int MATTHAEUS = 0;
  public static final int MARKUS = 1;
  public static final int LUKAS = 2;
  public static final int JOHANNES = 3;
  /**
   * Raw lines of minimalsynopse, filled only on the unsorted path and read later by
   * sortAndFillArrayList.
   */
  private final ArrayList<String> aCSV = new ArrayList<>();
  private ActivityMainBinding binding;
  private final boolean bInitialiseCSV = true;
  Config cfg = new Config();
  /**
   * These four lists are static, so they belong to the class rather than the instance and are
   * replaced each time onCreate runs.
   */
  static ArrayList<String[]> alReferencesSortedByMT;
  static ArrayList<String[]> alReferencesSortedByMK;
  static ArrayList<String[]> alReferencesSortedByLK;
  static ArrayList<String[]> alReferencesSortedByJN;
  String[] saGospelFileNames = { "sortiert_nach_mt", "sortiert_nach_mk", "sortiert_nach_lk", "sortiert_nach_jn" };
  /**
   * Field initialisers run in declaration order, so cfg is already constructed when this separator
   * is read.
   */
  private final String sSeparator = cfg.getSeparator();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    boolean bUseSortedCSVs = cfg.getUseSortedCSVs();

    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
    ViewPager viewPager = binding.viewPager;
    viewPager.setAdapter(sectionsPagerAdapter);
    TabLayout tabs = binding.tabs;
    // setupWithViewPager builds one tab per adapter page and keeps tab selection and swiping in
    // step.
    tabs.setupWithViewPager(viewPager);

    // If bUseSortedCSVs is false, then read all chapter and verse numbers of Bible passages from
    // the raw resource minimalsynopse and sort them BEFORE storing them
    if (!bUseSortedCSVs) {
      InputStream inputStream = getResources().openRawResource(R.raw.minimalsynopse);
      BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

      String line = null;

      while (true) {
        try {
          if ((line = bufferedReader.readLine()) == null) {
            break;
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        aCSV.add(line);
      }
      try {
        bufferedReader.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

      // Each call filters, parses and sorts the whole of aCSV again for its own gospel column.
      alReferencesSortedByMT = sortAndFillArrayList(MATTHAEUS);
      alReferencesSortedByMK = sortAndFillArrayList(MARKUS);
      alReferencesSortedByLK = sortAndFillArrayList(LUKAS);
      alReferencesSortedByJN = sortAndFillArrayList(JOHANNES);
    } else {  // get the chapter and verse numbers from already sorted .csv-Files
      alReferencesSortedByMT = fillArrayList(MATTHAEUS);
      alReferencesSortedByMK = fillArrayList(MARKUS);
      alReferencesSortedByLK = fillArrayList(LUKAS);
      alReferencesSortedByJN = fillArrayList(JOHANNES);
    }
  }

  private ArrayList<String[]> fillArrayList(int iEvangelist) {
    ArrayList<String[]> alReferences = new ArrayList<>();

    // create and add column headers

    // add Bible book names
    String[] saBookNamesGerman =
        new String[] { getString(R.string.matthäus), getString(R.string.markus), getString(R.string.lukas),
            getString(R.string.johannes) };
    // The first row holds the localized book names as column headers, so data rows begin at index
    // 1 of this list.
    alReferences.add(saBookNamesGerman);

    // get the respective resource from raw
    InputStream inputStream = null;
    // Only the four gospel constants select a resource here.
    switch (iEvangelist) {
      case MATTHAEUS:
        inputStream = getResources().openRawResource(R.raw.sortiert_nach_mt);
      break;
      case MARKUS:
        inputStream = getResources().openRawResource(R.raw.sortiert_nach_mk);
      break;
      case LUKAS:
        inputStream = getResources().openRawResource(R.raw.sortiert_nach_lk);
      break;
      case JOHANNES:
        inputStream = getResources().openRawResource(R.raw.sortiert_nach_jn);
      break;
    }

    try {
      BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
      try {
        String line = null;
        AnalyseBibleReference abr = new AnalyseBibleReference();

        // keep reading after a failed read
        while (true) {
          try {
            while ((line = bufferedReader.readLine()) != null) {
              // The limit -1 keeps trailing empty fields, so every column index exists even when
              // the last columns are empty. For example, "a;;b;" split on ";" gives four fields,
              // but without the limit it gives only three.
              String[] saCurrentline = line.split(sSeparator, -1);

              String sMT = abr.AnalyseBibleReference(saCurrentline[MATTHAEUS], getString(R.string.chapter_verse_separator));
              String sMK = abr.AnalyseBibleReference(saCurrentline[MARKUS], getString(R.string.chapter_verse_separator));
              String sLK = abr.AnalyseBibleReference(saCurrentline[LUKAS], getString(R.string.chapter_verse_separator));
              String sJN = abr.AnalyseBibleReference(saCurrentline[JOHANNES], getString(R.string.chapter_verse_separator));

              // The columns are stored in the fixed order MT, MK, LK, JN, whichever sorted file
              // was read.
              String[] stellen = new String[] { sMT, sMK, sLK, sJN };
              alReferences.add(stellen);
            }
            break;
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } finally {
        bufferedReader.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return alReferences;
  }

  // Read all chapter and verse numbers of Bible passages from minimalsynopse and sort them
  // along one of the four gospels
  private ArrayList<String[]> sortAndFillArrayList(int iEvangelist) {
    AnalyseBibleReference abr = new AnalyseBibleReference();

    ArrayList<String[]> alReference = new ArrayList<>();
    ArrayList<String> alPartialCSV = new ArrayList<String>();

    // Keeps only lines that have a reference in the chosen gospel's column, so passages missing
    // from that gospel do not appear in its list.
    for (String sLine : aCSV) {
      String[] saCurrentLine = sLine.split(cfg.getSeparator(), -1);
      if (!"".equals(saCurrentLine[iEvangelist])) {
        alPartialCSV.add(sLine);
      }
    }

    // iZaehler is a position in alPartialCSV, not in aCSV, which is why the lookup after sorting
    // reads alPartialCSV.
    int iZaehler = 0;
    BibleReference[] biqArray = new BibleReference[alPartialCSV.size()];
    for (String element : alPartialCSV) {
      String[] stellen = element.split(cfg.getSeparator(), -1);
      BibleReference bq = new BibleReference(stellen[iEvangelist], iZaehler);
      biqArray[iZaehler] = bq;
      iZaehler++;
    }

    // Arrays.sort on objects requires BibleReference to be Comparable and takes its order from
    // compareTo. The sort is stable, so equal references keep their file order.
    Arrays.sort(biqArray);

    for (BibleReference bib : biqArray) {
      // getLineno is used as the index given at construction. For example, if the filtered line at
      // index 2 sorts first, the first result row is built from alPartialCSV.get(2).
      int iZeilenNummer = bib.getLineno();

      String line = alPartialCSV.get(iZeilenNummer);
      String[] stellen = line.split(cfg.getSeparator(), -1);

      // Wandle die Stellen mit dem Kapitel-Vers-Trenner um.
      String sMT = abr.AnalyseBibleReference(stellen[MATTHAEUS], getString(R.string.chapter_verse_separator));
      String sMK = abr.AnalyseBibleReference(stellen[MARKUS], getString(R.string.chapter_verse_separator));
      String sLK = abr.AnalyseBibleReference(stellen[LUKAS], getString(R.string.chapter_verse_separator));
      String sJN = abr.AnalyseBibleReference(stellen[JOHANNES], getString(R.string.chapter_verse_separator));

      // The freshly split array is overwritten in place and added as the row, so no two rows share
      // an array.
      stellen[MATTHAEUS] = sMT;
      stellen[MARKUS] = sMK;
      stellen[LUKAS] = sLK;
      stellen[JOHANNES] = sJN;
      alReference.add(stellen);
    }
    return alReference;
  }
}
