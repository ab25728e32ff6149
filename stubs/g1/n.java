// Stand-in for OkHttp's Http2Connection: a named connection that writes PING frames to its stream.
package g1;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class n {
    private static final byte TYPE_PING = 0x6;
    private static final byte FLAG_ACK = 0x1;

    public final String c;
    private final OutputStream out;
    /** The error of the last failed write; null if none failed. */
    public IOException failure;

    public n(String name, OutputStream out) {
        this.c = name;
        this.out = out;
    }

    /** Writes one PING frame (ACK flag when reply) with the two payload ints and flushes. */
    public void l(boolean reply, int payload1, int payload2) {
        ByteBuffer frame = ByteBuffer.allocate(9 + 8); // big-endian
        frame.put((byte) 0).put((byte) 0).put((byte) 8); // payload length, 3 bytes
        frame.put(TYPE_PING);
        frame.put(reply ? FLAG_ACK : 0);
        frame.putInt(0); // stream id
        frame.putInt(payload1);
        frame.putInt(payload2);
        try {
            synchronized (out) {
                out.write(frame.array());
                out.flush();
            }
        } catch (IOException e) {
            failure = e;
        }
    }
}
