/*
 * Holds the shared string keys, code values and a few numbers for the adapter. These are field
 * names for messages and request parameters, pay-method and service-mode codes, message IDs, and
 * keys whose text matches the constant's own name (proxy, port and log entries). There is no
 * behavior: every member is public static final and is read through the class name.
 * WebParamGatherFactory chooses a table by comparing serviceMode with PY0, CL0, EW0 or SB0, then
 * looks up pay-method codes such as CARD or DELVREG. Several constants share one value, so either
 * name reaches the same entry.
 */
package kr.co.dranodex.adapter.server.common;

/**
 * Abstract and made only of constants, so it is never instantiated and every member is read
 * statically.
 */
public abstract class Constants {

	/**
	 * Two resource paths in a fixed order, each starting with a slash: index 0 is the mall file
	 * and index 1 the ssp file.
	 */
	public static final String[] RESOURCES_XML = new String[] {"/dranodex_mall.xml",	"/dranodex_mall_ssp.xml"};
	
	/**
	 * Each of these eight constants holds its own name as its value, so using the constant or the
	 * literal text gives the same key.
	 */
	public static final String SMILEPAY_DOMAIN_NAME			= "SMILEPAY_DOMAIN_NAME";
	public static final String SMILEPAY_ADAPTOR_LISTEN_PORT	= "SMILEPAY_ADAPTOR_LISTEN_PORT";
	public static final String SMILEPAY_PROXY_HOST			= "SMILEPAY_PROXY_HOST";
	public static final String SMILEPAY_PROXY_PORT			= "SMILEPAY_PROXY_PORT";
	public static final String SMILEPAY_PROXY_USERNAME		= "SMILEPAY_PROXY_USERNAME";
	public static final String SMILEPAY_PROXY_USERPASSWD	= "SMILEPAY_PROXY_USERPASSWD";
	public static final String SMILEPAY_USE_SYSTEM_PROPERTY	= "SMILEPAY_USE_SYSTEM_PROPERTY";
	public static final String SMILEPAY_USE_HTTP_PROXY		= "SMILEPAY_USE_HTTP_PROXY";

	/**
	 * A field name. The *_PAY_METHOD constants below are code values, and createParamGather looks
	 * up its payMethod argument among them with exact, case-sensitive matching, so "card" would
	 * not find CARD.
	 */
	public static final String PAY_METHOD				= "PayMethod";
	public static final String CARD_PAY_METHOD          = "CARD";    // 신용카드 결제
	public static final String BANK_PAY_METHOD          = "BANK";    // (은행)계좌이체 결제
	public static final String VBANK_PAY_METHOD         = "VBANK";    // 보증카드(가상계좌) 결제
	public static final String CELLPHONE_PAY_METHOD     = "CELLPHONE";    // 휴대폰 결제
	public static final String CPBILL_PAY_METHOD			= "CPBILL";    // 상품권 결제
	public static final String CASHRCPT_PAY_METHOD      = "CASHRCPT";    // 현금영수증 발행/발급
	public static final String CLGIFT_PAY_METHOD		= "CLGIFT";
	/**
	 * Escrow action codes: the factory's escrow table uses them as keys when the service mode is
	 * EW0, each with its own gatherer class.
	 */
	public static final String ESCROW_DELIVERY_REGISTER	= "DELVREG";
	public static final String ESCROW_BUY_DECISION		= "BUYDECN";
	public static final String ESCROW_BUY_REJECT		= "BUYREJT";
	/**
	 * WTMONEY and TMONEY map to the same TMoneyWebParamGather class in the factory.
	 */
	public static final String WTMONEY_PAY_METHOD		= "WTMONEY";
	public static final String TMONEY_PAY_METHOD		= "TMONEY";
	/**
	 * BNLGIFT and HMGIFT have no entry in the factory's pay table, so PY0 with either code returns
	 * null.
	 */
	public static final String BNLGIFT_PAY_METHOD		= "BNLGIFT";
	public static final String HMGIFT_PAY_METHOD		= "HMGIFT";

