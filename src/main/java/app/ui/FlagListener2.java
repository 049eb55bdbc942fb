/*
 * Callback interface that receives a single boolean flag through setFlag.
 */
package app.ui;

public interface FlagListener2 {
	public void setFlag(boolean mark);
}
