/*
 * Holds an Object array as a key that equals another ArrayKey when both arrays are null, or when
 * they have the same length and pairwise equal elements; the stored index plays no part in equals.
 */
package app.ui;

class ArrayKey {
    private int index;
    private Object[] values;

    public int getIndex() {
        return index;
    }

    ArrayKey(Object[] values) {
        this.values = values;
    }

    public void setIndex(int i) {
        index = i;
    }

    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof ArrayKey) {
            ArrayKey arrayKey = (ArrayKey) obj;
            int count = 0;
            if (arrayKey.values == null) {
                result = values == null;
            } else if (values == null) {
                result = false;
            } else if (arrayKey.values.length == values.length) {
                // Counts matching positions and stops at the first null or unequal element, so
                // [a,b] against [a,c] counts 1 and is unequal.
                for (int i = 0; i < values.length && values[i] != null && values[i].equals(arrayKey.values[i]); i++) {
                    count++;
                }
                if (count == values.length) {
                    result = true;
                }
            }
        }
        return result;
    }
}