	/**
	 * These three codes are registered in the factory's pay table, each with its own gatherer
	 * class.
	 */
	public static final String GETTID_PAY_METHOD 		= "GETTID";		// 가상TID요청
	public static final String GETOTP_PAY_METHOD 		= "GETOTP";		// 가상OTP+가상TID요청
	public static final String GETTSP_PAY_METHOD 		= "GETTSP";		// 토큰스마트결제 OTP 비밀번호(6자리) 생성
	/**
	 * From DANAL down to CDEVENT, none of these codes is registered in any factory table, so
	 * createParamGather returns null for them whatever the service mode.
	 */
	public static final String DANAL_PAY_METHOD 		= "DANAL";		// 다날결제
	public static final String WECHAT_PAY_METHOD 		= "WECHAT";		// 위챗페이

	public static final String ACCN_PAY_METHOD			= "ACCN";		// Escrow 후 가상계좌 입금확인
	public static final String ACCT_PAY_METHOD			= "ACCT";		// Escrow 후 계좌이체 입금확인

	public static final String REFD_PAY_METHOD			= "REFD";		// 서브CP환급

	public static final String CARD_POINT_PAY_METHOD		= "OCPOINT";	// 카드포인트
	public static final String MOBILE_POINT_PAY_METHOD	= "OTPOINT";	// 이통사 포인트
	public static final String TRANS_INQUIRY_PAY_METHOD 	= "INQUIRY";	// 거래조회
	public static final String CARD_EVENT_INQUIRY_PAY_METHOD = "CDEVENT";	// 자체포인트, 카드사 포인트 적립조회

	/**
	 * CARDBILL is registered only in the SB0 table, so PY0 with CARDBILL returns null; KEYDEL
	 * below maps to the same gatherer class.
	 */
	public static final String CARDBILL_PAY_METHOD		= "CARDBILL";	// 카드 BillKey 발급
	
	/**
	 * Both codes are in the factory's pay table, so they work only with service mode PY0.
	 */
	public static final String TOSS_PAY_METHOD		= "TOSS";	// 토스페이
	public static final String KAKAO_PAY_METHOD		= "KAKAO";	// 카카오페이
	
	public static final String BILLKEY_DELIETE	= "KEYDEL";	// 카드 BILLKEY 삭제

	/**
	 * The service codes below are the values that createParamGather compares its serviceMode
	 * argument against.
	 */
	public static final String SERVICE_MODE = "SERVICE_MODE";	// 요청된 서블릿에 대한 모드정보를 담는다.
	
	/**
	 * PY0 selects the pay table, which is keyed by codes such as CARD, BANK or GETTID.
	 */
	public static final String PAY_SERVICE_CODE		= "PY0";
	/**
	 * CL0 is both a service mode and the single key of the cancel table.
	 */
	public static final String CANCEL_SERVICE_CODE	= "CL0";
	// 휴대폰인증(가상번호 발급)
	public static final String CELLPHONE_REG_ITEM	= "CP0";	// 이동CP 물품등록
	/**
	 * The CP service codes have no branch in createParamGather, so passing one as serviceMode
	 * returns null.
	 */
	public static final String CELLPHONE_SELF_DLVER	= "CP1";	// 본인인증
	public static final String CELLPHONE_SMS_DLVER	= "CP2";	// SMS인증
	public static final String CELLPHONE_ITEM_CONFM	= "CP4";	// CP 물품확인

	/**
	 * EW0 selects the escrow table, keyed by DELVREG, BUYDECN and BUYREJT.
	 */
	public static final String ESCROW_SERVICE_CODE	= "EW0";
	/**
	 * IQ0 has no branch in createParamGather, so it always yields null there.
	 */
	public static final String INQUIRY_SERVICE_CODE	= "IQ0";
	
	/**
	 * SB0 selects the table holding CARDBILL and KEYDEL.
	 */
	public static final String SSB_SERVICE_CODE	= "SB0";	// Smilepay Special Biz.

