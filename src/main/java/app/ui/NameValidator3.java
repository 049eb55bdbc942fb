/*
 * Checks whether a string can serve as a name. It must be non-null and non-empty, start with a
 * Java identifier start character and continue with identifier parts, brackets or dots. On Windows
 * it must also not match a reserved device-name pattern.
 */
package app.ui;

import java.util.regex.Pattern;

public class NameValidator3 {
    /**
     * One regular expression per device name; com and lpt each take a single digit from 1 to 9.
     */
    public static final String[] RESERVED_NAMES = {"prn", "con", "aux", "nul", "com[123456789]", "lpt[123456789]"};
    
    public static boolean isValidName(String name)
    {
        // Pattern.matches must match the whole name and is case-sensitive, so "con" is rejected
        // but "CON" and "con.txt" are not.
        if(name != null && isReservedOnWindows(name))
            return false;
        
        if (name == null)
        {
            return false; 
        }
        int nameLength = name.length();
        if (nameLength == 0) 
        {
            return false; 
        }
        if (!Character.isJavaIdentifierStart(name.charAt(0))) 
        {
            return false; 
        }
        char ch = 0;
        for (int i = 1; i < nameLength; i++)
        {
            ch = name.charAt(i);
            // Example: "a.b[1]" passes and "a-b" fails at '-'; the first character is checked
            // separately, so "1a" and ".a" fail.
            if (!Character.isJavaIdentifierPart(ch) && (!isBracketChar(ch)) && ch != '.') 
            {
                return false;
            }
        }        
        return true;
    }

    public static final boolean isBracketChar(char ch) 
    {
        return ch == '[' || ch == ']';
    }
   
    public static boolean isReservedOnWindows(String name)
    {
        String osName = System.getProperty("os.name");
        if(osName.startsWith("Windows"))
        {
            return matchesReservedName(name);
        }
        return false;
    }

    public static boolean matchesReservedName(String name)
    {
        for(int i = 0, reservedNamesLen = RESERVED_NAMES.length; i < reservedNamesLen; i++)
            if (Pattern.matches(RESERVED_NAMES[i], name)) {
                return true;
            }

        return false;
    }
}
