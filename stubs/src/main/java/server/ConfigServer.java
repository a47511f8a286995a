// Stand-in for the configuration server (and, as a second instance, the platform server) that
// the app asks for its entry, update info and version info. JDK only; start it as
//   java stubs/src/main/java/server/ConfigServer.java DATA-FOLDER PORT
// GET /V1/<Name>?SerNo=<serNo>&Version=..&Channel=.. answers the Result stored in
// DATA-FOLDER/V1/<Name>/<serNo>.json, read anew at each request, wrapped as
// {"Status":1,"message":"OK","Result":...}; where there is none, Status 0 says what is missing.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ConfigServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on port " + server.getAddress().getPort());
    }

    /** Serves data on the loopback address; port 0 takes a free one. */
    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String serNo = query(exchange.getRequestURI().getRawQuery(), "SerNo");
            Path result = data.resolve(path).resolve(serNo + ".json");
            String body = Files.isRegularFile(result)
                    ? "{\"Status\":1,\"message\":\"OK\",\"Result\":" + Files.readString(result) + "}"
                    : "{\"Status\":0,\"message\":\"No " + path + " for SerNo " + serNo + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String query(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