	/**
	 * From here on most values are mixed-case field names that can differ from the constant name,
	 * e.g. GOODS_AMT is "Amt", so search by value when tracing a field.
	 */
	public static final String VERSION				= "Version";	// 전문버전(fixed length)
	public static final String ENC_FLAG				= "EncFlag";	// 전문암호화구분(fixed length)
	public static final String GOODS_CNT			= "GoodsCnt";	// 복합결재시 복합건수(fixed length)
	public static final String GOODS_NAME			= "GoodsName";	// 상품명(variable length)
	public static final String GOODS_AMT			= "Amt";	// 거래금액(integer format fixed length)
	public static final String MOID					= "Moid";	// 주문번호(fixed length)
	public static final String CURRENCY				= "Currency";	// 통화코드(fixed length)
	public static final String MID					= "MID";		// 가맹점 ID(fixed length)
	public static final String MERCHANT_KEY			= "LicenseKey";	// 가맹점Key(variable length)
	/**
	 * MALL_IP and MALL_IP_C differ only in letter case ("MallIP" vs "MallIp"). Java string
	 * comparison is case-sensitive, so they are two separate keys; the same holds for
	 * MALL_USER_ID/_C, the two SspMall constants and USER_IP/_C.
	 */
	public static final String MALL_IP				= "MallIP";		// 가맹점 IP(fixed length)
	public static final String MALL_IP_C			= "MallIp";		// 가맹점 IP(fixed length)
	public static final String RETURN_URL			= "ReturnURL";	// 가맹점 네트워크전용
	public static final String MALL_USER_ID			= "MallUserID";	// 가맹점고객ID(variable length)
	public static final String MALL_USER_ID_C		= "MallUserId";	// 가맹점고객ID(variable length)
	public static final String BUYER_NAME			= "BuyerName";	// 구매자명(variable length)
	public static final String BUYER_AUTH_NO		= "BuyerAuthNum";	// 생년월일(fixed length YYMMDD) 또는 사업자번호(fixed length, no dash)
	public static final String BUYER_TEL			= "BuyerTel";	// 구매자 전화번호(fixed length, no dash)
	public static final String BUYER_EMAIL			= "BuyerEmail";	//	구매자 이메일(fixed length)
	public static final String PARENT_EMAIL			= "ParentEmail";	//	보호자 이메일(variable length)
	public static final String BUYER_ADDRESS		= "BuyerAddr";		// 구매자 주소(variable length)
	public static final String BUYER_POST_NO		= "BuyerPostNo";	// 구매자 우편번호(fixed length , no dash)

	public static final String CARD_TYPE            = "CardType";    // 카드구분(fixed length)
	public static final String CARD_CODE            = "CardCode";    // 카드사Code(fixed length)
	public static final String CARD_NO              = "CardNum";        // 카드번호(variable length)
	public static final String CARD_AUTH_FLAG       = "AuthFlag";        // 결재서비스구분(fixed length)
	/**
	 * "KeyInCl" is also the value of KEY_IN_CL further down, so both constants name the same key.
	 */
	public static final String CARD_KEYIN_CL        = "KeyInCl";        // Key-In Keyin구분(공인인증사용유무)(fixed length)
	public static final String CARD_AUTH_TYPE       = "AuthType";    // VISA3D result, KEY_IN, ISP
	public static final String CARD_QUOTA           = "CardQuota";    // 할부개월(fixed length)
	public static final String CARD_INTEREST        = "CardInterest";    // 할부무이자구분(fixed length)
	public static final String CARD_EXPIRE			= "CardExpire";     // 카드유효기간(YYMM, fixed length)
	public static final String CARD_PWD				= "CardPwd";        // 카드비밀번호(fixed length)
	public static final String CARD_POINT			= "CardPoint";      // 카드포인트flag(fixed length)
	public static final String CARD_XID				= "CardXID";        // 카드XID(fixed length)
	public static final String CARD_ECI				= "CardECI";        // 카드ECI(fixed length)
	public static final String CARD_CAVV            = "CardCAVV";    // 카드CAVV(fixed length)
	public static final String CARD_JOIN_CODE       = "joinCode";    // 카드제휴사Code(fixed length)

	public static final String ISP_PGID          	= "ISPPGID";    	// ISP PGID(fixed length)
	public static final String ISP_CODE            	= "ISPCode";    	// ISP CODE(fixed length)
	public static final String ISP_SESSION_KEY      = "ISPSessionKey";	// 세션키(ISP 결제 후 결재서버쪽에 필요)(fixed length)
	public static final String ISP_ENC_DATA       	= "ISPEncData";		// 암호화 정보(variable length)
	/**
	 * The *_INF pair and the plain ISP_NOINT/ISP_QUOTA pair have different values despite matching
	 * comments, so they are separate keys.
	 */
	public static final String ISP_NOINT_INF		= "ISP_NOINT_INF";	// 무이자 여부(fixed length)
	public static final String ISP_QUOTA_INF		= "ISP_QUOTA_INF";	// 할부기간(fixed length)
	public static final String ISP_NOINT            = "ISP_NOINT";    	// 무이자 여부(fixed length)
	public static final String ISP_QUOTA            = "ISP_QUOTA";    	// 할부기간(fixed length)
	public static final String ISP_CARDCODE         = "ISP_CARDCODE";	// 카드사코드(fixed length)
	public static final String ISP_CONAME           = "ISP_CONAME";    	// 카드명(fixed length)

