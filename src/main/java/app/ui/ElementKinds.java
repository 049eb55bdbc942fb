/*
 * Declares ten integer kind constants whose values are all distinct, covering 0 through 8 plus -1
 * for KIND_G.
 */
package app.ui;

/**
 * Kinds of constants
 **/
public interface ElementKinds
{
	public static final int KIND_A=5;
	public static final int KIND_B=4;
	public static final int KIND_C=8;
	public static final int KIND_D=0;
	public static final int KIND_E=7;
	public static final int KIND_F=1;
	public static final int KIND_G=-1;
	public static final int KIND_H=6;
	public static final int KIND_I=2;
	public static final int KIND_J=3;
}
