/*
 * Starts external programs and opens files, choosing how to launch from an OS code computed once
 * from the os.name property when the class loads. On the six Windows codes, a command is passed
 * through command.com /C or cmd.exe /C. On every other code, including UNKNOWN_OS, the command
 * goes straight to Runtime.exec. The single-string helpers funnel into execShell and the array
 * helpers into execWithShell. runStartCommand prefixes "start ", and quotePath quotes path
 * segments that contain a space or a parenthesis.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

public class ProcessUtils {
	public static final int WINDOWS_98 = 3;

	public static final int WINDOWS_NT = 0;

	/**
	 * Computed once during class initialization. The OS codes it returns are compile-time
	 * constants, so their declaration below this field does not matter.
	 */
	private static int osType = detectOsType();

	public static final int SOLARIS = 8;

	public static final int UNKNOWN_OS = -1;

	public static final int WINDOWS_2000 = 1;

	public static final int MAC_OS = 6;

	public static final int WINDOWS_XP = 9;

	public static final int WINDOWS_95 = 2;

	public static final int SUNOS = 7;

	public static final int WINDOWS_ME = 4;

	public static final int LINUX = 5;

	/**
	 * On non-Windows codes the string reaches Runtime.exec unchanged, which then tries to run a
	 * program named start.
	 */
	public static Process runStartCommand(String command) throws IOException {
		return ProcessUtils
				.exec3("start " + command);
	}

	/**
	 * Opens a local file with the application the desktop associates with it. Without a desktop
	 * (headless, or no open support) nothing is started.
	 */
	public static void openFile(String path) throws IOException {
		// Desktop.open throws IllegalArgumentException for a missing file, and IOException when no
		// associated application can be launched.
		if (!java.awt.GraphicsEnvironment.isHeadless() && java.awt.Desktop.isDesktopSupported()
				&& java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.OPEN)) {
			java.awt.Desktop.getDesktop().open(new File(path));
		}
	}

	public static int getOsType() {
		return ProcessUtils.osType;
	}

	/**
	 * Every code other than the six Windows ones, including UNKNOWN_OS, counts as non-Windows.
	 */
	public static boolean isWindows() {
		int os_type = ProcessUtils.getOsType();
		return os_type == ProcessUtils.WINDOWS_2000
				|| os_type == ProcessUtils.WINDOWS_XP
				|| os_type == ProcessUtils.WINDOWS_NT
				|| os_type == ProcessUtils.WINDOWS_ME
				|| os_type == ProcessUtils.WINDOWS_98
				|| os_type == ProcessUtils.WINDOWS_95;
	}

	/**
	 * StringTokenizer drops empty segments, so leading and doubled separators are lost. Example
	 * with "/" as separator: "/usr/my dir/a(1)" becomes usr/"my dir"/"a(1)".
	 */
	public static String quotePath(String path) {
		String result = "";
		StringTokenizer st = new StringTokenizer(path, File.separator);
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i != 0)
				result = result + File.separator;
			i++;
			String next = st.nextToken();
			if (next.indexOf(" ") >= 0 || next.indexOf("(") >= 0) {
				result = result + "\"" + next + "\"";
			} else {
				result = result + next;
			}
		}
		return result;
	}

	/**
	 * A null envp and a null workDir make Runtime.exec inherit the current environment and working
	 * directory.
	 */
	public static Process exec3(String cmddd) throws IOException {
		File workDir = null;
		String[] envp = null;
		String cmd = cmddd;

		return ProcessUtils.execShell(cmd, envp, workDir);
	}

	/**
	 * Like exec3, but with an explicit environment; the working directory is still inherited.
	 */
	public static Process exec2(String cmddd, String[] envp) throws IOException {
		String cmd = cmddd;

		return ProcessUtils.execShell(cmd, envp, null);
	}

	/**
	 * Matches os.name against fixed names ignoring case, so "Linux" maps to LINUX. A value such as
	 * "Mac OS X" matches none of them and yields UNKNOWN_OS.
	 */
	private static int detectOsType() {
		String os = System.getProperty("os.name");

		if ("Windows NT".equalsIgnoreCase(os)) {
			return ProcessUtils.WINDOWS_NT;
		} else if ("Solaris".equalsIgnoreCase(os)) {
			return ProcessUtils.SOLARIS;
		} else if ("SunOS".equalsIgnoreCase(os)) {
			return ProcessUtils.SUNOS;
		} else if ("Mac OS".equalsIgnoreCase(os)) {
			return ProcessUtils.MAC_OS;
		} else if ("Windows 95".equalsIgnoreCase(os)) {
			return ProcessUtils.WINDOWS_95;
		} else if ("Windows 98".equalsIgnoreCase(os)) {
			return ProcessUtils.WINDOWS_98;
		} else if ("Windows Me".equalsIgnoreCase(os)) {
			return ProcessUtils.WINDOWS_ME;
		} else if ("LINUX".equalsIgnoreCase(os)) {
			return ProcessUtils.LINUX;
		} else if ("Windows 2000".equalsIgnoreCase(os)) {
			return ProcessUtils.WINDOWS_2000;
		} else if ("Windows XP".equalsIgnoreCase(os)) {
			return ProcessUtils.WINDOWS_XP;
		} else {
			return ProcessUtils.UNKNOWN_OS;
		}
	}

	public static void configure(String[] args) {
	}

	public static Process execArgs(String[] cmdd) throws IOException {
		File workDir = null;
		String[] envp = null;
		String[] cmd = cmdd;

		return ProcessUtils.execWithShell(cmd, envp, workDir);
	}

	public static Process execShell(String cmd, String[] envp, File workDir)
			throws IOException {
		// Windows codes pass the whole string as one argument after /C. Example on WINDOWS_XP:
		// "copy a b" becomes {"cmd.exe", "/C", "copy a b"}.
		String[] real = new String[3];
		int os_type = ProcessUtils.getOsType();

		if (os_type == ProcessUtils.WINDOWS_95) {
			real[0] = "command.com";
			real[1] = "/C";
			real[2] = cmd;
		} else if (os_type == ProcessUtils.WINDOWS_98) {
			real[0] = "command.com";
			real[1] = "/C";
			real[2] = cmd;
		} else if (os_type == ProcessUtils.WINDOWS_ME) {
			real[0] = "command.com";
			real[1] = "/C";
			real[2] = cmd;
		} else if (os_type == ProcessUtils.WINDOWS_NT) {
			real[0] = "cmd.exe";
			real[1] = "/C";
			real[2] = cmd;
		} else if (os_type == ProcessUtils.WINDOWS_2000
				|| os_type == ProcessUtils.WINDOWS_XP) {
			real[0] = "cmd.exe";
			real[1] = "/C";
			real[2] = cmd;
		} else {
			// Runtime.exec(String, ...) splits the string at whitespace and runs it without a
			// shell, so quotes and pipes are not interpreted.
			return Runtime.getRuntime().exec(cmd, envp, workDir);
		}

		// Only the wrapped Windows form is logged, as one "r: " line per element.
		for (int i = 0; i < real.length; i++) {
			Log.logLine("r: " + real[i]);
		}

		return Runtime.getRuntime().exec(real, envp, workDir);
	}

	/**
	 * On Windows codes, the shell and /C are placed before the arguments in an array of length
	 * cmd.length + 2. Example on WINDOWS_NT: {"dir", "/w"} becomes {"cmd.exe", "/C", "dir", "/w"}.
	 */
	public static Process execWithShell(String[] cmd, String[] envp,
			File workDir) throws IOException {
		String[] real = new String[cmd.length + 2];
		int os_type = ProcessUtils.getOsType();

		if (os_type == ProcessUtils.WINDOWS_95) {
			real[0] = "command.com";
			real[1] = "/C";

			for (int i = 2; i < real.length; i++) {
				real[i] = cmd[i - 2];
			}
		} else if (os_type == ProcessUtils.WINDOWS_98) {
			real[0] = "command.com";
			real[1] = "/C";

			for (int i = 2; i < real.length; i++) {
				real[i] = cmd[i - 2];
			}
		} else if (os_type == ProcessUtils.WINDOWS_ME) {
			real[0] = "command.com";
			real[1] = "/C";

			for (int i = 2; i < real.length; i++) {
				real[i] = cmd[i - 2];
			}
		} else if (os_type == ProcessUtils.WINDOWS_NT) {
			real[0] = "cmd.exe";
			real[1] = "/C";

			for (int i = 2; i < real.length; i++) {
				real[i] = cmd[i - 2];
			}
		} else if (os_type == ProcessUtils.WINDOWS_2000
				|| os_type == ProcessUtils.WINDOWS_XP) {
			real[0] = "cmd.exe";
			real[1] = "/C";

			for (int i = 2; i < real.length; i++) {
				real[i] = cmd[i - 2];
			}
		} else {
			// On other codes each array element is passed unchanged as one argument.
			return Runtime.getRuntime().exec(cmd, envp, workDir);
		}

		return Runtime.getRuntime().exec(real, envp, workDir);
	}

	public static Process execWithEnv(String[] cmddd, String[] envp)
			throws IOException {
		File workDir = null;
		String[] cmd = cmddd;

		return ProcessUtils.execWithShell(cmd, envp, workDir);
	}
}
