/*
 * Checks how AnalyseBibleReference rewrites one table cell: every dotted form gets the given
 * separator in place of the dot and drops leading zeros, an empty cell stays empty and other text
 * becomes a fixed marker.
 */
package com.lorvitro.kompaktsynopse;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnalyseBibleReferenceTest {
  private final AnalyseBibleReference abr = new AnalyseBibleReference();

  @Test
  public void eachFormGetsTheSeparatorAndLosesLeadingZeros() {
    assertEquals("17,20-18,15", abr.AnalyseBibleReference("17.20-18.15", ","));
    assertEquals("17,20-25", abr.AnalyseBibleReference("17.20-25", ","));
    assertEquals("17-18", abr.AnalyseBibleReference("17-18", ","));
    assertEquals("17,20", abr.AnalyseBibleReference("17.20", ","));
    assertEquals("17", abr.AnalyseBibleReference("17", ","));
    // For example, the zero-padded 07.05-08.01 comes out as 7,5-8,1.
    assertEquals("7,5-8,1", abr.AnalyseBibleReference("07.05-08.01", ","));
    assertEquals("9,5-12", abr.AnalyseBibleReference("09.05-12", ","));
  }

  @Test
  public void emptyCellStaysEmptyAndOtherTextIsMarked() {
    assertEquals("", abr.AnalyseBibleReference("", ","));
    assertEquals("XXXXXX", abr.AnalyseBibleReference("Mt 17", ","));
  }
}
