/*
 * Writes and reads a workflow group link's id and name as XML attributes; writing also stores the
 * source element's id as workFlowGroupID.
 */
package app.ui;

public class WorkFlowGroupConverter implements DbTableNames {
	public WorkFlowGroupConverter() {
	}

	public void writeAttributes(ModelLinkFigure element,
			XmlElementWrapper parent, SaveLoadHandler legacyClassConverter) {
		parent.setAttribute2("id", element.getId());
		parent.setAttribute2("name", element.getName());
		parent.setAttribute2("workFlowGroupID",
				element.getSource().getId());
	}

	/**
	 * Reading ignores workFlowGroupID, so the source link is not restored by this method.
	 */
	public void readAttributes(XmlElementWrapper elemBase,
			ModelLinkFigure element,
			SaveLoadHandler legacyClassConverter) {
		element.setId(elemBase.getStringValue("id"));
		element.setName(elemBase.getStringValue("name"));
	}
}
