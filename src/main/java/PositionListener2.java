/**
 * Callback asked to place a SliderMenuItem at the given x and y.
 */
public interface PositionListener2 {
	public void positionItem(SliderMenuItem item, int x, int y);
}
