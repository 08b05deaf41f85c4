package kr.co.dranodex.adapter.global;

import static kr.co.dranodex.adapter.server.client.ProxyAndLogTest.freePort;
import static kr.co.dranodex.adapter.server.io.IoAdaptorTransportTest.pgAnswering;
import static kr.co.dranodex.example.CardPaymentExample.exchange;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.global.io.IoAdaptorTransport;
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.EventLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.adapter.server.client.DomesticJobsTest;
import kr.co.dranodex.adapter.server.client.ProxyAndLogTest;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.stub.PgStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** JOBS 20 and 21: one SMT exchange as its caller (the README's example) puts the global adapter together, and its logs. */
public class GlobalJobsTest {

	/**
	 * This is the same instance as DomesticJobsTest.standIn, copied once it has been started.
	 */
	static PgStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		DomesticJobsTest.startStandIn();
		standIn = DomesticJobsTest.standIn;
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		DomesticJobsTest.stopStandIn();
	}

	/**
	 * Builds an SMT payment request for the given port. encCode goes into ENC_CODE, where the
	 * tests use "0" for plain and "1" for encrypted.
	 */
	static WebMessageDTO payment(int port, String encCode) {
		WebMessageDTO dto = new WebMessageDTO();
		String[] params = {"SMILEPAY_DOMAIN_NAME", "127.0.0.1", "SMILEPAY_ADAPTOR_LISTEN_PORT", String.valueOf(port),
				"SOCKET_SO_TIMEOUT", "5000", "ENC_CODE", encCode, "T_VERSION", "V001", "TELEGRAM_CODE", "PAY01",
				"MID", "SMTGLB001m", "M_REF_NO", "ORDER-G-1", "CHANNEL_TYPE", "01", "CC_TYPE", "9",
				"CURRENCY", "USD", "AMOUNT", "1500", "GOODS_NAME", "스마일 머그컵", "CARD_NO", "4111111111111111"};
		// The array holds name, value pairs, so its length must stay even, or params[i + 1] runs
		// past the end.
		for (int i = 0; i < params.length; i += 2) {
			dto.setParameter(params[i], params[i + 1]);
		}
		return dto;
	}

	static void assertStandInReply(WebMessageDTO reply) {
		// RESP_MSG is the assertion message, so a failing code is shown with the PG's text.
		assertEquals(reply.getParameter("RESP_MSG"), PgStandIn.NOT_APPROVED, reply.getParameter("RESP_CODE"));
		assertEquals("SMT", reply.getParameter("PREFIX"));
		assertEquals("PAY02", reply.getParameter("TELEGRAM_CODE"));
		assertEquals("ORDER-G-1", reply.getParameter("M_REF_NO"));
		// The amount comes back as a 12-digit field padded with zeros: "1500" becomes
		// "000000001500".
		assertEquals("000000001500", reply.getParameter("AMOUNT"));
		assertEquals("스마일 머그컵", reply.getParameter("GOODS_NAME"));
	}

	@Test
	public void plainExchange() {
		WebMessageDTO reply = exchange(payment(standIn.getPort(), "0"));
		assertStandInReply(reply);
		assertEquals("0", reply.getParameter("ENC_CODE"));
	}

	@Test
	public void encryptedExchangeIsDecryptedByTheTransport() {
		WebMessageDTO reply = exchange(payment(standIn.getPort(), "1"));
		assertStandInReply(reply);
		assertEquals("1", reply.getParameter("ENC_CODE"));
	}

	@Test
	public void exchangeThroughSocks() throws Exception {
		int port;
		// Binding to port 0 and closing the socket at once finds a free port for the proxy to
		// listen on.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Starts the external microsocks program on the loopback address and that port.
		ProxyAndLogTest.startProxy(port, "microsocks", "-i", "127.0.0.1", "-p", String.valueOf(port));
		try {
			WebMessageDTO dto = payment(standIn.getPort(), "1");
			dto.setParameter("SMILEPAY_PROXY_HOST", "127.0.0.1");
			dto.setParameter("SMILEPAY_PROXY_PORT", String.valueOf(port));
			dto.setParameter("SMILEPAY_USE_SYSTEM_PROPERTY", "N");
			// The expected reply is the same as for the direct exchange when the DTO also names
			// the SOCKS proxy.
			assertStandInReply(exchange(dto));
		} finally {
			// Stops the proxy even if the exchange or an assertion fails.
			ProxyAndLogTest.stopProxies();
		}
	}

	/** A PG that answers every request with the given bytes and closes. */
	static WebMessageDTO exchangeWithPgAnswering(byte[] answer) throws Exception {
		try (ServerSocket pg = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			Thread thread = new Thread(() -> {
				try (Socket socket = pg.accept()) {
					// One read of up to 4096 bytes takes in the request before the fixed answer is
					// written. The socket is then closed by try-with-resources.
					socket.getInputStream().read(new byte[4096]);
					socket.getOutputStream().write(answer);
				} catch (Exception ignored) {
					// the test fails on the reply
				}
			});
			thread.start();
			WebMessageDTO reply = exchange(payment(pg.getLocalPort(), "0"));
			// Waits for the answering thread before the server socket is closed.
			thread.join();
			return reply;
		}
	}

	@Test
	public void transportErrorsComeBackAsRespCode() throws Exception {
		// exchange turns the transport's ServiceException into a reply through
		// ErrorMessageHandler. A reply that does not start with the SMT prefix therefore arrives
		// as RESP_CODE X103, with a message naming PREFIX.
		WebMessageDTO wrongPrefix = exchangeWithPgAnswering("XYZ000012PAY02 not an SMT reply".getBytes());
		assertEquals("X103", wrongPrefix.getParameter("RESP_CODE"));
		assertTrue(wrongPrefix.getParameter("RESP_MSG"), wrongPrefix.getParameter("RESP_MSG").contains("PREFIX"));

		// When the connection closes with no bytes, the result is also X103, this time reporting
		// that no data was read.
		WebMessageDTO noReply = exchangeWithPgAnswering(new byte[0]);
		assertEquals("X103", noReply.getParameter("RESP_CODE"));
		assertTrue(noReply.getParameter("RESP_MSG"), noReply.getParameter("RESP_MSG").contains("no read data"));
	}

	/**
	 * A transport without a service, so that doTrx can be called directly with raw bytes or text.
	 */
	static IoAdaptorTransport transport(int port) {
		IoAdaptorTransport transport = new IoAdaptorTransport();
		transport.setSocketFactory(SocketFactory.getDefault());
		transport.setWebMessageDTO(payment(port, "0"));
		return transport;
	}

	@Test
	public void shortReplyOnAnOpenConnectionAndConnectionErrorCode() throws Exception {
		byte[] reply = "SMT0000005HELLO".getBytes("UTF-8");
		try (ServerSocket pg = pgAnswering(reply, 4, false)) {
			// The 15-byte reply comes back from doTrx byte for byte.
			assertArrayEquals(reply, transport(pg.getLocalPort()).doTrx("PING".getBytes("UTF-8")));
		}
		try {
			// freePort gives a port with nothing listening, so the connection fails and the error
			// code must be X102.
			transport(freePort()).doTrx("PING");
			fail("no PG listens");
		} catch (ServiceException e) {
			assertEquals("X102", e.getErrorCode());
		}
	}

	@Test
	public void appAndEventLogsWriteTheirFiles() throws Exception {
		// The nanoTime suffix gives each run its own log directory.
		File dir = new File("target/global-log-" + System.nanoTime());
		AppLogJournal.getInstance().setLogDirectoryPath(dir.getAbsolutePath());
		AppLogJournal.getInstance().configure();
		LogMode.enableAppLogMode();
		EventLogJournal.getInstance().setLogDirectoryPath(dir.getAbsolutePath());
		EventLogJournal.getInstance().configureEventLog4J();

		WebMessageDTO reply = exchange(payment(standIn.getPort(), "1"));
		// The event log is written here, from the reply, and not by exchange.
		EventLogJournal.getInstance().writeLog(reply);

		String app = new String(Files.readAllBytes(new File(dir, "smilepay_global_app.log").toPath()), StandardCharsets.UTF_8);
		assertTrue(app, app.contains("parseMessage End"));
		String event = new String(Files.readAllBytes(new File(dir, "smilepay_global_event.log").toPath()), StandardCharsets.UTF_8);
		// Each event line starts with today's date as yyyyMMdd and a space, and shows fields as
		// [NAME] -> [value].
		assertTrue(event, event.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date()) + " "));
		assertTrue(event, event.contains("[RESP_CODE] -> [" + PgStandIn.NOT_APPROVED + "]"));
	}
}
