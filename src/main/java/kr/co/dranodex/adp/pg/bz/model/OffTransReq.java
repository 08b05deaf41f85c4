/*
 * Holds the values shared by offline transaction requests, such as response, identifier, amount,
 * date and contact fields, as a mutable serializable bean that OffCardTransReq extends. Most
 * fields are protected so subclasses can use them directly; the block at the end is private and
 * reachable only through its accessors. Amounts are primitive longs starting at 0, other fields
 * start null except now, which is stamped with the construction time. All accessors store and
 * return values unchanged, without checks, and text output is delegated to ToStringBuilderUtil.
 */
package kr.co.dranodex.adp.pg.bz.model;

import java.io.Serializable;
import java.util.Date;

import kr.co.dranodex.adp.pg.common.util.ToStringBuilderUtil;

public class OffTransReq implements Serializable {
	/**
	 * Fixed serialization id; a changed value stops previously serialized instances from
	 * deserializing, so change it only when the serialized form is meant to break.
	 */
	private static final long serialVersionUID = 5208749286594904547L;

	protected String responseCode;  // 응답코드
    protected String responseMsg;   // 응답메시지
	protected String serviceType;   // 서비스구분
	protected String ediDate;       // 전문일시
	protected String mid;           // 가맹점번호
    protected String gid;           // 그룹트랜잭션번호
    protected String aid;           // 부분취소트랜잭션번호
    protected String subid;         // Sub 상점아이디
	protected String moid;          // 주문번호
	protected String screenDate;    // 결제일자

	protected String filler;        // 공백
	protected String tid;           // TID
	protected String svc_cd;        // 결제수단
	protected String svc_prdt_cd;   // 상품코드
	/**
	 * Filled once when the object is constructed, so it records when the request object was built
	 * rather than when it is processed; setNow replaces it, null included.
	 */
	protected Date now = new Date();
	/**
	 * Primitive long, so an amount never set reads as 0 and cannot be told apart from an explicit
	 * zero; the same holds for tax and svc_amt.
	 */
	protected long goods_amt;       // 결제금액
	protected String goods_nm;      // 상품명
	protected long tax;             // 부가세
	protected long svc_amt;         // 봉사료
	protected String req_dt;        // 요청일자
	protected String req_tm;        // 요청시간
	protected String corp_no;    // 사업자번호
	protected String mall_url;   // 쇼핑몰 URL
	protected String join_type;  // 가맹구분
	protected String pay_inform; // 현금영수증 정보
    /**
     * The explicit null equals Java's default, as do the cc_id, cc_ip, cc_cd, ord_nm and ord_email
     * initialisers below.
     */
    protected String settlmnt_cycle = null;//정산주기

    /**
     * OffCardTransReq declares its own pos_mode and currency_type and overrides their accessors,
     * so on those instances these two fields are bypassed by getPos_mode, setPos_mode,
     * getCurrency_type and setCurrency_type.
     */
    protected String pos_mode;   // POS 모드
	protected String currency_type; // 통화구분
	protected String net_type;
	
	protected String cc_id   = null;
	protected String cc_ip   = null;
	protected String cc_cd   = null;
	protected String ord_nm  = null;
	protected String paysms_cl; // 문자 발송구분
	
	/**
	 * Private, unlike the fields above, so subclasses reach this and the co_* fields only through
	 * their getters and setters.
	 */
	private String ord_email  = null;	//고객이메일
	private String co_no;                     	//상점아이디           
	private String co_nm;                       //상점명              
	private String co_url;                      //URL                  
	private String co_tel_no;                   //상점전화번호 	
	
	public String getOrd_email() {
		return ord_email;
	}
	public void setOrd_email(String ord_email) {
		this.ord_email = ord_email;
	}
	public String getPaysms_cl() {
		return paysms_cl;
	}
	public void setPaysms_cl(String paysms_cl) {
		this.paysms_cl = paysms_cl;
	}
	public String getOrd_nm() {
		return ord_nm;
	}
	public void setOrd_nm(String ord_nm) {
		this.ord_nm = ord_nm;
	}
	public String getCc_ip() {
		return cc_ip;
	}
	public void setCc_ip(String cc_ip) {
		this.cc_ip = cc_ip;
	}
	public String getCc_cd() {
		return cc_cd;
	}
	public void setCc_cd(String cc_cd) {
		this.cc_cd = cc_cd;
	}
	public String getCc_id() {
		return cc_id;
	}
	public void setCc_id(String cc_id) {
		this.cc_id = cc_id;
	}
	public String getNet_type() {
		return net_type;
	}
	public void setNet_type(String net_type) {
		this.net_type = net_type;
	}
	public String getGoods_nm() {
		return goods_nm;
	}
	public void setGoods_nm(String goods_nm) {
		this.goods_nm = goods_nm;
	}
	/**
	 * Overridden in OffCardTransReq, where the same call returns that class's own currency_type
	 * instead of this field.
	 */
	public String getCurrency_type() {
		return currency_type;
	}
	public void setCurrency_type(String currency_type) {
		this.currency_type = currency_type;
	}
	/**
	 * Overridden in OffCardTransReq in the same way; on those instances this field keeps whatever
	 * was assigned to it directly.
	 */
	public String getPos_mode() {
		return pos_mode;
	}
	public void setPos_mode(String pos_mode) {
		this.pos_mode = pos_mode;
	}
	public String getSettlmnt_cycle() {
		return settlmnt_cycle;
	}
	public void setSettlmnt_cycle(String settlmnt_cycle) {
		this.settlmnt_cycle = settlmnt_cycle;
	}
	
