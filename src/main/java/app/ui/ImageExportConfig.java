package app.ui;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;

/**
 * Holds an image's pixels together with the Java environment
 * (java home, user directory, class path, command line) it was made in.
 */
public class ImageExportConfig
{
	private int width = 0;
	private int height = 0;
	private int[] pixels = null;
	private String javaHome = "";
	private String commandLine = "";
	private String userDir = "";
	private String label = "";
	private String description = "";
	private BufferedImage image = null;
	private String mainClass = null;
    private String classPath="";
	/**
	 * Reads java.home, user.dir and java.class.path of the running VM.
	 */
	public ImageExportConfig()
	{
		// These default to the running VM's values and can be overridden through the setters.
		javaHome = System.getProperty("java.home");
		userDir = System.getProperty("user.dir");
        classPath = System.getProperty("java.class.path");
	}

	/**
	 * Creates an image having specific dimension.
	 */
	public BufferedImage createImage(int width, int height)
	{
		// TYPE_4BYTE_ABGR carries an alpha channel, so the image supports transparency.
		return new BufferedImage(width, height, 
									BufferedImage.TYPE_4BYTE_ABGR);
	}

	public void setLabel(String label)
	{
		this.label = label;
	}
	
	public String getLabel()
	{
		return label;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public void setHeight(int height)
	{
		this.height = height;
	}
	
	public int getHeight()
	{
		return height;
	}

	public void setPixels(int[] pixels2)
	{
		this.pixels = pixels2;
	}
	
	public int[] getPixels()
	{
		return pixels;
	}
	
	public void setJavaHome(String javaHome)
	{
		this.javaHome = javaHome;
	}
	
	public String getJavaHome()
	{
		return javaHome;
	}

	public void setCommandLine(String commandLine)
	{
		this.commandLine = commandLine;
	}
	
	public String getCommandLine()
	{
		// While a main class is set, the result is rebuilt from the class path and main class,
		// replacing any value given to setCommandLine. For example, "a.jar" and "Main" give
		// "-classpath a.jar Main".
		if (mainClass != null)
		{
			String cp = "-classpath " + classPath + " ";
			this.commandLine = cp + mainClass;
		}
		return commandLine;
	}

	public void setUserDir(String userDir)
	{
		this.userDir = userDir;
	}
	
	public String getUserDir()
	{
		return userDir;
	}
	
	/**
	 * Stores the image and reads its pixels within the configured width and height.
	 */
	public void setImage(BufferedImage image)
	{
		this.image = image;
		// Width and height must be set first and must fit inside the image, or Raster.getPixels
		// throws. The existing pixels array is reused when it is non-null.
		Raster rast = image.getData();
		this.pixels = rast.getPixels(
							0, 
							0, 
							this.width, 
							this.height, 
							this.pixels);
	}

	public void setClassPath(String classPath)
	{
		this.classPath = classPath;
	}
	
	public void setMainClass(String mainClass)
	{
		this.mainClass = mainClass;
	}
}