	public static final String BANK_CODE         	= "BankCode";	// 은행Code(fixed length)
	public static final String BANK_ENC_DATA        = "BankEncData";	// 보안처리된 계좌정보(variable length)
	/**
	 * Same value as EXP_DATE below; either constant reads and writes the same entry.
	 */
	public static final String VBANK_EXPIRE_DATE    = "VbankExpDate";	// 가상계좌 유효기간(YYYYMMDD Format)

	public static final String RECEIPT_AMT          = "ReceiptAmt";        // 현금영수증발행금액(fixed length)
	public static final String RECEIPT_TYPE         = "ReceiptType";        // 현금영수증발행구분(fixed length)
	public static final String RECEIPT_SUPPLY_AMT   = "ReceiptSupplyAmt";	// 현금영수증발행공급가(fixed length)
	public static final String RECEIPT_VAT			= "ReceiptVAT";        // 현금영수증발행부가세(fixed length)
	public static final String RECEIPT_SERVICE_AMT	= "ReceiptServiceAmt";	// 현금영수증발행봉사료(fixed length)
	public static final String RECEIPT_SUB_NUM      = "ReceiptSubNum";         // 현금영수증발행번호(식별번호구분 + 식별번호)(fixed length)

	/**
	 * Separate from PARTIAL_CANCEL_CODE and NET_CANCEL_CODE further down, which are keys of their
	 * own.
	 */
	public static final String CANCEL_AMT           = "CancelAmt";        // 취소금액(fixed length)
	public static final String CANCEL_MSG           = "CancelMsg";        // 취소사유(variable length)
	public static final String CANCEL_PWD           = "CancelPwd";        // 부분취소 비밀번호(fixed length)
	public static final String CANCEL_IP            = "CancelIP";        // 취소요청자 IP(fixed length)

	public static final String SECURE_PARAMS		= "SECURE_PARAMS";	// 가맹점 네트워크연동 - PAY_METHOD + "|" + PAY_SERVICE_CODE(PY0) + "|" + MID + "|" + VERSION

	public static final String GIFT_CUSTID          	= "GiftCustId";        // 포인트적립시 CustId(fixed length)
	public static final String GIFT_USERID          	= "GiftUserId";        // 포인트적립시 UserId(fixed length)
	public static final String GIFT_AUTHTYPE        	= "GiftAuthType";        // 포인트적립시 인증형태(fixed length)
	public static final String GIFT_CERTNO          	= "GiftCertNo";        // 포인트적립시 인증번호(fixed length)
	public static final String GIFT_AUTHNO          	= "GiftAuthNo";        // 포인트적립시 인증번호(fixed length)

	public static final String BILL_TOKEN_KEY		= "BillTokenKey";	// Bill Key

	/**
	 * Note the spelling: the value is "SspMallId", while SSP_MALL_ID_C holds "SspMallID".
	 */
	public static final String SSP_MAILL_ID			= "SspMallId";
	public static final String SSP_MALL_ID_C		= "SspMallID";
	public static final String TAX_CD				= "TaxCD";
	public static final String SVC_AMT				= "SvcAmt";
	public static final String TAX					= "Tax";

	/**
	 * "PayPwd" is a different key from "CardPwd" and "CancelPwd", so each password kind is stored
	 * under its own name.
	 */
	public static final String BILL_PAY_PWD			= "PayPwd";
	public static final String KEY_IN_CL 			= "KeyInCl";

	public static final String FORM_BANK_CD			= "FormBankCd";

	public static final String ESCROW_AUTH_TYPE		= "EscrowAuthType";
	public static final String ESCROW_AUTH_NUMBER	= "EscrowAuthNumber";
	public static final String DELIVERY_NUMBER_USE_YN	= "DeliveryNumberUseYn";
	public static final String DELIVERY_NUMBER		= "DeliveryNumber";
	public static final String DELIVERY_CODE		= "DeliveryCode";
	public static final String DELIVERY_ADDR1		= "DeliveryAddr1";
	public static final String DELIVERY_ADDR2		= "DeliveryAddr2";
	public static final String DELIVERY_POST		= "DeliveryPost";
	public static final String SELLER_ADDR2			= "SellerAddr2";
	public static final String SELLER_ADDR1			= "SellerAddr1";
	public static final String SELLER_POST			= "SellerPost";
	public static final String SELLER_TEL			= "SellerTel";
	public static final String SELLER_ID			= "SellerId";
	public static final String SELLER_NAME			= "SellerName";
	public static final String RECEIVER_NAME		= "ReceiverName";
	public static final String RECEIVER_TEL			= "ReceiverTel";

