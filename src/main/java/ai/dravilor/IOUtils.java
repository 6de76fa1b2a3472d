/*
 * Reads a stream to its end and returns all its bytes as one array.
 */
package ai.dravilor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class IOUtils {
    static byte[] readAllBytes(InputStream is) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 65535;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        // Each read may fill only part of the buffer, so just len bytes are copied.
        while ((len = is.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }
}
