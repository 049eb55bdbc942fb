package app.ui;

public class SingletonChecker extends AbstractMessageSender {
	private static SingletonChecker instance;

	public static SingletonChecker getInstance() {
		if (instance == null) {
			instance = new SingletonChecker();
		}
		return instance;
	}

	public boolean canCreate(ModelElement5 existingElement) {
		return false;
	}

	public boolean canDrop(ModelElement5 node) {
		return false;
	}

	public boolean canLink(ModelElement5 source) {
		return false;
	}

	/**
	 * Wraps the element in an ElementNode2 and reads its final and volatile flags; any failure is
	 * logged and leaves both flags false. It then clears the style's element. It dispatches a
	 * preferences error and returns true only when both flags are set.
	 */
	public boolean validateAndCommit(ModelElement5 source) {
		ElementNode2 wrapper = new ElementNode2();
		wrapper.setNode(source);
		boolean isFinal = false;
		boolean isVolatile = false;
		JavaAttributeGenerator item = wrapper.getStyle();
		try {
			isFinal = item.isFinal();
			isVolatile = item.isVolatile();
		} catch (Throwable x) {
			Log.logStackTraceDebug(x);
		}
		item.setElement(null);
		boolean isSingleton = isFinal && isVolatile;
		if (isSingleton) {
			dispatch(AbstractMessageSender.preferences.volatileOrFinalError(source));
		}
		return isSingleton;
	}

	public boolean canResize(ModelElement5 existingElement) {
		return false;
	}

	private SingletonChecker() {
	}

	public boolean canRemove(ModelElement5 existingElement) {
		return false;
	}

	public boolean canAccept(ModelElement5 source) {
		return validateAndCommit(source);
	}

	public boolean canConnect(ModelElement5 source) {
		return validateAndCommit(source);
	}
}
