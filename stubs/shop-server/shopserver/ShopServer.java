/*
 * Stand-in for the shop server, which can't be had here. It serves, over HTTP on loopback, the
 * files of its data folder: the group list (groups.json, the JSON array that
 * CSqliteGroup_Table.AddRecords reads) and the item document (items.json, the "updateitems" form
 * that CShoppingDB's GetJSONTask parses, with Base64 PNG images). "{server}" in a file becomes the
 * server's own address, so the GROUP_URLs point back at it.
 *
 * Run from the project folder: java stubs/shop-server/shopserver/ShopServer.java [port]
 * (default port 8080).
 */
package shopserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ShopServer {

    private final HttpServer server;

    public ShopServer(int port, Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String self = address();
        server.createContext("/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(data) && Files.isRegularFile(file)
                    ? Files.readString(file).replace("{server}", self).getBytes(StandardCharsets.UTF_8)
                    : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null)
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            exchange.close();
        });
        server.start();
    }

    /** The address the app's server setting takes, such as http://127.0.0.1:8080. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get("stubs/shop-server/data").toAbsolutePath().normalize();
        ShopServer shop = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, data);
        System.out.println("shop server at " + shop.address());
    }
}