	public String getJoin_type() {
		return join_type;
	}
	public void setJoin_type(String join_type) {
		this.join_type = join_type;
	}
	public String getPay_inform() {
		return pay_inform;
	}
	public void setPay_inform(String pay_inform) {
		this.pay_inform = pay_inform;
	}
	public String getCorp_no() {
		return corp_no;
	}
	public void setCorp_no(String corp_no) {
		this.corp_no = corp_no;
	}
	public String getMall_url() {
		return mall_url;
	}
	public void setMall_url(String mall_url) {
		this.mall_url = mall_url;
	}
	public String getCo_no() {
		return co_no;
	}
	public void setCo_no(String co_no) {
		this.co_no = co_no;
	}
	public String getCo_nm() {
		return co_nm;
	}
	public void setCo_nm(String co_nm) {
		this.co_nm = co_nm;
	}
	public String getCo_url() {
		return co_url;
	}
	public void setCo_url(String co_url) {
		this.co_url = co_url;
	}
	public String getCo_tel_no() {
		return co_tel_no;
	}
	public void setCo_tel_no(String co_tel_no) {
		this.co_tel_no = co_tel_no;
	}
	public String getGid() {
		return gid;
	}
	public void setGid(String gid) {
		this.gid = gid;
	}
	public String getAid() {
		return aid;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public String getReq_dt() {
		return req_dt;
	}
	public void setReq_dt(String req_dt) {
		this.req_dt = req_dt;
	}
	public String getReq_tm() {
		return req_tm;
	}
	public void setReq_tm(String req_tm) {
		this.req_tm = req_tm;
	}
	public String getSubid() {
		return subid;
	}
	public void setSubid(String subid) {
		this.subid = subid;
	}
	/**
	 * No range check: negative or very large values are stored unchanged, and nothing here relates
	 * goods_amt to tax or svc_amt.
	 */
	public long getGoods_amt() {
		return goods_amt;
	}
	public void setGoods_amt(long goods_amt) {
		this.goods_amt = goods_amt;
	}
	public long getTax() {
		return tax;
	}
	public void setTax(long tax) {
		this.tax = tax;
	}
	public long getSvc_amt() {
		return svc_amt;
	}
	public void setSvc_amt(long svc_amt) {
		this.svc_amt = svc_amt;
	}
	
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
	 * request's timestamp.
	 */
	public Date getNow() {
		return now;
	}
	/**
	 * Keeps the caller's Date object as is, so later changes the caller makes to that object show
	 * up through getNow.
	 */
	public void setNow(Date now) {
		this.now = now;
	}
	
	public String getSvc_prdt_cd() {
		return svc_prdt_cd;
	}
	public void setSvc_prdt_cd(String svc_prdt_cd) {
		this.svc_prdt_cd = svc_prdt_cd;
	}
	public String getSvc_cd() {
		return svc_cd;
	}
	public void setSvc_cd(String svc_cd) {
		this.svc_cd = svc_cd;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getResponseMsg() {
		return responseMsg;
	}
	public void setResponseMsg(String responseMsg) {
		this.responseMsg = responseMsg;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public String getEdiDate() {
		return ediDate;
	}
	public void setEdiDate(String ediDate) {
		this.ediDate = ediDate;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	
	public String getMoid() {
		return moid;
	}
	public void setMoid(String moid) {
		this.moid = moid;
	}
	public String getScreenDate() {
		return screenDate;
	}
	public void setScreenDate(String screenDate) {
		this.screenDate = screenDate;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	
	@Override
    public String toString(){
        return ToStringBuilderUtil.makeToString(this);
    }
}
