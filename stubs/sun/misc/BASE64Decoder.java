// Stand-in for the JDK-internal sun.misc.BASE64Decoder (gone from JDK 9+ and absent on Android):
// decodes Base64, ignoring line breaks, on java.util.Base64. Built apart with --release 8 and given
// to test JVMs by --patch-module jdk.unsupported (see pom.xml).
package sun.misc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Decoder {
    public byte[] decodeBuffer(String s) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(s.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            // Bad input throws a plain IOException here, not the JDK class's CEFormatException.
            throw new IOException(e);
        }
    }
}
