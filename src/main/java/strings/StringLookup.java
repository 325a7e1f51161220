/*
 * Maps a numeric id to text through Long.hashCode, which XORs the id's upper and lower 32 bits, so
 * lookup(5) and lookup(4294967300) both return "5".
 */
package strings;

/**
 * Stand-in for the app's hidden-string table. MainActivity hides every string it uses behind a
 * numeric id; this class decodes nothing and holds no plain text: it returns an opaque token per
 * id, the decimal text of Long.hashCode(id). Code that must meet MainActivity on a key, tag, action
 * or extra calls lookup with the same id.
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static String lookup(long id) {
        return String.valueOf(Long.hashCode(id));
    }
}
