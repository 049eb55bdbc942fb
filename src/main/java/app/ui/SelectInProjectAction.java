/*
 * Menu action with mnemonic 'S' and a select icon. It opens the active project through ActionUtil,
 * and is enabled only while ProjectFileHelper reports a project file.
 */
package app.ui;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

public class SelectInProjectAction extends UpdateAction {
	
    public SelectInProjectAction() {           
       super("Select in VP-UML Project", 'S',"Select a Class");
       super.setSmallIcon(IconLibrary.selectIcon);
    }
    
	public void actionPerformed(ActionEvent ae) {
		JBProject activeProject = ProjectSourceFiles.getInstance().getActiveProject2() ;
		ActionUtil.instance().openProject(activeProject) ;
	}

	
	public boolean isEnabled() {
		
		ProjectFileHelper helper = ProjectFileHelper.getInstance() ;
		
		if( helper.hasProjectFile() )
			return true ;
		
		return false;
	}

}
