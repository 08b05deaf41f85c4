/*
 * Keeps the card-specific values of an offline card transaction request on top of the shared
 * request values it inherits, as a mutable serializable bean. Every instance field declared here
 * is a String with a plain getter and setter, and none of them validates, so null, empty and any
 * length are stored as given. Two inherited properties, pos_mode and currency_type, are declared
 * again here and their accessors overridden, so on this type both read and write the local copy
 * and never the inherited field. Text output is delegated to ToStringBuilderUtil, the same helper
 * the parent uses.
 */
package kr.co.dranodex.adp.pg.bz.model;

import kr.co.dranodex.adp.pg.common.util.ToStringBuilderUtil;

public class OffCardTransReq extends OffTransReq {
	/**
	 * Separate from the parent's serialVersionUID; keep it stable while the serialized shape stays
	 * compatible, because a different value makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3354035576149056057L;

	/**
	 * Kept exactly as set, like card_pw and trackIIData below; nothing in this class masks, trims
	 * or checks the format.
	 */
	private String card_no;			//결제카드번호				
	private String terminal_no; 	//단말기번호			
	/**
	 * Independent of auth_cl further down, although both carry the same label; setting one leaves
	 * the other unchanged.
	 */
	private String auth_type;		//인증구분	
	private String fn_cd;    		//발급사코드			
	private String card_cl; 		//카드구분				
	private String card_pw; 		//카드비밀번호			
	private String expire_dt;		//유효기간	
	private String instmnt_mon; 	//할부개월				
	/**
	 * Starts as "0" rather than null, so a request whose setter is never called still carries that
	 * value; passing null to the setter clears it.
	 */
	private String non_interest_cl = "0";	    //무이자구분			
	private String auth_cl;			//인증구분
	private String fn_no;    		// 발급사번호
	private String car_id;			// 호출사령번호
	private String driver_id;		// 운전자수행번호
	/**
	 * Hides the protected pos_mode of OffTransReq: the overridden accessors below use this field,
	 * so the parent's field stays at its own value and any code that reads the field directly
	 * instead of the getter sees that other copy.
	 */
	private String pos_mode;		// POS 모드
	private String app_type;	    // Application TYPE
	private String biz_taxi_cl;		// 개인/법인 구분코드
	private String call_bnd;		// 콜지역범위
	private String use_mach_co;		// 이용기기구분
	/**
	 * Hides OffTransReq.currency_type in the same way as pos_mode, so go through the accessors
	 * whenever the object may be an OffCardTransReq.
	 */
	private String currency_type; // 통화코드
	private String ord_auth_no; //주문 고유 번호
	private String van_cd; //van 코드
	/**
	 * Independent of the inherited responseCode and responseMsg; filling one pair never fills the
	 * other.
	 */
	private String result_cd;
	private String result_msg;
	private String trackIIData;
	/**
	 * Held as a plain String next to the inherited req_dt, req_tm and ediDate; no parsing or
	 * syncing happens between them.
	 */
	private String appDateTime; //요청일시
	private String real_resp_match; // 실시간 매입응답 매칭값
	private String batch_resp_match;// 배치 매입응답 매칭값
	private String merchant_cat_id; // 가맹점 업종코드
	private String ord_tel;			// 주문자 전화번호
	private String org_taxi_tr_no;	// 원거래 소비자번호
	private String ord_soc_no;		// 실명번호
	
