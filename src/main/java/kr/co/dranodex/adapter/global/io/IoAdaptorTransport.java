/*
 * Sends one request over a TCP socket and returns the framed reply. The host, port, read timeout
 * and optional SOCKS proxy settings all come from the injected WebMessageDTO, so both setters must
 * be called before any doTrx. The String and encoding overloads only convert text to bytes and
 * funnel into doTrx(byte[]), which connects, sends, reads and closes the socket on every call.
 * read() checks the reply header for the "SMT" prefix and a length field, then keeps reading until
 * the full message has arrived. If the header's encryption flag is "1", the body is decrypted and
 * the length field is rewritten. Failures surface as ServiceException codes: T1xx for framing and
 * encoding errors, X1xx for socket and I/O errors.
 */
package kr.co.dranodex.adapter.global.io;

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
import java.text.DecimalFormat;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.global.common.Constants;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.pg.evolve.crypt.CryptAESWithECB;

import org.apache.commons.lang.StringUtils;

/**
 * IPG서버와 어댑터 서버( Proxy 또는 동기형,비동기API 어뎁터) 통신 도우미 클래스 <br />
 * <br />
 * Socket 통신 모듈
 * 
 */
public class IoAdaptorTransport implements Transport {

	/**
	 * Used only on the non-proxy path, where it opens and connects the socket in one call.
	 */
	private SocketFactory socketFactory;
	/**
	 * Read again on every doTrx call for connection, timeout and proxy parameters, so changes to
	 * it affect the next transaction.
	 */
	private WebMessageDTO webMessageDTO;
	
	/**
	 * 소켓팩토리 DI
	 * @param socketFactory
	 */
	
	public void setSocketFactory(SocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}
	
	/**
	 * WebMessageDTO DI
	 * @param webMessageDTO
	 */
	
	public void setWebMessageDTO(WebMessageDTO webMessageDTO) {
		this.webMessageDTO = webMessageDTO;
	}
	
	
	@Override
	public byte[] doTrx(byte[] msg, String encoding) throws ServiceException{
		// The reply is decoded as UTF-8 and re-encoded in the requested charset. An unknown
		// charset name is reported as T101.
		byte[] recvBytes = doTrx(msg);
		byte[] encodedBytes = null;
		
		try {
			encodedBytes = new String(recvBytes, "UTF-8").getBytes(encoding);
		} catch (Exception e) {
			throw new ServiceException("T101", "수신메시지 인코딩 중오류 TYPE 1.");
		}
		
		return encodedBytes;
	}
	
	
	
	
	@Override
	public byte[] doTrx(String msg) throws ServiceException{
		try {
			// ServiceExceptions from the byte overload are rethrown unchanged so their codes are
			// not replaced by T102.
			return doTrx(msg.getBytes("UTF-8"));
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceException("T102", "수신메시지 인코딩 중오류 TYPE 2.");
		}
	}
	

