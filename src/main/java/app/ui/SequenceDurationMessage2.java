/*
 * Models a sequence duration message. It stores an integer duration, notifies on each change and
 * answers the "yDiff" property with that duration.
 */
package app.ui;

public class SequenceDurationMessage2 extends ActivationLink {
	public static final String Y_DIFF_KEY = "yDiff";//$NON-NLS-1$
	private int duration;

	public SequenceDurationMessage2() {
		super("SequenceDurationMessage");//$NON-NLS-1$
	}

	public DiagramElement5 copyElement() {
		SequenceDurationMessage2 copiedElement = new SequenceDurationMessage2();
		// The inherited state is copied first and the duration is set afterwards, which notifies
		// again.
		copyStateTo(copiedElement);
		copiedElement.setDuration(getDuration());
		return copiedElement;
	}

	public int getPropertyIndex(String param) {
		int propertyIndex = -1;
		// A null name yields -1, and "yDiff" yields the duration, for example 25. Other names go
		// to the superclass.
		if (param != null) {
			if (Y_DIFF_KEY.equals(param)) {
				propertyIndex = getDuration();
			} else {
				propertyIndex = super.getPropertyIndex(param);
			}
		}
		return propertyIndex;
	}

	public void setDuration(int duration) {
		this.duration = duration;
		notifyChanged();
	}

	public int getDuration() {
		return this.duration;
	}
}
