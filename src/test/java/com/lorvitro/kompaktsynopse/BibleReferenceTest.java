package com.lorvitro.kompaktsynopse;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class BibleReferenceTest {

  /** Sorts the references as MainActivity does and gives them back in their new order. */
  private static String[] sorted(String... refs) {
    BibleReference[] array = new BibleReference[refs.length];
    for (int i = 0; i < refs.length; i++) {
      array[i] = new BibleReference(refs[i], i);
    }
    Arrays.sort(array);
    String[] out = new String[refs.length];
    for (int i = 0; i < array.length; i++) {
      out[i] = refs[array[i].getLineno()];
    }
    return out;
  }

  @Test
  public void startChapterDecidesFirst() {
    assertArrayEquals(new String[] { "16.20-17.3", "17", "18.1-5" }, sorted("18.1-5", "17", "16.20-17.3"));
  }

  @Test
  public void chapterRangeAgainstSingleVerseComparesStartVerses() {
    assertArrayEquals(new String[] { "17.20-18.15", "17.25" }, sorted("17.25", "17.20-18.15"));
    assertArrayEquals(new String[] { "17.20-18.15", "17.25" }, sorted("17.20-18.15", "17.25"));
    assertArrayEquals(new String[] { "17.10", "17.20-18.15" }, sorted("17.20-18.15", "17.10"));
    assertArrayEquals(new String[] { "17.10", "17.20-18.15" }, sorted("17.10", "17.20-18.15"));
    // the same start verse: the range comes first, either way round
    assertArrayEquals(new String[] { "17.20-18.15", "17.20" }, sorted("17.20", "17.20-18.15"));
    assertArrayEquals(new String[] { "17.20-18.15", "17.20" }, sorted("17.20-18.15", "17.20"));
  }

  @Test
  public void sameTypeTiesBreakAsCommented() {
    // chapter-verse ranges: start verse ascends, then the end runs in reverse
    assertArrayEquals(new String[] { "17.1-18.2", "17.20-19.3", "17.20-18.15", "17.20-18.9" },
        sorted("17.20-18.9", "17.20-18.15", "17.1-18.2", "17.20-19.3"));
    // verse ranges: start verse ascends, then the end verse runs in reverse
    assertArrayEquals(new String[] { "17.5-9", "17.20-30", "17.20-25" }, sorted("17.20-25", "17.20-30", "17.5-9"));
    // chapter ranges: the end chapter ascends
    assertArrayEquals(new String[] { "17-18", "17-19" }, sorted("17-19", "17-18"));
    // single verses ascend
    assertArrayEquals(new String[] { "17.3", "17.20" }, sorted("17.20", "17.3"));
  }

  @Test
  public void typesOfOneChapterKeepTheirOrder() {
    // chapter range, then the bare chapter, then anything with a verse
    assertArrayEquals(new String[] { "17-18", "17", "17.1" }, sorted("17.1", "17", "17-18"));
    // a chapter range against a chapter-verse range: the later end chapter comes first
    assertArrayEquals(new String[] { "17.20-19.3", "17-18" }, sorted("17-18", "17.20-19.3"));
    assertArrayEquals(new String[] { "17.20-19.3", "17-18" }, sorted("17.20-19.3", "17-18"));
    // a verse range comes after a single verse with a smaller start, before one with a larger
    assertArrayEquals(new String[] { "17.3", "17.5-9", "17.12" }, sorted("17.12", "17.5-9", "17.3"));
  }
}