	/**
	 * Short code values rather than field names. "01" here is the same string as
	 * CARD_AUTH_TYPE_KEYIN, SVC_CD_CARD and CARD_KEYIN_CL01, so the value alone does not tell
	 * which group it came from.
	 */
	public static final String PERSONAL_CARD_TYPE	= "01";
	public static final String BUSINESS_CARD_TYPE	= "02";
	public static final String FOREIGN_CARD_TYPE	= "03";

	/**
	 * EACH_BY_CARD_SERVICE below is also "0", equal to CREDIT_CARD as a string.
	 */
	public static final String CREDIT_CARD			= "0";
	public static final String CHECK_CARD			= "1";

	public static final String EACH_BY_CARD_SERVICE = "0";

	/**
	 * One-digit codes: "1" here and "01" for CARD_AUTH_TYPE_KEYIN are different strings, so
	 * StringUtils.equals("1", "01") is false and the two groups can't be swapped.
	 */
	public static final String KEYIN                = "1";
	public static final String KEYIN_AUTH           = "2";

	public static final String CARD_AUTH_TYPE_KEYIN = "01";
	public static final String CARD_AUTH_TYPE_ISP	= "02";
	public static final String CARD_AUTH_TYPE_VISA3D= "03";


	/**
	 * Message-ID constants whose value equals the constant's own name. Most come in pairs ending
	 * 01 and 02, and one group ends in C1 and C2 instead.
	 */
	public static final String NPG01FCD01	= "NPG01FCD01";
	public static final String NPG01FCD02	= "NPG01FCD02";
	public static final String NPG02FCD01	= "NPG02FCD01";
	public static final String NPG02FCD02	= "NPG02FCD02";
	public static final String NPG03FCD01	= "NPG03FCD01";
	public static final String NPG03FCD02	= "NPG03FCD02";
	public static final String NPG01FBK01	= "NPG01FBK01";
	public static final String NPG01FBK02	= "NPG01FBK02";
	public static final String NPG02FBK01	= "NPG02FBK01";
	public static final String NPG02FBK02	= "NPG02FBK02";
	public static final String NPG03FBK01	= "NPG03FBK01";
	public static final String NPG03FBK02	= "NPG03FBK02";
	public static final String NPG01FVK01	= "NPG01FVK01";
	public static final String NPG01FVK02	= "NPG01FVK02";
	public static final String NPG02FVK01	= "NPG02FVK01";
	public static final String NPG02FVK02	= "NPG02FVK02";
	public static final String NPG03FVK01	= "NPG03FVK01";
	public static final String NPG03FVK02	= "NPG03FVK02";
	public static final String NPG01FCP01	= "NPG01FCP01";
	public static final String NPG01FCP02	= "NPG01FCP02";
	public static final String NPG01FCB01	= "NPG01FCB01";
	public static final String NPG01FCB02	= "NPG01FCB02";
	public static final String NPG01FCH01	= "NPG01FCH01";
	public static final String NPG01FCH02	= "NPG01FCH02";
	public static final String NPG01FGF01	= "NPG01FGF01";
	public static final String NPG01FGF02	= "NPG01FGF02";

	public static final String NPG01IPGC1	= "NPG01IPGC1";
	public static final String NPG01IPGC2	= "NPG01IPGC2";
	public static final String NPG03IPGC1	= "NPG03IPGC1";
	public static final String NPG03IPGC2	= "NPG03IPGC2";

	public static final String NPG01FER01	= "NPG01FER01";
	public static final String NPG01FER02	= "NPG01FER02";
	public static final String NPG01FED01	= "NPG01FED01";
	public static final String NPG01FED02	= "NPG01FED02";
	public static final String NPG01FEF01	= "NPG01FEF01";
	public static final String NPG01FEF02	= "NPG01FEF02";

