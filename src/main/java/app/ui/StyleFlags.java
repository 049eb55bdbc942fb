/*
 * Three distinct single-bit style flags that can be combined with bitwise OR.
 */
package app.ui;

public interface StyleFlags {

	public static final int SHAPE_FLAG_A  = 0x100; 
	public static final int SHAPE_FLAG_C  = 0x200; 
	public static final int SHAPE_FLAG_B  = 0x400; 

	
}
