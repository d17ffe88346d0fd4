// Stand-in for the app's backend server, which can't be had here: a small HTTP server on the JDK alone.
// Run from the repository root: java stubs/server/ApiServer.java [port] [settings file]
// (defaults 8080 and stubs/server/server.properties). Endpoints: POST /login.php (USER, PASS),
// GET /otp.php (the last OTP issued, the "SMS"), GET / (info), GET /flag.php?name=otp, GET /config.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ApiServer {
    static final Properties settings = new Properties();
    static final SecureRandom random = new SecureRandom();
    static volatile String lastOtp;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        try (Reader in = Files.newBufferedReader(Path.of(args.length > 1 ? args[1] : "stubs/server/server.properties"))) {
            settings.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("ApiServer on http://localhost:" + port + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        switch (exchange.getRequestURI().getPath()) {
            case "/login.php":
                if (settings.getProperty("user").equals(params.get("USER"))
                        && settings.getProperty("password").equals(params.get("PASS"))) {
                    lastOtp = String.format("%04d", random.nextInt(10000));
                    send(exchange, 200, "application/json",
                            "{\"status\":true,\"message\":\"OTP sent\",\"otp\":\"" + lastOtp + "\"}");
                } else {
                    send(exchange, 200, "application/json", "{\"status\":false,\"message\":\"Wrong user or password\"}");
                }
                break;
            case "/otp.php":
                send(exchange, 200, "text/html", "<h1>SMS</h1><p>" + (lastOtp == null ? "No OTP sent yet." : "Your OTP is " + lastOtp) + "</p>");
                break;
            case "/":
                send(exchange, 200, "text/html", "<h1>Two-factor login</h1><p>Log in with the user and password, then enter the OTP sent by SMS.</p>");
                break;
            case "/flag.php":
                if ("otp".equals(params.get("name"))) {
                    send(exchange, 200, "application/json", "{\"flag\":\"" + encode(settings.getProperty("flag")) + "\"}");
                } else {
                    send(exchange, 404, "application/json", "{\"error\":\"No such flag\"}");
                }
                break;
            case "/config":
                StringBuilder values = new StringBuilder();
                for (String key : settings.stringPropertyNames()) {
                    if (key.startsWith("config.")) {
                        values.append(values.length() == 0 ? "" : ",").append('"').append(key.substring(7)).append("\":\"")
                                .append(settings.getProperty(key)).append('"');
                    }
                }
                send(exchange, 200, "application/json", "{" + values + "}");
                break;
            default:
                send(exchange, 404, "text/plain", "Not found");
        }
    }

    // The flag's form: a leading character, then the 8 bits ('!' for 1, '?' for 0) of each character
    // of a leading character followed by the flag's bytes in hex.
    static String encode(String flag) {
        StringBuilder hex = new StringBuilder("#");
        for (byte b : flag.getBytes(StandardCharsets.ISO_8859_1)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        StringBuilder bits = new StringBuilder("#");
        for (char ch : hex.toString().toCharArray()) {
            for (int bit = 7; bit >= 0; bit--) {
                bits.append((ch >> bit & 1) == 1 ? '!' : '?');
            }
        }
        return bits.toString();
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
