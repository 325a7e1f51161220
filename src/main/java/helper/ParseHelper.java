/*
 * An empty class; instances carry no state, so any number may be created.
 */
package helper;

public class ParseHelper {
    // Holds nothing: parses run through VideoParser's static methods
    public ParseHelper() {
    }
}
