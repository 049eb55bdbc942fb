/*
 * Pairs a names array and a values array with a PathEntry holding title, id and type; getId,
 * getType and getTitle read through that entry.
 */
package app.ui;

/** Holds name and value arrays together with a path entry. */


	public class NamedInfo {
        private String[] values = null;
		private String[] names = null;
		private PathEntry info = null;

        public NamedInfo(String[] names, String[] values,String title, String id, String type )
        {
			// The arrays are kept by reference, so later changes made by the caller show through
			// the getters.
			this.names = names;
            this.values = values;
            // Title, id and type are wrapped in a new PathEntry here.
            info = new PathEntry(title, id, type);
        }
        public String getId()
        {
            return info.getId();
        }
		public String[] getNames()
        {
            return this.names;
        }
        public String getType()
        {
            return info.getType();
        }
        public String getTitle()
        {
            return info.getTitle();
        }
        public PathEntry getInfo()
        {
            return this.info;
        }

        /**
         * The entry is stored as given; a null one makes getId, getType and getTitle throw
         * NullPointerException.
         */
        public NamedInfo(String[] names, String[] values, PathEntry info)
        {
            this.info = info;
            this.names = names;
            this.values = values;
        }

        public String[] getValues() {
            return values;
        }
    }
