/*
 * Makes Observable's protected setChanged and clearChanged public so other classes can mark and
 * clear changes.
 */
import java.util.Observable;

public class ChangeNotifier extends Observable {

	public void setChanged() {
		super.setChanged();
	}

	public void clearChanged() {
		super.clearChanged();
	}

}
