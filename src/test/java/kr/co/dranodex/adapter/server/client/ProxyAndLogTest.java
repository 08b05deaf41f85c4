/*
 * Starts real proxy processes on free loopback ports: an HTTP CONNECT proxy and a SOCKS proxy,
 * each once open and once behind a user and password. It then pays through them with
 * SmilePayClient. It also drives SocketProxy.getSocket straight at a local echo server to test the
 * tunnel alone, and checks the app log file that a payment writes. Processes and
 * DomesticJobsTest's server start once in startProxies and stop in stopAll.
 */
package kr.co.dranodex.adapter.server.client;

import static kr.co.dranodex.adapter.server.client.DomesticJobsTest.CARD;
import static kr.co.dranodex.adapter.server.client.DomesticJobsTest.assertReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.io.SocketProxy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * JOBS 17 to 19: the proxy paths against Debian's tinyproxy (HTTP CONNECT) and microsocks (SOCKS5),
 * SocketProxy.getSocket (direct, SOCKS, HTTP CONNECT with and without Basic credentials), and the app log.
 */
public class ProxyAndLogTest {

	/**
	 * Every started process, kept so stopProxies can destroy them all.
	 */
	static final List<Process> proxies = new ArrayList<Process>();
	static int httpProxy;
	static int httpProxyWithUser;
	static int socksProxy;
	static int socksProxyWithUser;

