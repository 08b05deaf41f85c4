/*
 * Checks the net cancel that follows a failed payment. A local PG thread reads each request off a
 * loopback socket by the mall layouts and records it, so each test can count and inspect what the
 * adapter sent. One path runs a full SmilePayClient call to a PG that answers nothing. The other
 * calls NetCancelCallback directly with a chosen error code, service mode and merchant mode. A
 * fresh PG is opened before each test and closed after, inside the class-level setup and teardown
 * of DomesticJobsTest.
 */
package kr.co.dranodex.adapter.server.client;

import static kr.co.dranodex.adapter.server.client.DomesticJobsTest.CARD;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.callback.NetCancelCallback;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adp.pg.document.DocumentManager;
import kr.co.dranodex.adp.pg.document.DocumentReader;
import kr.co.dranodex.adp.pg.document.GiftBox;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** JOBS 13: a PY0 or SB0 call that fails after sending sends a CL0 IPGC1 net cancel with ErrorCD 77EX. */
public class NetCancelTest {

	/** A PG that keeps each request it reads and answers it with the given bytes, then closes. */
	static class FailingPg extends Thread {
		final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		/**
		 * The PG thread fills this list and the test thread reads it, so a copy-on-write list
		 * shares it without locks.
		 */
		final List<GiftBox> requests = new CopyOnWriteArrayList<GiftBox>();
		final byte[] answer;

		FailingPg(byte[] answer) throws Exception {
			this.answer = answer;
			setDaemon(true);
			// The thread starts in the constructor, so the PG accepts as soon as it is built; as a
			// daemon it cannot keep the JVM alive.
			start();
		}

		@Override
		public void run() {
			try {
				DocumentManager layouts = DocumentManager.newInstance(getClass().getResourceAsStream("/dranodex_mall.xml"));
				layouts.addAll(DocumentManager.newInstance(getClass().getResourceAsStream("/dranodex_mall_ssp.xml")).getMap());
				// Each connection carries one request. Any exception, including the one accept
				// throws once the server socket is closed, leaves this loop and ends the thread.
				while (true) {
					try (Socket socket = server.accept()) {
						DataInputStream in = new DataInputStream(socket.getInputStream());
						// The first 30 bytes are the header, and bytes 24 to 29 hold the total
						// length as six digits. A header ending in 000250 makes the buffer 250
						// bytes, and the remaining 220 bytes are read in after the header.
						byte[] request = new byte[30];
						in.readFully(request);
						request = Arrays.copyOf(request, Integer.parseInt(new String(request, 24, 6)));
						in.readFully(request, 30, request.length - 30);
						requests.add(new DocumentReader(layouts, Charset.forName("EUC-KR")).read(new ByteArrayInputStream(request)));
						// With the default empty answer nothing is written, and the socket closes
						// at the end of the try block. The client then sees the connection end
						// without a reply.
						socket.getOutputStream().write(answer);
					}
				}
			} catch (Exception closed) {
				// server closed
			}
		}
	}

	FailingPg pg;

	@BeforeClass
	public static void startStandIn() throws Exception {
		DomesticJobsTest.startStandIn();
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		DomesticJobsTest.stopStandIn();
	}

	@Before
	public void startPg() throws Exception {
		pg = new FailingPg(new byte[0]);
	}

	@After
	public void stopPg() throws Exception {
		pg.server.close();
	}

