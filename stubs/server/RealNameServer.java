package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the game's real-name server, on this machine's loopback address. It answers
 * POST /realNameState with {"realNameOpen": true} for the game ids it was started with, false for
 * others.
 * Start: java -cp target/classes server.RealNameServer PORT GAME_ID...
 */
public class RealNameServer {

    private static final Pattern GAME_ID = Pattern.compile("\"gameid\"\\s*:\\s*\"([^\"]*)\"");

    public static HttpServer start(int port, final Set<String> gameIds) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/realNameState", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            Matcher matcher = GAME_ID.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean open = matcher.find() && gameIds.contains(matcher.group(1));
            byte[] answer = ("{\"realNameOpen\": " + open + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new HashSet<>(Arrays.asList(args).subList(1, args.length)));
        System.out.println("real-name server on http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
    }
}
