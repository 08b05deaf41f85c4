/*
 * Opens a connected socket to a destination according to a Proxy's type. DIRECT or a null proxy
 * gives a plain connect, SOCKS gives a SOCKS-routed connect, and HTTP gives a CONNECT tunnel whose
 * credentials come from the message object. openConnection wraps getSocket in a URLConnection that
 * connects lazily on the first getInputStream and exposes only the socket's input stream.
 * streamToString is a separate helper that drains a stream to its end as UTF-8.
 */
package kr.co.dranodex.adapter.server.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import org.apache.commons.codec.binary.Base64;

import sun.net.www.protocol.http.HttpURLConnection;

/**
 * 프록시 종류(DIRECT, HTTP, SOCKS)에 따라 목적지 연결 소켓을 생성한다.
 **/
public class SocketProxy {

	public static Socket getSocket(InetSocketAddress destination,
			Proxy proxy, WebMessageDTO webMessageDTO) throws IOException {
		if (proxy == null)
			proxy = Proxy.NO_PROXY;
		// NO_PROXY's address() is null, which the cast lets through; only the HTTP branch uses the
		// result.
		InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();

		switch (proxy.type()) {

		case DIRECT:
			Socket directSocket = new Socket();
			directSocket.connect(destination);
			return directSocket;

		case HTTP: {
			// 프록시계정 인증처리 (Basic 인증)
			StringBuilder headers = new StringBuilder("CONNECT ")
					.append(destination.getHostName()).append(':')
					.append(destination.getPort());
			String proxyUser = webMessageDTO.getParameter("SMILEPAY_PROXY_USERNAME");
			String proxyPass = webMessageDTO.getParameter("SMILEPAY_PROXY_USERPASSWD");


			// Basic credentials are added unless the username or the password parameter is exactly
			// the empty string.
			if (!"".equals(proxyUser) && !"".equals(proxyPass)) {
				Authenticator.requestPasswordAuthentication(
								proxyAddress.getHostName(), proxyAddress.getAddress(),
								proxyAddress.getPort(), "http",
								proxyAddress.getHostName(), "http");

				AppLogJournal.getInstance().debugLog("Password Authentication Proc..");
				String proxyUserPass = "";
				// The encoded value is empty when either http.proxyUser or http.proxyPass is set
				// as a system property. Otherwise it is user:pass, so "u:p" encodes to "dTpw".
				if (System.getProperty("http.proxyUser") == null
						&& System.getProperty("http.proxyPass") == null) {
					proxyUserPass = String.format("%s:%s", proxyUser, proxyPass);
				}

				Base64 b64 = new Base64();
				// This branch ends lines with "\n" and sends no User-Agent, while the other branch
				// uses "\r\n".
				headers.append(new StringBuilder(
						" HTTP/1.0\nProxy-Authorization:Basic ")
						.append(new String(b64.encode(proxyUserPass.getBytes()))).toString());

				headers.append("\n\n");

			} else {
				headers.append(new StringBuilder(
						" HTTP/1.0\r\nUser-Agent: ")
						.append(HttpURLConnection.userAgent)
						.append("\r\n\r\n").toString());
			}
			AppLogJournal.getInstance().debugLog("Proxy headers Setting : "
					+ headers.toString().replaceAll("Proxy-Authorization:Basic \\S*", "Proxy-Authorization:Basic ****"));

			Socket httpProxySocket = new Socket();
			httpProxySocket.connect(proxyAddress);
			// getBytes() uses the platform default charset.
			httpProxySocket.getOutputStream().write(headers.toString().getBytes());

			InputStream proxyInputStream = null;
			String response = "";

			try {
				proxyInputStream = httpProxySocket.getInputStream();
				// Only the head of the answer is read, up to its blank line: the tunnel stays open after it.
				for (int b; !response.endsWith("\n\n") && !response.endsWith("\n\r\n") && (b = proxyInputStream.read()) != -1;)
					response += (char) b;
				// An empty response means the proxy closed the connection before sending anything.
				if (response.length() == 0)
					throw new SocketException("HTTP CONNECT not supported");
				AppLogJournal.getInstance().debugLog("Proxy HTTP Response : " + response);

				// Any head containing "200" anywhere counts as success, not only one whose status
				// code is 200.
				if (response.contains("200")) {
					// Skips whatever bytes are already available so they are not handed to the
					// caller.
					proxyInputStream.skip(proxyInputStream.available());
					return httpProxySocket;
				}
			} catch (Exception e) {
				// Read errors are only logged and fall through to the SocketException below.
				AppLogJournal.getInstance().errorLog(
						"HTTP CONVERT Stream to String : " + response, e);
			}

			throw new SocketException("HTTP CONNECT failed; check authorization for realm " + proxyAddress.getHostName());

		}

		case SOCKS:
			// Socket(Proxy) with a SOCKS proxy makes the JDK run the SOCKS handshake inside
			// connect.
			Socket socksProxySocket = new Socket(proxy);
			socksProxySocket.connect(destination);
			return socksProxySocket;

		default:
			throw new SocketException("Cannot create socket for connection type: " + proxy.type());

		}
	}

	/**
	 * Reads until EOF, so on a socket stream it blocks until the peer closes.
	 */
	public static String streamToString(InputStream stream) throws IOException {
		ByteArrayOutputStream result = null;
		String resultStr = "";

		try {
			result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];

			for (int length; (length = stream.read(buffer)) != -1;) {
				result.write(buffer, 0, length);
			}

			resultStr = result.toString("UTF-8");
		} catch (IOException e) {
			throw e;
		}

		return resultStr;
	}

	protected URLConnection openConnection(final URL u, final Proxy proxy, final WebMessageDTO webMessageDTO)
			throws IOException {
		return new URLConnection(u) {
			private InputStream stream;

			public void connect() throws IOException {
				// A URL without an explicit port uses its scheme's default, for example 80 for
				// http and 443 for https.
				InetSocketAddress address = new InetSocketAddress(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
				Socket socket = getSocket(address, proxy, webMessageDTO);
				stream = socket.getInputStream();
				this.connected = true;
			}

			public InputStream getInputStream() throws IOException {
				// The first call connects; later calls return the same stream.
				if (!this.connected) {
					this.connect();
				}
				return this.stream;
			}
		};
	}

}
