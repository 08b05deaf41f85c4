/*
 * Sends one request over a TCP socket and returns the bytes read back, and turns failures into a
 * ServiceException carrying a short code. Both setters must be called before any doTrx. The target
 * host and port, the timeout and the proxy options are all read from the shared message object,
 * and the socket factory is used only when no proxy host is set. The String and encoding overloads
 * convert text to bytes and then funnel into doTrx(byte[]). That method picks a direct,
 * HTTP-tunnel or SOCKS connection, writes the request, reads one length-framed reply and closes
 * the socket.
 */
package kr.co.dranodex.adapter.server.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.common.Constants;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import org.apache.commons.lang.StringUtils;

import sun.net.www.protocol.http.HttpURLConnection;

/**
 * 어댑터와 전문 송수신을 담당하는 클래스
 *
 * request Msg를 소켓을 열고 전송합니다.<br>
 * Response Msg를 전송하고 수신된 응답 메시지를 리턴합니다.<br>
 */
public class IoAdaptorTransport implements Transport {

	/**
	 * Used only on the direct path, when the proxy host parameter is empty.
	 */
	private SocketFactory socketFactory;
	/**
	 * Read afresh on every call. Ports and the timeout are parsed with Integer.parseInt, so a
	 * missing or non-numeric value ends the call with X004.
	 */
	private WebMessageDTO webMessageDTO;

	public void setSocketFactory(SocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}

	public void setWebMessageDTO(WebMessageDTO webMessageDTO) {
		this.webMessageDTO = webMessageDTO;
	}

	/**
	 * The raw response is decoded as EUC-KR, the PG's charset, and then re-encoded in the
	 * requested encoding. Any failure here, including an unknown encoding name, becomes T001.
	 */
	public byte[] doTrx(final byte[] msg, final String encoding) throws ServiceException {
		// Only the reply is transcoded here; msg goes out byte for byte as given.
		final byte[] recvBytes = doTrx(msg);

		byte[] encodedBytes = null;

		try {
			// For example, with encoding "UTF-8" a two-byte EUC-KR Hangul syllable comes back as
			// three bytes.
			encodedBytes = new String(recvBytes, "EUC-KR").getBytes(encoding);
		} catch (Exception e) {
			throw new ServiceException("T001", "수신메시지 인코딩 중 예외가 발생하였습니다.");
		}

		return encodedBytes;
	}

	/**
	 * A ServiceException from the transfer is rethrown unchanged so its code (X001, X002 and so
	 * on) is kept. Only a failure of the EUC-KR encoding step itself becomes T001, and the reply
	 * is returned without conversion.
	 */
	public byte[] doTrx(final String msg) throws ServiceException {
		try {
			return doTrx(msg.getBytes("EUC-KR"));

		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceException("T001", "수신메시지 인코딩 중 예외가 발생하였습니다.");
		}
	}

