/*
 * Menu action that exports the current model and panel as a project under the fixed name
 * "templateZip.vpe".
 */
package app.ui;

import java.awt.event.ActionEvent;

class ExportTemplateAction extends BaseActionListener3   {
	
	public ExportTemplateAction(SequenceDiagramModel m, DocumentPanel p)  {
		super(m, p);
	}
	
	public void actionPerformed(ActionEvent e) {
		new SaveLoadHandler(getTarget().getModel()).
			exportProject(getModel(), getTarget(), 
					"templateZip.vpe");
	}
	
}
