/*
 * Names the settings section and the keys under which project properties such as company, author,
 * description and project name are stored.
 */
package app.ui;

public interface ProjectPropertyKeys
{
   public static final String SECTION_NAME     = "ProjectProperties";
   public static final String COMPANY_KEY      = "company";
   public static final String PROJECT_SECTION  = "Project";
   public static final String AUTHOR_KEY       = "author";
   public static final String DESCRIPTION_KEY  = "description";
   public static final String PROJECT_NAME_KEY = "projectName";
}
