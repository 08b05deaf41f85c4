/*
 * Runs one payment-gateway request. The caller fills parameters with setParam and then calls
 * doService. doService configures logging and decrypts the listed parameters. It then adds common
 * and pay-method parameters, validates them, and fills in the message ID and version. Next it
 * builds an IoAdaptorService with request and response templates and a socket transport, sends the
 * request, and normalizes the response. Every step works on the single WebMessageDTO the instance
 * owns. A ServiceException first runs NetCancelCallback through ServiceExceptionCallbackHandler;
 * then ErrorMessageHandler turns the error into the returned DTO, as it does for other exceptions.
 * A static counter, shared by all instances, tags the log lines.
 */
package kr.co.dranodex.adapter.server.client;

import java.text.DecimalFormat;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.server.callback.Callback;
import kr.co.dranodex.adapter.server.callback.NetCancelCallback;
import kr.co.dranodex.adapter.server.callback.ServiceExceptionCallbackHandler;
import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.client.param.PayCommonWebParamDefaulGather;
import kr.co.dranodex.adapter.server.client.param.PayCommonWebParamGather;
import kr.co.dranodex.adapter.server.client.param.WebParamGather;
import kr.co.dranodex.adapter.server.client.param.WebParamGatherFactory;
import kr.co.dranodex.adapter.server.error.ErrorMessageHandler;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.io.IoAdaptorTransport;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import kr.co.dranodex.adapter.server.message.MessageTemplateCreator;
import kr.co.dranodex.adapter.server.message.id.MessageIdVersionFactory;
import kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter;
import kr.co.dranodex.adapter.server.secure.SecureMessageProcessor;
import kr.co.dranodex.adapter.server.service.IoAdaptorService;
import kr.co.dranodex.adapter.server.service.factory.ServiceFactory;
import kr.co.dranodex.adapter.server.validator.BuyerMessageDataValidator;
import kr.co.dranodex.adapter.server.validator.CancelBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CellPhoneItemConfirmBodyValidator;
import kr.co.dranodex.adapter.server.validator.CellPhoneRegItemBodyValidator;
import kr.co.dranodex.adapter.server.validator.CellPhoneSelfDeliverBodyValidator;
import kr.co.dranodex.adapter.server.validator.CellPhoneSmsDeliverBodyValidator;
import kr.co.dranodex.adapter.server.validator.CommonMessageValidator;
import kr.co.dranodex.adapter.server.validator.GoodsMessageDataValidator;
import kr.co.dranodex.adapter.server.validator.MerchantMessageDataValidator;
import kr.co.dranodex.adapter.server.validator.ParameterSetValidator;
import kr.co.dranodex.adapter.server.validator.factory.BodyMessageValidatorFactory;
import kr.co.dranodex.adp.pg.document.model.Document;
import org.apache.commons.lang.StringUtils;

public class SmilePayClient {

	/**
	 * Request parameters; doService changes them in place (decrypted values, gathered parameters,
	 * NetCancelCode), and the changed DTO is what the net cancel receives.
	 */
	private WebMessageDTO webMessageDTO;
	/**
	 * Shared by all instances; it is read and changed only inside the synchronized getPID.
	 */
	private static int processid = 0;

	
	public SmilePayClient() {
		this.webMessageDTO = new WebMessageDTO();
	}

