/*
 * Declares accessors for an array of exceptions, an array of files and two option arrays.
 */
package app.ui;

public interface ItemArrays
{
	NamedPairException[] getExceptions();
	PathedFile[] getFiles();
	NamedIntOption[] getOptions();
	NamedIntOption[] getAlternateOptions();
}
