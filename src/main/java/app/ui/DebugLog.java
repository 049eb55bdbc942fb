package app.ui;

/**
 * The class contains methods for logging of information for debugging purposes.
 * All calls are governed by a single switch.
 */
public class DebugLog {

    /** Whether logging is enabled */
    private static final boolean _ON = true;

    /**
     * Prints the specified char.
     *
     * @param c
     */
    public static void printChar(char c) {
        // _ON is a compile-time constant, so setting it false lets the compiler drop every guarded
        // call. The Log level is fixed per method: printChar logs as error, flushChar as warning,
        // printLineChar as default.
        if (_ON) {
            Log.logCharError(c);
        }
    }

    /**
     * Flushes the specified char.
     *
     * @param c
     */
    public static void flushChar(char c) {
        if (_ON) {
            Log.logCharWarning(c);
        }
    }

    /**
     * Reports error.
     *
     * @param e
     */
    public static void reportError(Throwable e) {
        if (_ON) {
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Prints the specified char and start new line.
     *
     * @param c
     */
    public static void printLineChar(char c) {
        if (_ON) {
            Log.logChar(c);
        }
    }

    /**
     * Prints the specified number and start new line.
     *
     * @param num
     */
    public static void printLineInt(int num) {
        if (_ON) {
            Log.logIntError(num);
        }
    }

    /**
     * Flushes the specified number.
     *
     * @param num
     */
    public static void flushInt(int num) {
        if (_ON) {
            Log.logIntDebug(num);
        }
    }

    /**
     * Prints the specified string.
     *
     * @param s
     */
    public static void printString(String s) {
        if (_ON) {
            Log.logLine(s);
        }
    }

    /**
     * Prints the string value of specified object and start new line.
     *
     * @param o
     */
    public static void printLineObject(Object o) {
        if (_ON) {
            Log.logObject(o);
        }
    }

    /**
     * Prints the string value of specified object.
     *
     * @param o
     */
    public static void printObject(Object o) {
        if (_ON) {
            Log.logObjectWarning(o);
        }
    }

    /**
     * Flushes the specified exception stack trace.
     *
     * @param e
     */
    public static void flushError(Throwable e) {
        if (_ON) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Prints the string and start new line.
     *
     * @param s
     */
    public static void printLineString(String s) {
        if (_ON) {
            Log.logStringError(s);
        }
    }

    /**
     * Prints the number.
     *
     * @param i
     */
    public static void printInt(int i) {
        if (_ON) {
            Log.logIntWarning(i);
        }
    }

    /**
     * Prints the string value of specified object.
     *
     * @param o
     */
    public static void printValue(Object o) {
        if (_ON) {
            Log.logObjectError(o);
        }
    }

    /**
     * Prints the stack trace.
     *
     * @param e
     */
    public static void printError(Throwable e) {
        if (_ON) {
            Log.logThrowableError(e);
        }
    }

    /**
     * Flush the specified string.
     *
     * @param s
     */
    public static void flushString(String s) {
        if (_ON) {
            Log.logStringWarning(s);
        }
    }

}
