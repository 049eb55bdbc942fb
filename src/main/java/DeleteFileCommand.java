import java.awt.Component;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JOptionPane;

/**
 * This class is to delete a file (with or without confirmation)
 * and return to the update-report (with or without copying the original file)
 */

public class DeleteFileCommand implements UpdateCommand
{
    private TextSettings report;
    private static final String DELETE_LABEL = "Delete File";
    private String backupStatus = "";
    private static final String PROMPT_OPTION = "prompt";
    private boolean backup;
    private boolean confirm;
    private String path;
    private static final String BACKUP_PREFIX = "Backup File :";
    private String message = "";
    private Component parent;
    private boolean deleted;
    private String confirmMode;


    /**@param parent is the parent-component to display dialog on
     * @param f file object to be deleted
     * @param confirmMode ask for confirmation if it is "prompt"
     * @param confirm still asking no matter what confirm-mode is
     * @param backup write a .bak copy before deleting or not

    */
    public DeleteFileCommand(Component parent , File f , String confirmMode ,boolean confirm , boolean backup)
    {

      // Only the path is kept. The file is looked up again in isReplace, so existence is checked
      // then, not here.
      this.path = f.getAbsolutePath();
      this.confirmMode = confirmMode;
      this.backup = backup;
      this.confirm = confirm;
      this.parent = parent;
      message = DELETE_LABEL +" : "+path;
      report  = new TextSettings();
      report.setDescription(DELETE_LABEL +" : ");
      report.setLabel(f.getName());
      report.setValue("");
      if(backup  )
      {
        // With backup on, the update text gets a second line naming the file to be backed up.
        message+= '\n'+BACKUP_PREFIX+" "+path;
        report.setDescription("Backup and Delete File : ");
      }

    }

    /**
     * Only the exact label "Delete File" resolves to this command; any other path yields null.
     */
    public UpdateCommand withPath(String path)
    {
     if(path.equals(DELETE_LABEL))
     {
       return this;
     }
     return null; //path not found
    }

    /**
     * Before isReplace this is the planned action. Afterwards it holds the outcome line.
     */
    public String getUpdateType() {return message;}
/**
do backup for the file and write a .bak file with the file-name

**/
    private void backupFile(File f)
    {
      // Writes to the same path plus ".bak" (a.txt becomes a.txt.bak), replacing any existing
      // copy. A failure is printed, leaves backupStatus empty and is rethrown so no delete follows.
      try
      {
        FileInputStream in = new FileInputStream(f);
             BufferedOutputStream out =
             new BufferedOutputStream(new FileOutputStream(new File(f.getAbsolutePath()+".bak")));
        byte[] buf = new byte[512];
      int length = 0 ;



        while ((length = in.read(buf)) > -1)
        {
          out.write(buf, 0, length);
        }
        in.close();
        out.flush();
        out.close();
       // Set only after a complete copy, so the outcome message mentions the backup only when it
       // finished.
       backupStatus = BACKUP_PREFIX+f.getAbsolutePath()+" .... DONE"+"\n";
        }
        catch(Exception e)
        {
          e.printStackTrace();
          throw new RuntimeException(e);
        }
    }

    /**
     * True only if the last isReplace call actually deleted the file.
     */
    public boolean isConfirmed()
    {
      return deleted;
    }

    public TextSettings getPathEntry()
    {
      return report;
    }
/**
copy the source file to the target file, creating the target's folders
**/



         private void copyFile(File s , File t)
        {
                try
               {

                 File root = t.getParentFile();
                  if(!root.exists())
                  {
                    root.mkdirs();
                  }

                           FileInputStream in = new FileInputStream(s);
                           BufferedOutputStream out =
                      new BufferedOutputStream(new FileOutputStream(t));

            byte[] buf = new byte[512];
          int length = 0 ;



              while ((length = in.read(buf)) > -1)
               {
                  out.write(buf, 0, length);
               }
              out.flush();
                      }
                catch (Exception ex)
               {
                 ex.printStackTrace();
               }

        }
  /**
   * deletes the file (asking first if confirmation is required),
   * updates the report and returns whether the file was deleted
   */
     public boolean isReplace()
     {
       try
          {
            // The result is assigned back, so once the mode is "prompt" every later call also
            // asks.
            confirm = confirm || confirmMode.equals(PROMPT_OPTION);
            if(confirm)
            {
            int returnVal = JOptionPane.showConfirmDialog(parent,
                                                  "Are you sure to delete the file " +path+" ?",
                                                  "Delete Confirmation",
                                                  JOptionPane.YES_NO_OPTION
                                                  );
            // Choosing No or closing the dialog leaves deleted unchanged and reports Canceled.
            if (returnVal == JOptionPane.YES_OPTION)
            {
              File f = new File(path);
              if(f.exists())
              {
               // The backup must run before the delete because the copy needs the file present.
               // Its status line is prefixed to the outcome message.
               if(backup)
               {
                backupFile(f);
               }
               // delete() reports failure by returning false, not by throwing.
               deleted = f.delete();
               if(deleted)
               {
                message = backupStatus + DELETE_LABEL+" "+path+" .... DONE";
                report.setValue("Done");
               }
               else
               {
                 message = backupStatus+DELETE_LABEL+" "+path+" .... FAILED";
                 report.setValue("Failed");
               }
              }
              else
              {
                message  = backupStatus+DELETE_LABEL+" "+path+" .... NOT EXIST";
                report.setValue("Not Exist");
                deleted = false ;
              }



            }
            else
            {
              message = backupStatus+DELETE_LABEL+" "+path+" .... CANCELED";
              report.setValue("Canceled");
            }
            }
            else
            {
            // Same steps as the confirmed branch, without the dialog.
            File f = new File(path);
              if(f.exists())
              {
               if(backup)
               {
                backupFile(f);
               }
               deleted = f.delete();
               if(deleted)
               {
                 message = backupStatus+DELETE_LABEL+" "+path+" .... DONE";
                report.setValue("Done");
               }
               else
               {
                 message = backupStatus+DELETE_LABEL+" "+path+" .... FAILED";
                 report.setValue("Failed");
               }
              }
              else
              {
                message  = backupStatus+DELETE_LABEL+" "+path+" .... NOT EXIST";
                deleted = false;
                 report.setValue("Not Exist");
              }
            }
            return deleted;
          }
          catch (Exception ex)
          {
            // Any exception, such as a null confirmMode, counts as not deleted and leaves the
            // message unchanged.
            ex.printStackTrace();
            return false;
          }

        }


}
