/*
 * Static-only helper; the private constructor stops any instance from being made.
 */
package codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Decodes the config the API server sends as Base64 of its UTF-8 JSON.
 */
public final class DataDecoder {
    private DataDecoder() {
    }

    // Returns the JSON's bytes; text that is not Base64 gives an empty JSON object
    public static byte[] decode(String text) {
        // The basic decoder rejects line breaks and URL-safe characters, which sends them to the
        // catch; a null text throws NullPointerException, which is not caught.
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return "{}".getBytes(StandardCharsets.UTF_8);
        }
    }
}
