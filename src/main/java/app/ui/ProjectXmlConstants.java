/*
 * Element and attribute names for project XML, with tags such as Project, Resources and UserDatas
 * and attributes such as name, id, path and tempFileName. Interface fields are implicitly public,
 * static and final, so implementing classes can use them unqualified.
 */
package app.ui;

public interface ProjectXmlConstants
{
	 static final String RESOURCE_TAG = "Resource";
	 static final String NAME_ATTRIBUTE = "name";
	 static final String COMPANY_ATTRIBUTE = "company";
	 static final String TYPE_ATTRIBUTE = "type";
	 static final String RESOURCES_TAG = "Resources";
	 static final String ID_ATTRIBUTE = "id";
	 static final String PROJECT_PROPERTIES_TAG = "ProjectProperties";
	 static final String MO_TAG = "mo";
	 static final String PROJECT_TAG = "Project";
	 static final String USER_DATAS_TAG = "UserDatas";
	 static final String PROJECT_NAME_ATTRIBUTE = "projectName";
	 static final String AUTHOR_ATTRIBUTE = "author";
	 static final String USER_DATA_TAG = "UserData";
	 static final String TEMP_FILE_NAME_ATTRIBUTE = "tempFileName";
	 static final String DESCRIPTION_ATTRIBUTE = "description";
	 static final String PATH_ATTRIBUTE = "path";
}
