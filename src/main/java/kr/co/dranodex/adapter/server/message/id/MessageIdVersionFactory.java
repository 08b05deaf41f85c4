package kr.co.dranodex.adapter.server.message.id;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 결제 서비스  구분자에 따른 전문에 버전과 아이디를 설정하기 위한... factory 클래스 
 */
public class MessageIdVersionFactory {
	/**
	 * Each map is keyed by payMethod and stores classes, not instances, so create() builds a fresh
	 * setter per call. A null or unknown key returns null from get, which create() then rejects
	 * with an exception.
	 */
	private static final Map<String, Class<? extends MessageIdVersionSetter>> PAY_SERVICE_IDVER_CLZZ_MAP =
			Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());
	
	/**
	 * Holds a single entry under key CL0; create() looks it up by that literal, so the payMethod
	 * argument never reaches this map.
	 */
	private static final Map<String, Class<? extends MessageIdVersionSetter>> CANCEL_SERVICE_IDVER_CLZZ_MAP =
			Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());
	
	private static final Map<String, Class<? extends MessageIdVersionSetter>> ESCROW_SERVICE_IDVER_CLZZ_MAP =
			Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());
	
	private static final Map<String, Class<? extends MessageIdVersionSetter>> INQUIRY_SERVICE_IDVER_CLZZ_MAP =
			Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());

	/**
	 * Key space for service mode SB0, covering billing-key approval and billing-key deletion.
	 */
	private static final Map<String, Class<? extends MessageIdVersionSetter>> SSB_SERVICE_IDVER_CLZZ_MAP =
			Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());

	private static final Map<String, Class<? extends MessageIdVersionSetter>> CELLPHONE_SERVICE_IDVER_CLZZ_MAP =
			Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());

	
	
	static{
		PAY_SERVICE_IDVER_CLZZ_MAP.put("BANK", PayBankServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("VBANK", PayVbankServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("CARD", PayCardServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("CELLPHONE", PayCellPhoneServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("CASHRCPT", PayCashRcptServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("CLGIFT", PayClGiftServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("CPBILL", PayCpBillServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("BNLGIFT", PayBnlGiftServiceIdVersionSetter.class);
		
		// WTMONEY and TMONEY share one setter, so both produce the same Version and ID.
		PAY_SERVICE_IDVER_CLZZ_MAP.put("WTMONEY", PayTmoneyServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("TMONEY", PayTmoneyServiceIdVersionSetter.class);
		
		PAY_SERVICE_IDVER_CLZZ_MAP.put("GETTID", PayGetTidServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("GETOTP", PayGetOTPServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("GETTSP", PayGetTSPServiceIdVersionSetter.class);
		
		//행복한 문화상품권 결제모듈 추가
		PAY_SERVICE_IDVER_CLZZ_MAP.put("HMGIFT", PayHappyGiftServiceIdVersionSetter.class);
		
		//다날 결제 모듈 추가 
		PAY_SERVICE_IDVER_CLZZ_MAP.put("DANAL", PayDanalServiceIdVersionSetter.class);
		
		//WeChat 추가 
		PAY_SERVICE_IDVER_CLZZ_MAP.put("WECHAT", PayWechatServiceIdVersionSetter.class);
		// ACCN and ACCT are distinct keys mapped to different setters, FAC01 and FAB01; swapping
		// them changes the ID sent.
		PAY_SERVICE_IDVER_CLZZ_MAP.put("ACCN", PayAccntServiceIdVersionSetter.class);
		PAY_SERVICE_IDVER_CLZZ_MAP.put("ACCT", PayAccountServiceIdVersionSetter.class);
		// REFD reuses the ACCT setter, so refund-account requests carry the same FAB01 ID as
		// account requests.
		PAY_SERVICE_IDVER_CLZZ_MAP.put("REFD", PayAccountServiceIdVersionSetter.class); //환불 계좌...
		
		//INQUIRY SERVICE
		INQUIRY_SERVICE_IDVER_CLZZ_MAP.put("INQUIRY", PayTransInquiryServiceIdVersionSetter.class);
		INQUIRY_SERVICE_IDVER_CLZZ_MAP.put("CDEVENT", PayCardEventInquiryServiceIdVersionSetter.class);

		//CANCEL SERVICE
		CANCEL_SERVICE_IDVER_CLZZ_MAP.put("CL0", CancelServiceIdVersionSetter.class);
		
		// Escrow keys: delivery register, buy decision and buy reject; any other payMethod under
		// EW0 makes create() throw.
		ESCROW_SERVICE_IDVER_CLZZ_MAP.put("DELVREG", EscrowDeliveryRegisterIdVersionSetter.class);
		ESCROW_SERVICE_IDVER_CLZZ_MAP.put("BUYDECN", EscrowBuyDecisionIdVersionSetter.class);
		ESCROW_SERVICE_IDVER_CLZZ_MAP.put("BUYREJT", EscrowBuyRejectIdVersionSetter.class);

		// CELLPHONE ITEM SERVICE: keyed by the service mode itself, like CL0
		CELLPHONE_SERVICE_IDVER_CLZZ_MAP.put("CP0", CellPhoneRegItemIdVersionSetter.class);
		CELLPHONE_SERVICE_IDVER_CLZZ_MAP.put("CP1", CellPhoneSelfDlverIdVersionSetter.class);
		CELLPHONE_SERVICE_IDVER_CLZZ_MAP.put("CP2", CellPhoneSmsDlverIdVersionSetter.class);
		CELLPHONE_SERVICE_IDVER_CLZZ_MAP.put("CP4", CellPhoneItemConfmIdVersionSetter.class);
		
		//빌키 SSB Service Add
		SSB_SERVICE_IDVER_CLZZ_MAP.put("CARDBILL",PayCardBillServiceIdVersionSetter.class);
		SSB_SERVICE_IDVER_CLZZ_MAP.put("KEYDEL", BillkeyDelieteServiceIdVersionSetter.class); //빌키 등록 삭제
		
		//TOSS 간편결제 추가
		PAY_SERVICE_IDVER_CLZZ_MAP.put("TOSS", PayTossServiceIdVersionSetter.class);
		
		//KAKAO(카카오) 간편결제 추가
		PAY_SERVICE_IDVER_CLZZ_MAP.put("KAKAO", PayKakaoServiceIdVersionSetter.class);
		
	}
	
	
	
	/**
	 * serviceMode 및 payMethod별 전문 버전과 아이디 세팅을 담당하는 MessageIdVersionSetter 객체 생성
	 * @param serviceMode 서비스 구분 코드 (PY0, CL0, EW0, IQ0, SB0, CP0, CP1, CP2, CP4)
	 * @param payMethod 결제 수단 (취소는 무시됨)
	 * @return 새로 생성된 MessageIdVersionSetter
	 * @throws Exception 지원하지 않는 serviceMode 이거나 매핑된 클래스가 없는 경우
	 */
	public MessageIdVersionSetter create(String serviceMode, String payMethod) throws Exception {
		// The result is a new instance on every call, never cached or shared. serviceMode picks the
		// map and payMethod picks the key inside it. For example, ("PY0", "CARD") gives a
		// PayCardServiceIdVersionSetter, and ("CL0", anything) gives a CancelServiceIdVersionSetter.
		// A null serviceMode matches no branch and throws.
		MessageIdVersionSetter instance = null;
		
		Class<? extends MessageIdVersionSetter> serviceIdVersionSetter = null;

		// StringUtils.equals tolerates a null serviceMode and compares case-sensitively, so "py0"
		// is not accepted.
		if(StringUtils.equals("PY0", serviceMode)){
			serviceIdVersionSetter = PAY_SERVICE_IDVER_CLZZ_MAP.get(payMethod);
		}else if(StringUtils.equals("CL0", serviceMode)){
			// Cancellation ignores payMethod; every payment method shares the single cancel
			// setter.
			serviceIdVersionSetter = CANCEL_SERVICE_IDVER_CLZZ_MAP.get("CL0");
		}else if(StringUtils.equals("EW0", serviceMode)){
			serviceIdVersionSetter = ESCROW_SERVICE_IDVER_CLZZ_MAP.get(payMethod);
		}else if(StringUtils.equals("IQ0", serviceMode)){
			serviceIdVersionSetter = INQUIRY_SERVICE_IDVER_CLZZ_MAP.get(payMethod);
		}else if(StringUtils.equals("SB0", serviceMode)){
			serviceIdVersionSetter = SSB_SERVICE_IDVER_CLZZ_MAP.get(payMethod);
		}else if(CELLPHONE_SERVICE_IDVER_CLZZ_MAP.containsKey(serviceMode)){
			serviceIdVersionSetter = CELLPHONE_SERVICE_IDVER_CLZZ_MAP.get(serviceMode);
		}else {
			// Thrown before any lookup, so an unknown serviceMode never reaches the second error
			// message.
			throw new Exception("Not Supported ServiceCode or PayMethod");
		}
		
		// The isAssignableFrom check cannot fail for the typed maps; a null class from a missing
		// key is what routes to the exception.
		if(serviceIdVersionSetter != null && MessageIdVersionSetter.class.isAssignableFrom(serviceIdVersionSetter)){
			// newInstance requires a public no-argument constructor on every registered class.
			instance = serviceIdVersionSetter.newInstance();
		}else{
			// The message includes serviceMode and payMethod, so a missing mapping can be traced
			// to the exact key pair.
			throw new Exception(new StringBuilder("Not Existed PayServiceIdVersionSetter, serviceMode : ")
										.append(serviceMode).append(", payMethod : ").append(payMethod)
										.append(", serviceIdVersionSetter : ").append(serviceIdVersionSetter).toString());
		}
		
		return instance;
	}
	
}
