/*
 * Checks that the many-to-one diagnostician lists, for each source, the keys that conflict with
 * the target, through both string and stream input.
 */
package fr.brararix.sudoqual.modules.diagnostic;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DiagnosticianTest {

    @Test
    public void listsConflictsOfEachSource() throws Exception {
        Diagnostician diagnostician = Diagnostician.createManyToOneDiagnostician();
        String example = "{\"target\":{\"a\":1,\"b\":2},\"sources\":[{\"a\":1},{\"b\":3}]}";
        // {"a":1} agrees with the target, giving []. {"b":3} differs from b=2, giving ["b"].
        String expected = "{\"conflicts\":[[],[\"b\"]]}";
        assertEquals(expected, diagnostician.execute(example));
        // UTF-16 bytes decoded with the same charset must give identical output.
        ByteArrayInputStream stream = new ByteArrayInputStream(example.getBytes(StandardCharsets.UTF_16));
        assertEquals(expected, diagnostician.execute(stream, StandardCharsets.UTF_16));
    }
}
