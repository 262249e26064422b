/*
 * Stand-in for the servers the app calls, which can't be had here: the news feed server
 * (http://feeds.example/<section>?size=N), the images its items name (http://feeds.example/images/...)
 * and the ad server (https://ads.example/ad_m). It listens on the loopback address only. The app
 * reaches it through the JVM's http and https proxy settings (becomeHttpProxy), so its URLs stay as
 * they are. https is served with a key made by keytool for ads.example at the first start, which
 * only this JVM's default https socket factory trusts.
 * Each section is a file <section>.xml in the feed folder, its images lie in images/ beside them.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class StandInServer {
    private static final Pattern ITEM = Pattern.compile("(?s)\\s*<item>.*?</item>");

    private final File mFeedDir;
    private final HttpServer mServer;
    private static SSLContext sTls;

    private final HttpsServer mTlsServer;
    private final ServerSocket mTunnel;
    private final List<String> mRequests = Collections.synchronizedList(new ArrayList<String>());

    public StandInServer(File feedDir) throws IOException {
        mFeedDir = feedDir;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        mTlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mTlsServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        mTlsServer.createContext("/", this::handle);
        mTlsServer.start();
        mTunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread tunnel = new Thread(this::acceptTunnels, "stand-in https proxy");
        tunnel.setDaemon(true);
        tunnel.start();
    }

    /**
     * Sends every http connection of this JVM through this server, and every https connection
     * through its tunnel to the https server, with the stand-in's key trusted.
     */
    public void becomeHttpProxy() {
        System.setProperty("http.proxyHost", mServer.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));
        System.setProperty("https.proxyHost", mServer.getAddress().getHostString());
        System.setProperty("https.proxyPort", String.valueOf(mTunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(sTls.getSocketFactory());
    }

    /**
     * The URLs asked for so far, oldest first.
     */
    public List<String> getRequests() {
        return mRequests;
    }

    public void stop() {
        mServer.stop(0);
        mTlsServer.stop(0);
        try {
            mTunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /**
     * The TLS context for ads.example: a key pair made once by the JDK's keytool, trusted by itself.
     */
    private static synchronized SSLContext tls() throws IOException {
        if (sTls == null) {
            try {
                File store = new File(Files.createTempDirectory("standin").toFile(), "ads.p12");
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                        "-genkeypair", "-alias", "ads", "-keyalg", "RSA", "-dname", "CN=ads.example",
                        "-ext", "SAN=dns:ads.example", "-validity", "3650", "-storetype", "PKCS12",
                        "-keystore", store.getPath(), "-storepass", "standin")
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keyStore.load(in, "standin".toCharArray());
                }
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(keyStore, "standin".toCharArray());
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(keyStore);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
                sTls = context;
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return sTls;
    }

    /**
     * The https proxy: answers each CONNECT and then relays the bytes both ways to the https server.
     */
    private void acceptTunnels() {
        while (!mTunnel.isClosed()) {
            try {
                Socket client = mTunnel.accept();
                InputStream in = client.getInputStream();
                int last4 = 0;
                while (last4 != 0x0d0a0d0a) {
                    int b = in.read();
                    if (b < 0) {
                        throw new IOException("CONNECT cut short");
                    }
                    last4 = (last4 << 8) | b;
                }
                Socket server = new Socket(InetAddress.getLoopbackAddress(), mTlsServer.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                relay(in, server);
                relay(server.getInputStream(), client);
            } catch (IOException e) {
                // the tunnel was closed, or one client went away
            }
        }
    }

    private static void relay(InputStream from, Socket to) {
        Thread relay = new Thread(() -> {
            try {
                from.transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (IOException e) {
                // one side closed
            }
        }, "stand-in https relay");
        relay.setDaemon(true);
        relay.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        mRequests.add(uri.startsWith("/") ? "https://" + exchange.getRequestHeaders().getFirst("Host") + uri : uri);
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
