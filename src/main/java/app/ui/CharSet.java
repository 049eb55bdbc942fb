/*
 * Keeps an insertion-ordered set of chars in an array. The array is reallocated to the exact size
 * on every add or remove, so later indexes shift down after a removal. Lookups scan linearly.
 */
package app.ui;

public class CharSet {
    private char[] chars = new char[0];

    public void removeAt(int index) {
        // index must be in 0..size-1, or the allocation or copy throws. Example: removing index 1
        // from [a,b,c] copies a, then c, giving [a,c].
        char[] temp = new char[chars.length - 1];
        System.arraycopy(chars, 0, temp, 0, index);
        System.arraycopy(chars, index + 1, temp, index,
            chars.length - (index + 1));
        chars = temp;
    }

    public boolean contains(char c) {
        boolean result = false;

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                result = true;

                break;
            }
        }

        return result;
    }

    public char charAt(int i) {
        return chars[i];
    }

    public void remove(char c) {
        int index = indexOf(c);

        if (index >= 0) {
            removeAt(index);
        }
    }

    public int indexOf(char c) {
        int result = -1;

        for (int i = 0; i < chars.length; i++) {
            if (c == chars[i]) {
                result = i;

                break;
            }
        }

        return result;
    }

    public int size() {
        return chars.length;
    }

    public void add(char c) {
        // A char already present is ignored, so each char is stored at most once.
        if (!contains(c)) {
            char[] temp = new char[chars.length + 1];
            System.arraycopy(chars, 0, temp, 0, chars.length);
            temp[temp.length - 1] = c;
            chars = temp;
        }
    }
}
