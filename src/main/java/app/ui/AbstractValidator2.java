/*
 * Base for element validators. Subclasses implement validate. The constructor copies two codes
 * from the shared ErrorMessageFactory into maxValue and minValue. reportIssue wraps a text, code
 * and element in a DefaultPropertyPanel and publishes it through the CompositeStore singleton, and
 * dispatch publishes a message that is already built.
 */
package app.ui;

public abstract class AbstractValidator2 implements ElementValidator {
	public int maxValue;
	protected ErrorMessageFactory context;
	public int minValue;
	private CompositeStore dispatcher = CompositeStore.getInstance();

	public abstract boolean validate(ModelElement5 element,
			AbstractValidator validator, Object value);

	public AbstractValidator2() {
		context = ErrorMessageFactory.getInstance();
		maxValue = context.typeErrorCode;
		minValue = context.defaultErrorCode;
	}

	protected void reportIssue(ModelElement5 element, String text, int code) {
		DefaultPropertyPanel evt = new DefaultPropertyPanel();
		evt.setName(text);
		evt.setKind(code);
		evt.setModelElement(element);
		dispatcher.publish(evt);
	}

	protected void dispatch(TimeConstants message) {
		dispatcher.publish(message);
	}
}
