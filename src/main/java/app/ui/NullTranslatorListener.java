/*
 * StatusCallback in which both the value-change and the completion notifications do nothing.
 */
package app.ui;

public class NullTranslatorListener implements StatusCallback {

	public void onValueChanged(String key, String value) {
	}

	public void onComplete() {
	}
}
