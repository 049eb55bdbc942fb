/**
 * Callback that receives a NativeBridge2 through handleEvent.
 */
public interface  DiagramEventListener {
    public void  handleEvent (NativeBridge2 b );
}
