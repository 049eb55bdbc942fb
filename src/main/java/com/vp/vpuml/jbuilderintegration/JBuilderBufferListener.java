/*
 * Asks, when a registered Java file buffer is being saved, whether to push that source into the
 * model; if so, it passes the parsed source file to the controller's replaceItems. The browser
 * listener registers buffers through addElement and drops them with clear. Yes to all and No to
 * all are kept in two flags, so later saves skip the dialog.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.BufferListener;
import com.borland.primetime.vfs.BufferUpdater;

import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import app.ui.IdeConfig;
import app.ui.ProjectFileHelper;
import app.ui.ProjectContext3;
import app.ui.ProjectHolder;
import app.ui.SharedFlagHolder;

public class JBuilderBufferListener implements BufferListener
{
	/**
	 * Maps each registered buffer to the first file node added for it; the node supplies the URL
	 * and display name used on save.
	 */
	private Hashtable nodesByBuffer = null;
	/**
	 * Sticky answers: once set they last for this listener's lifetime, since clear() resets only
	 * the map.
	 */
	private boolean skipAll = false;
	private boolean saveAll = false;

	public JBuilderBufferListener()
	{
		nodesByBuffer = new Hashtable();
		this.skipAll = false;
	}

	public void bufferChanged(Buffer buffer, BufferUpdater bufferupdater)
	{
	}	

	public void bufferStateChanged(Buffer buffer, int i, int j)
	{
	}	

	public void bufferLoaded(Buffer buffer)
	{
	}	
	
	public void bufferSaving(Buffer buffer)
	{
		// Nothing happens for unregistered buffers or while SharedFlagHolder's flag is true.
		if(buffer != null && nodesByBuffer.containsKey(buffer) && !SharedFlagHolder.getInstance().getFlag())
		{
			FileNode lNode = (FileNode)nodesByBuffer.get(buffer);						
			
			ProjectContext3 lContext = ProjectHolder.getInstance().getDefaultProject();
			if(lContext != null)
			{
				if(lContext.getProject() != null)
				{
					JBProject lJBProject = lContext.getProject();					
					JotSourceFile lJotSourceFile = lJBProject.getJotPackages().getSourceFile(lNode.getUrl());
					Object options[] = {"Yes to all", "Yes", "No", "No to all"};
					// r stays -1 when either sticky flag is set, so no dialog appears; option
					// indexes are 0 Yes to all, 1 Yes, 2 No, 3 No to all.
					int r = -1;
					if(!saveAll && !skipAll)
					{
						r = JOptionPane.showOptionDialog(ProjectFileHelper.getInstance().getActiveFrame(), "Do you want to update " + lNode.getDisplayName() + " to VP-UML Model by save?\n",
								"Visual Paradigm For UML", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
								new ImageIcon(ProjectFileHelper.getInstance().getFrameIcon()), options, options[0]);	
					}
					// Covers Yes and an earlier Yes to all; e.g. after Yes to all, the next save
					// skips the dialog with r = -1 and saveAll true and lands here.
					if(!skipAll && (r == 1 || saveAll))
					{
						IdeConfig.getInstance().getController().replaceItems(new Object[] {lJotSourceFile}, ProjectHolder.getInstance().getProject(), true);						
					}
					else if(r == 0)
					{
						// Yes to all updates this file too and makes later saves update without
						// asking.
						this.saveAll = true;
						skipAll = false;
						IdeConfig.getInstance().getController().replaceItems(new Object[] {lJotSourceFile}, ProjectHolder.getInstance().getProject(), true);
					}
					else if(r == 3)
					{
						// No to all sets skipAll and clears saveAll; plain No (2) or closing the
						// dialog (-1) match no branch and leave the model unchanged for that save.
						this.skipAll = true;
						this.saveAll = false;
					}
				}
			}
		}
	}
	
	public void clear()
	{
		nodesByBuffer.clear();
	}
		
	/**
	 * Null arguments are ignored and the first node registered for a buffer is kept.
	 */
	public void addElement(FileNode aNode, Buffer aBuffer)
	{
		if(aNode!=null && aBuffer!=null)
		{
			if(!nodesByBuffer.containsKey(aBuffer))
			{
				nodesByBuffer.put(aBuffer, aNode);		
			}
		}
	}
}
