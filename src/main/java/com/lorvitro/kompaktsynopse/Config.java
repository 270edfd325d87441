/*
 * Exposes two constant settings: a separator held as a regex-escaped caret, and a sorted-CSV flag
 * set false.
 */
package com.lorvitro.kompaktsynopse;

// Configuration

public class Config {
   
	private final String sSeparator = "\\^";
	private final boolean bUseSortedCSVs = false;
		
	public Config() {		
   }
	
	public String getSeparator(){
		return sSeparator;
	}
	
	public boolean getUseSortedCSVs(){
		return bUseSortedCSVs;
	}
	
}
