/*
 * Holds two mutable strings, first and second, each null until its setter is called.
 */
package app.ui;

public class TextPair2
{
	private String first;
	public void setFirst(String s){ first=s; }
	
	private String second;
	
	public void setSecond(String s){ second=s; }
	
	public String getFirst(){ return first; }
	public String getSecond(){ return second; }
}
