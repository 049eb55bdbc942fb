/*
 * Debug helpers that walk a CodeElement tree depth-first, recursing through getChildren and
 * logging one line per visit through Log.logLine. Some walks print every node with its name and
 * either its type name or a readable form of its single-character sync state. Others compare each
 * child's state with a given character. describeNode and describeSynchState turn that character
 * into a label.
 */
package app.ui;

public class ModelTreeLogger {

    /**
     * With recurse false only the node itself is logged. A null node logs nothing.
     */
    public static void logTree(CodeElement cel, boolean recurse) {
        if (cel != null) {
            Log.logLine("ce: " + cel.getName2() + ": " + cel.getTypeName());
            if (recurse) {
                CodeElement kids [] = cel.getChildren();
                if (kids != null) {
                    int len = kids.length;
                    for (int i = 0; i < len; i++) {
                        logTree(kids[i], recurse);
                    }
                }
            }
        }
    }

    /**
     * For each child whose state differs from the given one, this logs the parent's name and
     * state, not the child's. A parent with three such children is therefore logged three times.
     * cel must be non-null.
     */
    public static void logMatchingChildren(CodeElement cel, char state) {
        CodeElement kids[] = cel.getChildren();
        if (kids != null) {
            int len = kids.length;
            for (int i = 0; i < len; i++) {
                if (kids[i].getState() != state) {
                    Log.logLine(cel.getName2() + ", " + describeNode(cel));
                }
                logMatchingChildren(kids[i], state);
            }
        }
    }
    
    public static void logNodeNames(CodeElement cel, boolean recurse) {
        if (cel != null) {
            Log.logLine(cel.getName2() + ": " + describeNode(cel));
            if (recurse) {
                CodeElement kids [] = cel.getChildren();
                if (kids != null) {
                    int len = kids.length;
                    for (int i = 0; i < len; i++) {
                        logNodeNames(kids[i], recurse);
                    }
                }
            }
        }
    }

    /**
     * Same walk as logMatchingChildren, but it logs the parent once for each child whose state
     * equals the given one.
     */
    public static void logCharMatches(CodeElement cel, char state) {
        CodeElement kids[] = cel.getChildren();
        if (kids != null) {
            int len = kids.length;
            for (int i = 0; i < len; i++) {
                if (kids[i].getState() == state) {
                    Log.logLine(cel.getName2() + ", " + describeNode(cel));
                }
                logCharMatches(kids[i], state);
            }
        }
    }

    public static String describeSynchState(char state) {
        String s = "";
        switch (state) {
            case '2':
                s = "SYNCHSTATE_SYNCH";
                break;
            case '1':
                s = "SYNCHSTATE_EMPTY";
                break;
            case 'm':
                s = "SYNCHSTATE_FOLLOW_UML_MODEL";
                break;
            case 'c':
                s = "SYNCHSTATE_FOLLOW_UML_CREATED";
                break;
            case 'd':
                s = "SYNCHSTATE_FOLLOW_UML_DELETED";
                break;
            case 'u':
                s = "SYNCHSTATE_FOLLOW_UML_UPDATED";
                break;
            case 'o':
                s = "SYNCHSTATE_FOLLOW_UML_OPEN";
                break;

            case 'M':
                s = "SYNCHSTATE_FOLLOW_CODE_MODEL";
                break;
            case 'C':
                s = "SYNCHSTATE_FOLLOW_CODE_CREATED";
                break;
            case 'D':
                s = "SYNCHSTATE_FOLLOW_CODE_DELETED";
                break;
            case 'U':
                s = "SYNCHSTATE_FOLLOW_CODE_UPDATED";
                break;
            // Any other character is shown with its value, for example 'x' gives "Unknow: x".
            default:
                s = "Unknow: " + state;
        }
        return s;
    }

    /**
     * A null element gives an empty string rather than a label.
     */
    public static String describeNode(CodeElement cel) {
        String s = "";
        if (cel != null) {
            char state = cel.getState();
            s = describeSynchState(state);
        }
        return s;
    }
}
