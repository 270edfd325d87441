/*
 * Fills a TableLayout with one row per line from one of MainActivity's four pre-sorted lists,
 * chosen by the gospel index passed in. Each row gets four text cells, one per gospel column of
 * the String[] entry, and the cell whose column matches the chosen index is coloured as
 * highlighted. Rows alternate background colours. Text size, paddings and colours all come from
 * app resources.
 */
package com.lorvitro.kompaktsynopse;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

public class DisplaySynopsis {
   /**
    * iHighlight picks both the source list and the highlighted column, so it must be one of the
    * four MainActivity gospel constants; the default case leaves no list to read.
    */
   public void displaySynopsisSortedBy(int iHighlight, TableLayout tl) {
      ArrayList<String[]> al = null;
   	
      Resources res = tl.getContext().getResources();

      // Paddings are read once and reused for every cell of every row.
      int iPaddingLeft = res.getInteger(R.integer.column_padding_left);
      int iPaddingTop = res.getInteger(R.integer.column_padding_top);
      int iPaddingRight = res.getInteger(R.integer.column_padding_right);
      int iPaddingBottom = res.getInteger(R.integer.column_padding_bottom);

      switch (iHighlight) {
         case MainActivity.MATTHAEUS:
            al = MainActivity.alReferencesSortedByMT;
            break;
         case MainActivity.MARKUS:
            al = MainActivity.alReferencesSortedByMK;
            break;
         case MainActivity.LUKAS:
            al = MainActivity.alReferencesSortedByLK;
            break;
         case MainActivity.JOHANNES:
            al = MainActivity.alReferencesSortedByJN;
            break;
         default:
            break;
      }
   
      // Clearing first means a repeated call rebuilds the table instead of appending a second
      // copy.
      tl.removeAllViews();
   
      // Each String[] is indexed by the gospel constants themselves, so it needs an entry at every
      // one of those indexes.
      for (int iLine=0;iLine<al.size();iLine++) {
         String[] saColumns = al.get(iLine);
      
         TableRow row = new TableRow(tl.getContext());
         
         TextView tvMT = new TextView(tl.getContext());
         tvMT.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
   	   tvMT.setTextSize(res.getInteger(R.integer.table_textsize));
   	   tvMT.setGravity(Gravity.LEFT);
   	   tvMT.setPadding(iPaddingLeft, iPaddingTop, iPaddingRight, iPaddingBottom);
   	   // The cell text comes from index MATTHAEUS; the other three cells repeat this pattern with
   	   // their own index and highlight check.
   	   tvMT.setText(saColumns[MainActivity.MATTHAEUS]);
   	   if (iHighlight == MainActivity.MATTHAEUS)
   	   	tvMT.setTextColor(res.getColor(R.color.foreground_table_cell_highlighted));
   	   else
   	      tvMT.setTextColor(res.getColor(R.color.foreground_table_cell_normal));
   
         TextView tvMK = new TextView(tl.getContext());
         tvMK.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
   	   tvMK.setTextSize(res.getInteger(R.integer.table_textsize));
   	   tvMK.setGravity(Gravity.LEFT);
   	   tvMK.setPadding(iPaddingLeft, iPaddingTop, iPaddingRight, iPaddingBottom);
   	   tvMK.setText(saColumns[MainActivity.MARKUS]);
   	   if (iHighlight == MainActivity.MARKUS)
   	   	tvMK.setTextColor(res.getColor(R.color.foreground_table_cell_highlighted));
   	   else
   	      tvMK.setTextColor(res.getColor(R.color.foreground_table_cell_normal));
   
         TextView tvLK = new TextView(tl.getContext());
         tvLK.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
   	   tvLK.setTextSize(res.getInteger(R.integer.table_textsize));
   	   tvLK.setGravity(Gravity.LEFT);
   	   tvLK.setPadding(iPaddingLeft, iPaddingTop, iPaddingRight, iPaddingBottom);
   	   tvLK.setText(saColumns[MainActivity.LUKAS]);
   	   if (iHighlight == MainActivity.LUKAS)
   	   	tvLK.setTextColor(res.getColor(R.color.foreground_table_cell_highlighted));
   	   else
           tvLK.setTextColor(res.getColor(R.color.foreground_table_cell_normal));
   
         TextView tvJN = new TextView(tl.getContext());
         tvJN.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
   	   tvJN.setTextSize(res.getInteger(R.integer.table_textsize));
   	   tvJN.setGravity(Gravity.LEFT);
   	   tvJN.setPadding(iPaddingLeft, iPaddingTop, iPaddingRight, iPaddingBottom);
   	   tvJN.setText(saColumns[MainActivity.JOHANNES]);
   	   if (iHighlight == MainActivity.JOHANNES)
   	   	tvJN.setTextColor(res.getColor(R.color.foreground_table_cell_highlighted));
   	   else
           tvJN.setTextColor(res.getColor(R.color.foreground_table_cell_normal));
   
         
         // Even rows (0, 2, 4, ...) get the highlighted background, so the first row is always
         // shaded.
         if ( iLine % 2 == 0)
            row.setBackgroundColor(res.getColor(R.color.background_table_cell_highlighted));
         else
            row.setBackgroundColor(res.getColor(R.color.background_table_cell_normal));
   
         
         
   		// The row is attached before its cells; the cells keep the fixed order MT, MK, LK, JN
   		// whichever list drives the sort.
   		tl.addView(row);
   		row.addView(tvMT);
   		row.addView(tvMK);
   		row.addView(tvLK);
   		row.addView(tvJN);

      }
   }
   
}
