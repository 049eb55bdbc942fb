/*
 * Maps a java.lang.reflect modifier set to its access keyword, testing public, then private, then
 * protected, and returning "package" when none is set. For example, public plus static gives
 * "public".
 */
package app.ui;

import java.lang.reflect.Modifier;

/**
  * Collection of modifier names
  */
public class ModifierNames {

    public static String getModifierString(int modifier) {
        String defaultValue = "Unspecified";
        if (Modifier.isPublic(modifier))
            defaultValue = "public";
        else if (Modifier.isPrivate(modifier))
            defaultValue = "private";
        else if (Modifier.isProtected(modifier))
            defaultValue = "protected";
        else
            defaultValue = "package";
        return defaultValue;
    }


}