	public static final String NPG01FTM01	= "NPG01FTM01";
	public static final String NPG01FTM02	= "NPG01FTM02";
	public static final String NPG01FID01	= "NPG01FID01";
	public static final String NPG01FID02	= "NPG01FID02";

	public static final String NPG01FPA01	= "NPG01FPA01";
	public static final String NPG01FPA02	= "NPG01FPA02";
	public static final String NPG01FPS01	= "NPG01FPS01";
	public static final String NPG01FPS02	= "NPG01FPS02";
	public static final String NPG01FTI01	= "NPG01FTI01";
	public static final String NPG01FTI02	= "NPG01FTI02";
	public static final String NPG01FCE01	= "NPG01FCE01";
	public static final String NPG01FCE02	= "NPG01FCE02";
	public static final String NPG01FBL01	= "NPG01FBL01";
	public static final String NPG01FBL02	= "NPG01FBL02";
	public static final String NPG01FHM01	= "NPG01FHM01";
	public static final String NPG01FHM02	= "NPG01FHM02";
	public static final String NPG01FDL01	= "NPG01FDL01";
	public static final String NPG01FDL02	= "NPG01FDL02";
	public static final String NPG01FWC01	= "NPG01FWC01";
	public static final String NPG01FWC02	= "NPG01FWC02";
	public static final String NPG01FAC01	= "NPG01FAC01";
	public static final String NPG01FAC02	= "NPG01FAC02";
	public static final String NPG01FAB01	= "NPG01FAB01";
	public static final String NPG01FAB02	= "NPG01FAB02";
	public static final String NPG03FAC01	= "NPG03FAC01";
	public static final String NPG03FAC02	= "NPG03FAC02";
	public static final String NPG03FAB01	= "NPG03FAB01";
	public static final String NPG03FAB02	= "NPG03FAB02";
	public static final String NPG02FER01	= "NPG02FER01";
	public static final String NPG02FER02	= "NPG02FER02";
	public static final String SPG01FSA01	= "SPG01FSA01";
	public static final String SPG01FSA02	= "SPG01FSA02";
	public static final String SPG01FSD01	= "SPG01FSD01";
	public static final String SPG01FSD02	= "SPG01FSD02";
	public static final String NPG01FTO01	= "NPG01FTO01";
	public static final String NPG01FTO02	= "NPG01FTO02";
	public static final String NPG01FKP01	= "NPG01FKP01";
	public static final String NPG01FKP02	= "NPG01FKP02";


	/**
	 * Key names of common message fields, kept apart from the message-ID values above.
	 */
	public static final String ID					= "ID";	// Message ID
	public static final String EDIT_DATE			= "EdiDate";	// Message 전송일시
	public static final String LENGTH				= "Length";		//	전문byte길이(variable length)
	/**
	 * "TID" and "OTID" are separate keys, so the original transaction ID never overwrites the
	 * current one.
	 */
	public static final String TID					= "TID";		// 거래ID(fixed length)
	public static final String OTID					= "OTID";		// 원 거래ID(fixed length)
	public static final String ERROR_SYSTEM			= "ErrorSys";	// Error System(fixed length)
	public static final String ERROR_CODE			= "ErrorCD";	// Error Code(fixed length)
	public static final String ERROR_MSG			= "ErrorMsg";	// Error Message(variable length)
	public static final String RESULT_CODE			= "ResultCode";
	public static final String RESULT_MSG			= "ResultMsg";

	/**
	 * Span of the length field: from start 24 to end 30 is 30 − 24 = 6 positions, which equals
	 * LENGTH_MSG_SIZE. Changing one of the three without the others breaks that equality.
	 */
	public static final int LENGTH_START_POS	= 24;	// 전문byte길이 Start
	public static final int LENGTH_END_POS		= 30;	// 전문byte길이 End
	public static final int LENGTH_MSG_SIZE		= 6;	// 전문byte길이 Message byte Size

	public static final String ENCRYPT_DATA	= "EncryptData";	// 가맹점 암호 populate를 위한 정의
	public static final String SecureType	= "SecureType";

	/**
	 * Fixed message text, unlike the keys and codes around it.
	 */
	public static final String ETC_ERROR_MESSAGE				= "기타오류가 발생하였습니다.";

	public static final String SOCKET_SO_TIMEOUT				= "SOCKET_SO_TIMEOUT";
	/**
	 * SOCKET_SO_TIMEOUT is a key string, whereas CONNECT_TIMEOUT is a fixed int of 1000, so only
	 * the former can be looked up by name.
	 */
	public static final int CONNECT_TIMEOUT						= 1000;