	/**
	 * Binds port 0, reads the port the system chose, then closes the socket so a proxy process can
	 * bind that number.
	 */
	public static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Starts the command with its output in target/proxy-PORT.log, then tries to connect every 50
	 * ms. That is up to 100 tries, about 5 seconds, and it returns port at the first connection
	 * that succeeds. A proxy that never listens throws IllegalStateException. The process joins
	 * proxies before the wait, so stopProxies can still destroy it.
	 */
	public static int startProxy(int port, String... command) throws Exception {
		proxies.add(new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File("target/proxy-" + port + ".log")).start());
		for (int i = 0; i < 100; i++) {
			try (Socket probe = new Socket("127.0.0.1", port)) {
				return port;
			} catch (Exception notYet) {
				Thread.sleep(50);
			}
		}
		throw new IllegalStateException("proxy did not start: " + String.join(" ", command));
	}

	@BeforeClass
	public static void startProxies() throws Exception {
		DomesticJobsTest.startStandIn();
		int port = freePort();
		File conf = new File("target/tinyproxy.conf");
		Files.write(conf.toPath(), ("Port " + port + "\nListen 127.0.0.1\nTimeout 30\nAllow 127.0.0.1\n").getBytes());
		httpProxy = startProxy(port, "tinyproxy", "-d", "-c", conf.getAbsolutePath());
		port = freePort();
		conf = new File("target/tinyproxy-auth.conf");
		// Same as the first HTTP config plus BasicAuth, so this proxy refuses a CONNECT without
		// matching credentials.
		Files.write(conf.toPath(), ("Port " + port + "\nListen 127.0.0.1\nTimeout 30\nAllow 127.0.0.1\nBasicAuth alice s3cret\n").getBytes());
		httpProxyWithUser = startProxy(port, "tinyproxy", "-d", "-c", conf.getAbsolutePath());
		port = freePort();
		socksProxy = startProxy(port, "microsocks", "-i", "127.0.0.1", "-p", String.valueOf(port));
		port = freePort();
		socksProxyWithUser = startProxy(port, "microsocks", "-i", "127.0.0.1", "-p", String.valueOf(port), "-u", "alice", "-P", "s3cret");
	}

	public static void stopProxies() {
		for (Process proxy : proxies) {
			proxy.destroy();
		}
		proxies.clear();
	}

	@AfterClass
	public static void stopAll() throws Exception {
		stopProxies();
		DomesticJobsTest.stopStandIn();
	}

	static WebMessageDTO payThrough(int proxyPort, String... settings) {
		SmilePayClient client = DomesticJobsTest.client("PY0", "CARD", CARD);
		client.setParam("SMILEPAY_PROXY_HOST", "127.0.0.1");
		client.setParam("SMILEPAY_PROXY_PORT", String.valueOf(proxyPort));
		client.setParam("SMILEPAY_USE_SYSTEM_PROPERTY", "N");
		for (int i = 0; i < settings.length; i += 2) {
			client.setParam(settings[i], settings[i + 1]);
		}
		return client.doService();
	}

	@Test
	public void paymentThroughAnHttpConnectTunnel() {
		assertReply("NPG01", "FCD02", payThrough(httpProxy, "SMILEPAY_USE_HTTP_PROXY", "Y"));
	}

	@Test
	public void paymentThroughSocks() {
		assertReply("NPG01", "FCD02", payThrough(socksProxy));
		assertNull("SMILEPAY_USE_SYSTEM_PROPERTY N leaves the JVM's proxy settings alone", System.getProperty("socksProxyHost"));
	}

	@Test
	public void paymentThroughSocksWithUserAndPassword() {
		assertReply("NPG01", "FCD02", payThrough(socksProxyWithUser, "SMILEPAY_PROXY_USERNAME", "alice", "SMILEPAY_PROXY_USERPASSWD", "s3cret"));
		// A wrong password makes the SOCKS proxy refuse, which the client reports as X002.
		assertEquals("X002", payThrough(socksProxyWithUser, "SMILEPAY_PROXY_USERNAME", "alice", "SMILEPAY_PROXY_USERPASSWD", "wrong")
				.getParameter("ResultCode"));
	}

	/** Connects through getSocket to a server that waits for the client to speak first, and echoes a byte. */
	static void roundTrip(Proxy proxy, String... credentials) throws Exception {
		// The echo thread accepts one connection, reads one byte and writes it back, so nothing
		// reaches the client before it writes first.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket accepted = server.accept()) {
					accepted.getOutputStream().write(accepted.getInputStream().read());
				} catch (Exception ignored) {
				}
			}).start();
			WebMessageDTO dto = new WebMessageDTO();
			for (int i = 0; i < credentials.length; i += 2) {
				dto.setParameter(credentials[i], credentials[i + 1]);
			}
			long start = System.nanoTime();
			try (Socket socket = SocketProxy.getSocket(new InetSocketAddress("127.0.0.1", server.getLocalPort()), proxy, dto)) {
				// Five seconds in nanoseconds: getSocket must return without waiting for data from
				// the far side, which never comes first here.
				assertTrue("returns at once", System.nanoTime() - start < 5_000_000_000L);
				socket.getOutputStream().write('x');
				assertEquals('x', socket.getInputStream().read());
			}
		}
	}

	static Proxy proxy(Proxy.Type type, int port) {
		return new Proxy(type, new InetSocketAddress("127.0.0.1", port));
	}

	@Test
	public void socketProxyCarriesDataDirectlyAndThroughSocksAndHttp() throws Exception {
		// A null proxy means a direct connection.
		roundTrip(null);
		roundTrip(proxy(Proxy.Type.SOCKS, socksProxy));
		// Empty credentials still connect through the HTTP proxy that asks for none.
		roundTrip(proxy(Proxy.Type.HTTP, httpProxy), "SMILEPAY_PROXY_USERNAME", "", "SMILEPAY_PROXY_USERPASSWD", "");
		roundTrip(proxy(Proxy.Type.HTTP, httpProxyWithUser), "SMILEPAY_PROXY_USERNAME", "alice", "SMILEPAY_PROXY_USERPASSWD", "s3cret");
		try {
			roundTrip(proxy(Proxy.Type.HTTP, httpProxyWithUser), "SMILEPAY_PROXY_USERNAME", "alice", "SMILEPAY_PROXY_USERPASSWD", "wrong");
			fail("a refused CONNECT throws");
		} catch (SocketException refused) {
			assertTrue(refused.getMessage(), refused.getMessage().startsWith("HTTP CONNECT failed"));
		}
	}

	static String appLog(String dir, String... settings) throws Exception {
		// nanoTime in the path gives each call its own directory, so a log file left from an
		// earlier run cannot pass the exists check.
		File home = new File("target/applog-" + System.nanoTime() + "/" + dir);
		SmilePayClient client = DomesticJobsTest.client("PY0", "CARD", CARD);
		client.setParam("APP_LOG", "1");
		client.setParam("SMILEPAY_LOG_HOME", home.getAbsolutePath());
		for (int i = 0; i < settings.length; i += 2) {
			client.setParam(settings[i], settings[i + 1]);
		}
		assertReply("NPG01", "FCD02", client.doService());
		// The pattern comes from settings only when APP_LOG_PATTERN is the first pair; otherwise
		// it is yyyyMMdd. So daylog is expected at daylog_ plus an eight-digit day plus .log. With
		// yyyyMMdd_HH, hourlog adds an underscore and a two-digit hour.
		String pattern = settings.length > 1 && "APP_LOG_PATTERN".equals(settings[0]) ? settings[1] : "yyyyMMdd";
		File file = new File(home, dir + "_" + new SimpleDateFormat(pattern).format(new Date()) + ".log");
		assertTrue(file + " is written", file.exists());
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void appLogIsWrittenByDayOrHourAtItsLevel() throws Exception {
		String daily = appLog("daylog", "APP_LOG_MODE", "INFO", "CharSet", "UTF-8");
		assertTrue(daily, daily.contains("Dranodex Adaptor Completed."));
		assertFalse("DEBUG lines stay out at INFO", daily.contains("서비스 실행"));
		assertFalse("the card number is masked", daily.contains("1234567812345678"));

		// At DEBUG level, the line kept out of the INFO log above must appear.
		String hourly = appLog("hourlog", "APP_LOG_PATTERN", "yyyyMMdd_HH", "APP_LOG_MODE", "DEBUG", "CharSet", "UTF-8", "APP_LOG_FILE_CHECK", "Y");
		assertTrue(hourly, hourly.contains("서비스 실행"));
	}
}
