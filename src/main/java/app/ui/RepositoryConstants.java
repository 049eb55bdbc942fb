/*
 * Interface holding two string keys, one for a server repository and one for a local repository.
 */
package app.ui;

public interface RepositoryConstants {
	public static final String SERVER_REPOSITORY = "ServerRepository";
	public static final String LOCAL_REPOSITORY = "LocalRepository";
}
