/*
 * Stand-in for the servers the app calls over http, which can't be had here: the news feed server
 * (http://feeds.example/<section>?size=N), the images its items name (http://feeds.example/images/...)
 * and the ad server (http://ads.example/ad_m). It listens on the loopback address only. The app
 * reaches it through the JVM's http proxy setting (becomeHttpProxy), so its URLs stay as they are.
 * Each section is a file <section>.xml in the feed folder, its images lie in images/ beside them.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Pattern ITEM = Pattern.compile("(?s)\\s*<item>.*?</item>");

    private final File mFeedDir;
    private final HttpServer mServer;
    private final List<String> mRequests = Collections.synchronizedList(new ArrayList<String>());

    public StandInServer(File feedDir) throws IOException {
        mFeedDir = feedDir;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Sends every http connection of this JVM through this server.
     */
    public void becomeHttpProxy() {
        System.setProperty("http.proxyHost", mServer.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));
    }

    /**
     * The URLs asked for so far, oldest first.
     */
    public List<String> getRequests() {
        return mRequests;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        mRequests.add(exchange.getRequestURI().toString());
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());

        if (path.equals("/ad_m")) {
            String ad = "<a href=\"http://www.example.com/advertiser?category=" + query.get("category")
                    + "\">Ad for " + query.get("category") + " readers, site " + query.get("site_id") + "</a>";
            respond(exchange, 200, "text/html", ad.getBytes(StandardCharsets.UTF_8));
            return;
        }

        File file = path.startsWith("/images/")
                ? new File(mFeedDir, path.substring(1))
                : new File(mFeedDir, path.substring(1) + ".xml");
        if (!file.isFile()) {
            respond(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/images/")) {
            respond(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            String feed = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            String size = query.get("size");
            respond(exchange, 200, "text/xml", firstItems(feed,
                    size == null ? Integer.MAX_VALUE : Integer.parseInt(size)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The feed with only its first count items.
     */
    private static String firstItems(String feed, int count) {
        Matcher items = ITEM.matcher(feed);
        StringBuffer result = new StringBuffer();
        int seen = 0;
        while (items.find()) {
            seen++;
            items.appendReplacement(result, seen <= count ? Matcher.quoteReplacement(items.group()) : "");
        }
        items.appendTail(result);
        return result.toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void respond(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
