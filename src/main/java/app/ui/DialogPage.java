/*
 * One shared constant: column titles whose array index is the table column index, with index 0
 * left blank for the check box column.
 */
package app.ui;

/**
 * Shared by the pages that list files to back up (backup and import options): the column titles
 * of their tables, translated when shown. Columns: the check box, the name, where the backup
 * goes, the file itself and the backup action.
 */
public interface DialogPage {
    String[] COLUMN_NAMES = {"", "Name", "Backup To", "File", "Action"};
}
