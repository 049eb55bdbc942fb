/**
 * Callback receiving a SliderMenuItem2 together with an index and a new position.
 */
public interface PositionListener {

    public void onPositionChanged(SliderMenuItem2 item, int index, int position);
}
