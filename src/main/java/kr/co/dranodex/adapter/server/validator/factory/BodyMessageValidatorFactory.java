/*
 * Maps a pay-method code string to a body-validator class and builds a new validator of that class
 * on request. The static initializer fills a shared, synchronized map once, when the class loads.
 * createValidator then looks up the code and instantiates the class through its no-argument
 * constructor. A code missing from the map ends in an exception rather than a null result, so
 * callers get either a usable validator or an exception.
 */
package kr.co.dranodex.adapter.server.validator.factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kr.co.dranodex.adapter.server.validator.AccntBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.AccountBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.BankBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.BillkeyDelieteBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.BnlGiftBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.BodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.BuyDecisionBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.BuyRejectBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CardBillBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CardBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CardEventInquiryBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CashRcptBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CellPhoneBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.ClGiftBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.CpBillBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.DanalBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.DelveryRegisterBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.GetOTPBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.GetTSPBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.GetTidBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.HappyGiftBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.KakaoBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.TMoneyBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.TossBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.TranInquiryBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.VBankBodyMessageValidator;
import kr.co.dranodex.adapter.server.validator.WechatBodyMessageValidator;

/**
 * Holds no instance state; every instance reads the same static table, so creating several
 * factories changes nothing about the lookups.
 */
public class BodyMessageValidatorFactory {
    
    /**
     * Keys are exact, case-sensitive codes. Only classes are stored, so no validator object is
     * shared between callers. Wrapping the map in Collections.synchronizedMap serializes each
     * single get or put across threads.
     */
    private static final Map<String, Class<? extends BodyMessageValidator>> BODY_MESSAGE_VALIDATOR_MAP = Collections.synchronizedMap(new HashMap<String, Class<? extends BodyMessageValidator>>());
    
    static {
    	
    	// Registration order has no effect on lookup; a later put with the same key would replace
    	// the earlier class.
    	BODY_MESSAGE_VALIDATOR_MAP.put("BANK", BankBodyMessageValidator.class);      //계좌이체
    	BODY_MESSAGE_VALIDATOR_MAP.put("CARD", CardBodyMessageValidator.class);      //신용카드
    	BODY_MESSAGE_VALIDATOR_MAP.put("VBANK", VBankBodyMessageValidator.class);    //가상계좌
    	BODY_MESSAGE_VALIDATOR_MAP.put("CELLPHONE", CellPhoneBodyMessageValidator.class);    //휴대폰
    	BODY_MESSAGE_VALIDATOR_MAP.put("CASHRCPT", CashRcptBodyMessageValidator.class);    //현금영수증
    	BODY_MESSAGE_VALIDATOR_MAP.put("CLGIFT", ClGiftBodyMessageValidator.class);
    	BODY_MESSAGE_VALIDATOR_MAP.put("CPBILL", CpBillBodyMessageValidator.class);    //복합청구
    	BODY_MESSAGE_VALIDATOR_MAP.put("TMONEY", TMoneyBodyMessageValidator.class);
    	// Two codes can map to one class: WTMONEY reuses the TMONEY validator, so both codes are
    	// checked by the same rules.
    	BODY_MESSAGE_VALIDATOR_MAP.put("WTMONEY", TMoneyBodyMessageValidator.class);
    	BODY_MESSAGE_VALIDATOR_MAP.put("GETTID", GetTidBodyMessageValidator.class);    //TID호출
    	BODY_MESSAGE_VALIDATOR_MAP.put("GETOTP", GetOTPBodyMessageValidator.class);    //OTP호출
    	BODY_MESSAGE_VALIDATOR_MAP.put("GETTSP", GetTSPBodyMessageValidator.class);    //GetTSP
    	BODY_MESSAGE_VALIDATOR_MAP.put("DELVREG", DelveryRegisterBodyMessageValidator.class);    //배송요청
    	BODY_MESSAGE_VALIDATOR_MAP.put("BUYDECN", BuyDecisionBodyMessageValidator.class);    //구매내역확정
    	BODY_MESSAGE_VALIDATOR_MAP.put("BUYREJT", BuyRejectBodyMessageValidator.class);    //구매내역거부
    	BODY_MESSAGE_VALIDATOR_MAP.put("BNLGIFT", BnlGiftBodyMessageValidator.class);    //상품권(BNL)
    	BODY_MESSAGE_VALIDATOR_MAP.put("HMGIFT", HappyGiftBodyMessageValidator.class);    //상품권
    	BODY_MESSAGE_VALIDATOR_MAP.put("DANAL", DanalBodyMessageValidator.class);
    	BODY_MESSAGE_VALIDATOR_MAP.put("INQUIRY", TranInquiryBodyMessageValidator.class);    //거래내역조회
    	BODY_MESSAGE_VALIDATOR_MAP.put("CDEVENT", CardEventInquiryBodyMessageValidator.class);    //카드혜택 조회
	   BODY_MESSAGE_VALIDATOR_MAP.put("WECHAT", WechatBodyMessageValidator.class);	//위쳇
	   BODY_MESSAGE_VALIDATOR_MAP.put("ACCN", AccntBodyMessageValidator.class); //계좌번호인증
	   BODY_MESSAGE_VALIDATOR_MAP.put("ACCT", AccountBodyMessageValidator.class); //계좌출금
	   // REFD shares its validator class with ACCT, so a change to AccountBodyMessageValidator
	   // affects both codes.
	   BODY_MESSAGE_VALIDATOR_MAP.put("REFD", AccountBodyMessageValidator.class);
	   BODY_MESSAGE_VALIDATOR_MAP.put("CARDBILL", CardBillBodyMessageValidator.class);//카드청구정보등록
	   BODY_MESSAGE_VALIDATOR_MAP.put("KEYDEL", BillkeyDelieteBodyMessageValidator.class);//카드삭제
	   BODY_MESSAGE_VALIDATOR_MAP.put("TOSS", TossBodyMessageValidator.class);//토스페이
	   BODY_MESSAGE_VALIDATOR_MAP.put("KAKAO", KakaoBodyMessageValidator.class);//카카오페이
    }
    
    /**
     * payMethod must match a registered key exactly; for example "card" finds nothing because only
     * "CARD" is registered. A null argument also yields no class, since this map holds no null key
     * and get(null) returns null.
     */
    public BodyMessageValidator createValidator(String payMethod){
        Class<? extends BodyMessageValidator> validator = BODY_MESSAGE_VALIDATOR_MAP.get(payMethod);
        
        BodyMessageValidator authMesValidator = null;
        
        // Guards the reflective call; a null class, meaning the code is not registered, goes to
        // the else branch.
        if (validator != null && BodyMessageValidator.class.isAssignableFrom(validator)) {
            
            try {
                // Class.newInstance invokes the class's accessible no-argument constructor, so
                // every call returns a fresh validator; a validator class without such a
                // constructor fails here.
                authMesValidator = validator.newInstance();
            }
            catch (Exception e) {
                // Any reflective failure, such as an inaccessible constructor or one that throws,
                // surfaces as this unchecked exception with a fixed message.
                throw new RuntimeException("As Creating BodyValidator, Break out Exception.. ");
            }
            
        } else {
            // unknown pay method: fails with a NullPointerException
            throw new NullPointerException();
        }
        
        // Never null at this point, since each other path throws.
        return authMesValidator;
    }
}
