/*
 * Installs the modelling tool into the IDE. initOpenTool sets a JBuilderBridge as IdeConfig's
 * callbacks, adds menu, context-menu and toolbar actions, and registers browser and shutdown
 * listeners. The context-menu provider picks an action group from the kinds of nodes selected in
 * the project view. On exit, the shutdown listener saves through ActionUtil, then refreshes and
 * closes the controller.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.node.PackageNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.ContextActionProvider;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.ide.ShutdownListener;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.RootNode;

import javax.swing.Action;

import app.ui.ExportProjectAction;
import app.ui.GoToVpUmlAction;
import app.ui.IdeConfig;
import app.ui.ImportProjectAction;
import app.ui.JBuilderBridge;
import app.ui.Log;
import app.ui.NewProjectAction;
import app.ui.OpenProjectAction;
import app.ui.ProjectHolder;
import app.ui.SelectInVpUmlAction;
import app.ui.UpdateInVpUmlAction;
import app.ui.UpdateProjectAction;
import app.ui.UpdateProjectAction2;
import app.ui.UpdateProjectAction3;

public class JBuilderInit
{	
	public JBuilderInit()
	{
		
	}
	
	public void initListener()
	{
		// One JBuilderBrowserListener is created here, so all browser events share its tracked
		// nodes and buffer map.
		Browser.addStaticBrowserListener(new JBuilderBrowserListener());

			Browser.addBrowserShutdownListener(new ShutdownListener()
			{
				public void browserExit(int i)
				{
					try
					{
						// Runs only with an existing, enabled controller; exceptions are logged so
						// they do not escape the exit callback.
						if(IdeConfig.getInstance().getController() != null && IdeConfig.getInstance().getController().isEnabledState())
						{
							ActionUtil.instance().saveProject(ProjectHolder.getInstance().getDefaultProject().getProject());
							IdeConfig.getInstance().getController().refresh();
							IdeConfig.getInstance().getController().close();
						}
					}
					catch(Exception lEx)
					{
						Log.logStackTraceDebug(lEx);
					}
				}
			});
		}
	
	
	public static void initOpenTool(byte ide, byte version)
	{
		// Returns at once for any ide value other than 4; version is not read.
		if (ide != 4)
		{
			return;
		}
		JBuilderBridge ideBridge = new JBuilderBridge();

		IdeConfig.getInstance().setCallbacks(ideBridge);

		Log.logLine("setIDEController");
		JBuilderInit jBuilderInit = new JBuilderInit();
		jBuilderInit.buildMenus();
		jBuilderInit.initListener();
	}

	private void buildMenus()
	{
		// Create an ActionGroup:
		ActionGroup group = new ActionGroup("VP-UML");


		// This first group, holding the select and update actions, is the one added to the IDE
		// menu below.
		group.setMnemonic('U');
		group.add(new SelectInVpUmlAction());
		group.add(new UpdateInVpUmlAction());

		// Add the group to the menu:
		Browser.addMenuGroup(7, group);

		group = new ActionGroup("VP-UML");
		ActionGroup nGroup1 = new ActionGroup("VP-UML Project");
		group.add(nGroup1);
		nGroup1.add(new ExportProjectAction());
		nGroup1.add(new ImportProjectAction());
		nGroup1.add(new OpenProjectAction());
		nGroup1.add(new NewProjectAction());		
		nGroup1.setPopup(true);
		group.add(new UpdateProjectAction2());
		group.add(new OpenProjectAction());

		ProjectView.registerContextActionProvider(new ContextActionProvider()
		{

			// A single RootNode gives UpdateProjectAction3, packages only (roots allowed) give
			// UpdateProjectAction, and any Java file among packages or roots gives
			// UpdateProjectAction2. Returns null with no active user project, a null or empty
			// selection, only roots beyond one, or any other node kind.
			public Action getContextAction(Browser browser, Node node[])
			{
				if(browser.getActiveUserProject() == null || node == null)
				{
					return null;
				}
				// RootNode sets neither flag, so a lone root must be caught by the first test
				// below; the loop stops at the first node of another kind.
				boolean allProjectOrPackage =  true;
				boolean isPackage = false;
				boolean isFile = false;
				for(int i = 0, size = node.length; i < size; i++)
				{
					if(node[i] instanceof JavaFileNode)
					{
						isFile = true;
					}
					else if(node[i] instanceof PackageNode)
					{
						isPackage = true;
					}					
					else if(!(node[i] instanceof RootNode))
					{					
						allProjectOrPackage = false;
						break;
					}
				}				
				if(node.length == 1 && node[0] instanceof RootNode)
				{					
					ActionGroup group = new ActionGroup("VP-UML");
									
					ActionGroup nGroup = new ActionGroup("VP-UML Project");
					group.add(nGroup);
					nGroup.add(new ExportProjectAction());					
					nGroup.add(new ImportProjectAction());
					nGroup.add(new OpenProjectAction());
					nGroup.add(new NewProjectAction());	
					nGroup.setPopup(true);
					group.add(new UpdateProjectAction3());
					group.add(new OpenProjectAction());	
					return group;
				}
				else if(allProjectOrPackage && !isFile && isPackage)
				{					
					ActionGroup group = new ActionGroup("VP-UML");
									
					ActionGroup nGroup = new ActionGroup("VP-UML Project");
					group.add(nGroup);
					nGroup.add(new ExportProjectAction());	
					nGroup.add(new ImportProjectAction());
					nGroup.add(new OpenProjectAction());
					nGroup.add(new NewProjectAction());
					nGroup.setPopup(true);
					group.add(new UpdateProjectAction());
					group.add(new OpenProjectAction());	
					
					return group;
				}
				else if(allProjectOrPackage && (isFile || isPackage))
				{					
					ActionGroup group = new ActionGroup("VP-UML");
									
					ActionGroup nGroup = new ActionGroup("VP-UML Project");
					group.add(nGroup);
					nGroup.add(new ExportProjectAction());
					nGroup.add(new ImportProjectAction());
					nGroup.add(new OpenProjectAction());
					nGroup.add(new NewProjectAction());
					nGroup.setPopup(true);				
					group.add(new UpdateProjectAction2());
					group.add(new OpenProjectAction());	
					return group;
				}
				return null;
			}
		});
		
		
		// The toolbar gets its own group holding only GoToVpUmlAction.
		group = new ActionGroup("Visual Paradigm For UML");
		group.add(new GoToVpUmlAction());
		Browser.addToolBarGroup(group);
	}
}
