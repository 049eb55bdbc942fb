/*
 * Serializer whose model factory returns a new UseCaseActivityConverter on each call.
 */
package app.ui;

public class DefaultFactory2 extends ModelSerializer {
	@Override
	public ModelNode4 createModel() {
		return new UseCaseActivityConverter();
	}
}