	public String getOrd_tel() {
		return ord_tel;
	}
	public void setOrd_tel(String ord_tel) {
		this.ord_tel = ord_tel;
	}
	public String getMerchant_cat_id() {
		return merchant_cat_id;
	}
	public void setMerchant_cat_id(String merchant_cat_id) {
		this.merchant_cat_id = merchant_cat_id;
	}
	public String getReal_resp_match() {
		return real_resp_match;
	}
	public void setReal_resp_match(String real_resp_match) {
		this.real_resp_match = real_resp_match;
	}
	public String getBatch_resp_match() {
		return batch_resp_match;
	}
	public void setBatch_resp_match(String batch_resp_match) {
		this.batch_resp_match = batch_resp_match;
	}
	public String getAppDateTime() {
		return appDateTime;
	}
	public void setAppDateTime(String appDateTime) {
		this.appDateTime = appDateTime;
	}
	public String getTrackIIData() {
		return trackIIData;
	}
	public void setTrackIIData(String trackIIData) {
		this.trackIIData = trackIIData;
	}
	public String getResult_cd() {
		return result_cd;
	}
	public void setResult_cd(String result_cd) {
		this.result_cd = result_cd;
	}
	public String getResult_msg() {
		return result_msg;
	}
	public void setResult_msg(String result_msg) {
		this.result_msg = result_msg;
	}
	public String getVan_cd() {
		return van_cd;
	}
	public void setVan_cd(String van_cd) {
		this.van_cd = van_cd;
	}
	public String getOrd_auth_no() {
		return ord_auth_no;
	}
	public void setOrd_auth_no(String ord_auth_no) {
		this.ord_auth_no = ord_auth_no;
	}
	/**
	 * Because this overrides the parent getter, a call through an OffTransReq reference still
	 * returns this class's field and not the parent's.
	 */
	@Override
	public String getCurrency_type() {
		return currency_type;
	}
	@Override
	public void setCurrency_type(String currency_type) {
		this.currency_type = currency_type;
	}
	public String getCall_bnd() {
		return call_bnd;
	}
	public void setCall_bnd(String call_bnd) {
		this.call_bnd = call_bnd;
	}
	public String getUse_mach_co() {
		return use_mach_co;
	}
	public void setUse_mach_co(String use_mach_co) {
		this.use_mach_co = use_mach_co;
	}

	public String getOrd_soc_no() {
		return ord_soc_no;
	}
	public void setOrd_soc_no(String ord_soc_no) {
		this.ord_soc_no = ord_soc_no;
	}
	public String getOrg_taxi_tr_no() {
		return org_taxi_tr_no;
	}
	public void setOrg_taxi_tr_no(String org_taxi_tr_no) {
		this.org_taxi_tr_no = org_taxi_tr_no;
	}
	

	/**
	 * Same override pattern as currency_type: calls through the parent type reach the subclass
	 * field.
	 */
	@Override
	public String getPos_mode() {
		return pos_mode;
	}
	@Override
	public void setPos_mode(String pos_mode) {
		this.pos_mode = pos_mode;
	}
	
	public String getApp_type() {
		return app_type;
	}
	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}
	public String getBiz_taxi_cl() {
		return biz_taxi_cl;
	}
	public void setBiz_taxi_cl(String biz_taxi_cl) {
		this.biz_taxi_cl = biz_taxi_cl;
	}
	public String getCar_id() {
		return car_id;
	}
	public void setCar_id(String car_id) {
		this.car_id = car_id;
	}
	public String getDriver_id() {
		return driver_id;
	}
	public void setDriver_id(String driver_id) {
		this.driver_id = driver_id;
	}
	public String getFn_no() {
		return fn_no;
	}
	public void setFn_no(String fn_no) {
		this.fn_no = fn_no;
	}
	
	
	public String getCard_no() {
		return card_no;
	}
	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}
	
	public String getTerminal_no() {
		return terminal_no;
	}
	public void setTerminal_no(String terminal_no) {
		this.terminal_no = terminal_no;
	}
	
	public String getAuth_type() {
		return auth_type;
	}
	public void setAuth_type(String auth_type) {
		this.auth_type = auth_type;
	}
	
	public String getFn_cd() {
		return fn_cd;
	}
	public void setFn_cd(String fn_cd) {
		this.fn_cd = fn_cd;
	}
	
	public String getCard_cl() {
		return card_cl;
	}
	public void setCard_cl(String card_cl) {
		this.card_cl = card_cl;
	}
	
	public String getCard_pw() {
		return card_pw;
	}
	public void setCard_pw(String card_pw) {
		this.card_pw = card_pw;
	}
	
	public String getExpire_dt() {
		return expire_dt;
	}
	public void setExpire_dt(String expire_dt) {
		this.expire_dt = expire_dt;
	}
	
	public String getInstmnt_mon() {
		return instmnt_mon;
	}
	public void setInstmnt_mon(String instmnt_mon) {
		this.instmnt_mon = instmnt_mon;
	}
	
	public String getNon_interest_cl() {
		return non_interest_cl;
	}
	public void setNon_interest_cl(String non_interest_cl) {
		this.non_interest_cl = non_interest_cl;
	}
	
	public String getAuth_cl() {
		return auth_cl;
	}
	public void setAuth_cl(String auth_cl) {
		this.auth_cl = auth_cl;
	}
	
	@Override
    public String toString(){
        return ToStringBuilderUtil.makeToString(this);
    }
}
