/*
 * Builds random comma-separated keyword phrases from a keyword tree loaded from keyword.xml. One
 * instance is created on the first getInstance call. Its constructor looks for the file as a
 * resource, then in the working directory, and passes the stream to loadKeywords, which builds the
 * tree through CategoryTreeBuilder. generatePhrase picks random children of the tree root and
 * widens them with related names from collectRelated.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

/**
 * Chose a random keyword.
 * 
 */
public class KeywordGenerator
{
	private TreeNode6 keywordTree;
	private Random random = new Random();

	private static KeywordGenerator instance;

	private static final String KEYWORD_FILE = "keyword.xml";

	public String nextPhrase()
	{
		return generatePhrase(3, 1);
	}

	private KeywordGenerator()
	{
        InputStream source = null;
		try
		{
			// A failure to find the resource is ignored and the working-directory file is tried
			// next. If neither is found, the tree stays null and generatePhrase returns null.
			source = (new ResourceLoader()).getResourceStream(KEYWORD_FILE);
		}
		catch (Throwable err)
		{
		}
		if (source == null)
		{
			try
			{
                File file = new File(KEYWORD_FILE);
                if (file.exists())
                    source = new FileInputStream(file);
			}
			catch (Throwable err)
			{
			}
		}
		loadKeywords(source);
	}

	public void loadKeywords(InputStream input)
	{
        XmlElementWrapper rootElement = null;
		try
		{
            XmlDocumentLoader loader = new XmlDocumentLoader();
            // Any read or parse failure is swallowed; rootElement stays null and the current tree
            // is left unchanged.
            loader.readStream(input);
            rootElement = loader.getXmlDocument().getRootElement();

		}
		catch (Throwable err)
		{
		}
		if (rootElement != null)
			this.keywordTree = CategoryTreeBuilder.getInstance().build(rootElement);
	}

	/**
	 * Looks up each keyword with findChild on the root and gathers the names of that node's
	 * children, skipping blank names and names already in keywords. While depth is 0 or more, it
	 * first recurses on the new names with depth - 1, then appends the gathered names to keywords
	 * without duplicates.
	 */
	private void collectRelated(Vector keywords, int depth)
	{
		String[] keys = (String[]) keywords.toArray(new String[keywords.size()]);
		Vector relatedKeywords = new Vector();
		TreeNode6 key;
		TreeNode6[] relatedKeys;
		String keyValue;
		for (int i = 0; i < keys.length; i++)
		{
			keyValue = keys[i];
			key = keywordTree.findChild(keyValue);
			if (key == null)
				continue;
			relatedKeys = key.getChildren();
			for (int j = 0; j < relatedKeys.length; j++)
			{
				keyValue = relatedKeys[j].getName();
				if (keyValue != null && keyValue.trim().length() > 0 && !keywords.contains(keyValue))
					relatedKeywords.add(keyValue);

			}
		}
		// The recursion appends to relatedKeywords itself, so the merge below also picks up the
		// names it found.
		if (depth - 1 >= 0)
			collectRelated(relatedKeywords, depth - 1);
		keys = (String[]) relatedKeywords.toArray(new String[relatedKeywords.size()]);
		for (int j = 0; j < keys.length; j++)
		{
			if (!keywords.contains(keys[j]))
				keywords.add(keys[j]);
		}
	}

	/**
	 * Draws count random root children, which may repeat, then expands them through collectRelated
	 * with depth phraseWidth - 1; a phraseWidth of 0 means no expansion. nextPhrase's (3, 1) gives
	 * up to three drawn keywords plus their related names, joined as "a, b, c".
	 */
	public String generatePhrase(int count, int phraseWidth)
	{
		if (this.keywordTree == null)
			return null;
		Vector keys = new Vector();
		for (int i = 0; i < count; i++)
		{
			// Picks an index from 0 to childCount - 1. A null child or a blank name is skipped, so
			// fewer than count keywords may be drawn.
			int childIndex = random.nextInt(this.keywordTree.getChildCount());
			TreeNode6 randomKey = this.keywordTree.getChildAt(childIndex);
			if (randomKey == null)
				continue;
			String keyValue = randomKey.getName();
			if (keyValue != null && keyValue.trim().length() > 0)
				keys.add(keyValue);
		}
		if (phraseWidth - 1 >= 0)
			collectRelated(keys, phraseWidth - 1);
		StringBuffer result = new StringBuffer();
		Iterator rKeys = keys.iterator();
		while (rKeys.hasNext())
		{
			if (result.length() > 0)
			{
				result.append(", ");
			}
			result.append((String) rKeys.next());
		}
		return result.toString();
	}

	public static KeywordGenerator getInstance()
	{
		// Created lazily on the first call and reused afterwards.
		if (instance == null)
			instance = new KeywordGenerator();
		return instance;
	}

}
