/*
 * Tests that match two names or classify one as valid, keyword or reserved.
 */
package app.ui;

public interface NameChecker {
   boolean matches(String name, String other);

   boolean isValidName(String name);

   boolean isKeyword(String name);

   boolean isReserved(String name);
}
