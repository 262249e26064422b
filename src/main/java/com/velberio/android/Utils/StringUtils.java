/*
 * Static helpers: an emptiness test for strings, a random UUID with its dashes removed, and a scan
 * that leaves an XML stream positioned on its first '<' before it is parsed.
 */
package com.velberio.android.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.UUID;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        // Null counts as empty; whitespace does not, so " " gives false.
        return value == null || value.length() == 0;
    }

    /**
     * A random UUID without its dashes: 32 hex digits.
     */
    public static String ceateDashlessUUID() {
        // toString gives 36 characters in 8-4-4-4-12 groups of lowercase hex; dropping the four
        // dashes leaves 32, the form MainActivityTest matches.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Skips what stands before the XML's first '<', such as a byte order mark or blank lines, so
     * that the stream's next byte is that '<'. A stream without '<' is read to its end.
     */
    public static void findBeginningXml(BufferedInputStream inputStream) throws IOException {
        int next;
        do {
            // Marking before each read lets reset step back exactly the one byte just read.
            inputStream.mark(1);
            next = inputStream.read();
        } while (next != -1 && next != '<');

        // Only after '<' is there a byte to step back onto; at end of stream the stream is left
        // exhausted.
        if (next == '<') {
            inputStream.reset();
        }
    }
}
