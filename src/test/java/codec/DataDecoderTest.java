/*
 * Checks that DataDecoder.decode turns text that is not Base64 into the UTF-8 bytes of an empty
 * JSON object.
 */
package codec;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import strings.StringLookup;

public class DataDecoderTest {
    @Test
    public void textThatIsNotBase64GivesEmptyObject() {
        // the hidden default a fresh install reads
        String token = StringLookup.lookup(-131463738020794L);
        assertEquals("{}", new String(DataDecoder.decode(token), StandardCharsets.UTF_8));
    }
}