	/**
	 * Log-related keys whose text equals their constant names. CharSet below is also a key,
	 * "CharSet", not a character-set name.
	 */
	public static final String EVENT_LOG						= "EVENT_LOG";
	public static final String APP_LOG						= "APP_LOG";
	public static final String APP_LOG_PATTERN					= "APP_LOG_PATTERN";
	public static final String APP_LOG_FILE_CHECK			= "APP_LOG_FILE_CHECK";
	public static final String APP_LOG_MODE				= "APP_LOG_MODE";
	public static final String SMILEPAY_LOG_HOME			= "SMILEPAY_LOG_HOME";
	public static final String CharSet				= "CharSet";
	
	/**
	 * A literal string including the ${...} markers; nothing in this class substitutes it.
	 */
	public static final String LOG_DIRECTORY_CONF_NAME	= "${smilepay.log.dir}";

	/**
	 * Field names for the CP requests. CP_TID ("CPTID") and ENCODED_TID are different keys from
	 * TID.
	 */
	public static final String CP_ID					= "CPID";
	public static final String CP_PWD							= "CPPWD";
	public static final String ITEM_TYPE				= "ItemType";
	public static final String ITEM_COUNT				= "ItemCount";
	public static final String ITEM_INFO				= "ItemInfo";
	public static final String SERVICE					= "Service";
	public static final String EMAIL					= "Email";
	public static final String IPADDR					= "IPAddr";
	public static final String SERVER_INFO				= "ServerInfo";
	public static final String DST_ADDR					= "DstAddr";
	public static final String CP_NO					= "CpNo";
	public static final String IDEN						= "Iden";
	public static final String CARRIER					= "Carrier";
	public static final String SMS_OTP					= "SmsOTP";
	public static final String ENCODED_TID				= "EncodedTID";
	public static final String CP_TID					= "CPTID";
	public static final String GOODS_CL						= "GoodsCl";

	/**
	 * Key is "VbankBankCode", which is not BANK_CODE ("BankCode"), so a virtual-account bank and a
	 * transfer bank are stored apart.
	 */
	public static final String VBANK_CODE               = "VbankBankCode";    // 가상계좌(Vbank) 입금할 은행 코드, 상점에서 입력하지 않으면 기본값으로 입력됨
	/**
	 * Same value "VbankExpDate" as VBANK_EXPIRE_DATE above, so both constants reach one entry.
	 */
	public static final String EXP_DATE					= "VbankExpDate";        // 가상계좌(Vbank) 입금요청 일, 상점에서 입력하지 않으면 기본값으로 입력됨
	public static final String ACCT_NAME                = "VBankAccountName";    // 계좌명
	public static final String REFUND_ACCT              = "VbankRefundAccount";    // 환불계좌
	public static final String REFUND_BANK_CODE         = "VbankRefundBankCode";    // 환불은행 코드
	public static final String REFUND_ACCT_NAME         = "VbankRefundName";    // 환불계좌명

	/**
	 * These three repeat the values of RECEIPT_SUPPLY_AMT, RECEIPT_VAT and RECEIPT_SERVICE_AMT, so
	 * either spelling addresses the same field.
	 */
	public static final String RECEIT_SUPPLY_AMT		= "ReceiptSupplyAmt";	// 공급가
	public static final String RECEIT_VAT				= "ReceiptVAT";	// VAT
	public static final String RECEIT_SERVICE_AMT		= "ReceiptServiceAmt";	// 봉사료

	/**
	 * A key name, unlike NET_CANCEL_ERROR_CODE below, which is a code value ("77EX"); don't mix
	 * the two.
	 */
	public static final String NET_CANCEL_CODE	= "NetCancelCode";	// 자동망취소코드(fixed length)

