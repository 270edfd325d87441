/*
 * Inflates its layout and passes the table found there to DisplaySynopsis, which fills it from the
 * MARKUS-sorted list with that column highlighted.
 */
package com.lorvitro.kompaktsynopse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;

public class FragmentMK extends Fragment {
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      DisplaySynopsis disp = new DisplaySynopsis();

		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_mk, container, false);

		TableLayout tl = v.findViewById(R.id.tblLayoutMK);
		
		// Runs on each view creation, so the table is rebuilt from the current list every time.
		disp.displaySynopsisSortedBy(MainActivity.MARKUS, tl);
		
		return v;
	}
	
}
