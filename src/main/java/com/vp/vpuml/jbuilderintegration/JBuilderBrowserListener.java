/*
 * Listens to IDE browser events to keep the diagram side in step with the project. Each Java file
 * node the user activates is recorded once, and its buffer goes to one shared
 * JBuilderBufferListener that reacts to saves. The cleanup runs when the default context's project
 * closes, or when the browser closes with that project active. If the controller is enabled, it
 * prompts through ActionUtil.saveProject. It then forgets all tracked nodes and buffers and
 * detaches the project from the context.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserListener;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;

import java.io.IOException;
import java.util.Vector;

import app.ui.IdeConfig;
import app.ui.Log;
import app.ui.ProjectHolder;

public class JBuilderBrowserListener implements BrowserListener
{
	/**
	 * Nodes already wired to bufferListener; checked so activating a node again does not register
	 * the listener twice.
	 */
	private Vector trackedNodes = null;
	private JBuilderBufferListener bufferListener = null;
	
	public JBuilderBrowserListener()
	{
		trackedNodes = new Vector();
		bufferListener = new JBuilderBufferListener();
	}	
	
	public void browserClosing(Browser browser) throws VetoException
	{
		// Only the project held by the default context is handled; closing a browser on another
		// project leaves tracking untouched.
		if(browser.getActiveProject().equals(ProjectHolder.getInstance().getDefaultProject().getProject()))
		{

			if(IdeConfig.getInstance().getController().isEnabledState())
			{
				ActionUtil.instance().saveProject(ProjectHolder.getInstance().getDefaultProject().getProject());
				Log.logLine("fireProjectClose ");
			}
			// Clearing both collections lets the nodes of a reopened project be tracked again.
			trackedNodes.clear();
			bufferListener.clear();
			IdeConfig.getInstance().getController().isVisibleState();
			// With the context emptied, the equality checks here fail until a project is bound
			// again.
			ProjectHolder.getInstance().getDefaultProject().setProject((JBProject)null);
		}
	}
	
	public void browserOpened(Browser browser)
	{
	}
	
	public void browserActivated(Browser browser)
	{

	}	
	
	public void browserClosed(Browser browser)
	{

	}
		
	public void browserDeactivated(Browser browser)
	{
		
	}
	
	public void browserNodeActivated(Browser browser, Node node)
	{
		if(node instanceof JavaFileNode)
		{
			JavaFileNode jfNode = (JavaFileNode)node;
			try
			{
				// The node is added before its buffer is fetched, so if getBuffer throws, the node
				// stays recorded and is not retried until the list is cleared.
				if(!trackedNodes.contains(jfNode))
				{
					trackedNodes.add(jfNode);
					jfNode.getBuffer().addBufferListener(bufferListener);
					bufferListener.addElement(jfNode, jfNode.getBuffer());
				}				
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	public void browserNodeClosed(Browser browser, Node node)
	{
		
	}

	public void browserViewerDeactivating(Browser browser, Node node, NodeViewer nodeviewer) throws VetoException
	{

	}
	
	public void browserViewerActivated(Browser browser, Node node, NodeViewer nodeviewer)
	{

	}
	/**
	 * Same cleanup as browserClosing, keyed on the closed project instead of the browser's active
	 * one.
	 */
	public void browserProjectClosed(Browser browser, Project project)
	{
		if(project.equals(ProjectHolder.getInstance().getDefaultProject().getProject()))
		{
			if(IdeConfig.getInstance().getController().isEnabledState())
			{
				ActionUtil.instance().saveProject(ProjectHolder.getInstance().getDefaultProject().getProject());
				Log.logLine("fireProjectClose ");
			}
			trackedNodes.clear();
			bufferListener.clear();
			IdeConfig.getInstance().getController().isVisibleState();
			ProjectHolder.getInstance().getDefaultProject().setProject((JBProject)null);
		}	
	}
	
	public void browserProjectActivated(Browser browser, Project project)
	{
		
	}
		
}
