/*
 * Launches external processes and wraps them in the Windows command interpreter when the OS type,
 * detected once at class load from the os.name property, is a Windows version. command.com is used
 * for Windows 95, 98 and Me, and cmd.exe for NT, 2000 and XP, each followed by /C. Any other OS,
 * including an unknown one, runs the command directly. String commands go through execCommand and
 * argument arrays through execArgsInDirectory, and the other exec methods pass null for envp or
 * dir. quotePath separately quotes path elements.
 */
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

public class ProcessLauncher {

	public static final int OS_WINDOWS_98 = 3;

	public static final int OS_WINDOWS_NT = 0;

	/**
	 * Set during class loading; the OS_ constants declared below are compile-time constants, so
	 * declaring them after this field does not matter.
	 */
	private static int osType = detectOsType();

	public static final int OS_SOLARIS = 8;

	public static final int OS_UNKNOWN = -1;

	public static final int OS_WINDOWS_2000 = 1;

	public static final int OS_MAC = 6;

	public static final int OS_WINDOWS_XP = 9;

	public static final int OS_WINDOWS_95 = 2;

	public static final int OS_SUNOS = 7;

	public static final int OS_WINDOWS_ME = 4;

	public static final int OS_LINUX = 5;

	public static Process startWithShell(String command) throws IOException {
		// Adds the shell's start prefix and relies on execCommand's Windows wrapping to interpret
		// it.
		return exec3("start " + command);
	}

	public static int getOsType() {
		return osType;
	}

	public static boolean isWindows() {
		int osType = getOsType();
		// Solaris, SunOS, Mac, Linux and unknown all give false.
		return osType == OS_WINDOWS_2000 || osType == OS_WINDOWS_XP
				|| osType == OS_WINDOWS_NT || osType == OS_WINDOWS_ME
				|| osType == OS_WINDOWS_98 || osType == OS_WINDOWS_95;
	}

	/**
	 * Quote each path element that contains a space or an opening parenthesis.
	 */
	public static String quotePath(String path) {
		// StringTokenizer skips empty elements, so leading, trailing and doubled separators are
		// dropped, e.g. with "/" as separator, /my dir/x becomes "my dir"/x.
		StringTokenizer tokenizer = new StringTokenizer(path, File.separator);
		String quoted = "";
		int count = 0;
		while (tokenizer.hasMoreTokens()) {
			// A separator goes before every element except the first.
			if (count != 0) {
				quoted = quoted + File.separator;
			}

			++count;
			String token = tokenizer.nextToken();
			// Only a space or an opening parenthesis triggers quoting; other characters pass
			// through unquoted.
			if (token.indexOf(" ") < 0 && token.indexOf("(") < 0) {
				quoted = quoted + token;
			} else {
				quoted = quoted + "\"" + token + "\"";
			}
		}

		return quoted;
	}

	public static Process exec3(String command) throws IOException {
		return execCommand(command, null, null);
	}

	public static Process exec2(String command, String[] envp)
			throws IOException {
		return execCommand(command, envp, null);
	}

	private static int detectOsType() {
		int type = OS_UNKNOWN;
		String osName = System.getProperty("os.name");
		// Names are compared case-insensitively but must match in full; a longer name such as Mac
		// OS X matches nothing and stays OS_UNKNOWN.
		if ("Windows NT".equalsIgnoreCase(osName)) {
			type = OS_WINDOWS_NT;
		} else if ("Solaris".equalsIgnoreCase(osName)) {
			type = OS_SOLARIS;
		} else if ("SunOS".equalsIgnoreCase(osName)) {
			type = OS_SUNOS;
		} else if ("Mac OS".equalsIgnoreCase(osName)) {
			type = OS_MAC;
		} else if ("Windows 95".equalsIgnoreCase(osName)) {
			type = OS_WINDOWS_95;
		} else if ("Windows 98".equalsIgnoreCase(osName)) {
			type = OS_WINDOWS_98;
		} else if ("Windows Me".equalsIgnoreCase(osName)) {
			type = OS_WINDOWS_ME;
		} else if ("LINUX".equalsIgnoreCase(osName)) {
			type = OS_LINUX;
		} else if ("Windows 2000".equalsIgnoreCase(osName)) {
			type = OS_WINDOWS_2000;
		} else if ("Windows XP".equalsIgnoreCase(osName)) {
			type = OS_WINDOWS_XP;
		}

		return type;
	}

