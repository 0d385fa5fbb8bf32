/*
 * Passes a read of up to length bytes from an InputReader straight into buffer at offset.
 */
package unnamed;

import android.media.MediaParser.InputReader;

/**
 * Utility methods for {@link InputReader}.
 */
public abstract class InputReaderUtil {
    public static int readBytes(InputReader reader, byte[] buffer, int offset, int length) throws java.io.IOException
    {
        return reader.read(buffer, offset, length);
    }
}
