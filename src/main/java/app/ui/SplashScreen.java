package app.ui;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class SplashScreen extends LayeredWindow {


  /**
   * The default is no timeout, so showThenClose leaves the window open.
   */
  private long timeout=NO_TIMEOUT;
  /*
   * no timeout
   */
  public static final long NO_TIMEOUT=-1;

  /*
   * the timeout in milliseconds, or NO_TIMEOUT
   */
  public long getTimeout() {
    return this.timeout;
  }

  private void showImageUrl(URL url) {
    // Each show method replaces imageLabel, centres it and packs so the window fits the image.
    ImageIcon icon=new ImageIcon(url);
    this.imageLabel=new JLabel(icon);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add("Center",this.imageLabel);
    this.pack();
  }

  /**
   * Show an image identified by a file path
   */
  private void showImagePath(String imagePath) {
    ImageIcon icon=new ImageIcon(imagePath);
    this.imageLabel=new JLabel(icon);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add("Center",this.imageLabel);
    this.pack();
  }

  /**
  *
  * @param      imgIcon     an icon containing image to be displayed
  * @param      timeout     timeout in milliseconds, or NO_TIMEOUT
  */
  public SplashScreen(Icon imgIcon,long timeout) {
    // The timeout takes effect only when showThenClose is called.
    this(imgIcon);
    setTimeout(timeout);
  }

  /**
   * Construct a default (empty) splash screen with a timeout
   */
  public SplashScreen(long timeout) {
    this();
    setTimeout(timeout);
  }

  /*
   * set timeout
   */
  public void setTimeout(long t) {
    this.timeout=t;
  }

  /**
   * Construct a default (empty) splash screen
   */
  public SplashScreen() {
    super(4);
  }

  public SplashScreen(String imagePath,long timeout) {
    this(imagePath);
    setTimeout(timeout);
  }

  /**
   * Construct a splash screen with this image
   */
  public SplashScreen(Icon icon) {
    this();
    showIcon(icon);
  }

  /**
  * Construct a splash screen with this image
  */
  public SplashScreen(URL url) {
    this();
    showImageUrl(url);
  }

  /**
  * Construct a splash screen with this image
  */
  public SplashScreen(URL url,long timeout) {
    this(url);
    setTimeout(timeout);
  }

  private void showIcon(Icon icon) {
    this.imageLabel=new JLabel(icon);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add("Center",this.imageLabel);
    this.pack();
  }

  /**
   * Construct a splash screen with this image file
   */
  public SplashScreen(String imagePath) {
    this();
    showImagePath(imagePath);
  }

  /**
   * show the splash screen; with a timeout, dispose it after the timeout.
   */
  public void showThenClose() {
    // Sleeps on the calling thread, so the caller is blocked until the window is disposed.
    setVisible(true);

    if (this.timeout != NO_TIMEOUT) {
      try {
        // An interrupt ends the wait early, and the window is still disposed.
        Thread.sleep(this.timeout);
      } catch (Exception e) {
	Log.logThrowableError(e);
      }
      dispose();
    }
  }

  private JLabel imageLabel;
}
