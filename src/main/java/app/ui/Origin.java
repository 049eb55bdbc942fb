package app.ui;

/**
 * Stores an (x, y) origin as doubles, both 0.0 until set. The accessors are final.
 */
public class Origin extends Graphics2DRenderer {
	/**
	 * @return Returns the originX.
	 */
	public final double getOriginX() {
		return originX;
	}
	/**
	 * @param originX The originX to set.
	 */
	public final void setOriginX(double originX) {
		this.originX = originX;
	}
	/**
	 * @return Returns the originY.
	 */
	public final double getOriginY() {
		return originY;
	}
	/**
	 * @param originY The originY to set.
	 */
	public final void setOriginY(double originY) {
		this.originY = originY;
	}
	private double originX;
	private double originY;
}
