package app.ui;

/**
	<p>Holds a pair of integer coordinates.</p>
*/
public class IntPair {
	/**
	 * Both coordinates start at 0 and accept any int, including negatives.
	 */
	private int yCoord;
	private int xCoord;
	public void setXCoord(int x) {
		xCoord = x;
	}
	public int getXCoord() {
		return xCoord;
	}
	public int getYCoord() {
		return yCoord;
	}
	public void setYCoord(int y) {
		yCoord = y;
	}
}
