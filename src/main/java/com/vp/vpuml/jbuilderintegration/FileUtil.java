/*
 * File helpers for the model files: Swing choosers that open or save one .vpp file, a recursive
 * copy and a keyword search over a text file. The two chooser methods set up identical filters and
 * views and differ only in the dialog shown. copyFile calls itself for directory contents.
 * copyFile and checkContainInTextFile both turn an exception into a logged warning and a false
 * result.
 */
package com.vp.vpuml.jbuilderintegration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;

import app.ui.Log;

public class FileUtil
{
	/**
	 * Returns false both when mkdirs creates nothing and when it throws, so callers treat either
	 * as failure.
	 */
	private static boolean createDirectories(File aFile)
	{
		try
		{
			return aFile.mkdirs();
		}
		catch(Exception ex)
		{
			Log.logStackTraceDebug(ex);
		}
		
		return false;
	}
	
	public static File saveFile(File aInitDir, JFrame aFrame)
	{
		JFileChooser fChooser = new JFileChooser(aInitDir);
		// Directories stay listed so the user can navigate; among files only names ending in .vpp
		// are shown.
		fChooser.setFileFilter(new FileFilter()
		{
			public boolean accept(File f)
			{
				if(f.isDirectory())
				{
					return true;
				}
				else if(f.getAbsolutePath().endsWith(".vpp"))
				{
					return true;
				}
				return false;
			}

			public String getDescription()
			{
				return "*.vpp";
			}
		});
		fChooser.setFileView(new FileView()
		{
			public String getDescription(File f)
			{
				return super.getDescription(f);
			}

			public Icon getIcon(File f)
			{
				return FileSystemView.getFileSystemView().getSystemIcon(f);
			}
		});
		fChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Multi-selection is enabled, but only getSelectedFile is returned; null means the dialog
		// was cancelled or closed.
		fChooser.setMultiSelectionEnabled(true);
		int lResult = fChooser.showSaveDialog(aFrame);

		return (lResult == JFileChooser.APPROVE_OPTION) ? fChooser.getSelectedFile() : null;
	}
	
	/**
	 * Copies a file, or a directory tree, to aTarget. Returns false on an exception or when the
	 * target's parent directories cannot be made. A source that is neither file nor directory,
	 * such as a missing path, skips both branches and returns true.
	 */
	public boolean copyFile(File aSource, File aTarget)
	{
		try
		{
			if(aSource.isFile())
			{
				FileInputStream readStream = new FileInputStream(aSource);
				// A missing target gets its parent directories made first, so copying to
				// /out/a/b.vpp works before /out/a exists.
				if(!aTarget.exists())
				{
					if(!aTarget.getParentFile().exists())
					{
						if(!createDirectories(aTarget.getParentFile()))
						{
							return false;
						}
					}
					aTarget.createNewFile();
				}				

				FileOutputStream writeStream = new FileOutputStream(aTarget);				
				byte BUFFER[] = new byte[1024 * 10];
				int bytesRead = 0;
				// Copies in 10 KB chunks until read returns -1 at end of stream; e.g. a 25 KB file
				// takes reads of 10, 10 and 5 KB.
				while((bytesRead = readStream.read(BUFFER)) > 0)
				{
					writeStream.write(BUFFER, 0, bytesRead);
				}
				writeStream.flush();
				writeStream.close();
				readStream.close();
			}
			else if(aSource.isDirectory())
			{
				if(!aTarget.exists())
				{
					aTarget.mkdirs();
				}
								
				// Each child maps to a same-named entry under the target; the nested copy's result
				// is not checked, so this branch returns true once the loop ends.
				File listFiles[] = aSource.listFiles();
				for(int i = 0; i < listFiles.length; i++)
				{
					String file = aTarget.getAbsolutePath() + File.separator +listFiles[i].getName();
					File targetFile  = new File(file);
					copyFile(listFiles[i], targetFile);
				}
			}
			
			return true;
		}
		catch(Exception ex)
		{
			Log.logStringWarning("FileUtil : copyFile "+ex);
		}
		
		return false;
	}
	
	/**
	 * With aStrictChecking false, returns true at the first line containing any keyword. With it
	 * true, returns true once every keyword has appeared on some line; e.g. {"class", "extends"}
	 * is met by "class A" on one line and "extends B" on a later one. Returns false if the file
	 * ends first or reading throws.
	 */
	protected static boolean checkContainInTextFile(File aTextFile, String keywords[], boolean aStrictChecking)
	{
		try
		{
			FileReader fReader = new FileReader(aTextFile);
			BufferedReader bReader = new BufferedReader(fReader);
			String line = null;
			// notContainKeywords holds keywords not found yet; containKeywordsList gathers those
			// matched on the current line.
			Vector containKeywordsList = new Vector();
			Vector notContainKeywords = new Vector();
			for(int i = 0; i < keywords.length; i++)
			{
				notContainKeywords.add(keywords[i]);
			}			
			while((line = bReader.readLine()) != null)
			{
				for(int i = 0, size = notContainKeywords.size(); i < size; i++)
				{
					if(line.indexOf(notContainKeywords.elementAt(i).toString()) >= 0)
					{
						if(!aStrictChecking) 
						{
							return true; //one of keywords matched
						}
						else
						{
							containKeywordsList.add(notContainKeywords.elementAt(i));
						}
					}
				}
				// Removal waits until the line is scanned, because the inner loop indexes
				// notContainKeywords up to a fixed size; removing inside it would shift elements
				// and skip or overrun entries.
				for(int i = 0, size = containKeywordsList.size(); i < size; i++)
				{
					notContainKeywords.remove(containKeywordsList.elementAt(i));
				}			
				containKeywordsList.clear();
				// This check runs in non-strict mode too, so an empty keyword array returns true
				// after the first line is read, while an empty file returns false.
				if(notContainKeywords.size() <= 0) return true;
			}

			bReader.close();
		}
		catch(Exception ex)
		{
			Log.logStringWarning("FileUtil :checkContainInTextFile "+ex);
		}
		
		return false;
	}	

	/**
	 * Same chooser setup as saveFile but with an open dialog; returns the chosen file or null.
	 */
	public static File openFile(File aInitDir, JFrame aFrame)
	{
		JFileChooser fChooser = new JFileChooser(aInitDir);
		fChooser.setFileFilter(new FileFilter()
		{
			public boolean accept(File f)
			{
				if(f.isDirectory())
				{
					return true;
				}
				else if(f.getAbsolutePath().endsWith(".vpp"))
				{
					return true;
				}
				return false;
			}

			public String getDescription()
			{
				return "*.vpp";
			}
		});
		fChooser.setFileView(new FileView()
		{
			public String getDescription(File f)
			{
				return super.getDescription(f);
			}

			public Icon getIcon(File f)
			{
				return FileSystemView.getFileSystemView().getSystemIcon(f);
			}
		});
		fChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fChooser.setMultiSelectionEnabled(true);
		int lResult = fChooser.showOpenDialog(aFrame);

		return (lResult == JFileChooser.APPROVE_OPTION) ? fChooser.getSelectedFile() : null;
	}

}
