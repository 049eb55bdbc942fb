/*
 * Describes a dockable frame's state: its dock side, frame width, and docking and resizing flags,
 * plus a show call and registration of java.util.Observer instances that watch it.
 */
import java.util.Observer;

public interface DockableState {;
	/**
	 * Property names for docking, resizing, auto-hide and frame width state.
	 */
	static final String DOCK_ON = "dockOn";
	static final String RESIZABLE = "resizable";
	static final String AUTO_HIDE = "autoHide";
	static final String FRAME_WIDTH = "frameWidth";
   int getDockSide();
   void show();
   void setFrameWidth( int value );
   int getFrameWidth();
   void removeObserver(Observer o);
   boolean isDockOn();
   void setResizable(boolean value);
   void setDockOn(boolean value);
	boolean isResizable();
	void addObserver(Observer o);
}
