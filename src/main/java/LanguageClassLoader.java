/*
 * Builds language locales and a class cache from the UserLanguage directory. Each ".vul" file
 * there is read as a JAR: its file name gives a Locale, and each ".class" entry's bytes are stored
 * under the entry name without the extension. loadClass defines classes from that cache before
 * falling back to normal parent delegation. The constructor runs loadLocales once. When
 * FeatureFlags.enabled is false, only English is reported and no classes are cached.
 */
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

class LanguageClassLoader extends ClassLoader
{
	private Vector locales;

	private Hashtable loadedClasses;
	private int counter;
	private String languageDir = "UserLanguage" + File.separator;
	private Hashtable classBytes = new Hashtable();

	private ClassLoader parentLoader = ClassLoader.getSystemClassLoader();

	public Vector loadLocales()
	{
		// Each call starts from empty locale, byte and defined-class tables, so a rescan replaces
		// earlier results.
		locales.clear();
		classBytes.clear();
		loadedClasses.clear();
		
		if (FeatureFlags.enabled)
		{
			try
			{
				byte[] buffer;

				File folder = new File(languageDir);

				File files[] = null;

				if (folder.isDirectory())
				{
					files = folder.listFiles(fileFilter);

					for (int i = 0, n = files.length; i < n; i++)
					{
						String name = files[i].getName();

						// The ".vul" suffix is guaranteed by fileFilter, so lastIndexOf never
						// returns -1 here.
						name = name.substring(0, name.lastIndexOf(".vul"));

						String language = "";
						String country = "";

						// "de_AT" gives language "de" and country "AT", and "fr" gives "fr" with
						// an empty country. A leading underscore, as in "_x", is at index 0, so
						// the whole name becomes the language.
						if (name.indexOf("_") > 0)
						{
							language = name.substring(0, name.indexOf("_"));
							country = name.substring(name.indexOf("_") + 1);
						}
						else
						{
							language = name;
						}

						Locale locale = new Locale(language, country);

						// The locale is added before its archive is read, so it stays listed even
						// if reading the archive fails.
						locales.add(locale);

						JarInputStream input = new JarInputStream(new FileInputStream(files[i]));
						ZipEntry entry = input.getNextJarEntry();

						while (entry != null)
						{
							if (!entry.isDirectory())
							{
								try
								{
									// getSize is -1 when the archive does not record the size; the
									// allocation then throws, and the catch below prints the error
									// and moves on to the next entry.
									buffer = new byte[(int) entry.getSize()];

									// A single read may return only part of the entry
									int offset = 0;
									while (offset < buffer.length)
									{
										int count = input.read(buffer, offset, buffer.length - offset);
										// A negative count ends the stream early and leaves the
										// rest of buffer filled with zeros.
										if (count < 0)
											break;
										offset += count;
									}

									try
									{
										if (entry.getName().endsWith(".class"))
										{
											// "Words.class" is stored as "Words", and
											// "lang/Words.class" as "lang/Words", keeping the
											// slashes.
											String real = entry.getName().substring(0, entry.getName().lastIndexOf(".class"));

											classBytes.put(real, buffer);
										}
									}

									catch (Exception ex)
									{
										Log.logThrowable(ex);
									}

									buffer = null;
								}

								catch (Exception e)
								{
									e.printStackTrace();
								}
							}

							entry = input.getNextJarEntry();
						}

						input.close();
					}
				}
			}
			catch (Exception ex)
			{
				// An exception outside the per-entry handling, such as failing to open an archive,
				// stops the whole scan; locales added before it remain.
				Log.logThrowable(ex);
			}
		}

		else
		{
			// Without the feature, English is the only locale, and loadClass always delegates
			// because classBytes stays empty.
			locales.add(Locale.ENGLISH);
		}

		return locales;
	}

	/**
	 * Field initializers run before the constructor body, so this filter already exists when the
	 * constructor calls loadLocales. It accepts only non-directories whose path ends in ".vul",
	 * matching case exactly.
	 */
	FileFilter fileFilter = new FileFilter()
	{
		public boolean accept(File path)
		{
			return !path.isDirectory() && path.toString().endsWith(".vul");
		}
	};

	/**
	 * Checks this loader's archive bytes before the parent, so an archived class shadows a
	 * same-named parent class. Names already defined are answered from loadedClasses without
	 * defining them again.
	 */
	protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		Class result = (Class) loadedClasses.get(name);
		

		if (result != null)
			return result;
		
		try
		{
			if (classBytes.containsKey(name))
			{
				byte[] buffer = (byte[]) classBytes.get(name);

				Class clazz = defineClass(name, buffer, 0, buffer.length);

				if (resolve)
					resolveClass(clazz);

				loadedClasses.put(name, clazz);

				return clazz;
			}
		}

		catch (Exception ex)
		{
			// An Exception thrown during definition is logged and the name falls through to
			// super.loadClass. Errors outside the Exception hierarchy are not caught here.
			Log.logThrowable(ex);
		}

		// Normal delegation; the implicit no-argument ClassLoader constructor made the system
		// class loader the parent.
		return super.loadClass(name, resolve);
	}

	/**
	 * locales and loadedClasses are assigned first because loadLocales clears them.
	 */
	public LanguageClassLoader()
	{
		locales = new Vector();
		loadedClasses = new Hashtable();
		counter = 0;
		loadLocales();
	}
}
