/*
 * All state is static and shared by every test class in the JVM: at most one server process, the
 * settings path it runs with, and a port picked once. Loading the class points api.url and
 * remote.config.url at that port, so it must load before the app reads them. await pumps the
 * Robolectric main looper while replies arrive.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/** Runs the backend stand-in (stubs/server) for the tests on one port, and points the app at it. */
final class Backend {
    static final String DEFAULT_SETTINGS = "stubs/server/server.properties";
    /**
     * Chosen once per JVM, so every server a run starts listens on the same port and URL stays
     * valid.
     */
    static final int PORT = freePort();
    static final String URL = "http://localhost:" + PORT + "/";
    private static Process server;
    /**
     * Settings path of the live server, or null when none runs or the last start timed out.
     */
    private static String running;

    static {
        System.setProperty("api.url", URL);
        System.setProperty("remote.config.url", URL + "config");
        // Stops a server still running when the JVM exits, since tests leave it up for reuse.
        Runtime.getRuntime().addShutdownHook(new Thread(Backend::stop));
    }

    /** Starts the server with this settings file, unless it already runs with it. */
    static void start(String settings) throws Exception {
        // Paths compare as strings: the same file reuses the server, while another path restarts
        // it even when its contents are equal.
        if (settings.equals(running)) {
            return;
        }
        stop();
        // Launches the single-file source with the tests' own JDK, passing the port and settings
        // path; the server's output is dropped.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/ApiServer.java",
                String.valueOf(PORT), settings).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Up to 200 tries 100 ms apart, about 20 seconds in all, until a connection is accepted.
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("localhost", PORT)) {
                running = settings;
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the server stand-in did not start");
    }

    static void stop() {
        if (server != null) {
            server.destroy();
            try {
                // Waiting for the exit keeps the old process from still holding PORT when the next
                // one starts.
                server.waitFor();
            } catch (InterruptedException ignored) {
            }
            server = null;
            running = null;
        }
    }

    static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of(DEFAULT_SETTINGS))) {
            settings.load(in);
        }
        return settings;
    }

    /** Runs the main looper until the app's background work has answered. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds. The sleep gives the network thread time, and
        // idling runs what it posted to the main looper, which Robolectric holds until the looper
        // is idled.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static int freePort() {
        // Port 0 lets the OS pick a free port; the socket is closed again so the server can bind
        // that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
