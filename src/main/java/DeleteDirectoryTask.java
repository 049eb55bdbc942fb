/*
 * Update command that deletes one directory when isReplace runs. It reports the outcome through a
 * status message and a TextSettings progress entry, and isConfirmed then returns whether the
 * deletion succeeded.
 */
import java.awt.Component;
import java.io.File;

public class DeleteDirectoryTask
    implements UpdateCommand
{

	public DeleteDirectoryTask(Component parentComponent, File dir)
	{
		deleted = false;
		message = "";
		path = dir.getAbsolutePath();
		message = "Delete Directory : " + path;
		progress = new TextSettings();
		progress.setDescription("Delete Directory : ");
		progress.setLabel(dir.getName());
		progress.setValue("");
	}

	public boolean isConfirmed()
	{
		return deleted;
	}

	public TextSettings getPathEntry()
	{
		return progress;
	}

	/**
	 * A missing or non-empty directory fails without being deleted. An exception, such as
	 * listFiles returning null for a plain file, sets the message but leaves the progress value
	 * untouched.
	 */
	public boolean isReplace()
	{
		try
		{
			File f = new File(path);
			// only empty directories are deleted
			if (f.exists() && f.listFiles().length == 0)
			{
				deleted = f.delete();
				if (deleted)
				{
					message = "DeleteDir " + path + " .... DONE";
					progress.setValue("Done");
				}
				else
				{
					message = "DeleteDir " + path + " .... FAILED";
					progress.setValue("Failed");
				}
				return deleted;
			}
			message = "DeleteDir " + path + " .... FAILED";
			progress.setValue("Failed");
			return false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			message = "DeleteDir " + path + " .... FAILED";
		}
		return false;
	}

	/**
	 * Returns this command only for the key DeleteDir, and null for any other key.
	 */
	public UpdateCommand withPath(String path)
	{
		if (path.equals("DeleteDir"))
			return this;
		else
			return null;
	}

	public String getUpdateType()
	{
		return message;
	}

	private String path;
	private String message;
	private TextSettings progress;
	private boolean deleted;
}
