/*
 * Holds the fixed code strings the payment program writes and compares. These include service and
 * transaction codes, card and VAN codes, status values for transactions, merchants, virtual
 * accounts and receipts, and pay-method names. Every member is a String constant; there are no
 * methods and no other state. The same text often appears in several groups: "01", for example, is
 * a service code, a card code and a VAN code, so a value only has meaning together with the field
 * it was read from. Some codes are built by joining others, and all are compared as exact strings,
 * so width, leading zeros and case matter.
 */
package kr.co.dranodex.adp.pg.common;

 /**
  * Fields of an interface are implicitly public static final, and these are compile-time String
  * constants, so their text is copied into every class that reads them; after changing a value,
  * recompile every user or it keeps the old text. A class may implement this interface to use the
  * names unqualified.
  */
 public interface CommonConstants {

	 //---------- 매체별 서비스코드 타입  ----------//
    public static final String SVC_CD_CARD                  = "01";
    /**
     * Service codes are two-digit strings from "01" to "22", except SVC_CD_POINT and
     * SVC_CD_POINT_BATCH, which use letters; no two fields in this group share a value, but the
     * two letter codes sit between "17" and "18", so the list is not in value order and a numeric
     * parse fails on "PO" or "PB".
     */
    public static final String SVC_CD_BANK                  = "02";
    public static final String SVC_CD_VBANK                 = "03";
    public static final String SVC_CD_RECEIPT               = "04";
    public static final String SVC_CD_CELLPHONE             = "07";
    public static final String SVC_CD_CELLPHONE_BILL        = "08";
    public static final String SVC_CD_CULTUREGIFT           = "09";
    public static final String SVC_CD_TMONEY                = "10";
    public static final String SVC_CD_CASHBEE               = "11";
    public static final String SVC_CD_ZOOMONEY              = "12";
    public static final String SVC_CD_ACCN                  = "13";
    public static final String SVC_CD_REFD                  = "14";
    public static final String SVC_CD_ACCT                  = "15";
    public static final String SVC_CD_HAPPYGIFT             = "16";
    public static final String SVC_CD_BOOKNLIFEGIFT         = "17";
    /**
     * "PO" and "PB" equal none of the POINT_TRANS_CODE values ("PA", "PC", "P2", "P3", "PQ",
     * "PH"), although both groups use two characters starting with "P".
     */
    public static final String SVC_CD_POINT           		= "PO";
    public static final String SVC_CD_POINT_BATCH 			= "PB";
    /**
     * SVC_CD_DANAL "18", FN_CD_DANAL "DANL" and PAY_METHOD_DANAL "DANAL" are three different
     * strings, so each comparison must use the constant from the group its value belongs to.
     */
    public static final String SVC_CD_DANAL                 = "18";
    public static final String SVC_CD_MOBILE_POINT          = "19";
    public static final String SVC_CD_CARD_POINT            = "20";
    public static final String SVC_CD_HANPAY                = "21";
    public static final String SVC_CD_RAILPLUS              = "22";

    //---------- 부가서비스 기능코드 ----------//
    public static final String FN_CD_OHPOINT                = "OHPO";
    /**
     * These function codes are four uppercase letters, while FN_CD_MOBIL further down is the
     * two-digit "02"; a length or format check written for one FN_CD value does not hold for the
     * other.
     */
    public static final String FN_CD_BOOKNLIFEGIFT          = "BNLG";
    public static final String FN_CD_DANAL                  = "DANL";


    //---------- 포인트 거래코드  ----------//
    public static final String POINT_TRANS_CODE_PA    		= "PA";
    public static final String POINT_TRANS_CODE_PC    		= "PC";
    public static final String POINT_TRANS_CODE_P2    		= "P2";
    public static final String POINT_TRANS_CODE_P3    		= "P3";
    public static final String POINT_TRANS_CODE_PQ    		= "PQ";
    public static final String POINT_TRANS_CODE_PH    		= "PH";

    //---------- 통합 포인트 거래코드 ----------//
    public static final String TOTAL_POINT_INQUIRY_TRANS_CODE				= "MI";
    /**
     * Every integrated point code starts with "M" and every POINT_TRANS_CODE value starts with
     * "P", so the first character alone separates the two point groups.
     */
    public static final String TOTAL_POINT_SAVE_TRANS_CODE					= "MS";
    public static final String TOTAL_POINT_SAVE_CANCEL_TRANS_CODE   		= "MR";
    public static final String TOTAL_POINT_USE_TRANS_CODE    				= "M3";
    public static final String TOTAL_POINT_USE_CANCEL_TRANS_CODE    		= "M4";

    //---------- 위챗 거래코드  ----------//
    public static final String WECHAT_APPROVAL_TRANS_CODE    = "WE";
    /**
     * The WECHAT codes all begin with "W", as does WIBEEPAY_APPROVAL_TRANS_CODE "WB", which equals
     * none of these six.
     */
    public static final String WECHAT_SEARCH_TRANS_CODE      = "WS";
    public static final String WECHAT_QRCODE_TRANS_CODE      = "WQ";
    public static final String WECHAT_CLOSED_ORDER_TRANS_CODE= "WO";
    public static final String WECHAT_CANCEL_TRANS_CODE      = "WC";
    public static final String WECHAT_NETCANCEL_TRANS_CODE   = "WN";

    //---------- 알리페이 거래코드  ----------//
    public static final String ALIPAY_APPROVAL_TRANS_CODE    = "AE";
    /**
     * ALIPAY codes reuse the second letters E, S, C and N of the matching WECHAT codes, so "AC"
     * and "WC" differ only in their first character.
     */
    public static final String ALIPAY_SEARCH_TRANS_CODE      = "AS";
    public static final String ALIPAY_CANCEL_TRANS_CODE      = "AC";
    public static final String ALIPAY_NETCANCEL_TRANS_CODE   = "AN";

    //---------- 와이비페이 거래코드  ----------//
    public static final String WIBEEPAY_APPROVAL_TRANS_CODE = "WB";

    //---------- 서비스 타입  ----------//
    public static final String EVENT_NONE                   = "0";
    /**
     * The service-type values are not in declaration order: EVENT_MERCHANT is "1" and EVENT_CARD
     * is "2".
     */
    public static final String EVENT_CARD                   = "2";
    public static final String EVENT_MERCHANT               = "1";

    //---------- 부가세 구분 ----------//
    public static final String VAT_MARK_0                   = "0";  //0원
    public static final String VAT_MARK_1                   = "1";  //과세
    public static final String VAT_MARK_2                   = "2";  //면세

    //---------- 진행사업분류  ----------//
    public static final String SVC_PRDT_CD_ONLINE           = "01";
    public static final String SVC_PRDT_CD_TAXI             = "02";
    public static final String SVC_PRDT_CD_OFFLINE          = "03";

    //---------- 카드 인증 구분  ----------//
    public static final String AUTH_FLG_APP                 = "0";  //비인증
    /**
     * AUTH_FLG values run from "0" to "6", one per field; since two trailing comments read alike,
     * tell the flags apart by constant name, not by comment.
     */
    public static final String AUTH_FLG_APP_AUTH            = "1";  //키인 인증
    public static final String AUTH_FLG_APP_KEYIN           = "2";  //비인증
    public static final String AUTH_FLG_APP_KEYIN_AUTH      = "3";  //비인증 인증
    public static final String AUTH_FLG_AUTH_ONLY           = "4";  //본인인증
    public static final String AUTH_FLG_APP_OVER_KEYIN      = "5";  //3자 비인증
    public static final String AUTH_FLG_APP_OVER_AUTH       = "6";  //3자 인증
    /**
     * AUTH_CL_NORMAL "0" and AUTH_CL_AUTH "1" are the same text as AUTH_FLG_APP and
     * AUTH_FLG_APP_AUTH, so a stored "1" can only be read as one of them once its field is known.
     */
    public static final String AUTH_CL_NORMAL               = "0";    // 일반
    public static final String AUTH_CL_AUTH                 = "1";    // 간편결제

    //---------- 카드사 코드  ----------//
    public static final String CARD_CD_BC                   = "01";
    /**
     * Card codes are two-digit strings and each value in this group is distinct, but the list is
     * not in value order ("37" to "39" follow "43", and "35" follows "44"), so scan the whole
     * group before picking a value for a new code. The leading zero is part of the code: "01" and
     * "1" are different strings.
     */
    public static final String CARD_CD_KB                   = "02";
    public static final String CARD_CD_KEB                  = "03";
    public static final String CARD_CD_SAMSUNG              = "04";
    public static final String CARD_CD_SH                   = "06";
    public static final String CARD_CD_HD                   = "07";
    public static final String CARD_CD_LOTTE                = "08";
    public static final String CARD_CD_HANMI                = "09";
    public static final String CARD_CD_SHINSEGAE            = "10";
    public static final String CARD_CD_CITI                 = "11";
    public static final String CARD_CD_NH                   = "12";
    public static final String CARD_CD_SUHYUP               = "13";
    public static final String CARD_CD_SHINHYUP             = "14";
    public static final String CARD_CD_WOORI                = "15";
    public static final String CARD_CD_HANA                 = "16";
    public static final String CARD_CD_DN                   = "17";
    public static final String CARD_CD_JT                   = "18";
    public static final String CARD_CD_CH                   = "19";
    public static final String CARD_CD_CHUKHYUP             = "20";
    public static final String CARD_CD_KJ                   = "21";
    public static final String CARD_CD_JB                   = "22";
    public static final String CARD_CD_CJ                   = "23";
    public static final String CARD_CD_KDB                  = "24";
    public static final String CARD_CD_FVISA                = "25";
    public static final String CARD_CD_FMASTER              = "26";
    public static final String CARD_CD_FDYNASTY             = "27";
    public static final String CARD_CD_FAMX                 = "28";
    public static final String CARD_CD_FJCB                 = "29";
    public static final String CARD_CD_CASHBAG              = "31";
    public static final String CARD_CD_POST                 = "32";
    public static final String CARD_CD_MG                   = "33";
    public static final String CARD_CD_KDBC                 = "34";
    public static final String CARD_CD_HDST                 = "40";
    public static final String CARD_CD_IBK                  = "41";
    public static final String CARD_CD_SAVING_BANK          = "42";
    public static final String CARD_CD_KBANK                = "43";
    public static final String CARD_CD_KAKAO                = "37";
    public static final String CARD_CD_KYOBO                = "38";
    public static final String CARD_CD_EUGEN                = "39";
    public static final String CARD_CD_SK                   = "44";
    public static final String CARD_CD_FUP                  = "35";
    /**
     * CARD_CD_WECAHT "72" and CARD_CD_WIBEE "74" share their text with VAN_WECAHT and VAN_WIBEE,
     * and "74" is also VAN_AUTH_TYPE_WIBEE.
     */
    public static final String CARD_CD_WECAHT               = "72";
    public static final String CARD_CD_ALIPAY               = "73";
    public static final String CARD_CD_WIBEE                = "74";


    //---------- 카드사명  ----------//
    public static final String CARD_CD_WIBEE_NM             = "wibee";


    //---------- 카드 구분  ----------//
    public static final String CARD_TYPE_IN                 = "0";  //내국인
    /**
     * CARD_TYPE_IN and CARD_TYPE_OUT are one character, while the overseas codes below share the
     * CARD_TYPE_ prefix but use two, so CARD_TYPE_OUT "1" never equals CARD_TYPE_01 "01".
     */
    public static final String CARD_TYPE_OUT                = "1";  //외국인

    //---------- 해외 카드 구분  ----------//
    public static final String CARD_TYPE_01                 = "01";  //VISA
    public static final String CARD_TYPE_02                 = "02";  //Master
    public static final String CARD_TYPE_03                 = "03";  //Dynasty
    public static final String CARD_TYPE_04                 = "04";  //AMX
    public static final String CARD_TYPE_05                 = "05";  //JCB
    public static final String CARD_TYPE_06                 = "06";  //PLUS
    public static final String CARD_TYPE_07                 = "07";  //UNION
    /**
     * CARD_TYPE_AC is the only overseas card type containing letters, so these codes cannot all be
     * parsed as numbers.
     */
    public static final String CARD_TYPE_AC                 = "AC";  //모바일 결제 표준


    //---------- VAN 인증 타입  ----------//
    public static final String VAN_AUTH_TYPE_KEYIN          = "01";
    /**
     * VAN_AUTH_TYPE values form the last two characters of the four-character card VAN codes:
     * VAN_DRANODEX "01" followed by VAN_AUTH_TYPE_GLOBAL "88" gives VAN_DRANODEX_GLOBAL "0188",
     * and followed by VAN_AUTH_TYPE_NONE "99" gives VAN_DRANODEX_OFF "0199".
     */
    public static final String VAN_AUTH_TYPE_ISP            = "02";
    public static final String VAN_AUTH_TYPE_VISA           = "03";
    public static final String VAN_AUTH_TYPE_GLOBAL         = "88";
    public static final String VAN_AUTH_TYPE_NONE           = "99";
    /**
     * Following the same joining pattern, VAN_WIBEE "74" followed by this type "74" gives
     * STAGE_VAN_WEIBEE "7474".
     */
    public static final String VAN_AUTH_TYPE_WIBEE          = "74";

    //---------- VAN 에러여부 ----------//
    public static final String VAN_ERROR_Y                  = "Y";
    /**
     * VAN_ERROR_Y and VAN_ERROR_N hold the letters themselves, unlike the merchant flags, whose Y
     * and N are digits; compare against "Y" here, not "1".
     */
    public static final String VAN_ERROR_N                  = "N";

    /**
     * A VAN code alone; the card VAN codes below are this prefix followed by a VAN_AUTH_TYPE
     * value, for example "01" plus "02" gives VAN_DRANODEX_ISP "0102".
     */
    public static final String VAN_DRANODEX                  = "01";
    /**
     * Staged counterpart of VAN_DRANODEX; its card VAN codes start with "11" in the same way, so
     * "11" plus "01" gives "1101".
     */
    public static final String STAGE_VAN_DRANODEX            = "11";
    /**
     * VAN_WECAHT and VAN_WIBEE hold the same values as CARD_CD_WECAHT and CARD_CD_WIBEE.
     */
    public static final String VAN_ONPEX                    = "70";
    public static final String VAN_GOMPAY                   = "71";
    public static final String VAN_WECAHT                   = "72";
    public static final String VAN_WIBEE                    = "74";
    /**
     * VAN_BCCARD "81" forms the first two characters of VAN_BCCARD_OFF "8101".
     */
    public static final String VAN_BCCARD                   = "81";


    //---------- 카드VAN 구분 ----------//
    public static final String VAN_DRANODEX_KEYIN            = "0101";
    /**
     * Splitting any of these four codes in half recovers its parts: "0103" gives VAN_DRANODEX "01"
     * and VAN_AUTH_TYPE_VISA "03".
     */
    public static final String VAN_DRANODEX_ISP              = "0102";
    public static final String VAN_DRANODEX_VISA             = "0103";
    public static final String VAN_DRANODEX_GLOBAL           = "0188";

    /**
     * The staged codes share their last two characters with the codes above, so "1101" and
     * VAN_DRANODEX_KEYIN "0101" differ only in the STAGE_VAN_DRANODEX prefix.
     */
    public static final String STAGE_VAN_DRANODEX_KEYIN      = "1101";
    public static final String STAGE_VAN_DRANODEX_ISP        = "1102";
    public static final String STAGE_VAN_DRANODEX_VISA       = "1103";

    /**
     * STAGE_VAN_WEIBEE follows the staged naming, but its prefix is VAN_WIBEE "74" rather than
     * STAGE_VAN_DRANODEX "11".
     */
    public static final String STAGE_VAN_WEIBEE 			= "7474";

    /**
     * VAN_DRANODEX_OFF shares the "01" prefix with the online card VAN codes above, so a test on
     * the first two characters alone cannot tell it from them.
     */
    public static final String VAN_DRANODEX_OFF              = "0199";   // 오프라인
    /**
     * VAN_BCCARD_OFF is VAN_BCCARD "81" followed by "01", the same text as VAN_AUTH_TYPE_KEYIN.
     */
    public static final String VAN_BCCARD_OFF               = "8101";   // 비씨 오프라인

    //---------- 거래진행단계 ----------//
    public static final String TRANS_STATE_CD_0             = "0";  //거래확인
    /**
     * Transaction state codes are single digits from "0" to "6", one per state.
     */
    public static final String TRANS_STATE_CD_1             = "1";  //지불결과수신대기
    public static final String TRANS_STATE_CD_2             = "2";  //가상계좌 통보
    public static final String TRANS_STATE_CD_3             = "3";  //가상계좌 미입금
    public static final String TRANS_STATE_CD_4             = "4";  //거래완료
    public static final String TRANS_STATE_CD_5             = "5";  //거래취소
    public static final String TRANS_STATE_CD_6             = "6";  //가상계좌 입금오류 처리

    /**
     * The TRANS_URL_SND values reuse "0" to "2" from the state codes above, so a stored digit must
     * be read together with its field.
     */
    public static final String TRANS_URL_SND_NONE           = "0";  //URL 미전송
    public static final String TRANS_URL_SND_OK             = "1";  //URL 전송성공
    public static final String TRANS_URL_SND_FAIL           = "2";  //URL 전송실패

    //---------- 잦은 SQL misid join 추가조건 연결구분 ----------//
    public static final String TRANS_CONN_TYPE_1            = "1";  //중간 연결
    public static final String TRANS_CONN_TYPE_2            = "2";  //끝에 연결

    //---------- 거래이력 상태값 ----------//
    public static final String TRANS_HISTORY_STATUS_INIT        = "00";   //거래초기값
    /**
     * TRANS_HISTORY_STATUS_INIT and TRANS_HISTORY_CC_STATUS_INIT are both "00", the same text as
     * TRANS_HISTORY_STATUS_00 further down, and INIT2 "10" equals TRANS_HISTORY_STATUS_10;
     * changing one without the other makes the two names disagree.
     */
    public static final String TRANS_HISTORY_STATUS_INIT2       = "10";   //거래초기값
    public static final String TRANS_HISTORY_CC_STATUS_INIT     = "00";   // 거래초기값
    public static final String TRANS_HISTORY_CC_STATUS_CANCEL_PRE   = "50";   // 취소요청
    /**
     * The cancel pair "50" and "51" matches TRANS_HISTORY_CC_STATUS_50 and
     * TRANS_HISTORY_CC_STATUS_51 below.
     */
    public static final String TRANS_HISTORY_CC_STATUS_CANCEL_AFT   = "51";   // 취소완료

    /**
     * REFUND_STATUS "0" is the same text as BANK_REFUND_CL_DEFAULT.
     */
    public static final String REFUND_STATUS                = "0";

    //---------- 가맹점 사용여부 ----------//
    public static final String MERCHANT_USE_Y               = "0";  //정상
    /**
     * Merchant use codes run the other way from most flags here: MERCHANT_USE_Y, the normal case,
     * is "0" and MERCHANT_USE_N is "1", while MERCHANT_LIMIT_Y, MERCHANT_MOID_DUP_Y,
     * MERCHANT_CC_CHK_Y and STATUS_Y are all "1". A test written as equals("1") for an in-use
     * merchant would therefore match MERCHANT_USE_N.
     */
    public static final String MERCHANT_USE_N               = "1";  //사용안함
    public static final String MERCHANT_USE_S               = "2";  //정지
    /**
     * The letter codes "A" to "D" share one group with the digit codes "0" to "2", so the same
     * field can hold either form; no letter equals any digit code.
     */
    public static final String MERCHANT_USE_A               = "A";  //kg정상
    public static final String MERCHANT_USE_B               = "B";  //kg사용지연
    public static final String MERCHANT_USE_C               = "C";  //kg사용정지
    public static final String MERCHANT_USE_D               = "D";  //kg사용종료

    //---------- 거래금액 제한여부 ----------//
    public static final String MERCHANT_LIMIT_Y             = "1";  //제한
    public static final String MERCHANT_LIMIT_N             = "0";   //미제한

    //---------- 주문번호 중복여부 체크 여부 ----------//
    public static final String MERCHANT_MOID_DUP_Y             = "1";  //주문번호 중복체크
    public static final String MERCHANT_MOID_DUP_N             = "0";   //미체크

    //---------- 거래성공 통보방식 ----------//
    public static final String MERCHANT_PAY_INFORM_NON              = "00";   // 통보안함
    public static final String MERCHANT_PAY_INFORM_MAIL             = "01";   // 메일통보
    public static final String MERCHANT_PAY_INFORM_SMS              = "02";   // SMS통보
    public static final String MERCHANT_PAY_INFORM_MAILSMS          = "03";   // 메일+SMS통보

    //---------- CC 체크 구분 ----------//
    public static final String MERCHANT_CC_CHK_Y            = "1";  //수행
    public static final String MERCHANT_CC_CHK_N            = "0";  //미수행

    //---------- 가맹점 가입구분 ----------//
    public static final String MERCHANT_JOIN_TYPE_1         = "1";  //SYS

    //---------- 무이자 사용 구분 ----------//
    public static final String NON_INTEREST_CL_0            = "0";  //무이자 세팅
    public static final String NON_INTEREST_CL_1            = "1";  //무이자 리스트
    public static final String NON_INTEREST_CL_2            = "2";  //무이자 제외 리스트

    //---------- cc_fail_cl ---------------------------------//
    public static final String CC_FAIL_CL_NM                = "0"; //일반
    public static final String CC_FAIL_CL_NW                = "1"; //빠른취소

    //---------- cc_cl ---------------------------------//
    public static final String CC_CL_N                      = "N"; //CC부활 안함
    /**
     * CC_FAIL_CL uses the digits "0" and "1" while CC_CL uses the letters "N" and "Y", so the two
     * CC flags cannot share one comparison.
     */
    public static final String CC_CL_Y                      = "Y"; //CC부활 함

    //---------- 공통 상태---------------------------------//
    public static final String STATUS_N                     = "0"; //미사용
    public static final String STATUS_Y                     = "1"; //사용
    public static final String STATUS_R                     = "2"; //보류

    //---------- 가상계좌 종류 ----------//
    public static final String VACCT_TYPE_1           		= "1";
    public static final String VACCT_TYPE_2             	= "2";
    public static final String VACCT_TYPE_3           		= "3";

    //---------- 표준전문 구분 ----------//
    public static final String COMM_TR_CD_VIEW                    = "4100"; //입금후취소
    public static final String COMM_TR_CD_NOTICE                  = "1100"; //입금통보
    /**
     * Each response code here is its request code plus 10: "0200" gives "0210" and "0400" gives
     * "0410". All are four-digit strings with leading zeros.
     */
    public static final String COMM_TX_CD_0200                    = "0200"; //입금통보
    public static final String COMM_TX_CD_0210                    = "0210"; //입금통보 응답
    public static final String COMM_TX_CD_0400                    = "0400"; //입금통보 취소
    public static final String COMM_TX_CD_0410                    = "0410"; //입금통보 취소응답


    //---------- 가상계좌 거래상태---------------------------------//
    public static final String VACCT_TRANS_STATE_CD_0             = "0"; //가상계좌채번
    /**
     * Virtual-account states reuse the digits of TRANS_STATE_CD_0 to TRANS_STATE_CD_2, so which
     * set a stored digit belongs to depends on the field it came from.
     */
    public static final String VACCT_TRANS_STATE_CD_1             = "1"; //가상계좌입금
    public static final String VACCT_TRANS_STATE_CD_2             = "2"; //가상계좌취소

    //---------- 가상계좌 입금 매칭 성공 실패 구분값---------------------------------//
    public static final String MATCH_CL_0             = "0"; //채번정보 미존재
    /**
     * Match outcomes are single digits from "0" to "7", declared in value order, one per outcome.
     */
    public static final String MATCH_CL_1             = "1"; //단범위 매칭 성공
    public static final String MATCH_CL_2             = "2"; //기한 초과
    public static final String MATCH_CL_3             = "3"; //고정VBANK  와 중범위 매칭성공
    public static final String MATCH_CL_4             = "4"; //거래이력 단인입금
    public static final String MATCH_CL_5             = "5"; //중범위 매칭에 의한 ESCROW 발생
    public static final String MATCH_CL_6             = "6"; //중범위매칭 성공이후 문제건
    public static final String MATCH_CL_7             = "7"; //중범위매칭 VBANK  SALE  입금

    //---------- 현금영수증   거래진행 상태값 ---------------------------------//
    public static final String RCPT_TRANS_STATE_CD_0                = "0"; // 지불결과수신대기
    public static final String RCPT_TRANS_STATE_CD_1                = "1"; // 거래완료

    /**
     * RCPT_TRANS_STATUS names end in the letters S, A, C, D and F, but their values are the digits
     * "0" to "3" and "9"; compare against the values, not the letter in the name.
     */
    public static final String RCPT_TRANS_STATUS_S                  = "0"; // 발행시작
    public static final String RCPT_TRANS_STATUS_A                  = "1"; // 결제완료 수신
    public static final String RCPT_TRANS_STATUS_C                  = "2"; // 결제완료 응답완료
    public static final String RCPT_TRANS_STATUS_D                  = "3"; // 결제오류 응답완료
    public static final String RCPT_TRANS_STATUS_F                  = "9"; // 오류

    //---------- 국가코드 ----------//
    public static final String REG_FLG_0                     = "0"; // 한국
    public static final String REG_FLG_1                     = "1"; // 해외
    public static final String REG_FLG_2                     = "2"; // 나나스
    public static final String REG_FLG_3                     = "3"; // 깃발

    //---------- 거래 상태 ----------//
    public static final String TRANS_HISTORY_STATUS_00              = "00";   // 거래초기값
    /**
     * The history codes split into a status range from "00" to "30" and a CC range from "50" to
     * "71", with no value repeated between the two lists; "00", "10", "50" and "51" also exist
     * under the earlier INIT and CANCEL names.
     */
    public static final String TRANS_HISTORY_STATUS_10              = "10";   // 간편결제 거래초기값
    public static final String TRANS_HISTORY_STATUS_11              = "11";   // 결제완료 End
    public static final String TRANS_HISTORY_STATUS_12              = "12";
    public static final String TRANS_HISTORY_STATUS_13              = "13";
    public static final String TRANS_HISTORY_STATUS_14              = "14";
    public static final String TRANS_HISTORY_STATUS_15              = "15";
    public static final String TRANS_HISTORY_STATUS_16              = "16";
    public static final String TRANS_HISTORY_STATUS_20              = "20";   // 결제구매요청
    public static final String TRANS_HISTORY_STATUS_21              = "21";   // 결제구매승인
    public static final String TRANS_HISTORY_STATUS_30              = "30";   // CC부활
    public static final String TRANS_HISTORY_CC_STATUS_50           = "50";   // 취소요청
    public static final String TRANS_HISTORY_CC_STATUS_51           = "51";   // 취소완료
    public static final String TRANS_HISTORY_CC_STATUS_60           = "60";   // 에스크로 취소요청
    public static final String TRANS_HISTORY_CC_STATUS_61           = "61";   // 에스크로 취소완료 & 거래중단
    public static final String TRANS_HISTORY_CC_STATUS_62           = "62";   // 에스크로 취소완료 & 부분취소
    public static final String TRANS_HISTORY_CC_STATUS_63           = "63";   // 에스크로 배송등록
    public static final String TRANS_HISTORY_CC_STATUS_64           = "64";   // 에스크로 구매결정
    public static final String TRANS_HISTORY_CC_STATUS_65           = "65";   // 에스크로 구매거절
    public static final String TRANS_HISTORY_CC_STATUS_70           = "70";   // 빠른취소 요청
    public static final String TRANS_HISTORY_CC_STATUS_71           = "71";   // 빠른취소 완료


    //---------- 즉시환불 상태 코드 -----------//
    public static final String BANK_REFUND_CL_DEFAULT       = "0";    //환불전
    /**
     * These refund codes are "0", "1", "3" and "4"; a stored "2" equals none of them.
     */
    public static final String BANK_REFUND_CL_OK            = "1";    //환불완료
    public static final String BANK_REFUND_CL_FAIL          = "3";    //환불오류
    public static final String BANK_REFUND_CL_ETC           = "4";    //직접처리

    // ---------- 결제 SVC CODE ---------- //
    public static final String PAY_METHOD_CARD              = "CARD"; // 카드결제
    /**
     * PAY_METHOD values are uppercase words four to nine characters long ("ACCT" to "CELLPHONE"),
     * compared as exact strings, so "card" does not equal PAY_METHOD_CARD.
     */
    public static final String PAY_METHOD_BANK              = "BANK"; // 계좌이체
    public static final String PAY_METHOD_VBANK             = "VBANK"; // 가상계좌
    /**
     * The text of PAY_METHOD_CASH is "CASHRCPT", not the name's tail, and
     * PAY_METHOD_CELLPHONE_4BILL and PAY_METHOD_CPBILL differ only in their last two letters
     * ("CPBILLRG" and "CPBILLEX").
     */
    public static final String PAY_METHOD_CASH              = "CASHRCPT"; // 현금영수증(즉시현금)
    public static final String PAY_METHOD_CELLPHONE         = "CELLPHONE"; // cp 결제
    public static final String PAY_METHOD_CELLPHONE_4BILL   = "CPBILLRG"; // 빌지급 컨텐츠 등록(본사결제)
    public static final String PAY_METHOD_CPBILL            = "CPBILLEX"; // 빌지급
    public static final String PAY_METHOD_CLGIFT            = "CLGIFT";   // 문화상품권
    public static final String PAY_METHOD_CARD_BILL         = "CARDBILL"; // 카드빌지급
    public static final String PAY_METHOD_TMONEY            = "TMONEY";  // 교통카드-티머니
    public static final String PAY_METHOD_WTMONEY           = "WTMONEY";  // 교통카드-레일플러스
    public static final String PAY_METHOD_CASHBEE           = "CASHBEE";  // 교통카드-캐시비
    public static final String PAY_METHOD_ZOOMONEY          = "ZOOMONEY"; // 지역화폐-줌머니(결제,취소)
    public static final String PAY_METHOD_HMGIFT            = "HMGIFT";   // 행복상품권
    public static final String PAY_METHOD_BNLGIFT           = "BNLGIFT";   // 책과 삶 문화상품권
    public static final String PAY_METHOD_DANAL             = "DANAL"; // 본인인증
    public static final String PAY_METHOD_CARD_POINT        = "OCPOINT";   // 연계포인트-카드
    public static final String PAY_METHOD_MOBILE_POINT      = "OTPOINT";   // 연계포인트-이통사
    public static final String PAY_METHOD_TRAN_INQUIRY      = "INQUIRY";   // 거래조회
    public static final String PAY_METHOD_CARD_EVENT_INQUIRY = "CDEVENT";   // 카드사 이벤트/포인트
    public static final String PAY_METHOD_ACCT              = "ACCT";   //TMS거래취소
    public static final String PAY_METHOD_ACCN              = "ACCN";  // 계좌조회
    public static final String PAY_METHOD_REFD              = "REFD";  // 즉시환불
    public static final String PAY_METHOD_WECHAT            = "WECHAT";  // 위챗페이
    /**
     * The three escrow action values are seven uppercase letters each and equal no PAY_METHOD
     * value, although they sit in the same group.
     */
    public static final String ESCROW_DELIVERY_REG          = "DELVREG";   // 에스크로 배송등록
    public static final String ESCROW_BUY_DICISION          = "BUYDECN";   // 에스크로 구매결정
    public static final String ESCROW_BUY_REJECT            = "BUYREJT";   // 에스크로 구매거절


    //---------- 현금영수증 ---------------------------------//
    public static final String CASH_RCPT_FLG_0           = "0"; // 현금영수증 요청안함
    public static final String CASH_RCPT_FLG_1           = "1"; // 현금영수증 요청
    public static final String CASH_RCPT_FLG_2           = "2"; // 현금영수증 타 PG 요청

    //---------- 메일 타입 ---------------------------------//
    public static final String MAIL_TYPE_0001                   = "0001";   //현금영수증 발행
    public static final String MAIL_TYPE_0002                   = "0002";   //IDC 계약서 생성
    public static final String MAIL_TYPE_0003                   = "0003";   //벤더계약 휴폐업 확인


    //---------- 메일 전송여부 ---------------------------------//
    public static final String MAIL_STATE_CD_0                  = "0"; // 전송요청
    public static final String MAIL_STATE_CD_1                  = "1"; // 전송완료

    //---------- 메일 전송 사용 유무 ----------//
    public static final String MAIL_STATUS_0                    = "0";

    //---------- 결제요청 진행상태코드 ----------//
    public static final String PAYREQ_STATUS_VACCT              = "5";      // 결제진행단계.가상계좌(거래중)
    /**
     * PAYREQ_STATUS_VACCT "5" and PAYREQ_STATUS_END "9" are the same text as
     * PAYREQ_TRANS_STATUS_VACCT_USED and PAYREQ_TRANS_STATUS_COMPLETE further down.
     */
    public static final String PAYREQ_STATUS_END                = "9";      // 결제진행단계.종료

    //---------- 접속채널 구분 ----------//
    public static final String CONN_CL_BUYER                  = "01";  //구매자
    public static final String CONN_CL_SELLER                 = "02";  //판매자

    //---------- DANAL CGI 경로 ----------//
    public static final String DANAL_CGI_BINARY_PATH          = "/home/pg/system/danal/TeleditClient_M64_Thread";

    //---------- 본인인증 거래유형 ----------//
    public static final String GOODS_CL_COTENTS                 = "1";  //디지털(contents)
    public static final String GOODS_CL_ACTUAL                  = "2";  //실물(actual)

    //---------- 본인인증 서비스유형 ----------//
    public static final String SERVICE_CL_COMMON                = "1";   //Common(거래서버구분 미해당)
    public static final String SERVICE_CL_BILLING               = "2";   //Billing(빌링서버요청)
    public static final String SERVICE_CL_AUTH                  = "3";   //Auth(인증서버요청)

    //---------- 본인인증 FN_CD ----------//
    public static final String FN_CD_MOBIL                      = "02";


    //---------- 현금영수증 FN_CD ----------//
    public static final String RCPT_FN_CD_NTS                = "0";         //나이스
    /**
     * RCPT_FN_CD_NTS is one character and RCPT_FN_CD_DRANODEX two; "0" is a prefix of "01", so a
     * startsWith("0") test matches both, while equals tells them apart.
     */
    public static final String RCPT_FN_CD_DRANODEX            = "01";        //스마트로



    /**
     * NOT_REQ_VACCT_MID is compared as exact text, and its value equals none of the DUMMY_ codes
     * below.
     */
    public static final String NOT_REQ_VACCT_MID    = "notexist03";     //가상계좌채번요청안하는 주문번호

    //---------- 결제요청 상태값 ----------//
    public static final String PAYREQ_TRANS_STATUS_READY          = "R"; //채번전
    /**
     * PAYREQ_TRANS_STATUS_READY "R" is the only letter in this group; the others are the digits
     * "0" to "3", "5" and "9", so a numeric parse of a stored status fails on "R".
     */
    public static final String PAYREQ_TRANS_STATUS_REQUEST        = "0"; //채번요청
    public static final String PAYREQ_TRANS_STATUS_REQUEST_REV    = "1"; //가상계좌 승인응답결과가 1(실패) 대기
    public static final String PAYREQ_TRANS_STATUS_REQ_CANCEL     = "2"; //가상계좌 취소
    public static final String PAYREQ_TRANS_STATUS_DELETE         = "3"; //삭제
    public static final String PAYREQ_TRANS_STATUS_VACCT_USED     = "5"; //가상계좌 입금거래
    public static final String PAYREQ_TRANS_STATUS_COMPLETE       = "9"; //종료

    //---------- 거래구분 ----------//
    public static final String TRANS_TYPE_COMMON                  = "0"; // 일반과금
    public static final String TRANS_TYPE_ESCROW                  = "1"; // 에스크로

    //---------- CARD 포인트 구분 ----------//
    public static final String CARD_POINT_0                   = "0";  //비카드포인트
    public static final String CARD_POINT_1                   = "1";  //신용포인트
    public static final String CARD_POINT_2                   = "2";  //체크포인트

    //---------- OFF_TRANS CATE CODE ----------//
    public static final String OFF_TRANS_CARD_SERVICE           = "10";  //카드결제 서비스
    public static final String OFF_TRANS_CASHRECEIPT_SERVICE    = "20";  //현금영수증 서비스

    //---------- TAXI CARD APP CODE ----------//
    public static final String TAXI_CARD_APP_10           		= "10";  //5만원 미만 결제
    /**
     * TAXI_CARD_APP codes are "10" to "30" and TSP_CARD_APP codes are "50" and "51"; all are
     * two-digit strings and none repeats, although the last two use a different prefix.
     */
    public static final String TAXI_CARD_APP_20           		= "20";  //5만원 이상 결제(RFID)
    public static final String TAXI_CARD_APP_30           		= "30";  //5만원 초기카드전송
    public static final String TSP_CARD_APP_50           		= "50";  //5만원 이상 결제(Swipe)
    public static final String TSP_CARD_APP_51           		= "51";  //5만원 이상 취소(Swipe)

    //---------- OFF_TRANS 인식방법 ----------//
    public static final String OFF_SWIPE           				= "00";  //Swipe
    public static final String OFF_KEYIN           				= "02";  //KeyIn
    /**
     * OFF_RFID "0D" contains a letter, so Integer.parseInt works for OFF_SWIPE "00" and OFF_KEYIN
     * "02" but throws NumberFormatException for "0D".
     */
    public static final String OFF_RFID           				= "0D";  //RFID

    //---------- 더미 가맹점번호 ----------//
    public static final String DUMMY_MID                        = "ERR999999m"; //더미 가맹점번호
    /**
     * DUMMY_MID, DUMMY_GID and DUMMY_AID share the text "ERR999999" and differ only in a final
     * lowercase m, g or a; comparison is case sensitive.
     */
    public static final String DUMMY_GID                        = "ERR999999g"; //더미 가맹점번호
    public static final String DUMMY_AID                        = "ERR999999a"; //더미 가맹점번호

    //---------- 더미 SVC_CD ----------//
    public static final String DUMMY_SVC_CD                     = "99";         //더미 서비스코드

    //---------- 더미 SVC_PRDT ----------//
    public static final String DUMMY_SVC_PRDT_CD                = "99";         //더미 진행사업분류

    //---------- DEFAULT_RESP_CODE, DEFAULT_RESP_MESSAGE ----------//
    public static final String DEFAULT_RESP_CODE                = "E900";       //ERROR CODE
    /**
     * DEFAULT_RESP_CODE "E900" starts with a letter, unlike the all-digit
     * ONPEX_REAL_RESP_MATCH_CODE.
     */
    public static final String DEFAULT_RESP_MSG                 = "Invalid Transaction - Others";   //ResultMsg

    /**
     * The leading zeros belong to the code, so "0095" and "95" are different strings.
     */
    public static final String ONPEX_REAL_RESP_MATCH_CODE       = "0095";       //온펙스_거래실패 응답코드

    /**
     * ONLINE_CODE "1" and OFFLINE_CODE "0" use a different encoding from SVC_PRDT_CD_ONLINE "01"
     * and SVC_PRDT_CD_OFFLINE "03", so one pair cannot stand in for the other.
     */
    public static final String ONLINE_CODE                      = "1";          //온라인
    public static final String OFFLINE_CODE                     = "0";          //오프라인

    //---------- 거래구분 ----------//
    public static final String TRANSSTATUS_APPROVAL             = "Approval";   //승인
    /**
     * TRANSSTATUS values are mixed-case words, and equals is case sensitive, so "CANCEL" does not
     * match TRANSSTATUS_CANCEL. Because "PartialCancel" ends with "Cancel", an endsWith or
     * contains test matches both constants; only equals separates them.
     */
    public static final String TRANSSTATUS_PARTIALCANCEL        = "PartialCancel";  //부분취소
    public static final String TRANSSTATUS_CANCEL               = "Cancel";     //취소
    /**
     * The text of TRANSSTATUS_VBANK_NUMBERING is "VBNumbering", shorter than its name.
     */
    public static final String TRANSSTATUS_VBANK_NUMBERING      = "VBNumbering";   //가상계좌 채번
    public static final String TRANSSTATUS_ETC                  = "Etc";   //기타


}