	/**
	 * Sends nothing itself. It points a DTO at this PG with a fixed TID and an Amt of 15000, and
	 * hands it to NetCancelCallback with a ServiceException carrying code. A cancel, if the
	 * callback sends one, shows up as one more entry in pg.requests. A null merchantMode leaves
	 * MerchantMode unset.
	 */
	WebMessageDTO paymentFailedWith(String code, String serviceMode, String merchantMode) {
		WebMessageDTO dto = new WebMessageDTO();
		String[] params = {"SMILEPAY_DOMAIN_NAME", "127.0.0.1", "SMILEPAY_ADAPTOR_LISTEN_PORT", String.valueOf(pg.server.getLocalPort()),
				"SOCKET_SO_TIMEOUT", "5000", "SERVICE_MODE", serviceMode, "PayMethod", "CARD", "EncFlag", "N", "MID", "SMTPAY001m",
				"TID", "SMTPAY001m01012612121234567890", "Amt", "15000", "Moid", "ORDER-1", "LicenseKey", "", "MallIP", "127.0.0.1"};
		for (int i = 0; i < params.length; i += 2) {
			dto.setParameter(params[i], params[i + 1]);
		}
		if (merchantMode != null) {
			dto.setParameter("MerchantMode", merchantMode);
		}
		NetCancelCallback callback = new NetCancelCallback();
		callback.setWebMessageDTO(dto);
		callback.setServiceException(new ServiceException(code, "failed"));
		callback.doCallback();
		return dto;
	}

	@Test
	public void paymentWithoutReplyIsCancelled() {
		SmilePayClient client = DomesticJobsTest.client("PY0", "CARD", CARD);
		client.setParam("SMILEPAY_ADAPTOR_LISTEN_PORT", String.valueOf(pg.server.getLocalPort()));
		client.setParam("TID", "SMTPAY001m01012612121234567890");
		// The PG reads the payment but never answers, which the client reports as X003.
		assertEquals("X003", client.doService().getParameter("ResultCode"));

		assertEquals(2, pg.requests.size());
		GiftBox cancel = pg.requests.get(1);
		assertEquals("NPG01", cancel.getString("Version"));
		assertEquals("IPGC1", cancel.getString("ID"));
		assertEquals("77EX", cancel.getString("ErrorCD"));
		assertEquals("1", cancel.getString("NetCancelCode"));
		assertEquals("SMTPAY001m01012612121234567890", cancel.getString("TID"));
		assertEquals(15000, cancel.getInt("CancelAmt", 0));
	}

	@Test
	public void onlyTheListedCodesOfPayAndBillKeyCallsCancel() {
		for (String code : new String[] {"S002", "X003", "X004", "T001", "T002", "T003"}) {
			paymentFailedWith(code, "PY0", null);
		}
		paymentFailedWith("T002", "SB0", null);
		// Six PY0 codes plus one SB0 code each produced one cancel, 7 in all.
		assertEquals(7, pg.requests.size());

		for (String code : new String[] {"X001", "X002", "S001", "V505", "C001", "C002"}) {
			paymentFailedWith(code, "PY0", null);
		}
		paymentFailedWith("X003", "CL0", null);
		paymentFailedWith("X003", "EW0", null);
		// Still 7: none of these codes, and neither the CL0 nor the EW0 mode, sent a cancel.
		assertEquals(7, pg.requests.size());
	}

	@Test
	public void subMallPaymentIsCancelledWithNpg03() {
		paymentFailedWith("X003", "PY0", "T");
		// MerchantMode T changes the cancel's Version from NPG01 to NPG03.
		assertEquals("NPG03", pg.requests.get(0).getString("Version"));
	}

	@Test
	public void billKeyPaymentWithShortReplyIsT002AndCancelled() throws Exception {
		// The per-test PG is closed first, so only its replacement, which answers 10 bytes, takes
		// this call.
		pg.server.close();
		pg = new FailingPg("SPG01FSA02".getBytes());
		SmilePayClient client = DomesticJobsTest.client("SB0", "CARDBILL", "BillTokenKey", "BILLKEY-1", "CardQuota", "00");
		client.setParam("SMILEPAY_ADAPTOR_LISTEN_PORT", String.valueOf(pg.server.getLocalPort()));
		// A 10-byte reply is shorter than the 30-byte header; the client reports T002 and still
		// sends the cancel.
		assertEquals("T002", client.doService().getParameter("ResultCode"));
		assertEquals("IPGC1", pg.requests.get(1).getString("ID"));
		assertEquals("77EX", pg.requests.get(1).getString("ErrorCD"));
	}
}
