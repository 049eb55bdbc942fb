package app.ui;

public interface ClassMerger extends VpGraphicsKeys {
	/**
	 * Combines two ZoomState values in the context of the given local element.
	 */
	ZoomState merge(ZoomState cmp, ZoomState cs, XmlElementWrapper local);
}
