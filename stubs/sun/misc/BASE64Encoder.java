// Stand-in for the JDK-internal sun.misc.BASE64Encoder (gone from JDK 9+ and absent on Android): Base64
// in lines of 76 characters separated by '\n', on java.util.Base64. Built apart with --release 8 and
// given to test JVMs by --patch-module jdk.unsupported (see pom.xml).
package sun.misc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] bytes) {
        // Lines always end in '\n' here, while the JDK class uses the system line separator.
        return new String(Base64.getMimeEncoder(76, new byte[]{'\n'}).encode(bytes), StandardCharsets.US_ASCII);
    }
}
