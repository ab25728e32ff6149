// Stand-in for the speed test server that the app's settings name (speed_test_server): a small HTTP
// server on this machine. GET /download streams bytes at a steady pace until the client goes;
// POST /upload reads the body and answers with the byte count. Run: java speedtest.SpeedTestServer [port]
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTestServer {
    public static final int DEFAULT_PORT = 8800;
    private static final int CHUNK = 64 * 1024;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "speed-test-server");
        thread.setDaemon(true);
        return thread;
    });

    public SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/download", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, 0);
                byte[] chunk = new byte[CHUNK];
                try (OutputStream out = exchange.getResponseBody()) {
                    // About 12 MiB a second, so that a test run keeps the machine light.
                    while (!executor.isShutdown()) {
                        out.write(chunk);
                        out.flush();
                        Thread.sleep(5);
                    }
                } catch (IOException | InterruptedException clientGone) {
                    // The client stopped reading.
                } finally {
                    exchange.close();
                }
            }
        });
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                long received = 0;
                byte[] buffer = new byte[CHUNK];
                try (InputStream in = exchange.getRequestBody()) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        received += n;
                    }
                }
                byte[] answer = Long.toString(received).getBytes(StandardCharsets.US_ASCII);
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.setExecutor(executor);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        executor.shutdownNow();
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new SpeedTestServer(port).start();
        System.out.println("Speed test server on 127.0.0.1:" + port);
    }
}
