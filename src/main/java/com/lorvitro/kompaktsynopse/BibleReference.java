package com.lorvitro.kompaktsynopse;

import java.util.regex.Matcher;

/**
 * A parsed reference ordered by starting chapter first, then by tie-breaks that depend on the
 * types of both sides.
 */
public class BibleReference implements Comparable<BibleReference> {
   /**
    * Parts the reference lacks stay 0. VK_VV_BV keeps its end verse in bv and leaves bk at 0.
    */
   private int vk=0;
   private int vv=0;
   private int bk=0;
   private int bv=0;
   private int type=0;
   private int lineno=0;

   /**
    * Uses the same pattern order as AnalyseBibleReference, so a string gets the type that matches
    * its formatted text there. If nothing matches, every field stays 0, including lineno, and type
    * 0 equals none of the constants. Numbers beyond int range throw NumberFormatException.
    */
   public BibleReference (String ref, int lineNo) {
      Matcher m;
      
      m = AnalyseBibleReference.pKapitelspanneVersspanne.matcher(ref);
      if (m.matches()) {
         vk = Integer.parseInt(m.group(1));
         vv = Integer.parseInt(m.group(2));
         bk = Integer.parseInt(m.group(3));
         bv = Integer.parseInt(m.group(4));
         type = AnalyseBibleReference.VK_VV_BK_BV;
         lineno = lineNo;
         return;
      }
       
       m = AnalyseBibleReference.pVersspanne.matcher(ref);
       if (m.matches()) {
          vk = Integer.parseInt(m.group(1));
          vv = Integer.parseInt(m.group(2));
          bv = Integer.parseInt(m.group(3));
          type = AnalyseBibleReference.VK_VV_BV;
          lineno = lineNo;
          return;
       }

       m = AnalyseBibleReference.pKapitelspanne.matcher(ref);
       if (m.matches()) {
          vk = Integer.parseInt(m.group(1));
          bk = Integer.parseInt(m.group(2));
          type = AnalyseBibleReference.VK_BK;
          lineno = lineNo;
          return;
       }

       m = AnalyseBibleReference.pVers.matcher(ref);
       if (m.matches()) {
          vk = Integer.parseInt(m.group(1));
          vv = Integer.parseInt(m.group(2));
          type = AnalyseBibleReference.VK_VV;
          lineno = lineNo;
          return;
       }

       m = AnalyseBibleReference.pKapitel.matcher(ref);
       if (m.matches()) {
          vk = Integer.parseInt(m.group(1));
          type = AnalyseBibleReference.VK;
          lineno = lineNo;
          return;
       }
   }

   public int getVK() {
      return vk;
   }

   public int getVV() {
      return vv;
   }
   
   public int getBK() {
      return bk;
   }

   public int getBV() {
      return bv;
   }

   public int getType() {
      return type;
   }

   public int getLineno() {
      return lineno;
   }