	public static void ignoreArgs(String[] ignored) {
	}

	public static Process execArgs(String[] command) throws IOException {
		return execArgsInDirectory(command, null, null);
	}

	// On Windows the command is run through the system shell interpreter.
	public static Process execCommand(String command, String[] envp, File dir)
			throws IOException {
		// On Windows the whole command string becomes a single argument after /C, e.g. dir c:
		// becomes cmd.exe, /C, dir c:.
		String[] reformatted = new String[3];
		int osType = getOsType();
		if (osType == OS_WINDOWS_95) {
			reformatted[0] = "command.com";
			reformatted[1] = "/C";
			reformatted[2] = command;
		} else if (osType == OS_WINDOWS_98) {
			reformatted[0] = "command.com";
			reformatted[1] = "/C";
			reformatted[2] = command;
		} else if (osType == OS_WINDOWS_ME) {
			reformatted[0] = "command.com";
			reformatted[1] = "/C";
			reformatted[2] = command;
		} else if (osType == OS_WINDOWS_NT) {
			reformatted[0] = "cmd.exe";
			reformatted[1] = "/C";
			reformatted[2] = command;
		} else if (osType == OS_WINDOWS_2000 || osType == OS_WINDOWS_XP) {
			reformatted[0] = "cmd.exe";
			reformatted[1] = "/C";
			reformatted[2] = command;
		} else {
			// Other systems pass the string to Runtime.exec, which splits it on whitespace without
			// a shell.
			return Runtime.getRuntime().exec(command, envp, dir);
		}

		// Logs each of the three wrapped elements before launching.
		for (int i = 0; i < reformatted.length; i++) {
			Log.logLine("r: " + reformatted[i]);
		}

		return Runtime.getRuntime().exec(reformatted, envp, dir);
	}

	public static Process execArgsInDirectory(String[] command, String[] envp,
			File dir) throws IOException {
		// Two extra slots hold the interpreter and /C, and command[i - 2] shifts the caller's
		// arguments up, e.g. {a, b} becomes {cmd.exe, /C, a, b}.
		String[] reformatted = new String[command.length + 2];
		int osType = getOsType();
		if (osType == OS_WINDOWS_95) {
			reformatted[0] = "command.com";
			reformatted[1] = "/C";
			for (int i = 2; i < reformatted.length; i++) {
				reformatted[i] = command[i - 2];
			}
		} else if (osType == OS_WINDOWS_98) {
			reformatted[0] = "command.com";
			reformatted[1] = "/C";
			for (int i = 2; i < reformatted.length; i++) {
				reformatted[i] = command[i - 2];
			}
		} else if (osType == OS_WINDOWS_ME) {
			reformatted[0] = "command.com";
			reformatted[1] = "/C";
			for (int i = 2; i < reformatted.length; i++) {
				reformatted[i] = command[i - 2];
			}
		} else if (osType == OS_WINDOWS_NT) {
			reformatted[0] = "cmd.exe";
			reformatted[1] = "/C";
			for (int i = 2; i < reformatted.length; i++) {
				reformatted[i] = command[i - 2];
			}
		} else if (osType == OS_WINDOWS_2000 || osType == OS_WINDOWS_XP) {
			reformatted[0] = "cmd.exe";
			reformatted[1] = "/C";
			for (int i = 2; i < reformatted.length; i++) {
				reformatted[i] = command[i - 2];
			}
		} else {
			// Other systems run the caller's array exactly as given.
			return Runtime.getRuntime().exec(command, envp, dir);
		}

		return Runtime.getRuntime().exec(reformatted, envp, dir);
	}

	public static Process execArgsWithEnv(String[] command, String[] envp)
			throws IOException {
		return execArgsInDirectory(command, envp, null);
	}

	public ProcessLauncher() {
	}
}
