/*
 * Lazily created singleton that maps a JDT member to its handle identifier string.
 */
package app.ui;

import org.eclipse.jdt.core.IMember;

/**
 * Gives each JDT member (type, field, method) the key its code element is registered under: the
 * member's handle identifier, which is unique in the workspace and stays the same between runs.
 */
public class ElementKeyProvider {

    /**
     * Created on the first getInstance call. The private constructor leaves getInstance as the
     * only way to obtain one.
     */
    private static ElementKeyProvider instance;

    public static ElementKeyProvider getInstance() {
        if (instance == null)
            instance = new ElementKeyProvider();
        return instance;
    }

    public String getMemberKey(IMember member) {
        return member.getHandleIdentifier();
    }

    private ElementKeyProvider() {
    }
}
