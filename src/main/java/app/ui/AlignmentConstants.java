/*
 * Maps alignment and position names to integer codes through two static tables that are filled
 * once when the class loads. Both lookups return -1 for a null or unknown name. getHorizontalNames
 * picks the three horizontal alignment names out of the alignment table.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

public class AlignmentConstants {
	
	public final static String CENTER="Center";
	public final static String RIGHT="Right";
	public final static String LEFT="Left";
	public final static String TOP="Top";
	public final static String MIDDLE="Middle";
	public final static String BOTTOM="Bottom";
	public final static String BASELINE="Baseline";
	public final static String JUSTIFIED="Justified";
	/**
	 * UNDERFINED is stored with code -1, the same value getAlignmentValue returns for an unknown
	 * name, so a caller cannot tell the two apart.
	 */
	public final static String UNDERFINED="Underfined";
	
	/**
	 * These keys hold the same strings as RIGHT, LEFT and MIDDLE, so one string is a key in both
	 * tables with different codes: "Right" gives 2 as an alignment but 1 as a position.
	 */
	public final static String RIGHT_KEY="Right";
	public final static String LEFT_KEY="Left";
	public final static String MIDDLE_KEY="Middle";
	public final static String TEXTWRAP="Textwarp";
	public final static String UNDERLYING="Underlying";
	
	public final static String DEFAULT="Default";

	/**
	 * Raw Hashtable keyed by name string with Integer values, written only by the static block
	 * below and read by the getters.
	 */
	private static Hashtable alignmentValues=new Hashtable();
	
	static{
		alignmentValues.put(TOP, new Integer(4));
		alignmentValues.put(BOTTOM, new Integer(6));
		alignmentValues.put(CENTER, new Integer(1));
		alignmentValues.put(LEFT, new Integer(0));
		alignmentValues.put(RIGHT, new Integer(2));
		alignmentValues.put(MIDDLE, new Integer(5));
		alignmentValues.put(BASELINE, new Integer(7));
		alignmentValues.put(JUSTIFIED, new Integer(3));
		alignmentValues.put(UNDERFINED, new Integer(-1));

	}
	
	private static Hashtable positionValues = new Hashtable();
	
	static{
		positionValues.put(LEFT_KEY, new Integer(2));
		positionValues.put(RIGHT_KEY, new Integer(1));
		positionValues.put(MIDDLE_KEY, new Integer(3));
		positionValues.put(TEXTWRAP, new Integer(4));
		positionValues.put(UNDERLYING, new Integer(8));
		positionValues.put(DEFAULT, new Integer(0));

	}
	
	/**
	 * Returns the stored code, or -1 when the name is null or absent. For example, "Underlying"
	 * gives 8, while "Top" gives -1 because it is only in the alignment table.
	 */
	public static int getPositionValue(String position){
		
		if (position != null){
			Integer value = (Integer)positionValues.get(position);
			if(value != null){
				return value.intValue();
			}
		}
		
		return -1;
	}
	
	/**
	 * Same lookup against the alignment table: "Justified" gives 3, and null or any unlisted
	 * string gives -1.
	 */
	public static int getAlignmentValue(String alignment){
		
		if (alignment != null){
			Integer value = (Integer)alignmentValues.get(alignment);
			if(value != null){
				return value.intValue();
			}
		}
		
		return -1;
	}
	
	/**
	 * Walks every alignment key and keeps only Left, Right and Center. Hashtable keys are unique,
	 * so exactly three names match and the size-3 array never overflows. Their order follows the
	 * Hashtable's enumeration order, not the Left, Center, Right order.
	 */
	public static String[] getHorizontalNames(){
		String[] names = new String[3];
		
		int i = 0;
		
		Enumeration e = alignmentValues.keys();
		while(e.hasMoreElements()){
			
			String name = (String)e.nextElement();
			if(name != null && name.length() > 0){
				if(LEFT.equals(name)||RIGHT.equals(name)||CENTER.equals(name)){
					names[i++] = name;
				}
			}
		}
		
		
		return names;
	}
}
