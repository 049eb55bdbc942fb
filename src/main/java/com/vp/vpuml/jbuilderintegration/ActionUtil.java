/*
 * Keeps the IDE project and the diagram controller in step when a project is opened or saved. One
 * shared instance remembers the last project accepted by openProject. Both openProject and
 * saveProject use that project to ask whether to save it, with its model path from getPath, before
 * the controller is retitled or refreshed. While the file helper's getX returns false, openProject
 * points the default context at the active project and calls launchIde, then sets X true. It then
 * starts a new model file or loads the existing one for the incoming project. Every failure is
 * logged and swallowed.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Project;

import java.io.File;

import javax.swing.JOptionPane;

import app.ui.DiagramController3;
import app.ui.IdeConfig;
import app.ui.Log;
import app.ui.ProjectFileHelper;
import app.ui.ProjectHolder;
import app.ui.ProjectSourceFiles;

public class ActionUtil
{
	private static ActionUtil sharedInstance = null;

	/**
	 * Project most recently accepted by openProject; while it is null, neither openProject nor
	 * saveProject shows the save prompt.
	 */
	private JBProject openedProject = null;

	/**
	 * Does nothing unless aProject is non-null and ProjectHolder reports it changed, so passing an
	 * unchanged project leaves the controller alone.
	 */
	public void openProject(final JBProject aProject)
	{
		try
		{
			ProjectFileHelper fileHelper = ProjectFileHelper.getInstance();

			if(aProject != null)
			{
				Log.logLine("isProjectChanged "+ProjectHolder.getInstance().isProjectChanged(aProject));
				if(ProjectHolder.getInstance().isProjectChanged(aProject))
				{
					DiagramController3 lController = IdeConfig.getInstance().getController();
					// The prompt needs both an earlier project and an enabled controller;
					// otherwise only the visibility state is queried, with a null check on the
					// controller.
					if(openedProject != null && IdeConfig.getInstance().getController().isEnabledState())
					{
						int cmd = JOptionPane.showConfirmDialog(ProjectFileHelper.getInstance().getActiveFrame(), "Do you want to save your " + ((Project)openedProject).getDisplayName()
								+ " Project?", "Visual Paradigm For UML", JOptionPane.OK_CANCEL_OPTION);

						// With OK_CANCEL_OPTION, pressing OK returns OK_OPTION, which equals
						// YES_OPTION (both 0), so OK takes this branch; Cancel or closing the
						// dialog refreshes instead.
						if(cmd == JOptionPane.YES_OPTION)
						{
							// Only the parent .VPUML directory is made here, e.g.
							// /work/demo/.VPUML for a project in /work/demo, before the controller
							// is titled with the .vpp path.
							String lProjectPath = this.getPath(openedProject);
                                                        new File(lProjectPath).getParentFile().mkdirs();
							IdeConfig.getInstance().getController().setTitle(lProjectPath);
						}
						else
						{
							IdeConfig.getInstance().getController().refresh();
						}

						IdeConfig.getInstance().getController().isVisibleState();
					}
					else
					{
						if(lController != null)
						{
							lController.isVisibleState();
						}
					}

					// Set before the launch step, so even if launchIde fails and the method
					// returns, this project is the one prompted about next time.
					openedProject = aProject;

					if(!fileHelper.getX())
					{
						ProjectHolder.getInstance().getDefaultProject().setProject(
								ProjectSourceFiles.getInstance().getActiveProject2());

						// A false result stops the open here; X stays false, so the next call
						// tries the launch again.
						if(!fileHelper.launchIde())
						{
							return;
						}
						ProjectFileHelper.getInstance().setX(true);
					}

					// Without a model file, the holder's project is removed from the controller
					// and the new path becomes the title; with one, setValueText receives the path
					// and that project.
					if(!fileHelper.projectFileExists(aProject))
					{
						Log.logLine("new project ");
						JBProject jBProject = ProjectSourceFiles.getInstance().getActiveProject2();
						if(jBProject != null)
						{
							ProjectHolder.getInstance().getDefaultProject().setProject(jBProject);
							ProjectHolder.getInstance().getDefaultProject().setBrowser(Browser.getActiveBrowser());
						}
						String projectPath = this.getPath(aProject);
                                                new File(projectPath).getParentFile().mkdirs();
						IdeConfig.getInstance().getController().removeItem(ProjectHolder.getInstance().getProject());
						IdeConfig.getInstance().getController().setTitle(projectPath);
                    }
                    else
                    {
                        // Both branches first rebind the default context to the active project and
                        // browser when one exists; the buffer and browser listeners read the
                        // project from that context.
                        JBProject lProject = ProjectSourceFiles.getInstance().getActiveProject2();
                        if (lProject != null)
                        {
                            ProjectHolder.getInstance().getDefaultProject().setProject(lProject);
                            ProjectHolder.getInstance().getDefaultProject().setBrowser(Browser.getActiveBrowser());
                        }
                        String projectPath = this.getPath(aProject);
                        Log.logLine("open exist project ");
                        IdeConfig.getInstance().getController().setValueText(projectPath, ProjectHolder.getInstance().getProject());
                    }
                }
            }
        }
        catch (Exception lEx)
        {
            Log.logStackTraceDebug(lEx);
        }
        catch (Throwable ex)
        {
            // Throwable is caught too, so errors from the controller or dialogs are logged instead
            // of reaching the IDE caller.
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Prompts only about openedProject; aProject serves just the null check and the log line, so
     * the dialog names the last opened project, not necessarily the argument.
     */
    public void saveProject(JBProject aProject)
    {
        try
        {
            ProjectFileHelper fileHelper = ProjectFileHelper.getInstance();

            if (aProject != null)
            {
                Log.logLine("isProjectChanged "
                        + ProjectHolder.getInstance().isProjectChanged(aProject));
                DiagramController3 lController = IdeConfig.getInstance().getController();
                if (openedProject != null && IdeConfig.getInstance().getController().isEnabledState())
                {
                    int cmd = JOptionPane.showConfirmDialog(ProjectFileHelper.getInstance()
                            .getActiveFrame(), "Do you want to save your "
                            + ((Project) openedProject).getDisplayName() + " Project?",
                            "Visual Paradigm For UML", JOptionPane.OK_CANCEL_OPTION);
                    // Unlike openProject, OK both retitles and refreshes, so the controller is
                    // refreshed whichever answer is given.
                    if (cmd == JOptionPane.YES_OPTION)
                    {
                        String lProjectPath = this.getPath(openedProject);
                        new File(lProjectPath).getParentFile().mkdirs();
                        IdeConfig.getInstance().getController().setTitle(lProjectPath);
                        IdeConfig.getInstance().getController().refresh();
                    }
                    else
                    {
                        IdeConfig.getInstance().getController().refresh();
                    }
                    IdeConfig.getInstance().getController().isVisibleState();
                }
                else
                {
                    if (lController != null)
                    {
                        lController.isVisibleState();
                    }
                }
            }
        }
        catch (Exception lEx)
        {
            Log.logStackTraceDebug(lEx);
        }
        catch (Throwable ex)
        {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Creates the shared instance on first call and returns the same one afterward, so every
     * caller sees one openedProject.
     */
    public static ActionUtil instance()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new ActionUtil();
        }

        return sharedInstance;
    }

    /**
     * Builds <project directory>/.VPUML/<display name>.vpp; e.g. directory /work/demo and name
     * Demo give /work/demo/.VPUML/Demo.vpp where the separator is /.
     */
    public String getPath(final JBProject aProject)
    {
        ProjectFileHelper fileHelper = ProjectFileHelper.getInstance();

        return fileHelper.getProjectDirectory(aProject) + File.separator + ".VPUML"
                + File.separator + ((Project) aProject).getDisplayName() + ".vpp";
    }
}