	@Override
	public byte[] doTrx(byte[] msg) throws ServiceException {
		Socket socket = null;
		if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "doTrx start");		
		try{
			//Socket 생성
			if(!StringUtils.isEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_HOST")) ) {
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "프록시 사용");				        
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "SMILEPAY_USE_SYSTEM_PROPERTY");	
				// Unless the flag is exactly "N" (a missing value counts as not "N"), this sets
				// JVM-wide properties that also affect other sockets in the process.
				if(!"N".equals(webMessageDTO.getParameter("SMILEPAY_USE_SYSTEM_PROPERTY"))) {
					System.setProperty("java.net.useSystemProxies", "true" );
				}
				// Port 80 is used when SMILEPAY_PROXY_PORT is empty. A non-numeric value throws
				// NumberFormatException, which the catch blocks below do not intercept.
				int port = 80;
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "SMILEPAY_PROXY_PORT");
				if (!StringUtils.isEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_PORT"))) {
					port = Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_PROXY_PORT"));					
				}
				
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "SMILEPAY_USE_SYSTEM_PROPERTY");
				if(!"N".equals(webMessageDTO.getParameter("SMILEPAY_USE_SYSTEM_PROPERTY"))) {
					System.setProperty("socksProxyHost"	, StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_HOST"	), "")); 
					System.setProperty("socksProxyPort"	, String.valueOf(port)); 			
				}								
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog(  "SMILEPAY_PROXY_USERNAME");	
				if(!StringUtils.isEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_USERNAME"))) {
					final String userName	 = webMessageDTO.getParameter("SMILEPAY_PROXY_USERNAME");
					final String userPassword = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SMILEPAY_PROXY_USERPASSWD"), "");
					if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "SMILEPAY_USE_SYSTEM_PROPERTY");	
					if(!"N".equals(webMessageDTO.getParameter("SMILEPAY_USE_SYSTEM_PROPERTY"))) {
						System.setProperty("java.net.socks.username" , userName);
						System.setProperty("java.net.socks.password" , userPassword);					
					}					
					// Authenticator.setDefault replaces the process-wide default for every
					// connection. It runs whenever a user name is given, even when the flag is
					// "N".
					Authenticator.setDefault(new Authenticator() {
						@Override
						protected PasswordAuthentication getPasswordAuthentication() {
							return new PasswordAuthentication(userName, userPassword.toCharArray());
						}						
				    });
				}
				
				SocketAddress addr = new InetSocketAddress(webMessageDTO.getParameter("SMILEPAY_PROXY_HOST"), port); 
				Proxy proxy = new Proxy(Proxy.Type.SOCKS, addr);
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog("Socket시작");
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog("addr:" + addr);
				
				// The socket is created unconnected and bound to the proxy, so the connect below
				// reaches the destination through SOCKS. That connect has no timeout of its own.
				socket = new Socket(proxy);
                InetSocketAddress dest = new InetSocketAddress(webMessageDTO.getParameter("SMILEPAY_DOMAIN_NAME"), Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_ADAPTOR_LISTEN_PORT")));

				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog("Socket종료");				
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog("dest:" + dest);
				
                socket.connect(dest);
                
                
				// SOCKET_SO_TIMEOUT is in milliseconds and bounds each blocking read. Linger makes
				// close() wait for unsent data, and the Socket API counts that value in seconds.
				socket.setSoTimeout(Integer.parseInt(webMessageDTO.getParameter("SOCKET_SO_TIMEOUT")));
				socket.setSoLinger(true, 10000);
        
			}else {
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "프록시 미사용");							
				socket = socketFactory.createSocket(
						webMessageDTO.getParameter("SMILEPAY_DOMAIN_NAME"), 
						Integer.parseInt(webMessageDTO.getParameter("SMILEPAY_ADAPTOR_LISTEN_PORT"))
               	   );
				socket.setSoTimeout(Integer.parseInt(webMessageDTO.getParameter("SOCKET_SO_TIMEOUT")));
				socket.setSoLinger(true, 10000);
			}						
		}catch (UnknownHostException e) {
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "ex:" + e.getMessage());	
		    throw new ServiceException("X101", "서버 도메인명이 잘못 설정되었습니다. : "+e.getMessage());
		}catch (IOException e) {
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "ex:" + e.getMessage());	
		    throw new ServiceException("X102", "서버로 소켓 연결 중 오류가 발생하였습니다. : "+e.getMessage());
		}

		// Any failure in send or read, including their own ServiceExceptions such as T110, is
		// rewrapped as X103. The inner code survives only inside the message text.
		try {
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "send bytes to IPG -> ["+msg.length+"]");
			
			send(socket ,msg);
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "send end");

            
            byte[] readBytes = read(socket);
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "doTrx end");
	
			return readBytes;
		}catch(Exception e) {
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "ex:" + e.getMessage());	
		    throw new ServiceException("X103", "전문 송신 부에서 에러가 발생 했습니다.:" + e.getMessage());
		}finally {
		    // The socket is closed whether the exchange succeeded or failed. Errors raised by
		    // close() are swallowed.
		    try {
				if( socket != null ){    
				    socket.close();
				}
		    }catch(Exception e) {
		        socket = null;
		    }
		}

	}

	/**
	 * The same charset encodes the outgoing text and re-encodes the reply. An unknown charset
	 * gives X104 before any socket is opened.
	 */
	public byte[] doTrx(String msg, String encoding) throws ServiceException {
		byte[] requestBytes = null;
		try {
			requestBytes = msg.getBytes(encoding);
		} catch (Exception e) {
			throw new ServiceException("X104", "송신메시지 문자변환 중 예외가 발생하였습니다.");
		}
		return doTrx(requestBytes, encoding);
	}

	/**
	 * 수신 
	 * 
	 * @param socket
	 * @return
	 * @throws ServiceException
	 */
	private byte[] read(Socket socket) throws ServiceException {
		InputStream in = null;
		ByteArrayOutputStream sd = new ByteArrayOutputStream();
		
		try 
		{
			in = socket.getInputStream();
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "read 1");	
			
			// The whole header must arrive in this first read of at most 255 bytes. If fewer than
			// LENGTH_END_POS bytes come back, the reply is rejected as T111 even if more data
			// would follow.
			byte[] lengthBuffer = new byte[255];
			int readCnt = in.read(lengthBuffer);
			
			// A return of 0, or -1 when the peer has closed the stream, is treated as no data.
			if(readCnt <= 0)
			{
				throw new ServiceException("T109", "no read data");
			}
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "read 2");	
			if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "readCnt:"+readCnt);	
			sd.write(lengthBuffer , 0, readCnt);

			if(readCnt >= Constants.LENGTH_END_POS )
			{
	            // Prefix, key index, encryption flag and length are sliced from fixed offsets in
	            // the first chunk using Constants.
	            String prefix  	 	= new String(lengthBuffer, Constants.PREFIX_START_POS, Constants.PREFIX_SIZE);
				String encKeyIdxStr 	= new String(lengthBuffer, Constants.ENC_KEY_IDX_START_POS, Constants.ENC_KEY_IDX_SIZE);
				String encCode 	= new String(lengthBuffer, Constants.ENC_CODE_START_POS, Constants.ENC_CODE_SIZE); // ENC_FLAG
				String readLengthStr 	= new	String(lengthBuffer, Constants.LENGTH_START_POS, Constants.LENGTH_MSG_SIZE); 
				if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "read 3 : readLengthStr:"+readLengthStr + "PREFIX:" +prefix+" _ENC_KEY_IDX_STR:"+ encKeyIdxStr +"ENC_CODE:"+encCode  );
				if( !"SMT".equals(prefix)){
					throw new ServiceException("T110", "전문PREFIX 오류");
				}
	
				readLengthStr = readLengthStr == null ? "0" : readLengthStr;
				// total message length: 10-byte header plus body
				int mustReadLength = Integer.parseInt(readLengthStr)+Constants.LENGTH_END_POS;
				byte[] readBuffer = new byte[1024];
				int repeatReadCnt = 0;
				// Reads 1024-byte chunks until the target length is reached or the stream ends. An
				// early end exits quietly with a short buffer, and extra bytes delivered in the
				// last chunk stay in sd.
				while(readCnt < mustReadLength && (repeatReadCnt = in.read(readBuffer)) > -1){
					sd.write(readBuffer, 0, repeatReadCnt);
					readCnt += repeatReadCnt;
					if(mustReadLength <= readCnt){
						break;
					}
				}
	            if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "read 4 length:"+sd.toByteArray().length);
	            if ( LogMode.isAppLogable()) 
	            {
	            	try {
						AppLogJournal.getInstance().writeLog( "sd.toByteArray Bytes -> ["+new String(sd.toByteArray(), "UTF-8" )+"]");
					} catch (UnsupportedEncodingException e) {
						throw new ServiceException("T104", "인코딩 중 예외가 발생하였습니다.");
					}
	            }
	
	            // Only the flag value "1" means an encrypted body; any other value returns the
	            // buffer as received.
	            if( "1".equals(encCode))
	            {
	            	byte[] buffer = sd.toByteArray();
	            	// The header is copied out unencrypted so it can be re-emitted in front of the
	            	// plaintext.
	            	byte[] nonCryptBuffer  = new byte[Constants.LENGTH_END_POS];
	            	System.arraycopy(	buffer, 0, nonCryptBuffer, 0, nonCryptBuffer.length );
	            	if ( LogMode.isAppLogable()) 
	            	{
	            		try {
							AppLogJournal.getInstance().writeLog( "nonCryptBuffer Bytes -> ["+new String(nonCryptBuffer, "UTF-8" )+"]");
						} catch (UnsupportedEncodingException e) {
							throw new ServiceException("T104", "인코딩 중 예외가 발생하였습니다.");
						}
	            	}
	            	
	            	int readLength = Integer.parseInt(readLengthStr);
	            	
	            	// Exactly readLength bytes after the header are taken as ciphertext, and
	            	// trailing bytes are ignored. If the stream ended early, arraycopy fails and
	            	// the outer catch reports X105.
	            	byte[] cryptBuffer    	= new byte[readLength];
	            	System.arraycopy(	buffer, Constants.LENGTH_END_POS, cryptBuffer, 0, cryptBuffer.length );
	            	if ( LogMode.isAppLogable()) 
	            	{	            		
	            		try {
							AppLogJournal.getInstance().writeLog("CryptBuffer Bytes -> ["+new String(cryptBuffer, "UTF-8" )+"]");
						} catch (UnsupportedEncodingException e) {
							throw new ServiceException("T104", "인코딩 중 예외가 발생하였습니다.");
						}
	                }
	
	            	CryptAESWithECB cryptAESWithECB = new CryptAESWithECB();
	            	// The numeric key index from the header selects the key. The body is
	            	// Base64-decoded and then decrypted.
	            	int randomKey = Integer.parseInt(encKeyIdxStr);
	            	cryptAESWithECB.decryptInit(randomKey);
	            	byte[] bodyBuffer = cryptAESWithECB.decryptWithBase64Decode(cryptBuffer);
	
					// The length field is rewritten as the zero-padded plaintext length, for
					// example 57 bytes becomes "0057", so callers see a header that matches the
					// decrypted body.
					DecimalFormat decimalFormat = new DecimalFormat("0000");
					String lengthString = decimalFormat.format(bodyBuffer.length);
	
					if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog("lengthString :" + lengthString);
	
					System.arraycopy(lengthString.getBytes() , 0, nonCryptBuffer, Constants.LENGTH_START_POS, lengthString.getBytes().length);
					ByteArrayOutputStream esd = new ByteArrayOutputStream();
					esd.write(nonCryptBuffer , 0, nonCryptBuffer.length);
					esd.write(bodyBuffer);
					if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "read 5 lengthString:"+lengthString +" return length:"+esd.toByteArray().length);	
					return esd.toByteArray();
				}
				else
				{
					if ( LogMode.isAppLogable()) AppLogJournal.getInstance().writeLog( "read 6 return length:"+sd.toByteArray().length);
					return sd.toByteArray();
				}
			}
			else
			{
				// Reached when the first read held fewer bytes than the full header.
				throw new ServiceException("T111", "내용이 없는 전문 입니다.");
			}
		}
		catch (ServiceException e) {
			e.printStackTrace();
			throw e;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ServiceException("X105", "전문 수신 중 오류가 발생하였습니다. : "+e.getMessage());
		}
	}

	/**
	 * 송신 
	 * @param socket
	 * @param msg
	 * @throws ServiceException
	 */
	private void send(Socket socket, byte[] msg) throws ServiceException {
		// The message is written as given, with no framing or length prefix added, so the caller
		// must supply the complete framed request.
		OutputStream os = null;
		try {
			os = socket.getOutputStream();
			os.write(msg);
			os.flush();
		} catch (Exception e) {
		    throw new ServiceException("X106", "전문 송신 중 예외가 발생하였습니다. : "+e.getMessage());
		}
		
	}
}
