/*
 * PG STAND-IN: NOT THE PAYMENT GATEWAY.
 *
 * The real PG is a server these machines lack. This small program takes its place for the tests,
 * the README's example and a merchant trying the library: it listens on a loopback port, reads
 * each request by the library's own layouts (DocumentManager, DocumentReader; for the global SMT
 * messages, the global IOUtils and CryptAESWithECB) and answers, in one write, with the reply
 * layout (DocumentWriter). The reply carries back the request's values under
 * the same names, with a result code and message computed from the request. It never approves a
 * payment, and no key or setting makes it approve.
 *
 * Start: java kr.co.dranodex.stub.PgStandIn PORT   (see README.md)
 */
package kr.co.dranodex.stub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.global.util.IOUtils;
import kr.co.dranodex.adapter.server.secure.BlockDecrypt;
import kr.co.dranodex.adp.pg.document.DocumentManager;
import kr.co.dranodex.adp.pg.document.DocumentReader;
import kr.co.dranodex.adp.pg.document.DocumentWriter;
import kr.co.dranodex.adp.pg.document.GiftBox;
import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.pg.evolve.crypt.CryptAESWithECB;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

public class PgStandIn implements Runnable {

	/** Answered for every request read whole: the stand-in approves nothing. */
	public static final String NOT_APPROVED = "9000";
	/** Answered when a column the layout marks required came empty. */
	public static final String REQUIRED_MISSING = "9001";

	private static final Charset EUC_KR = Charset.forName("EUC-KR");
	/** EncFlag S and A2: the first 166 bytes stay clear, the rest is Base64 of the ciphertext. */
	private static final int CLEAR_BYTES = 166;

	private final DocumentManager mall;
	private final DocumentManager smt;
	private final ServerSocket server;

