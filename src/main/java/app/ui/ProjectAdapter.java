/*
 * Presents a Project2 as a Project, copying its current view as model repository, plus name,
 * description and author, at construction.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.Project;

public class ProjectAdapter extends Project {

	private Project2 model;
	
	public ProjectAdapter(Project2 rootNode) {
		model = rootNode;
		
		super.r_setModelRepository(new ProjectModelRepository(model.getCurrentView()));
		super.r_setProjectName(model.getProjectName());
		super.r_setDescription(model.getModelSet().getDescription());
		super.r_setAuthor(model.getModelSet().getAuthor());
	}

}
