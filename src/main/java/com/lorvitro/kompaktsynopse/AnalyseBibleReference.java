/*
 * Turns a reference string into a normalised form and rebuilds it from the parsed integers,
 * putting a caller-chosen separator inside each chapter-verse pair. The string is matched in full
 * against five shared patterns, from the four-number span down to a single number. BibleReference
 * parses with the same patterns and type constants.
 */
package com.lorvitro.kompaktsynopse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnalyseBibleReference {
   public static final int VK_VV_BK_BV = 1;  // e.g. 17.20 - 18.15
   public static final int VK_VV_BV = 2;     // e.g. 17.20 - 25
   public static final int VK_BK = 3;        // e.g. 17 - 18
   public static final int VK_VV = 4;        // e.g. 17.20
   public static final int VK = 5;           // e.g. 17
   
   /**
    * Patterns are tried from most numbers to fewest; matches() needs the whole string to fit, and
    * the first one that fits decides the output.
    */
   public static final Pattern pKapitelspanneVersspanne = Pattern.compile("(\\d+).(\\d+)-(\\d+).(\\d+)");
   public static final Pattern pVersspanne = Pattern.compile("(\\d+).(\\d+)-(\\d+)");
   public static final Pattern pKapitelspanne = Pattern.compile("(\\d+)-(\\d+)");
   public static final Pattern pVers = Pattern.compile("(\\d+).(\\d+)");
   public static final Pattern pKapitel = Pattern.compile("(\\d+)");
   
   public String AnalyseBibleReference(String sReference, String sSeparator) {
      int vk, vv, bk, bv;
      
      // Empty input returns empty rather than the no-match marker.
      if ("".equals(sReference)) {
         return "";
      }
      
      Matcher m = pKapitelspanneVersspanne.matcher(sReference);
       if (m.matches()) {
          vk = Integer.parseInt(m.group(1));
          vv = Integer.parseInt(m.group(2));
          bk = Integer.parseInt(m.group(3));
          bv = Integer.parseInt(m.group(4));
          // Example: "17.20-18.15" with separator ":" gives "17:20-18:15"; parseInt also drops
          // leading zeros, so "017" becomes 17.
          return vk + sSeparator + vv + "-" + bk + sSeparator + bv;
       }

       m = pVersspanne.matcher(sReference);
       if (m.matches()) {
          int k = Integer.parseInt(m.group(1));
          vv = Integer.parseInt(m.group(2));
          bv = Integer.parseInt(m.group(3));
          return k + sSeparator + vv + "-" + bv;
       }

       m = pKapitelspanne.matcher(sReference);
       if (m.matches()) {
          vk = Integer.parseInt(m.group(1));
          bk = Integer.parseInt(m.group(2));
          // Chapter spans carry no verse, so no separator is written.
          return vk + "-" + bk;
       }

       m = pVers.matcher(sReference);
       if (m.matches()) {
          int k = Integer.parseInt(m.group(1));
          int v = Integer.parseInt(m.group(2));
          return k + sSeparator + v;
       }

       m = pKapitel.matcher(sReference);
       if (m.matches()) {
          int k = Integer.parseInt(m.group(1));
          return k + "";
       }

       // Input that no pattern fits yields this fixed marker.
       return "XXXXXX";
   }
}
