/*
 * Update command that adds a file or replaces one from a source path, optionally after a yes/no
 * confirmation and a .bak backup of the target. The constructor prepares the summary message and a
 * TextSettings progress entry. isReplace performs the copy and rewrites both with the result, and
 * isConfirmed then reports whether the copy succeeded.
 */
import java.awt.Component;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JOptionPane;

public class FileUpdateTask
    implements UpdateCommand
{

	public FileUpdateTask(Component parentComponent, File target, File source, String action, String mode, boolean confirm, boolean backup)
	{
		success = false;
		message = "";
		backupStatus = "";
		this.backup = false;
		this.parent = parentComponent;
		sourcePath = source.getAbsolutePath();
		targetPath = target.getAbsolutePath();
		this.action = action;
		this.mode = mode;
		this.backup = backup;
		this.confirm = confirm;
		progress = new TextSettings();
		// Any action other than add gets the replace wording here, though isReplace acts only on
		// add and replace.
		if (this.action.equals("add"))
		{
			message = "Add File to " + targetPath;
			progress.setDescription("Add File : ");
			progress.setLabel(target.getName());
			progress.setValue("");
		}
		else
		{
			message = "Replace File from " + sourcePath + " to " + targetPath;
			progress.setDescription("Replace File : ");
			progress.setLabel(target.getName());
			progress.setValue("");
		}
		// The "Backup and Replace" description is used only for replace. An add with backup set
		// only mentions the backup in the message.
		if (this.backup)
		{
			message = message + "\nBackup file : " + targetPath;
			if (this.action.equals("replace"))
				progress.setDescription("Backup and Replace File : ");
		}
	}

	public String getUpdateType()
	{
		return message;
	}

	/**
	 * Copies the existing target byte for byte to the same path plus .bak, so notes.txt becomes
	 * notes.txt.bak. A missing file is skipped, and a failure is printed and leaves backupStatus
	 * unchanged.
	 */
	private void backupFile(File currentFile)
	{
		try
		{
			if (currentFile.exists())
			{
				try (FileInputStream in = new FileInputStream(currentFile);
					BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(currentFile.getAbsolutePath() + ".bak"))))
				{
					byte buffer[] = new byte[512];
					int readBytes = 0;
					// read returns -1 at end of file, and each pass writes only the bytes actually
					// read.
					while ((readBytes = in.read(buffer)) > -1)
						out.write(buffer, 0, readBytes);
					out.flush();
				}
				// backupStatus is put in front of every later result message from isReplace.
				backupStatus = "Backup File :" + currentFile.getAbsolutePath() + " .... DONE\n";
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public boolean isConfirmed()
	{
		return success;
	}

	/**
	 * Creates any missing parent directories and overwrites newFile. Returns true once all bytes
	 * are written and false on any exception.
	 */
	private boolean copyFile(File fileToCopy, File newFile)
	{
		try
		{
			File theDirectory = newFile.getParentFile();
			if (!theDirectory.exists())
				theDirectory.mkdirs();
			try (FileInputStream in = new FileInputStream(fileToCopy);
				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(newFile)))
			{
				byte buffer[] = new byte[512];
				int readBytes = 0;
				while ((readBytes = in.read(buffer)) > -1)
					out.write(buffer, 0, readBytes);
				out.flush();
			}
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	public TextSettings getPathEntry()
	{
		return progress;
	}

	public boolean isReplace()
	{
		try
		{
			// Prompt mode turns confirm on and stores it in the field, so every later call also
			// asks.
			confirm = confirm || mode.equals("prompt");
			if (action.equals("add"))
			{
				if (confirm)
				{
					// No, or closing the dialog (-1), cancels.
					int option = JOptionPane.showConfirmDialog(parent, "Are you sure to add the file " + sourcePath + " to " + targetPath + "?", "Add file Confirmation", JOptionPane.YES_NO_OPTION);
					// showConfirmDialog blocks until the user answers, and only Yes copies the
					// file.
					if (option == JOptionPane.YES_OPTION)
					{
						success = copyFile(new File(sourcePath), new File(targetPath));
						if (success)
						{
							message = backupStatus + "Add File :" + " " + targetPath + " .... DONE";
							progress.setValue("Done");
						}
						else
						{
							message = backupStatus + "Add File :" + " " + targetPath + " .... FAILED";
							progress.setValue("Failed");
						}
					}
					else
					{
						message = backupStatus + "Add File :" + " " + targetPath + " .... CANCELED";
						progress.setValue("Canceled");
					}
				}
				else
				{
					success = copyFile(new File(sourcePath), new File(targetPath));
					if (success)
					{
						message = backupStatus + "Add File :" + " " + targetPath + " .... DONE";
						progress.setValue("Done");
					}
					else
					{
						message = backupStatus + "Add File :" + " " + targetPath + " .... FAILED";
						progress.setValue("Failed");
					}
				}
			}
			else
			if (action.equals("replace"))
				if (confirm)
				{
					int option = JOptionPane.showConfirmDialog(parent, "Are you sure to replace the file " + targetPath + " with " + sourcePath + "?", "Replace Confirmation", JOptionPane.YES_NO_OPTION);
					if (option == JOptionPane.YES_OPTION)
					{
						// Only the replace path makes a backup, and only after the user agrees, so
						// a refused replace leaves no .bak file.
						if (backup)
							backupFile(new File(targetPath));
						success = copyFile(new File(sourcePath), new File(targetPath));
						if (success)
						{
							message = backupStatus + "Replace File :" + " " + targetPath + " .... DONE";
							progress.setValue("Done");
						}
						else
						{
							message = backupStatus + "Add File :" + " " + targetPath + " .... FAILED";
							progress.setValue("Faile");
						}
					}
					else
					{
						message = backupStatus + "Add File :" + " " + targetPath + " .... CANCELED";
						progress.setValue("Cancel");
					}
				}
				else
				{
					if (backup)
						backupFile(new File(targetPath));
					success = copyFile(new File(sourcePath), new File(targetPath));
					if (success)
					{
						message = backupStatus + "Replace File :" + " " + targetPath + " .... DONE";
						progress.setValue("Done");
					}
					else
					{
						message = backupStatus + "Add File :" + " " + targetPath + " .... FAILED";
						progress.setValue("Failed");
					}
				}
			return success;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns this command only for the key UpdateFile, and null for any other key.
	 */
	public UpdateCommand withPath(String path)
	{
		if (path.equals("UpdateFile"))
			return this;
		else
			return null;
	}

	private Component parent;
	private String sourcePath;
	private String targetPath;
	private String action;
	private String mode;
	private boolean success;
	private String message;
	private TextSettings progress;
	private String backupStatus;
	private boolean backup;
	private boolean confirm;
	private static final String ADD_LABEL = "Add File :";
	private static final String REPLACE_LABEL = "Replace File :";
	private static final String BACKUP_LABEL = "Backup File :";
}
