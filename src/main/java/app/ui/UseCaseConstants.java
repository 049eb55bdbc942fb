/*
 * Constants for use case stereotypes and element names, plus one shared ResourceLoader. Interface
 * fields are implicitly public static final, so INSTANCE is created once, when the interface is
 * initialized.
 */
package app.ui;

public interface UseCaseConstants extends ExtensionPoint, UseCaseXmlTags 
{
	final String BUSINESS_USE_CASE = "business use case";
	final String USECASE_EXTENSION_POINT = "UsecaseExtensionPoint";
	final String BUSINESS_USE_CASE_REALIZATION = "business use case realization";
	final String REALIZATION = "Realization";
	final String EMPTY = "";
	final ResourceLoader INSTANCE = new ResourceLoader();
	final String USE_CASE_REALIZATION = "use case realization";
}
