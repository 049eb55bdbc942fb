/*
 * Runs Launcher3.main several times in one JVM, each time with "generatehtml" plus one start word,
 * and checks the static state that word leaves behind: the log level, the testSubmit switch and
 * the files written. user.home and user.dir point at a fresh temporary folder, and the log file is
 * redirected there, so the checks read files that no other run touches. Each call sets the state
 * from its own words only, so the last call, with "debug", leaves testSubmit false again.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/**
 * The words every Launcher3 start reads before its mode (the default start then goes on to the
 * licence check): without "debug"/"capture" the log goes to the log file, with either (any case,
 * any place) to the console at debug level; "wordset" records the translated words into
 * translation.lng; "_testsubmit" turns on the switch of CommandLineFlags. "generatehtml" without
 * its captions and site folders is a mode that does nothing more.
 */
public class StartWordsTest {

  @Test
  public void startWordsSetLoggingWordRecordingAndSwitches() throws Exception {
    File dir = Files.createTempDirectory("start").toFile();
    System.setProperty("user.home", dir.getPath());
    System.setProperty("user.dir", dir.getPath()); // where the word set is written
    Log.setLogFileName(new File(dir, "vp.log").getPath());

    Launcher3.main(new String[] {"generatehtml", "wordset"});
    assertFalse(Log.isDebugEnabled());
    assertFalse(CommandLineFlags.testSubmit);
    // Without a logging word the log goes to vp.log in the temporary folder, which must hold the
    // start banner.
    assertTrue(Files.readString(new File(dir, "vp.log").toPath()).contains("Start Sample Modeler"));
    LanguageManager.getInstance().translate("Open Project...");
    LanguageManager.getInstance().saveWords(); // what the shutdown hook runs
    String words = Files.readString(new File(dir, "translation.lng").toPath());
    // The word passed to translate must have been recorded while "wordset" was active.
    assertTrue(words, words.contains("Open Project..."));

    Launcher3.main(new String[] {"generatehtml", "Capture"});
    assertTrue(Log.isDebugEnabled());
    Launcher3.main(new String[] {"generatehtml", "_testsubmit"});
    assertTrue(CommandLineFlags.testSubmit);
    Launcher3.main(new String[] {"generatehtml", "debug"});
    assertFalse(CommandLineFlags.testSubmit);
  }
}