	/**
	 * Two-digit, zero-padded strings with gaps in the numbering (no 05, 06 or 08). Compare them as
	 * strings: "1" would not equal "01".
	 */
	public static final String SVC_CD_CARD			= "01";	// 		1 : 신용카드
	public static final String SVC_CD_BANK			= "02";	// 		2 : 은행계좌이체
	public static final String SVC_CD_VBANK			= "03";	// 		3 : 가상계좌
	public static final String SVC_CD_RECEIPT		= "04"; // 		4 : 현금영수증
	public static final String SVC_CD_CELLPHONE		= "07";	// 		7 : 휴대폰결제
	public static final String SVC_CD_CLGIFT		= "09";	// 		9 : 상품권 (상품권)
	public static final String SVC_CD_TMONEY		= "10";	// 		10 : 교통카드
	public static final String SVC_CD_HAPPYGIFT		= "16";	// 		16 : 예소(해피머니)
	public static final String SVC_CD_BOOKNLIFEGIFT	= "17";	// 		17 : 북앤라이프
	public static final String SVC_CD_DANAL			= "18"; // 		18 : 다날결제
	public static final String SVC_CD_MOBILE_POINT	= "19";	// 		19 : 이동사포인트
	public static final String SVC_CD_CARD_POINT	= "20";	// 		20 : 카드포인트
	public static final String SVC_CD_KAKAOPAY_CARD	= "24";	// 		24 : 카카오페이 카드
	public static final String SVC_CD_KAKAOPAY_MONEY	= "25";	// 		25 : 카카오페이 머니
	public static final String SVC_CD_TOSS			= "26";	// 		26 : 토스페이
	
	/**
	 * Key_In 결제 (KEY가 2개인 경우)
	 */
	public static final String CARD_KEYIN_CL01		= "01";
	/**
	 * A pair of KeyInCl code values, "01" and "11".
	 */
	public static final String CARD_KEYIN_CL11		= "11";

	public static final String MALL_RESERVED		= "MallReserved";	//	가맹점 임의 사용필드(200byte이내. 인증시 넘어온 ReservedIndex에 index순버로 셋팅하여 넘겨주어야함.)
	public static final String RETRY_URL			= "RetryURL";	// 탈환시 결재재시도 URL(인증시 RetryURL이 결재API호출시 넘어와야함)
	public static final String RECEIPT_TYPE_NO		= "ReceiptTypeNo";	//	현금영수증발행번호(SVC_CD_RECEIPT)

	/**
	 * "UserIP" and "UserIp" differ only in case and are therefore separate keys.
	 */
	public static final String USER_IP				= "UserIP";	// 가맹점 IP
	public static final String USER_IP_C			= "UserIp";	// 가맹점 IP

	/**
	 * Escrow delivery fields. DELV_CORP_NAME's value "DeliveryCoNm" differs from DELIVERY_CODE's
	 * "DeliveryCode".
	 */
	public static final String DELV_CORP_NAME	= "DeliveryCoNm";	// 배송회사
	public static final String INVOICE_NO		= "InvoiceNum";
	public static final String REGISTER_NAME	= "RegisterName";

	public static final String TRANS_TYPE		= "TransType";
	public static final String SUB_ID			= "SUB_ID";	// 서브아이디
	public static final String REC_KEY			= "Reckey";	// 수신자 캐쉬키
	public static final String PHONE_ID			= "PhoneID";	// 휴대폰번호or아이디
	public static final String FN_CD			= "FnCd";

	/**
	 * Distinct from CANCEL_PWD and NET_CANCEL_CODE, each of which is its own key.
	 */
	public static final String PARTIAL_CANCEL_CODE	= "PartialCancelCode";
	
	public static final String VERIFY_VALUE		= "VerifyValue";	// Escrow인증 서명값
	public static final String DIVIDE_INFO		= "DivideInfo";	// 정산정보
	public static final String MERCHANT_MODE	= "MerchantMode";	// 가맹점 모드
	public static final String SERVICE_TYPE		= "ServiceType";	// 결제수단 SVC_CD_ OCB : 01 SC : 04 POINT : 06
	public static final String PAY_TYPE			= "PayType";	// 결제타입 1 : 신용카드 2 : 계좌이체
	public static final String TOKEN			= "Token";	// OTP TOKEN

	public static final String PAY_DATA			= "PayData";	// 바코드or상품권
	
	/**
	 * Four-character code value, not a field name.
	 */
	public static final String NET_CANCEL_ERROR_CODE	= "77EX";		// 망취소 시작

	/**
	 * "EscrowCD" and "EscrowCl" below differ in their last two letters, so they are separate keys.
	 */
	public static final String ESCROW_CD		= "EscrowCD";	// 에스크로 SUCCESS, FAIL, PROCESS 구분
	public static final String ESCROW_CL		= "EscrowCl";	// 물품인수 0: 본인확인인증, 1: SMS, 2: ARS 9: 에스크로 안한경우
}
