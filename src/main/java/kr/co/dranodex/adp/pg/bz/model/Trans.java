/*
 * Holds one transaction record as a mutable serializable bean, independent of the request classes:
 * identifier, code, state, amount, date and time, and url_* delivery values. Each field has a
 * matching getter and setter that store and return values unchanged, with no checks. No method
 * derives one field from another, so keeping related values consistent, for example the url_snd_*
 * group or goods_amt with discount_amt, is left to callers. Text output is delegated to
 * ToStringBuilderUtil.
 */
package kr.co.dranodex.adp.pg.bz.model;

import java.io.Serializable;

import kr.co.dranodex.adp.pg.common.util.ToStringBuilderUtil;

public class Trans implements Serializable{

    /**
     * Fixed at 1L; previously serialized instances deserialize only while the field layout stays
     * compatible with this id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The explicit null and 0 initialisers equal Java's defaults, so a new Trans has every String
     * null and every long 0, including the uninitialised fields from trans_type down to
     * discount_amt.
     */
    private String tid        = null;
    private String rid        = null;
    private String moid       = null;
    private String app_dt     = null;
    private String app_tm     = null;
    private String svc_cd     = null;
    private String svc_prdt_cd = null;
    private String mid        = null;
    private String mall_user_id= null;
    private String gid        = null;
    private String aid        = null;
    private String state_cd   = null;
    /**
     * Primitive long: an amount never set reads as 0, and it is stored separately from
     * discount_amt, which no method here subtracts or combines.
     */
    private long goods_amt = 0;
    private String cc_dt      = null;
    private String cc_tm      = null;
    private String worker     = null;
    private String fn_cd      = null;
    private String goods_nm   = null;
    private String ord_cp     = null;
    private String sales_cp   = null;
    private String url_snd_cd = null;
    private String url_snd_dt = null;
    private String url_snd_tm = null;
    /**
     * Plain long with no increment method; a caller that counts sends must read it, add and set it
     * back.
     */
    private long url_snd_cnt = 0;
    private String url        = null;
    private String conn_type  = null;
    private String trans_type; 
    private String url_re_inform_cl; // 별도 url 재연계 구분

    /**
     * Stored independently of tid; nothing in this class links the two or checks that they differ.
     */
    private String otid; // 원거래
    private String subid; // 서브 상점번호
    private String mall_reserved; // 가맹점 예약필드
	private long discount_amt;//할인금액
	
	public long getDiscount_amt() {
		return discount_amt;
	}
	public void setDiscount_amt(long discount_amt) {
		this.discount_amt = discount_amt;
	}
	public String getUrl_re_inform_cl() {
		return url_re_inform_cl;
	}
	public void setUrl_re_inform_cl(String url_re_inform_cl) {
		this.url_re_inform_cl = url_re_inform_cl;
	}
	public String getMall_reserved() {
		return mall_reserved;
	}
	public void setMall_reserved(String mall_reserved) {
		this.mall_reserved = mall_reserved;
	}
	public String getSubid() {
		return subid;
	}
	public void setSubid(String subid) {
		this.subid = subid;
	}
	public String getOtid() {
		return otid;
	}
	public void setOtid(String otid) {
		this.otid = otid;
	}

	public String getTrans_type() {
		return trans_type;
	}
	/**
	 * The parameter is named transType but the value lands in trans_type, the same field
	 * getTrans_type returns, so the bean property name stays trans_type.
	 */
	public void setTrans_type(String transType) {
		this.trans_type = transType;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getRid() {
		return rid;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}
	public String getMoid() {
		return moid;
	}
	public void setMoid(String moid) {
		this.moid = moid;
	}
	public String getApp_dt() {
		return app_dt;
	}
	public void setApp_dt(String app_dt) {
		this.app_dt = app_dt;
	}
	public String getApp_tm() {
		return app_tm;
	}
	public void setApp_tm(String app_tm) {
		this.app_tm = app_tm;
	}
	public String getSvc_cd() {
		return svc_cd;
	}
	public void setSvc_cd(String svc_cd) {
		this.svc_cd = svc_cd;
	}
	public String getSvc_prdt_cd() {
		return svc_prdt_cd;
	}
	public void setSvc_prdt_cd(String svc_prdt_cd) {
		this.svc_prdt_cd = svc_prdt_cd;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getMall_user_id() {
		return mall_user_id;
	}
	
	public void setMall_user_id(String mall_user_id) {
		this.mall_user_id = mall_user_id;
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
	public String getState_cd() {
		return state_cd;
	}
	public void setState_cd(String state_cd) {
		this.state_cd = state_cd;
	}
	public long getGoods_amt() {
		return goods_amt;
	}
	public void setGoods_amt(long goods_amt) {
		this.goods_amt = goods_amt;
	}
	public String getCc_dt() {
		return cc_dt;
	}
	public void setCc_dt(String cc_dt) {
		this.cc_dt = cc_dt;
	}
	public String getCc_tm() {
		return cc_tm;
	}
	public void setCc_tm(String cc_tm) {
		this.cc_tm = cc_tm;
	}
	public String getWorker() {
		return worker;
	}
	public void setWorker(String worker) {
		this.worker = worker;
	}
	public String getFn_cd() {
		return fn_cd;
	}
	public void setFn_cd(String fn_cd) {
		this.fn_cd = fn_cd;
	}
	public String getGoods_nm() {
		return goods_nm;
	}
	public void setGoods_nm(String goods_nm) {
		this.goods_nm = goods_nm;
	}
	public String getOrd_cp() {
		return ord_cp;
	}
	public void setOrd_cp(String ord_cp) {
		this.ord_cp = ord_cp;
	}
	
	public String getUrl_snd_cd() {
		return url_snd_cd;
	}
	public void setUrl_snd_cd(String url_snd_cd) {
		this.url_snd_cd = url_snd_cd;
	}
	public String getUrl_snd_dt() {
		return url_snd_dt;
	}
	public void setUrl_snd_dt(String url_snd_dt) {
		this.url_snd_dt = url_snd_dt;
	}
	public String getUrl_snd_tm() {
		return url_snd_tm;
	}
	public void setUrl_snd_tm(String url_snd_tm) {
		this.url_snd_tm = url_snd_tm;
	}
	public long getUrl_snd_cnt() {
		return url_snd_cnt;
	}
	public void setUrl_snd_cnt(long url_snd_cnt) {
		this.url_snd_cnt = url_snd_cnt;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getConn_type() {
		return conn_type;
	}
	public void setConn_type(String conn_type) {
		this.conn_type = conn_type;
	}
	public String getSales_cp() {
		return sales_cp;
	}
	public void setSales_cp(String sales_cp) {
		this.sales_cp = sales_cp;
	}
	
	@Override
	public String toString(){
		return ToStringBuilderUtil.makeToString(this);
	}
}
