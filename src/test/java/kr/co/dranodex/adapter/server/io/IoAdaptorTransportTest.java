package kr.co.dranodex.adapter.server.io;

import static kr.co.dranodex.adapter.server.client.ProxyAndLogTest.freePort;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

import org.junit.Test;

/** The domestic socket transport: a short reply on a connection the PG keeps open, an HTTP/1.1 tunnel, error codes. */
public class IoAdaptorTransportTest {

	/**
	 * A PG on a loopback port that, after an HTTP CONNECT answered with HTTP/1.1 200 where asked,
	 * reads a request of the given length, answers it in one write and keeps the connection open
	 * until the client closes it.
	 */
	public static ServerSocket pgAnswering(byte[] answer, int requestLength, boolean tunnel) throws Exception {
		ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try (Socket socket = server.accept()) {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				String head = "";
				// Reads the CONNECT head one byte at a time, up to the blank line or end of
				// stream, only when tunnelling.
				for (int b; tunnel && !head.endsWith("\r\n\r\n") && (b = in.read()) != -1;) {
					head += (char) b;
				}
				if (tunnel) {
					socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
				}
				// Fewer request bytes than requestLength throw EOFException here; the error is
				// swallowed and the test fails on the reply.
				in.readFully(new byte[requestLength]);
				socket.getOutputStream().write(answer);
				// Blocks until the client closes, so the transport must stop at the reply's own
				// length instead of waiting for end of stream.
				in.read();
			} catch (Exception ignored) {
				// the test fails on the reply
			}
		}).start();
		return server;
	}

	static IoAdaptorTransport transport(int port, String... settings) {
		WebMessageDTO dto = new WebMessageDTO();
		String[] base = {"SMILEPAY_DOMAIN_NAME", "127.0.0.1", "SMILEPAY_ADAPTOR_LISTEN_PORT", String.valueOf(port), "SOCKET_SO_TIMEOUT", "3000"};
		for (String[] list : new String[][] {base, settings}) {
			for (int i = 0; i < list.length; i += 2) {
				dto.setParameter(list[i], list[i + 1]);
			}
		}
		IoAdaptorTransport transport = new IoAdaptorTransport();
		transport.setSocketFactory(SocketFactory.getDefault());
		transport.setWebMessageDTO(dto);
		return transport;
	}

	@Test
	public void shortReplyOnAnOpenConnectionComesBackWholeAndAtOnce() throws Exception {
		// 30 bytes in EUC-KR, the total length at bytes 24-29
		byte[] reply = "NPG01FCD02스마일        000030".getBytes("EUC-KR");
		// 4 is the byte length of PING. The 30 bytes are NPG01 (5) + FCD02 (5) + 스마일 (6 in EUC-KR)
		// + 8 spaces, giving 24, then 000030.
		try (ServerSocket pg = pgAnswering(reply, 4, false)) {
			assertArrayEquals(reply, transport(pg.getLocalPort()).doTrx("PING", "EUC-KR"));
		}
		try (ServerSocket proxy = pgAnswering(reply, 4, true)) {
			// Port 1 is only the CONNECT target; the fake proxy answers itself, so nothing dials
			// it.
			assertArrayEquals(reply, transport(1, "SMILEPAY_PROXY_HOST", "127.0.0.1", "SMILEPAY_PROXY_PORT", String.valueOf(proxy.getLocalPort()),
					"SMILEPAY_USE_HTTP_PROXY", "Y", "SMILEPAY_USE_SYSTEM_PROPERTY", "N").doTrx("PING".getBytes()));
		}
	}

	@Test
	public void stringRequestKeepsTheConnectionErrorCode() throws Exception {
		try {
			// Nothing listens on a port that was just freed, so the connect fails with X002.
			transport(freePort()).doTrx("PING");
			fail("no PG listens");
		} catch (ServiceException e) {
			assertEquals("X002", e.getErrorCode());
		}
	}
}
