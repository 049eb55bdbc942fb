/*
 * Turns a command string into a pooled CommandBuilder2 by matching its prefix and running one of
 * five parsers. Each parser sets the inherited AbstractTextProvider kind (1 for the add commands,
 * 2 for the up command), stores the one character after the prefix in the builder's own kind, then
 * reads comma-separated fields in a fixed order. A missing comma stops parsing, and later fields
 * are not touched.
 */
package app.ui;

public class CommandParser implements ItemFactory {
	/**
	 * For example, 'pkgeAddCls_Xa,b,p,t,3,l,ti' gives kind 'X', values from 'a', extraValues from
	 * 'b', ownerPath 'p', then parseParams reads 't', 3, 'l' and 'ti'.
	 */
	private void parseAddClass(CommandBuilder2 b, String s) {
		((AbstractTextProvider) b).kind = 1;

		int index = "pkgeAddCls_".length();
		// Throws StringIndexOutOfBoundsException if the command ends right after the prefix.
		b.kind = s.charAt(index);

		index++;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.values = ModelDeltaParser.splitList(s.substring(index, k));
			index = k + 1;

			k = s.indexOf(',', index);

			if (k >= 0) {
				b.extraValues = ModelDeltaParser.splitList(s.substring(index, k));
				index = k + 1;

				k = s.indexOf(',', index);

				if (k >= 0) {
					b.ownerPath = s.substring(index, k);
					parseParams(b, s, k);
				}
			}
		}
	}

	/**
	 * Same layout as parsePackage, except the first field goes to ownerName rather than ownerPath.
	 */
	private void parseSubPackage(CommandBuilder2 b, String s) {
		((AbstractTextProvider) b).kind = 1;

		int index = "sPkgAddPkg_".length();
		b.kind = s.charAt(index);

		index++;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.ownerName = s.substring(index, k);
			parseTail(b, s, k);
		}
	}

	/**
	 * Same layout as parseAddClass, except the third field goes to ownerName rather than
	 * ownerPath.
	 */
	private void parseSubPackageClass(CommandBuilder2 b, String s) {
		((AbstractTextProvider) b).kind = 1;

		int index = "sPkgAddCls_".length();
		b.kind = s.charAt(index);

		index++;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.values = ModelDeltaParser.splitList(s.substring(index, k));
			index = k + 1;

			k = s.indexOf(',', index);

			if (k >= 0) {
				b.extraValues = ModelDeltaParser.splitList(s.substring(index, k));
				index = k + 1;

				k = s.indexOf(',', index);

				if (k >= 0) {
					b.ownerName = s.substring(index, k);
					parseParams(b, s, k);
				}
			}
		}
	}

	/**
	 * For example, 'pkgeAddPkg_Xpath,pre,a,b' gives kind 'X', ownerPath 'path', then parseTail
	 * sets ownerPrefix 'pre' and description 'a,b'.
	 */
	private void parsePackage(CommandBuilder2 b, String s) {
		((AbstractTextProvider) b).kind = 1;

		int index = "pkgeAddPkg_".length();
		b.kind = s.charAt(index);

		index++;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.ownerPath = s.substring(index, k);
			parseTail(b, s, k);
		}
	}

	/**
	 * The field after the comma at off becomes ownerPrefix; everything after the next comma,
	 * commas included, becomes description.
	 */
	private void parseTail(CommandBuilder2 b, String s, int off) {
		int index = off + 1;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.ownerPrefix = s.substring(index, k);
			b.description = s.substring(k + 1);
		}
	}

	/**
	 * For example, 'pkgeUp_Xp,n' gives kind 'X', ownerPath 'p' and ownerName 'n'.
	 */
	private void parseUp(CommandBuilder2 b, String s) {
		((AbstractTextProvider) b).kind = 2;

		int index = "pkgeUp_".length();
		b.kind = s.charAt(index);

		index++;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.ownerPath = s.substring(index, k);
			b.ownerName = s.substring(k + 1);
		}
	}

	/**
	 * Reads templateName, order, label and title in turn, starting just after the comma at off.
	 */
	private void parseParams(CommandBuilder2 b, String s, int off) {
		int index = off + 1;

		int k = s.indexOf(",", index);

		if (k >= 0) {
			b.templateName = s.substring(index, k);
			index = k + 1;

			k = s.indexOf(',', index);

			if (k >= 0) {
				// Throws NumberFormatException if the order field is not a decimal integer.
				b.order = Integer.parseInt(s.substring(index, k));
				index = k + 1;

				k = s.indexOf(',', index);

				if (k >= 0) {
					b.label = s.substring(index, k);
					// The title takes the rest of the string, commas included.
					b.title = s.substring(k + 1);
				}
			}
		}
	}

	public AbstractTextProvider createItem(String command) {
		// The builder comes from the shared pool, so any field the chosen parser does not reach
		// keeps whatever the pooled builder already holds.
		CommandBuilder2 b = PoolManager.getInstance().obtainEditor();

		// An unrecognised prefix returns the builder without parsing anything.
		if (command.startsWith("pkgeUp_")) {
			parseUp(b, command);
		} else if (command.startsWith("pkgeAddPkg_")) {
			parsePackage(b, command);
		} else if (command.startsWith("sPkgAddPkg_")) {
			parseSubPackage(b, command);
		} else if (command.startsWith("pkgeAddCls_")) {
			parseAddClass(b, command);
		} else if (command.startsWith("sPkgAddCls_")) {
			parseSubPackageClass(b, command);
		}

		return b;
	}
}
