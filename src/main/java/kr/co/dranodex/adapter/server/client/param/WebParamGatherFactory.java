/*
 * Builds the object that collects request data for a message, choosing its class from a service
 * mode and a pay-method code. Four static tables, filled once in the static initializer, map codes
 * to gatherer classes: one each for pay, cancel, escrow and SB0 requests. createParamGather picks
 * the table by comparing serviceMode with the service codes in Constants, looks up the class and
 * creates a fresh instance through its no-argument constructor. A code that is not in the chosen
 * table, or an unknown service mode, gives null rather than an error.
 */
package kr.co.dranodex.adapter.server.client.param;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kr.co.dranodex.adapter.server.common.Constants;
import org.apache.commons.lang.StringUtils;

public class WebParamGatherFactory {
	
	/**
	 * Keyed by pay-method code and read only for service mode PY0; WTMONEY and TMONEY below share
	 * one gatherer class.
	 */
	private static final Map<String, Class<? extends WebParamGather>> PAY_GATHER_CLASS_MAP = 
		Collections.synchronizedMap(new HashMap<String, Class<? extends WebParamGather>>());
	private static final Map<String, Class<? extends WebParamGather>> CANCEL_GATHER_CLASS_MAP = 
		Collections.synchronizedMap(new HashMap<String, Class<? extends WebParamGather>>());
	private static final Map<String, Class<? extends WebParamGather>> ESCROW_GATHER_CLASS_MAP =
		Collections.synchronizedMap(new HashMap<String, Class<? extends WebParamGather>>());
	private static final Map<String, Class<? extends WebParamGather>> SSB_GATHER_CLASS_MAP =
		Collections.synchronizedMap(new HashMap<String, Class<? extends WebParamGather>>());
	
	static {
		PAY_GATHER_CLASS_MAP.put(Constants.BANK_PAY_METHOD,		BankWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.CARD_PAY_METHOD,		CardWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.VBANK_PAY_METHOD,		VBankWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.CELLPHONE_PAY_METHOD,	CellPhoneWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.CASHRCPT_PAY_METHOD,	CashRcptWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.CLGIFT_PAY_METHOD,	ClGiftWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.CPBILL_PAY_METHOD,	CpBillWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.WTMONEY_PAY_METHOD,	TMoneyWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.TMONEY_PAY_METHOD,	TMoneyWebParamGather.class);
		
		PAY_GATHER_CLASS_MAP.put(Constants.GETTID_PAY_METHOD, GetTidWebParamGather.class);		// 가상TID요청
		PAY_GATHER_CLASS_MAP.put(Constants.GETOTP_PAY_METHOD, GetOTPWebParamGather.class);		// 가상OTP+가상TID요청
		PAY_GATHER_CLASS_MAP.put(Constants.GETTSP_PAY_METHOD, GetTSPWebParamGather.class);		// 토큰스마트결제 OTP 비밀번호(6자리) 생성
		
		
		PAY_GATHER_CLASS_MAP.put(Constants.TOSS_PAY_METHOD,		TossWebParamGather.class);
		PAY_GATHER_CLASS_MAP.put(Constants.KAKAO_PAY_METHOD,	KakaoWebParamGather.class);
		
		// The only key is the service code itself, because the cancel branch ignores payMethod.
		CANCEL_GATHER_CLASS_MAP.put(Constants.CANCEL_SERVICE_CODE, 	CancelWebParamGather.class);
		
		// Keys are escrow action codes, which callers pass in the payMethod argument together with
		// service mode EW0.
		ESCROW_GATHER_CLASS_MAP.put(Constants.ESCROW_DELIVERY_REGISTER, 	DelveryRegisterWebParamGather.class);
		ESCROW_GATHER_CLASS_MAP.put(Constants.ESCROW_BUY_DECISION, 			BuyDecisionWebParamGather.class);
		ESCROW_GATHER_CLASS_MAP.put(Constants.ESCROW_BUY_REJECT, 			BuyRejectWebParamGather.class);

		// BillKey 발급 / 삭제
		SSB_GATHER_CLASS_MAP.put(Constants.CARDBILL_PAY_METHOD, CardBillWebParamGather.class);
		// Issuing (CARDBILL) and deleting (KEYDEL) a bill key use the same gatherer class.
		SSB_GATHER_CLASS_MAP.put(Constants.BILLKEY_DELIETE, CardBillWebParamGather.class);
	}

	/**
	 * 전문에 담길 데이터를 담을 수 있는 WebParamGather Instance 생성
	 * 
	 * @param serviceMode
	 * @param payMethod
	 * @return 생성된 WebParamGather, 해당 클래스가 없으면 null
	 */
	public WebParamGather createParamGather(String serviceMode, String payMethod) {
		Class<? extends WebParamGather> webParamGather = null;
		
		// StringUtils.equals accepts null, so a null serviceMode matches no branch and the method
		// returns null.
		if(StringUtils.equals(Constants.PAY_SERVICE_CODE, serviceMode)) {
            webParamGather = PAY_GATHER_CLASS_MAP.get(payMethod);
            
		} else if(StringUtils.equals(Constants.CANCEL_SERVICE_CODE, serviceMode)) {
            // Example: ("CL0", anything, even null) returns a CancelWebParamGather.
            webParamGather = CANCEL_GATHER_CLASS_MAP.get(Constants.CANCEL_SERVICE_CODE);
		
		} else if(StringUtils.equals(Constants.ESCROW_SERVICE_CODE, serviceMode)) {
			// Example: ("EW0", "BUYREJT") gives BuyRejectWebParamGather; ("EW0", "CARD") finds no
			// entry and returns null.
			webParamGather = ESCROW_GATHER_CLASS_MAP.get(payMethod);
		} else if(StringUtils.equals(Constants.SSB_SERVICE_CODE, serviceMode)) {
			webParamGather = SSB_GATHER_CLASS_MAP.get(payMethod);
		}
		
		// A new instance is created on every call, and the class needs an accessible no-argument
		// constructor. Example: ("PY0", "TMONEY") builds TMoneyWebParamGather, while ("PY0",
		// "DANAL") returns null because DANAL is not registered.
		if (webParamGather != null && WebParamGather.class.isAssignableFrom(webParamGather)) {
			try {
				return webParamGather.newInstance();
				
			} catch (Exception e) {
				// Any reflective failure surfaces as an unchecked exception with a fixed message.
				throw new RuntimeException("As Creating WebParamGather Instance, Break out Exception.");
			}
		} else {
			return null;
		}
	}
}