	/**
	 * Opens the connection by one of three routes, sends msg, reads one framed reply and closes
	 * the socket in finally whatever the outcome. With a proxy host set, an HTTP-proxy flag of "Y"
	 * picks a CONNECT tunnel and any other value picks SOCKS. With no proxy host, the socket
	 * factory connects straight to the destination.
	 */
	public byte[] doTrx(final byte[] msg) throws ServiceException {
		byte[] msgBytes = msg;

		Socket socket = null;
		AppLogJournal.getInstance().debugLog("doTrx시작");
		try {

			if (!StringUtils.isEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_HOST"))) {
				AppLogJournal.getInstance().debugLog("SMILEPAY_USE_SYSTEM_PROPERTY");
				// Any value but "N" in the system-property flag, including null, lets this call
				// change JVM-wide system properties, which then stay in force for later
				// connections in the same process.
				if (!"N".equals(webMessageDTO.getParameter("SMILEPAY_USE_SYSTEM_PROPERTY")))
					System.setProperty("java.net.useSystemProxies", "true");

				// The proxy port defaults to 80 when its parameter is empty; a port parameter of
				// "3128" gives 3128.
				int port = 80;

				if (!StringUtils.isEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_PORT"))) {
					port = Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_PROXY_PORT"));
				}

				AppLogJournal.getInstance().debugLog(
						"SMILEPAY_PROXY_HOST   : " + StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_HOST"), ""));
				AppLogJournal.getInstance().debugLog("SMILEPAY_PROXY_PORT   : " + port);
				AppLogJournal.getInstance().debugLog(
						"SMILEPAY_PROXY_USER   : " + StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_USERNAME"), ""));
				// Only the password's length is logged, for example 8 for an eight-character
				// password.
				AppLogJournal.getInstance().debugLog(
						"SMILEPAY_PROXY_PASSWD : " + StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_USERPASSWD"), "").length());

				// 프록시서버설정여부에 따라 HTTP 프록시 , SOCKS 프록시 구분
				if ("Y".equals(webMessageDTO.getParameter("SMILEPAY_USE_HTTP_PROXY"))) {
					String tunnelHost = webMessageDTO.getParameter("SMILEPAY_DOMAIN_NAME");
					int tunnelPort = Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_ADAPTOR_LISTEN_PORT"));
					String proxyHost = webMessageDTO.getParameter("SMILEPAY_PROXY_HOST");
					int proxyPort = port;

					AppLogJournal.getInstance().debugLog("Create tunnel socket");

					// The plain socket reaches the proxy first and the destination is named
					// afterwards in the CONNECT request, so the handshake must finish before any
					// message bytes are written.
					socket = new Socket(proxyHost, proxyPort);	// 프록시서버에 소켓연결요청

					AppLogJournal.getInstance().debugLog("doTunnelHandshake");
					// The destination goes in as host and port, and the proxy's own address goes
					// in as tunnelHost and tunnelPort, which doTunnelHandshake uses only in its
					// error text.
					doTunnelHandshake(socket, tunnelHost, tunnelPort, proxyHost, proxyPort); // Tunnel
																								// Handshake

					socket.setSoTimeout(Integer.parseInt(webMessageDTO.getParameter("SOCKET_SO_TIMEOUT")));
					// The linger time is in seconds: close() may block until unsent data drains or
					// that time passes. The read timeout above covers only the exchange after the
					// handshake.
					socket.setSoLinger(true, 10000);

				} else {

					AppLogJournal.getInstance().debugLog("SMILEPAY_USE_SYSTEM_PROPERTY");
					if (!"N".equals(webMessageDTO.getParameter("SMILEPAY_USE_SYSTEM_PROPERTY"))) {
						// With no explicit proxy, these properties route later plain sockets in
						// the JVM through this SOCKS proxy. The Proxy object built below sets the
						// route for this socket in any case.
						System.setProperty("socksProxyHost",
								StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_HOST"), ""));
						System.setProperty("socksProxyPort", String.valueOf(port));
					}

					AppLogJournal.getInstance().debugLog("SMILEPAY_PROXY_USERNAME&PASSWORD");
					// 프록시 계정 암호 설정된 경우 인증
					if (!StringUtils.isEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_USERNAME"))) {
						final String userName = webMessageDTO.getParameter("SMILEPAY_PROXY_USERNAME");
						final String userPassword = StringUtils
								.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_USERPASSWD"), "");

						AppLogJournal.getInstance().debugLog("SMILEPAY_USE_SYSTEM_PROPERTY");
						if (!"N".equals(webMessageDTO.getParameter("SMILEPAY_USE_SYSTEM_PROPERTY"))) {
							System.setProperty("java.net.socks.username", userName);
							System.setProperty("java.net.socks.password", userPassword);
						}

						// Installs a JVM-wide default Authenticator that the JDK's SOCKS support
						// can ask for the username and password during connect. It stays installed
						// for later connections.
						Authenticator.setDefault(new Authenticator() {
							@Override
							protected PasswordAuthentication getPasswordAuthentication() {
								return new PasswordAuthentication(userName, userPassword.toCharArray());
							}
						});
					}

					AppLogJournal.getInstance().debugLog("SMILEPAY_PROXY_HOST");
					// SOCKS 프록시
					SocketAddress addr = new InetSocketAddress(
							webMessageDTO.getParameter("SMILEPAY_PROXY_HOST"), port); // ProxyIP:Port
					AppLogJournal.getInstance().writeLog("addr : " + addr);
					// Socket(Proxy) only records the route; nothing is connected until
					// connect(dest).
					Proxy proxy = new Proxy(Proxy.Type.SOCKS, addr);
					AppLogJournal.getInstance().debugLog("Socket Start");
					socket = new Socket(proxy);
					AppLogJournal.getInstance().debugLog("Socket End");
					InetSocketAddress dest = new InetSocketAddress(
							webMessageDTO.getParameter("SMILEPAY_DOMAIN_NAME"),
							Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_ADAPTOR_LISTEN_PORT"))); // IP:Port
					AppLogJournal.getInstance().writeLog("dest : " + dest);
					// Called with no timeout argument, so this blocks until the connection
					// succeeds or the OS gives up.
					socket.connect(dest);

					socket.setSoTimeout(Integer.parseInt(webMessageDTO.getParameter("SOCKET_SO_TIMEOUT")));
					socket.setSoLinger(true, 10000);
				}
			} else {
				AppLogJournal.getInstance().writeLog("SMILEPAY_DOMAIN_NAME:" + webMessageDTO.getParameter("SMILEPAY_DOMAIN_NAME"));
				AppLogJournal.getInstance().writeLog("SMILEPAY_ADAPTOR_LISTEN_PORT:" + webMessageDTO.getParameter("SMILEPAY_ADAPTOR_LISTEN_PORT"));

				// The factory itself connects to the host and port, and whatever socket type it
				// makes is used as is.
				socket = socketFactory.createSocket(webMessageDTO.getParameter("SMILEPAY_DOMAIN_NAME"),
						Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_ADAPTOR_LISTEN_PORT")));

				AppLogJournal.getInstance().debugLog("SOCKET_SO_TIMEOUT");

				socket.setSoTimeout(Integer.parseInt(webMessageDTO.getParameter("SOCKET_SO_TIMEOUT")));
				socket.setSoLinger(true, 10000);

			}

			// Message 전송
			send(socket, msgBytes);

			// Message 수신
			byte[] readBytes = read(socket);

			// Any failure throws before this point, so the method returns the reply and never the
			// request.
			msgBytes = readBytes;

		} catch (ServiceException e) {
			// ServiceExceptions from send or read keep their own codes (T002, X003, X004) instead
			// of being wrapped below.
			throw e;
		} catch (UnknownHostException e) {
			// This is caught before its parent IOException, so an unresolvable name gets X001,
			// with the resolver's message appended when it has one.
			AppLogJournal.getInstance().errorLog("X001 Exception [" + e.toString() + "]", e);
			throw new ServiceException("X001", "서버 도메인명이 잘못 설정되었습니다."
					+ (StringUtils.isNotEmpty(e.getMessage()) ? " : " + e.getMessage() : ""));
		} catch (IOException e) {
			// Other I/O errors, including a refused connection, EOF during the handshake and a
			// non-200 proxy reply, become X002.
			AppLogJournal.getInstance().errorLog("X002 Exception [" + e.toString() + "]", e);
			throw new ServiceException("X002", "서버로 소켓 연결 중 오류가 발생하였습니다.");
		} catch (Exception e) {
			// Anything else, such as a NumberFormatException from a port or timeout parameter,
			// becomes X004.
			AppLogJournal.getInstance().errorLog("X004 (send) Exception [" + e.toString() + "]", e);
			throw new ServiceException("X004", "서버로 소켓 처리 중 오류가 발생하였습니다.");
		} finally {
			try {
				if (socket != null) {
					// A failing close is only logged, so it never replaces the result or an
					// exception already on its way out.
					socket.close();
				}
			} catch (Exception e) {
				AppLogJournal.getInstance().errorLog("Exception [" + e.toString() + "]", e);
			}
		}

		return msgBytes;
	}

	/**
	 * The same encoding is used both ways: the request is encoded in it, and the reply is read as
	 * EUC-KR and re-encoded in it. An unsupported name fails here first as T006.
	 */
	public byte[] doTrx(final String msg, final String encoding) throws ServiceException {
		byte[] requestBytes = null;

		try {
			requestBytes = msg.getBytes(encoding);
		} catch (Exception e) {
			throw new ServiceException("T006", "송신메시지 문자변환 중 예외가 발생하였습니다.");
		}

		return doTrx(requestBytes, encoding);
	}

	/**
	 * Reads one reply framed by a length field inside its first chunk. The field starts at
	 * Constants.LENGTH_START_POS and runs LENGTH_MSG_SIZE bytes, and it must parse as a decimal
	 * integer giving the whole reply length, first chunk included. Parse and I/O errors become
	 * X003.
	 */
	private byte[] read(Socket socket) throws ServiceException {
		InputStream in = null;
		ByteArrayOutputStream received = new ByteArrayOutputStream();

		try {
			in = socket.getInputStream();

			// 최초 수신분에서 24번째 바이트부터 6바이트에 있는 전문 전체길이를 얻는다.
			byte[] lengthBuffer = new byte[256];
			// A single read may return fewer bytes than are on the way, so the length field must
			// arrive in this first read or the reply is rejected as T002.
			int readCnt = in.read(lengthBuffer);
			AppLogJournal.getInstance().debugLog("readCnt:" + readCnt);
			received.write(lengthBuffer, 0, readCnt);

			if (readCnt >= Constants.LENGTH_END_POS) {
				String readLengthStr = new String(lengthBuffer, Constants.LENGTH_START_POS, Constants.LENGTH_MSG_SIZE);
				readLengthStr = readLengthStr == null ? "0" : readLengthStr;
				// For example, a field parsing to 300 after a 256-byte first read leaves 44 bytes
				// to go. If EOF comes first, the shorter reply is returned without error.
				int mustReadLength = Integer.parseInt(readLengthStr);

				byte[] readBuffer = new byte[1024];
				int repeatReadCnt = 0;

				// The loop reads until the running total, which includes the first chunk, reaches
				// the declared length, or until EOF; a first chunk that already holds it reads no
				// more. Any bytes past that length that arrived in the same read are kept.
				while (readCnt < mustReadLength && (repeatReadCnt = in.read(readBuffer)) > -1) {
					received.write(readBuffer, 0, repeatReadCnt);
					readCnt += repeatReadCnt;

					if (mustReadLength <= readCnt) {
						break;
					}
				}

				return received.toByteArray();
			} else {
				throw new ServiceException("T002", "비정상적인 수신 전문입니다.");
			}
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceException("X003", "전문 수신 중 오류가 발생하였습니다. : " + e.getMessage());
		}
	}

	/**
	 * The bytes are written with nothing added; any failure, including a closed socket, becomes
	 * X004.
	 */
	private void send(Socket socket, byte[] msg) throws ServiceException {
		OutputStream os = null;

		try {
			os = socket.getOutputStream();
			os.write(msg);
			os.flush();
		} catch (Exception e) {
			AppLogJournal.getInstance().errorLog("X004 (write) Exception [" + e.toString() + "]");
			throw new ServiceException("X004", "전문 송신 중 예외가 발생하였습니다. : " + e.getMessage());
		}
	}

	/**
	 * 프록시 터널링설정 (Tunnel Handshake)
	 * @param tunnel
	 * @param host
	 * @param port
	 * @throws IOException
	 */
	private void doTunnelHandshake(Socket tunnel, String host, int port, String tunnelHost, int tunnelPort)
			throws IOException {
		OutputStream out = tunnel.getOutputStream();
		// HTTP/1.0 CONNECT carrying only a User-Agent header from the JDK's internal HTTP client,
		// with no Proxy-Authorization header.
		String msg = "CONNECT " + host + ":" + port + " HTTP/1.0\r\n"
				+ "User-Agent: " + HttpURLConnection.userAgent + "\r\n\r\n";

		AppLogJournal.getInstance().debugLog("Proxy Msg : " + msg);
		byte b[];
		try {
			/*
			 * We really do need ASCII7 -- if there are non-ascii chars
			 * present, something is up to no good!
			 */
			b = msg.getBytes("ASCII7");
		} catch (UnsupportedEncodingException ignored) {
			// Used if the JVM does not know the ASCII7 charset name; the platform default charset
			// then encodes the request.
			b = msg.getBytes();
		}
		AppLogJournal.getInstance().debugLog("Proxy Msg Write ");
		out.write(b);
		out.flush();

		/*
		 * We need to store the reply so we can create a detailed
		 * error message to the user..
		 */
		byte reply[] = new byte[200];
		// Keeps at most the first 200 bytes of the status line. Later header lines are read but
		// not stored.
		int replyLen = 0;
		int newlinesSeen = 0;
		boolean headerDone = false; /* Done on first newline */

		InputStream in = tunnel.getInputStream();
		boolean error = false;

		// Stops at the blank line closing the proxy's headers: two '\n' in a row, with '\r'
		// ignored, so CRLF and bare LF endings both work. Reading one byte at a time leaves the
		// stream at the first tunnelled byte. For "HTTP/1.1 200 OK\r\n\r\n", "HTTP/1.1 200 OK" is
		// stored.
		while (newlinesSeen < 2) {
			int i = in.read();
			if (i < 0) {
				throw new IOException("Unexpected EOF from proxy");
			}
			if (i == '\n') {
				headerDone = true;
				++newlinesSeen;
			} else if (i != '\r') {
				// Any other byte resets the count, so a single newline between header lines does
				// not end the loop.
				newlinesSeen = 0;
				if (!headerDone && replyLen < reply.length) {
					reply[replyLen++] = (byte) i;
				}
			}
		}

		/*
		 * Converting the byte array to a string is slightly wasteful
		 * in the case where the connection was successful, but it's
		 * insignificant compared to the network overhead.
		 */
		String replyStr;
		try {
			replyStr = new String(reply, 0, replyLen, "ASCII7");
		} catch (UnsupportedEncodingException ignored) {
			replyStr = new String(reply, 0, replyLen);
		}

		AppLogJournal.getInstance().debugLog("Proxy Msg Reply Str : " + replyStr);
		// The status line must begin with "HTTP/1.0 200" or "HTTP/1.1 200". Any other line throws
		// IOException, which the caller reports as X002.
		if (!replyStr.startsWith("HTTP/1.0 200") && !replyStr.startsWith("HTTP/1.1 200")) {
			throw new IOException("Unable to tunnel through "
					+ tunnelHost + ":" + tunnelPort
					+ ".  Proxy returns \"" + replyStr + "\"");
		}

		AppLogJournal.getInstance().debugLog("Proxy Tunneling Handshake was successful! ");

		/* tunneling Handshake was successful! */
	}

}
