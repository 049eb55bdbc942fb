/*
 * Static helpers that each build a fresh Swing file chooser and set its selection mode,
 * multi-selection, title, preselected entry and starting folder before blocking on a modal open or
 * save dialog. Each returns the chosen file or files only when the user approves, and null on
 * cancel, close or error, so callers must null-check. Filtered variants use RememberingFileChooser
 * with the filter and description. The save variants that take a filter pass the approved path
 * through appendExtension, so filter[0] is added when missing.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

public class FileDialogs {
   /**
    * Multi-select, directories only, on a default-constructed chooser. The entry is applied first
    * and a non-null dir afterwards, so dir decides the starting folder. When dir is null, the
    * folder is the chooser default or the entry's parent.
    */
   public static File[] chooseDirectories(Component component, File dir, String title, File entry) {
      JFileChooser fileChooser = new JFileChooser();
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      fileChooser.setSelectedFile(entry);
      fileChooser.setMultiSelectionEnabled(true);
      fileChooser.setDialogTitle(title);
      if(dir != null ) { fileChooser.setCurrentDirectory(dir);}
      if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
          return fileChooser.getSelectedFiles();
      }
      return null;
   }

   /**
    * Multi-select open dialog on a RememberingFileChooser built from filter and desc; no selection
    * mode is set here, so the mode is whatever that chooser uses. The dir guard stops a null dir
    * from resetting the folder to the user's default directory.
    */
   public static File[] chooseFilteredMultipleSelected(
            Component component, String[] filter, String desc, File dir, File selected) {

        JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
        fileChooser.setSelectedFile(selected);
        fileChooser.setMultiSelectionEnabled(true);
        if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFiles();
        }
        return null;
   }

   /**
    * Multi-select of files or folders. The chooser starts in dir, or in the user's default
    * directory when dir is null. Because setSelectedFile runs afterwards, an absolute entry
    * outside that folder moves the view to the entry's parent.
    */
   public static File[] chooseFilesAndDirectories(Component component, File dir, String title, File entry) {
      JFileChooser fileChooser = new JFileChooser(dir);
      fileChooser.setSelectedFile(entry);
      fileChooser.setMultiSelectionEnabled(true);
      fileChooser.setDialogTitle(title);
      fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
          return fileChooser.getSelectedFiles();
      }
      return null;
   }

   /**
    * Filtered multi-select that also admits folders, with a caller title but no preselected entry;
    * dir is applied only when non-null.
    */
   public static File[] chooseFilteredFilesAndDirectories(
             Component component, String[] filter, String desc, File dir, String title) {

         JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
         fileChooser.setMultiSelectionEnabled(true);
         fileChooser.setDialogTitle(title);
         fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
         if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             return fileChooser.getSelectedFiles();
         }
         return null;
   }

    /**
     * Single-folder open dialog on a RememberingFileChooser built from dir, with directory
     * creation enabled before the dialog shows. Returns one File, or null unless the user
     * approves.
     */
    public static File chooseSingleDirectory(Component component, File dir, String title, File selected) {

        RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
        fileChooser.setDirectoryCreationAllowed(true);
        fileChooser.setSelectedFile(selected);
        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        File result = null;
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

    /**
     * Single file-or-folder open dialog with no title and no filter. dir seeds the starting
     * folder, and the preselected file, applied afterwards, may move the view to its own parent.
     */
    public static File chooseSelectedFileOrDirectory(Component component, File dir, File selected) {

        JFileChooser fileChooser = new JFileChooser(dir);
        fileChooser.setSelectedFile(selected);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

    /**
     * Filtered single-file open dialog with a title; the selection mode is left as the filtered
     * chooser sets it, and a non-null dir replaces its starting folder.
     */
    public static File chooseFilteredFileWithTitle (
        Component component, String[] filter, String desc, File dir, String title) {

        JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
        fileChooser.setDialogTitle(title);
        if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFile();
        }
        return null;
    }

    /**
     * Save dialog for a file or folder with a title and a preselected entry. The returned File is
     * exactly what the user approved: no extension is appended and existence is not checked here.
     */
    public static File saveTitledFileOrDirectory(Component component, File dir, String title, File selected) {

         JFileChooser fileChooser = new JFileChooser(dir);
         fileChooser.setSelectedFile(selected);
         fileChooser.setDialogTitle(title);
         File result = null;
         fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
         if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
             result = fileChooser.getSelectedFile();
         }
         return result;
     }

    /**
     * Bare save dialog for a file or folder starting in dir, with no title, no preselection and no
     * extension handling.
     */
    public static File saveFileOrDirectoryAt(Component component, File dir) {
        JFileChooser fileChooser = new JFileChooser(dir);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

    /**
     * Filtered open dialog for one file or folder. The parameter named title is passed as the
     * chooser's second constructor argument, the slot other methods fill with desc, and no dialog
     * title is set.
     */
    public static File chooseFilteredSelectedFileOrDirectory(Component component, String[] filter, String title, File dir, File selected) {

      JFileChooser fileChooser = new RememberingFileChooser(filter, title);
      fileChooser.setSelectedFile(selected);
      fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
      if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
          return fileChooser.getSelectedFile();
      }
      return null;
    }

   /**
    * Same setup as chooseFilteredMultipleSelected plus files-and-folders mode, so the returned
    * array can also contain folders.
    */
   public static File[] chooseFilteredMultipleSelectedEntries(
            Component component, String[] filter, String desc, File dir, File selected)
   {
       JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
       fileChooser.setSelectedFile(selected);
       fileChooser.setMultiSelectionEnabled(true);
       fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
       if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
       if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
           return fileChooser.getSelectedFiles();
       }
       return null;
   }

   /**
    * Multi-select of folders with no title or preselection; a non-null dir sets the starting
    * folder, otherwise the JFileChooser default applies.
    */
   public static File[] chooseMultipleDirectories(Component component, File dir)
   {
      JFileChooser fileChooser = new JFileChooser();
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      fileChooser.setMultiSelectionEnabled(true);
      if(dir != null ) { fileChooser.setCurrentDirectory(dir);}
      if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
          return fileChooser.getSelectedFiles();
      }
      return null;
   }

   /**
    * Titled multi-select of files and folders starting in dir; no filter is installed, so the
    * chooser's default accept-all filter applies.
    */
   public static File[] chooseMultipleFilesAndDirectoriesTitled(Component component, File dir, String title)
   {
      JFileChooser fileChooser = new JFileChooser(dir);
      fileChooser.setMultiSelectionEnabled(true);
      fileChooser.setDialogTitle(title);
      fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
          return fileChooser.getSelectedFiles();
      }
      return null;
   }

   /**
    * Filtered open dialog for a single file or folder, with no title or preselection.
    */
   public static File chooseFilteredFileOrDirectory(
             Component component, String[] filter, String desc, File dir) {

         JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
         fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
         if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             return fileChooser.getSelectedFile();
         }
         return null;
   }

   /**
    * Titled open dialog for one file or folder starting in dir, or in the user's default directory
    * when dir is null.
    */
   public static File chooseFileOrDirectoryTitled(Component component, File dir, String title)
   {
         JFileChooser fileChooser = new JFileChooser(dir);
         fileChooser.setDialogTitle(title);
         File result = null;
         fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             result = fileChooser.getSelectedFile();
         }
         return result;
   }

   /**
    * Untitled multi-select of files and folders; result stays null unless the dialog is approved.
    */
   public static File[] chooseMultipleEntries(Component component, File dir)
   {
         JFileChooser fileChooser = new JFileChooser(dir);
         fileChooser.setMultiSelectionEnabled(true);
         File[] result = null;
         fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             result = fileChooser.getSelectedFiles();
         }
         return result;
   }

   /**
    * Filtered save dialog in files-and-folders mode. On approval, filter[0] is used as the
    * extension and appended if the path lacks it; for example, filter {"xml"} and typed path
    * /tmp/out give /tmp/out.xml. An empty filter array leaves the extension empty, which
    * appendExtension handles on its own terms.
    */
   public static File saveFilteredFileWithExtension(
            Component component, String[] filter, String desc, File dir)
   {
            JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
            if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
            if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
                    // The extension is added to the path string and a new File is built from it,
                    // so the chooser's own File object is never returned.
                    String string = fileChooser.getSelectedFile().getPath();
                    String selected = "";
                    if(filter.length > 0) {
                        selected = filter[0];
                    }

                    string = appendExtension(string, selected);
                    return new File(string);
            }
            return null;
   }

   /**
    * Titled save dialog for a file or folder with no filter; the approved path is returned
    * unchanged.
    */
   public static File saveFileTitled(
                    Component component, File dir, String title)
   {
       JFileChooser fileChooser = new JFileChooser(dir);
       fileChooser.setDialogTitle(title);
       File result = null;
       fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
       if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
           result = fileChooser.getSelectedFile();
       }
       return result;
   }

   /**
    * Titled form of saveFilteredFileWithExtension, with the same files-and-folders mode and the
    * same extension step using filter[0].
    */
   public static File saveFilteredFileTitledWithExtension(Component component, String[] filter, String desc, File dir, String title) {

        JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
        if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
           String string = fileChooser.getSelectedFile().getPath();
           String selected = "";
           if(filter.length > 0) {
               selected = filter[0];
           }

           string = appendExtension(string, selected);
           return new File(string);
        }
        return null;
    }

    /**
     * Minimal filtered open dialog: one file, no title, no preselection, and dir applied only when
     * non-null.
     */
    public static File chooseFilteredFile(Component component, String[] filter, String desc, File dir) {

        JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
        if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFile();
        }
        return null;
    }

    /**
     * Filtered save dialog with a preselected file; the selection mode is left as the filtered
     * chooser sets it. The approved path gets filter[0] appended when missing, so a chosen
     * name.txt with filter {"csv"} comes back as name.txt.csv.
     */
    public static File saveFilteredSelectedFileWithExtension(
          Component component, String[] filter, String desc, File dir, File selected)
    {
         JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
         fileChooser.setSelectedFile(selected);
         if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
         if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
             String string = fileChooser.getSelectedFile().getPath();
             String selected1 = "";
             if(filter.length > 0) {
                 selected1 = filter[0];
             }

             string = appendExtension(string, selected1);
             return new File(string);
         }
         return null;
    }

    /**
     * Filtered single-file open dialog with preselection. A non-null dir is set after the
     * preselection, so it decides the starting folder.
     */
    public static File chooseFilteredSelectedFile(Component component, String[] filter, String desc, File dir, File selected) {

         JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
         fileChooser.setSelectedFile(selected);
         if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             return fileChooser.getSelectedFile();
         }
         return null;
    }

    /**
     * Multi-select starting in dir with one entry preselected; because of FILES_AND_DIRECTORIES,
     * folders can be returned alongside files.
     */
    public static File[] chooseMultipleSelectedFiles(Component component, File dir, File selected)
    {
       JFileChooser fileChooser = new JFileChooser(dir);
       fileChooser.setSelectedFile(selected);
       fileChooser.setMultiSelectionEnabled(true);
       File[] result = null;
       fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
       if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
           result = fileChooser.getSelectedFiles();
       }
       return result;
    }

    /**
     * Titled, filtered open dialog for a single file or folder.
     */
    public static File chooseFilteredFileOrDirectoryTitled(
             Component component, String[] filter, String desc, File dir, String title) {

           JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
           fileChooser.setDialogTitle(title);
           fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
           if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
           if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
               return fileChooser.getSelectedFile();
           }
           return null;
     }

    /**
     * Save dialog limited to folders on a RememberingFileChooser built from dir, with directory
     * creation enabled and selected preselected. Returns the approved folder or null.
     */
    public static File  saveSelectedDirectory(Component component, File dir, File selected) {

       RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
       fileChooser.setDirectoryCreationAllowed(true);
       fileChooser.setSelectedFile(selected);
       File result = null;
       fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
       if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
           result = fileChooser.getSelectedFile();
       }
       return result;
    }

   /**
    * Multi-select of folders with one folder preselected. A non-null dir is applied last and
    * overrides any folder the preselection switched to.
    */
   public static File[] chooseMultipleDirectoriesSelected(Component component, File dir, File selected)
   {
         JFileChooser fileChooser = new JFileChooser();
         fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
         fileChooser.setSelectedFile(selected);
         fileChooser.setMultiSelectionEnabled(true);
         if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             return fileChooser.getSelectedFiles();
         }
         return null;
   }

    /**
     * Untitled folder save dialog on a RememberingFileChooser, with directory creation enabled.
     */
    public static File saveDirectory(Component component, File dir) {

        RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
        fileChooser.setDirectoryCreationAllowed(true);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

      /**
       * Titled, filtered save dialog with preselection. As in
       * saveFilteredSelectedFileWithExtension, filter[0] becomes the appended extension unless it
       * is "*".
       */
      public static File saveFilteredSelectedFileTitledWithExtension(
             Component component, String[] filter, String desc, File dir, String title, File selected) {

           JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
           fileChooser.setSelectedFile(selected);
           fileChooser.setDialogTitle(title);
           if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
           if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
               String string = fileChooser.getSelectedFile().getPath();
               String selected1 = "";
               if(filter.length > 0) {
                   selected1 = filter[0];
               }

               string = appendExtension(string, selected1);
               return new File(string);
           }
           return null;
      }

      /**
       * Filtered save dialog with neither title nor preselection; only the extension step makes
       * the result differ from the raw selection.
       */
      public static File saveFilteredFileWithExtensionOnly
                 (Component component, String[] filter, String desc, File dir)
      {
               JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
               if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
               if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
                       String string = fileChooser.getSelectedFile().getPath();
                       String selected1 = "";
                       if((filter.length) > 0) {
                           selected1 = filter[0];
                       }

                       string = appendExtension(string, selected1);
                       return new File(string);
               }
               return null;
      }

      /**
       * Filtered open dialog for one file or folder, with a title and a preselected entry.
       */
      public static File chooseFilteredSelectedTitledFileOrDirectory(
               Component component, String[] filter, String desc, File dir, String title, File selected) {

             JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
             fileChooser.setSelectedFile(selected);
             fileChooser.setDialogTitle(title);
             fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
             if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
             if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
                 return fileChooser.getSelectedFile();
             }
             return null;
      }

      /**
       * Titled multi-select of folders on a plain JFileChooser; dir is applied only when non-null.
       */
      public static File[] chooseMultipleDirectoriesTitled(Component component, File dir, String title)
      {
          JFileChooser fileChooser = new JFileChooser();
          fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          fileChooser.setMultiSelectionEnabled(true);
          fileChooser.setDialogTitle(title);
          if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
          if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
              return fileChooser.getSelectedFiles();
          }
          return null;
      }

      /**
       * Filtered, titled save dialog with preselection in files-and-folders mode. The approved
       * path gets filter[0] appended when absent, whether it names a file or a folder: choosing
       * folder /data/out with filter {"zip"} returns /data/out.zip.
       */
      public static File saveFilteredSelectedTitledFileOrDirectoryWithExtension(
             Component component, String[] filter, String desc, File dir, String title, File selected) {

           JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
           fileChooser.setSelectedFile(selected);
           fileChooser.setDialogTitle(title);
           fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
           if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
           if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
               String string = fileChooser.getSelectedFile().getPath();
               String selected1 = "";
               if(filter.length > 0) {
                   selected1 = filter[0];
               }

               string = appendExtension(string, selected1);
               return new File(string);
           }
           return null;
      }

      /**
       * Titled, filtered save dialog without preselection; the result passes through
       * appendExtension with filter[0].
       */
      public static File saveFilteredTitledFileWithExtension(
             Component component, String[] filter, String desc, File dir, String title) {

           JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
           fileChooser.setDialogTitle(title);
           if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
           if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
               String string = fileChooser.getSelectedFile().getPath();
               String selected1 = "";
               if(filter.length > 0) {
                   selected1 = filter[0];
               }

               string = appendExtension(string, selected1);
               return new File(string);
           }
           return null;
      }

     /**
      * Filtered multi-select open dialog without title or preselection; the selection mode is left
      * as the filtered chooser sets it.
      */
     public static File[] chooseFilteredMultipleFiles(
               Component component, String[] filter, String desc, File dir) {

               JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
               fileChooser.setMultiSelectionEnabled(true);
               if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
               if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
                   return fileChooser.getSelectedFiles();
               }
               return null;
      }

      /**
       * Same as chooseFilteredMultipleFiles, except that folders can also be selected.
       */
      public static File[] chooseFilteredMultipleFilesAndDirectories(
               Component component, String[] filter, String desc, File dir) {

               JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
               fileChooser.setMultiSelectionEnabled(true);
               fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
               if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
               if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
                   return fileChooser.getSelectedFiles();
               }
               return null;
      }

      /**
       * Titled open dialog for one file or folder, starting in dir with selected preselected; the
       * preselection can move the starting folder to its parent.
       */
      public static File chooseSelectedFileOrDirectoryTitled(Component component, File dir, String title, File selected) {

            JFileChooser fileChooser = new JFileChooser(dir);
            fileChooser.setSelectedFile(selected);
            fileChooser.setDialogTitle(title);
            File result = null;
            fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
            if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
                result = fileChooser.getSelectedFile();
            }
            return result;
       }

       /**
        * Titled open dialog for one folder on a RememberingFileChooser built from dir, with
        * directory creation enabled.
        */
       public static File chooseDirectoryTitled(Component component, File dir, String title)
       {
           RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
           fileChooser.setDirectoryCreationAllowed(true);
           fileChooser.setDialogTitle(title);
           File result = null;
           fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
           if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
               result = fileChooser.getSelectedFile();
           }
           return result;
       }

       /**
        * Untitled variant of chooseDirectoryTitled, with the same chooser type and directory
        * creation setting.
        */
       public static File chooseDirectory(Component component, File dir)
       {
           RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
           fileChooser.setDirectoryCreationAllowed(true);
           File result = null;
           fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
           if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
               result = fileChooser.getSelectedFile();
           }
           return result;
       }

       /**
        * Untitled open dialog for one file or folder on a plain chooser starting in dir, or in the
        * user's default directory when dir is null.
        */
       public static File chooseFileOrDirectoryAt ( Component component, File dir)
       {
           JFileChooser fileChooser = new JFileChooser(dir);
           File result = null;
           fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
           if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
               result = fileChooser.getSelectedFile();
           }
           return result;
       }

      /**
       * Filtered save dialog in files-and-folders mode with preselection. The parameter named
       * title is the chooser's second constructor argument, not a dialog title, and the approved
       * path gets filter[0] appended when missing.
       */
      public static File saveFilteredSelectedDirectoryWithExtension(
            Component component, String[] filter, String title, File dir, File selected)
      {
             JFileChooser fileChooser = new RememberingFileChooser(filter, title);
             fileChooser.setSelectedFile(selected);
             fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
             if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
             if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
                 String string = fileChooser.getSelectedFile().getPath();
                 String selected1 = "";
                 if(filter.length > 0) {
                     selected1 = filter[0];
                 }

                 string = appendExtension(string, selected1);
                 return new File(string);
             }
             return null;
      }

      /**
       * Filtered single-file open dialog with a title and a preselected file.
       */
      public static File chooseFilteredSelectedTitledFile(
              Component component, String[] filter, String desc, File dir, String title, File selected) {

             JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
             fileChooser.setSelectedFile(selected);
             fileChooser.setDialogTitle(title);
             if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
             if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
                 return fileChooser.getSelectedFile();
             }
             return null;
     }

    /**
     * Filtered multi-select open dialog with a title and preselection; the selection mode is left
     * as the filtered chooser sets it.
     */
    public static File[] chooseFilteredMultipleTitledSelectedFiles(
            Component component, String[] filter, String desc, File dir, String title, File selected)
   {
         JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
         fileChooser.setSelectedFile(selected);
         fileChooser.setMultiSelectionEnabled(true);
         fileChooser.setDialogTitle(title);
         if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
         if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
             return fileChooser.getSelectedFiles();
         }
         return null;
     }

   /**
    * Filtered multi-select open dialog with a title and no preselection.
    */
   public static File[] chooseFilteredMultipleTitled(
                  Component component, String[] filter, String desc, File dir, String title)
   {
        JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.setDialogTitle(title);
        if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFiles();
        }
        return null;
   }

   /**
    * Same as chooseFilteredMultipleTitledSelectedFiles, but in files-and-folders mode, so folders
    * can be returned.
    */
   public static File[] chooseFilteredMultipleSelectedTitled(
            Component component, String[] filter, String desc, File dir, String title, File selected)
   {
        JFileChooser fileChooser = new RememberingFileChooser(filter, desc);
        fileChooser.setSelectedFile(selected);
        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if(dir != null ) { fileChooser.setCurrentDirectory(dir); }
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFiles();
        }
        return null;
    }

    /**
     * Untitled folder open dialog on a RememberingFileChooser, with directory creation enabled and
     * selected preselected.
     */
    public static File chooseSelectedDirectory(Component component, File dir, File selected)
    {
        RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
        fileChooser.setDirectoryCreationAllowed(true);
        fileChooser.setSelectedFile(selected);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(fileChooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

    /**
     * Titled folder save dialog on a RememberingFileChooser built from dir, with directory
     * creation enabled.
     */
    public static File saveDirectoryTitled(Component component, File dir, String title)
    {
        RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
        fileChooser.setDirectoryCreationAllowed(true);
        fileChooser.setDialogTitle(title);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

    /**
     * Untitled save dialog for a file or folder, starting in dir with selected preselected; no
     * extension step is applied.
     */
    public static File saveSelectedFileOrDirectory(Component component, File dir, File selected)
    {
        JFileChooser fileChooser = new JFileChooser(dir);
        fileChooser.setSelectedFile(selected);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

   /**
    * Adds a dot plus the extension unless the extension is "*" or the dotted extension already
    * occurs anywhere in the path. Examples: ("report","xml") gives report.xml,
    * ("report.xml","xml") and ("a.xml.bak","xml") come back unchanged, and ("out","*") stays out.
    * An empty extension becomes ".", so it is appended only when the path contains no dot at all.
    */
   private static String appendExtension(String string, String selected) {

           if((selected.equals("*"))) { return string; }
           selected = "." + selected;
           // lastIndexOf searches the whole path, folder names included, so /x.xml/report with
           // extension xml is also returned unchanged.
           if((string.lastIndexOf(selected)) < 0) {
                 string = string + selected;
           }
           return string;
       }

    /**
     * Titled folder save dialog on a RememberingFileChooser, with directory creation enabled and
     * selected preselected.
     */
    public static File saveSelectedDirectoryTitled(Component component, File dir, String title, File selected)
    {
        RememberingFileChooser fileChooser = new RememberingFileChooser(dir);
        fileChooser.setDirectoryCreationAllowed(true);
        fileChooser.setSelectedFile(selected);
        fileChooser.setDialogTitle(title);
        File result = null;
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(fileChooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
            result = fileChooser.getSelectedFile();
        }
        return result;
    }

}//End of Class