	public WebMessageDTO doService() {

		// Only written to the log.
		String ADAPTOR_VER = "0.5.23.sp"; // 인터페이스 프로그램 버전
		
		try {
			String appLogEnable = this.webMessageDTO.getParameter("APP_LOG");
			String appLogPattern = this.webMessageDTO.getParameter("APP_LOG_PATTERN");
			String appLogFileCheck = this.webMessageDTO.getParameter("APP_LOG_FILE_CHECK");
			String appLogMode = this.webMessageDTO.getParameter("APP_LOG_MODE");
			String charSet = this.webMessageDTO.getParameter("CharSet");

			// Logging is turned on only when APP_LOG is exactly "1"; any other value, including a
			// missing one, turns it off.
			if (StringUtils.equals("1", appLogEnable)) {

				LogMode.enableAppLogMode();
				AppLogJournal appLogJournal = AppLogJournal.getInstance();

				appLogJournal.setLogDirectoryPath(this.webMessageDTO.getParameter("SMILEPAY_LOG_HOME"));
				appLogJournal.setLogPatternType(appLogPattern);
				appLogJournal.setLogFileCheck(appLogFileCheck);
				appLogJournal.setLogMode(appLogMode);
				appLogJournal.setAppPid(SmilePayClient.getPID());
				appLogJournal.setCharSet(charSet);
				appLogJournal.configure();

				AppLogJournal.getInstance().debugLog("로그출력 사용");
			} else {
				LogMode.disableAppLogMode();
				AppLogJournal.getInstance().debugLog("로그출력 미사용");
			}

			// Read before the gatherers run. The validators, factories and the response use this
			// value, while createIoAdaptorService reads SERVICE_MODE from the DTO again.
			String serviceMode = this.webMessageDTO.getParameter("SERVICE_MODE");
			
			AppLogJournal.getInstance().writeLog("Dranodex Adaptor Running");
			AppLogJournal.getInstance().writeLog("Adapter Module version : " + ADAPTOR_VER);

			// Errors from logging the request are printed and ignored, so they cannot abort the
			// payment.
			try {
				AppLogJournal.getInstance().writeLog(new StringBuilder("Request : ").append(this.webMessageDTO).toString());

				if ("T".equals(this.webMessageDTO.getParameter("MerchantMode"))) {
					AppLogJournal.getInstance().writeLog("서브몰가맹점 승인 처리");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			String encodeKey = webMessageDTO.getParameter("EncodeKey");
			String decryptTargetNames = webMessageDTO.getParameter("EncodeParameters");
			String decryptValue = "";
			
			// Three cases. Target names without a key fail with C001. A key with target names
			// decrypts each named parameter in place. No target names means nothing is decrypted,
			// even if a key is given.
			if (StringUtils.isBlank(encodeKey) && StringUtils.isNotBlank(decryptTargetNames)) {
				throw new ServiceException("C001", "EncodeKey 가 누락되었습니다.");

			} else if (StringUtils.isNotBlank(encodeKey) && StringUtils.isNotBlank(decryptTargetNames)) {

				// Names are used exactly as split, so "CardNum, Amt" looks up " Amt" with the
				// leading space.
				String[] decryptFormNames = decryptTargetNames.split(",");

				String forName = "";
				String forValue = "";
				WebParamsCrypto paramsCrypto = new WebParamsCrypto(encodeKey);

				for (int i=0; i<decryptFormNames.length; i++) {
					forName = decryptFormNames[i];

					decryptValue = this.webMessageDTO.getParameter(forName);

					// A missing or empty target fails with C001. Names earlier in the list have
					// already been replaced by then.
					if (decryptValue == null || decryptValue.equals("")) {
						throw new ServiceException("C001", "EncodeParameters 값이 잘못되었습니다.");
					}
					forValue = paramsCrypto.decrypt(this.webMessageDTO.getParameter(forName));
					this.webMessageDTO.setParameter(forName, forValue);
				}
			}
					
			WebParamGather commonWebGather = null;

			if ("DELVREG".equals(webMessageDTO.getParameter("PayMethod"))) {
				AppLogJournal.getInstance().debugLog(
						new StringBuilder("공통 파라미터 기본값 설정 : ").append(
								this.webMessageDTO.getParameter("PayMethod")).toString());
				commonWebGather = new PayCommonWebParamDefaulGather();
			}
			else {
				AppLogJournal.getInstance().debugLog("공통 파라미터 설정");
				commonWebGather = new PayCommonWebParamGather();
			}

			// Common parameters are added before the pay-method gatherer runs, so that gatherer
			// sees them.
			ParameterSet<String, String> commonGatherParam = commonWebGather.GatherString(this.webMessageDTO);
			this.webMessageDTO.add(commonGatherParam);

			AppLogJournal.getInstance().debugLog("결제수단별 파라미터 설정");
			WebParamGatherFactory webParamGatherFactory = new WebParamGatherFactory();
			WebParamGather webParamGather = webParamGatherFactory.createParamGather(serviceMode, this.webMessageDTO.getParameter("PayMethod"));

			// A null gatherer means this mode and pay method have no extra parameters; only the
			// common ones apply.
			if(webParamGather != null) {
				ParameterSet<String, String> gatherParam = webParamGather.GatherString(this.webMessageDTO);
				this.webMessageDTO.add(gatherParam);
			} else {
				AppLogJournal.getInstance().debugLog("> Paymethod ParamGatehr is null.");
			}

			AppLogJournal.getInstance().debugLog("전문 공통부 유효성 체크");
			ParameterSetValidator parameterSetValidator = new CommonMessageValidator();
			parameterSetValidator.validate(this.webMessageDTO);

			AppLogJournal.getInstance().debugLog("서비스모드에 따른 Version, ID 설정");
			MessageIdVersionFactory messageIdVersionFactory = new MessageIdVersionFactory();
			// Runs after common validation and before the mode-specific checks, so those checks
			// see the filled ID and version.
			MessageIdVersionSetter messageIdVersionSetter = messageIdVersionFactory.create(serviceMode, this.webMessageDTO.getParameter("PayMethod"));
			messageIdVersionSetter.fillIdAndVersion(this.webMessageDTO);

			AppLogJournal.getInstance().debugLog("유효성 체크");
			validateByServiceMode(serviceMode);

			// Gives a caller-sent adapter cancel the same marker that NetCancelCallback sets on
			// its own cancels.
			if ("CL0".equals(serviceMode) && "77EX".equals(this.webMessageDTO.getParameter("ErrorCD"))) {
				//아답타 자체 망취소와 일반 모듈 요청 망취소 구분위한 값 add
				this.webMessageDTO.setParameter("NetCancelCode", "1");
			}

			IoAdaptorService ioAdaptorService = this.createIoAdaptorService(this.webMessageDTO);

			// 서비스 실행
			AppLogJournal.getInstance().debugLog("서비스 실행");
			WebMessageDTO responseWebMDTO = ioAdaptorService.service(this.webMessageDTO);

			// pre-process for return
			try {
				AppLogJournal.getInstance().writeLog(new StringBuilder("Response : ").append(responseWebMDTO).toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The response always reports the mode the request was read with, whatever the service
			// returned.
			responseWebMDTO.setParameter("SERVICE_MODE", serviceMode);

			try {
				// Strips leading zeros: "0001000" becomes "1000". A missing value, a non-numeric
				// one such as "1,000", or one beyond int range becomes "0".
				responseWebMDTO.setParameter("Amt", String.valueOf(Integer.parseInt(responseWebMDTO.getParameter("Amt"))));
			} catch (Exception e) {
				responseWebMDTO.setParameter("Amt", "0");
			}

			AppLogJournal.getInstance().writeLog("Dranodex Adaptor Completed.");

			if ("CL0".equals(serviceMode)) {
				// As with Amt, a missing or non-numeric CancelAmt becomes "0".
				try {
					responseWebMDTO.setParameter("CancelAmt", 
							String.valueOf(Integer.parseInt(responseWebMDTO.getParameter("CancelAmt"))));
				} catch (Exception e) {
					responseWebMDTO.setParameter("CancelAmt", "0");
				}
			}

			// 카드 결제일 때만 카드번호 마스킹
			if ("CARD".equals(responseWebMDTO.getParameter("PayMethod"))) {

				String maskedCardNum = "";

				// Keeps the first 8 characters and everything from index 12 on, for example
				// "1234567812345678" becomes "12345678****5678". A missing or empty CardNum
				// becomes 16 asterisks.
				if (responseWebMDTO.getParameter("CardNum") != null && 
						!"".equals(responseWebMDTO.getParameter("CardNum"))) {
					maskedCardNum = responseWebMDTO.getParameter("CardNum").substring(0, 8) + "****" + responseWebMDTO.getParameter("CardNum").substring(12);
				} else {
					maskedCardNum = "****************";
				}

				responseWebMDTO.setParameter("CardNum", maskedCardNum);
			}

			return responseWebMDTO;

		} catch (ServiceException e){
			e.printStackTrace();
			ServiceExceptionCallbackHandler callbackHandler = new ServiceExceptionCallbackHandler();
			NetCancelCallback netCancelCallback = new NetCancelCallback();
			netCancelCallback.setWebMessageDTO(this.webMessageDTO);
			netCancelCallback.setServiceException(e);

			callbackHandler.doHandle(new Callback[]{netCancelCallback});
			AppLogJournal.getInstance().errorLog("WebMessageDTO ServiceException", e);

			return new ErrorMessageHandler().doHandle(e);

		} catch (Exception e) {
			e.printStackTrace();
			AppLogJournal.getInstance().errorLog("WebMessageDTO Exception", e);

			return new ErrorMessageHandler().doHandle(e);
		}
    }

	/**
	 * PY0 checks goods, merchant and buyer data, then the pay-method body. CL0 checks only cancel
	 * fields. EW0, IQ0 and SB0 check only the pay-method body, and CP0, CP1, CP2 and CP4 each have
	 * their own body validator. Any other mode, including null, is not checked here. A pay method
	 * with no body validator skips the body check.
	 */
	private void validateByServiceMode(String serviceMode) throws ServiceException {
		AppLogJournal.getInstance().debugLog(
				new StringBuilder("서비스 모드: ").append(serviceMode).toString());

		if (StringUtils.equals("PY0", serviceMode)) {

			ParameterSetValidator goodsValidator = new GoodsMessageDataValidator();
			goodsValidator.validate(this.webMessageDTO);

			AppLogJournal.getInstance().debugLog("1. [PY0] 상품 유효성 체크");
			ParameterSetValidator merchantValidator = new MerchantMessageDataValidator();
			merchantValidator.validate(this.webMessageDTO);

			AppLogJournal.getInstance().debugLog("2. [PY0] 상점 유효성 체크");
			ParameterSetValidator buyerValidator = new BuyerMessageDataValidator();
			buyerValidator.validate(this.webMessageDTO);

			AppLogJournal.getInstance().debugLog("3. [PY0] 구매자 유효성 체크");
			ParameterSetValidator bodyValidator = new BodyMessageValidatorFactory().createValidator(
					this.webMessageDTO.getParameter("PayMethod"));
			AppLogJournal.getInstance().debugLog("4. [PY0] 데이터 유효성 체크");
			if (bodyValidator != null) {
				bodyValidator.validate(this.webMessageDTO);
			}
	
		} else if (StringUtils.equals("CL0", serviceMode)) {

			ParameterSetValidator cancelValidator = new CancelBodyMessageValidator();
			cancelValidator.validate(this.webMessageDTO);

		} else if (StringUtils.equals("EW0", serviceMode)) {

			ParameterSetValidator bodyValidator = new BodyMessageValidatorFactory().createValidator(
					this.webMessageDTO.getParameter("PayMethod"));
			if (bodyValidator != null) {
				bodyValidator.validate(this.webMessageDTO);
			}
		} else if (StringUtils.equals("IQ0", serviceMode)) {

			ParameterSetValidator bodyValidator = new BodyMessageValidatorFactory().createValidator(
					this.webMessageDTO.getParameter("PayMethod"));
			if (bodyValidator != null) {
				bodyValidator.validate(this.webMessageDTO);
			}
		} else if (StringUtils.equals("SB0", serviceMode)) {

			ParameterSetValidator bodyValidator = new BodyMessageValidatorFactory().createValidator(
					this.webMessageDTO.getParameter("PayMethod"));
			if (bodyValidator != null) {
				bodyValidator.validate(this.webMessageDTO);
			}
		} else if (StringUtils.equals("CP0", serviceMode)) {
			new CellPhoneRegItemBodyValidator().validate(this.webMessageDTO);
		} else if (StringUtils.equals("CP1", serviceMode)) {
			new CellPhoneSelfDeliverBodyValidator().validate(this.webMessageDTO);
		} else if (StringUtils.equals("CP2", serviceMode)) {
			new CellPhoneSmsDeliverBodyValidator().validate(this.webMessageDTO);
		} else if (StringUtils.equals("CP4", serviceMode)) {
			new CellPhoneItemConfirmBodyValidator().validate(this.webMessageDTO);
		}
	}

	/**
	 * Reads mode and pay method from the DTO and builds matching request and response templates.
	 * It then casts the factory's service for the mode to IoAdaptorService and attaches a
	 * transport that uses the default socket factory and the same DTO.
	 */
	private IoAdaptorService createIoAdaptorService(WebMessageDTO webMessageDTO) throws ServiceException {
		String serviceMode = webMessageDTO.getParameter("SERVICE_MODE");
		String payMethod = webMessageDTO.getParameter("PayMethod");

		AppLogJournal.getInstance().debugLog("전문 템플릿 생성");
		MessageTemplateCreator msgTemplateCreator = new MessageTemplateCreator();
		Document requestTemplateDocument = msgTemplateCreator.createRequestDocumentTemplate(serviceMode, payMethod,webMessageDTO);

		AppLogJournal.getInstance().debugLog(
				new StringBuilder("요청전문 템플릿 생성 : ").append(
						requestTemplateDocument.getVersion()).append(requestTemplateDocument.getId()).toString());

		
		Document responseTemplateDocument = msgTemplateCreator.createResponseDocumentTemplate(serviceMode, payMethod,webMessageDTO);

		AppLogJournal.getInstance().debugLog(
				new StringBuilder("응답전문 템플릿 생성 : ").append(
						responseTemplateDocument.getVersion()).append(responseTemplateDocument.getId()).toString());


		AppLogJournal.getInstance().debugLog("서비스클래스 생성");
		ServiceFactory serviceFactory = new ServiceFactory();
		IoAdaptorService ioAdaptorService = (IoAdaptorService) serviceFactory.createService(serviceMode);

		ioAdaptorService.setRequestTemplateDocument(requestTemplateDocument);
		ioAdaptorService.setResponseTemplateDocument(responseTemplateDocument);

		AppLogJournal.getInstance().debugLog(
				new StringBuilder("데이터 암호화 처리 서비스 모드 [").append(serviceMode).append("]").toString());

		// Only PY0 payments get the SecureMessageProcessor; every other mode, including cancels,
		// is sent without it.
		if (StringUtils.equals("PY0", serviceMode)) {
			ioAdaptorService.registerSecureMessageProcessor(new SecureMessageProcessor());
		}

		// initiate transport
		IoAdaptorTransport ioAdaptorTransport = new IoAdaptorTransport();
		
		ioAdaptorTransport.setSocketFactory(SocketFactory.getDefault());
		ioAdaptorTransport.setWebMessageDTO(webMessageDTO);
		ioAdaptorService.setTransport(ioAdaptorTransport);

		return ioAdaptorService;
	}

	public void setParam(String key, String value) {
		this.webMessageDTO.setParameter(key, value);
	}

	public String getParam(String key) {
		return this.webMessageDTO.getParameter(key);
	}

	/**
	 * Stored as the ordinary parameter SECURE_PARAMS; doService itself never reads this key.
	 */
	public void setSecureTargetParams(String targetParams) {
		this.webMessageDTO.setParameter("SECURE_PARAMS", targetParams);
	}


	/**
	 * Synchronized because the counter is static and shared. Each call advances the counter before
	 * formatting it, so the first call returns " <00001> ". The counter goes up to 100000, which
	 * prints as " <100000> ", and the call after that resets it to 0, printing " <00000> ".
	 */
	public static synchronized String getPID() {

		StringBuffer temp = null;
		DecimalFormat df = new DecimalFormat("00000");

		if (SmilePayClient.processid < 100000) {
			SmilePayClient.processid++;
		} else {
			SmilePayClient.processid = 0;
		}

		temp = new StringBuffer();
		temp.append(" <");
		temp.append(df.format(SmilePayClient.processid));
		temp.append("> ");

		return temp.toString();
	}

}
