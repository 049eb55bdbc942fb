/*
 * Supplies the constant "ModelElement" as its meta-model type and adds nothing else.
 */
package app.ui;

public class ModelElementTypeLabel extends ModelElementSaver {

	public String getMetaModelType() {
		return "ModelElement";
	}
}
