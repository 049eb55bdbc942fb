/*
 * Contract for objects that carry a single char kind, with four predefined kind constants;
 * accepts2 and apply take a kind as an Object.
 */
package app.ui;

public interface KindHandler {
	char KIND_NONE = 0x04;

	char KIND_FIRST = '1';

	char KIND_SECOND = '2';

	char KIND_THIRD = '3';

	void setKind(char kind);

	char getKind();

	boolean accepts2(Object kind);

	void apply(Object kind);
}