	public PgStandIn(int port) throws Exception {
		mall = load("/dranodex_mall.xml");
		mall.addAll(load("/dranodex_mall_ssp.xml").getMap());
		smt = load("/dranodex_global.xml");
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	private static DocumentManager load(String resource) throws Exception {
		InputStream in = PgStandIn.class.getResourceAsStream(resource);
		try {
			return DocumentManager.newInstance(in);
		} finally {
			in.close();
		}
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public PgStandIn start() {
		Thread thread = new Thread(this, "pg-stand-in");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	public void close() throws Exception {
		server.close();
	}

	@Override
	public void run() {
		while (!server.isClosed()) {
			try (Socket socket = server.accept()) {
				socket.setSoTimeout(10000);
				byte[] reply = answer(new DataInputStream(socket.getInputStream()));
				OutputStream out = socket.getOutputStream();
				out.write(reply);
				out.flush();
			} catch (Exception e) {
				if (!server.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	byte[] answer(DataInputStream in) throws Exception {
		byte[] head = new byte[10];
		in.readFully(head);
		if ("SMT".equals(new String(head, 0, 3, EUC_KR))) {
			byte[] rest = new byte[Integer.parseInt(new String(head, 6, 4, EUC_KR).trim())];
			in.readFully(rest);
			return global(head, rest);
		}
		head = Arrays.copyOf(head, 30);
		in.readFully(head, 10, 20);
		int length = Integer.parseInt(new String(head, 24, 6, EUC_KR).trim());
		byte[] request = Arrays.copyOf(head, length);
		in.readFully(request, head.length, length - head.length);
		return domestic(decrypt(request));
	}

	/** The first column of the layout marked required that came empty, or null. */
	private static String missing(Collection<Column> columns, Function<String, String> values) {
		for (Column column : columns) {
			if (column.isRequired() && StringUtils.isEmpty(values.apply(column.getName()))) {
				return column.getName();
			}
		}
		return null;
	}

	/**
	 * SMT: read by the global layouts with the global IOUtils (ENC_CODE 1 decrypted with
	 * CryptAESWithECB first), answered by the reply layout, encrypted the same way.
	 */
	private byte[] global(byte[] head, byte[] rest) throws Exception {
		boolean encrypted = "1".equals(new String(head, 5, 1, EUC_KR));
		int keyIndex = Integer.parseInt(new String(head, 3, 2, EUC_KR).trim());
		CryptAESWithECB crypt = new CryptAESWithECB();
		if (encrypted) {
			crypt.decryptInit(keyIndex);
			rest = crypt.decryptWithBase64Decode(rest);
		}
		InputStream in = new SequenceInputStream(new ByteArrayInputStream(head), new ByteArrayInputStream(rest));
		WebMessageDTO message = new WebMessageDTO();
		for (Column column : smt.getHeader().values()) {
			IOUtils.readFromStream(in, column, message);
		}
		String key = message.getParameter("T_VERSION") + message.getParameter("TELEGRAM_CODE");
		Document request = smt.getMessage(key);
		for (Column column : request.values()) {
			IOUtils.readFromStream(in, column, message);
		}

		String missing = missing(request.values(), message::getParameter);
		message.setParameter("RESP_CODE", missing == null ? NOT_APPROVED : REQUIRED_MISSING);
		message.setParameter("RESP_MSG", missing == null ? "PG stand-in: " + key + " read, not approved" : "PG stand-in: " + missing + " missing");
		String code = message.getParameter("TELEGRAM_CODE");
		int last = code.lastIndexOf('1');
		message.setParameter("TELEGRAM_CODE", code.substring(0, last) + "2" + code.substring(last + 1));

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (Column column : smt.getMessage(message.getParameter("T_VERSION") + message.getParameter("TELEGRAM_CODE")).values()) {
			IOUtils.writeToStream(body, column, message);
		}
		message.setParameter("T_LENGTH", String.valueOf(smt.getHeader().getLength() - 10 + body.size()));
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		for (Column column : smt.getHeader().values()) {
			IOUtils.writeToStream(reply, column, message);
		}
		body.writeTo(reply);
		byte[] bytes = reply.toByteArray();
		if (!encrypted) {
			return bytes;
		}
		crypt.encryptInit(keyIndex);
		byte[] cipherText = crypt.encryptWithBase64Encode(Arrays.copyOfRange(bytes, 10, bytes.length));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(bytes, 0, 6);
		out.write(new DecimalFormat("0000").format(cipherText.length).getBytes(EUC_KR));
		out.write(cipherText);
		return out.toByteArray();
	}

	/** EncFlag S (TripleDES, BlockDecrypt) and A2 (AES-256): clear part + the decrypted rest. */
	private byte[] decrypt(byte[] request) throws Exception {
		int at = 0;
		for (Column column : mall.getHeader().values()) {
			if ("EncFlag".equals(column.getName())) {
				break;
			}
			at += column.getSize();
		}
		String encFlag = new String(request, at, 2, EUC_KR).trim();
		if (!"S".equals(encFlag) && !"A2".equals(encFlag)) {
			return request;
		}
		byte[] cipherText = Base64.decodeBase64(Arrays.copyOfRange(request, CLEAR_BYTES, request.length));
		byte[] plain;
		if ("S".equals(encFlag)) {
			plain = BlockDecrypt.getInstance().decrypt(cipherText);
		} else {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(readKey(), 32), "AES"));
			plain = cipher.doFinal(cipherText);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(request, 0, CLEAR_BYTES);
		out.write(plain);
		return out.toByteArray();
	}

	private static byte[] readKey() throws Exception {
		InputStream in = PgStandIn.class.getResourceAsStream("/dranodex.key");
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	private byte[] domestic(byte[] request) throws Exception {
		GiftBox received = new DocumentReader(mall, EUC_KR).read(new ByteArrayInputStream(request));
		String version = received.getString("Version");
		String id = received.getString("ID");

		String missing = missing(received.getModel().values(), received::getString);

		GiftBox reply = new GiftBox();
		reply.putAll(received);
		int last = id.lastIndexOf('1');
		reply.put("ID", id.substring(0, last) + "2" + id.substring(last + 1));
		String code = missing == null ? NOT_APPROVED : REQUIRED_MISSING;
		reply.put("ResultCode", code);
		reply.put("ResultCd", code);
		reply.put("ResultMsg", missing == null
				? "PG 스탠드인: " + version + id + " 수신, 승인하지 않음"
				: "PG 스탠드인: 필수값 누락 " + missing);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new DocumentWriter(mall, EUC_KR).write(reply, out);
		return out.toByteArray();
	}

	public static void main(String[] args) throws Exception {
		PgStandIn standIn = new PgStandIn(Integer.parseInt(args[0]));
		System.out.println("PG stand-in listening on 127.0.0.1:" + standIn.getPort() + " (it approves nothing)");
		standIn.run();
	}
}