   @Override
   public int compareTo(BibleReference o) {
      // Only references with equal vk reach the type-specific tie-breaks below.
      if (vk < o.vk) return -1;
      if (vk > o.vk) return 1;
      
      switch (type) {
         // VK_VV_BK_BV needs special handling for ties as values 
         //             cannot be overlapping for the two parts; a small number
         //             before the dash is always 'later' than a large number
         //             after a dash in order to put a clear separation
         //             between both parts of the reference in the synopsis
         case AnalyseBibleReference.VK_VV_BK_BV:
            switch(o.type){
            // With the same type, start verse ascends, then end chapter and end verse run in
            // reverse, so "17.20-19.3" sorts before "17.20-18.15".
            case AnalyseBibleReference.VK_VV_BK_BV:
               if (vv < o.vv) return -1;
               if (vv > o.vv) return 1;
               if (bk < o.bk) return 1;
               if (bk > o.bk) return -1;
               if (bv < o.bv) return 1;
               if (bv > o.bv) return -1;
               return 0;
            case AnalyseBibleReference.VK_VV_BV:
               if (vv < o.vv) return -1;
               if (vv > o.vv) return 1;
               return -1;
            case AnalyseBibleReference.VK_BK:
               if (bk < o.bk) return 1;
               if (bk > o.bk) return -1;
               return 0;
            case AnalyseBibleReference.VK_VV:
               if (vv > o.vv) return 1;
               return -1;
            case AnalyseBibleReference.VK:
               return 1;
            }
         break;

         // VK_VV_BV needs special handling for ties as values 
         //          cannot be overlapping for the two parts; a small number
         //          before the dash is always 'later' than a large number
         //          after a dash in order to put a clear separation
         //          between both parts of the reference in the synopsis
         case AnalyseBibleReference.VK_VV_BV:
            switch(o.type){
            case AnalyseBibleReference.VK_VV_BK_BV:
               if (vv < o.vv) return -1;
               return 1;
            case AnalyseBibleReference.VK_VV_BV:
               if (vv < o.vv) return -1;
               if (vv > o.vv) return 1;
               if (bv < o.bv) return 1;
               if (bv > o.bv) return -1;
               return 0;
            case AnalyseBibleReference.VK_BK:
               return 1;
            case AnalyseBibleReference.VK_VV:
               if (vv < o.vv) return -1;
               if (vv > o.vv) return 1;
               return -1;
            case AnalyseBibleReference.VK:
               return 1;
            }    
         break;
               
         // VK_BK sorts before VK_VV_BV, VK_VV and VK. Against VK_VV_BK_BV the end chapter decides,
         // in reverse.
         case AnalyseBibleReference.VK_BK:
            switch(o.type){
            case AnalyseBibleReference.VK_VV_BK_BV:
               if (bk < o.bk) return 1;
               if (bk > o.bk) return -1;
               return 0;
            case AnalyseBibleReference.VK_VV_BV:
               return -1;
            // Between two VK_BK references the end chapter ascends, e.g. "17-18" before "17-19".
            case AnalyseBibleReference.VK_BK:
               if (bk < o.bk) return -1;
               if (bk > o.bk) return 1;
               return 0;
            case AnalyseBibleReference.VK_VV:
               return -1;
            case AnalyseBibleReference.VK:
               return -1;
            }
         break;

         case AnalyseBibleReference.VK_VV:
            switch(o.type){
            case AnalyseBibleReference.VK_VV_BK_BV:
               if (vv < o.vv) return -1;
               return 1;
            case AnalyseBibleReference.VK_VV_BV:
               if (vv < o.vv) return -1;
               return 1;
            case AnalyseBibleReference.VK_BK:
               return 1;
            case AnalyseBibleReference.VK_VV:
               if (vv < o.vv) return -1;
               if (vv > o.vv) return 1;
               return 0;
            case AnalyseBibleReference.VK:
               return 1;
            }
         break;
         
         // A bare chapter sorts after VK_BK but before any type that carries a verse.
         case AnalyseBibleReference.VK:
            switch(o.type){
            case AnalyseBibleReference.VK_VV_BK_BV:
               return -1;
            case AnalyseBibleReference.VK_VV_BV:
               return -1;
            case AnalyseBibleReference.VK_BK:
               return 1;
            case AnalyseBibleReference.VK_VV:
               return -1;
            case AnalyseBibleReference.VK:
               // vv is 0 on both sides here, so two VK references with equal vk always compare as
               // 0.
               if (vv < o.vv) return -1;
               if (vv > o.vv) return 1;
               return 0;
            }
         break;
      }

      // Reached when no tie-break applied: type 0 on either side.
      return 0;
   }

}

/* Notes about Bible References:
* -----------------------------
* Bible references in general are of the form 'chapter.verse-verse','chapter.verse-chapter.verse', 
* 'chapter-chapter' or generally, the form 'a-b' where 'a' and 'b' are either numeric chapters values
* 'chaper.verse' values.
* 
* For the case of the larger syntax, chapter b may be omitted, if the chapter is the same like in chapter a.
* Chapter a may never be omitted.
* 
* The case of omitting the verse is ambiguous, because it cannot be decided if the number after the dash
* has to be interpreted to be a chapter number (as for VK-BK) or a verse number (as for VK.VV-VK.VV)
* 
* Therefore, the application requires to be used consistently.
* 
* Maybe the following reference patterns are used (only) in Codices: 16:2-15 -> 16.2-15
*/
