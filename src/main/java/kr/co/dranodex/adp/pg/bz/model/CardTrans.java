/*
 * A serializable, mutable record for one card payment, holding identifiers, request, approval and
 * cancel dates and times, merchant, orderer and receiver details, card and approval data,
 * foreign-currency amounts and overseas acquirer and settlement fields. Each field is read and
 * written only through its own getter and setter pair. No accessor validates, converts or
 * cross-checks values, so callers own every rule about format and consistency. The initial values
 * are fixed here, and toString hands the whole object to ToStringBuilderUtil. OffCardTrans extends
 * this class and redirects several accessor pairs to its own fields.
 */
package kr.co.dranodex.adp.pg.bz.model;

import java.io.Serializable;

import kr.co.dranodex.adp.pg.common.util.ToStringBuilderUtil;

/**
 * Instances are plain value holders with no constructor logic, so a new object carries only the
 * field defaults below until setters run; because it is Serializable, every non-static field added
 * here becomes part of the serialized form.
 */
public class CardTrans implements Serializable {
	
	/**
	 * The fixed UID keeps serialized instances readable across compatible class changes; removing
	 * it would let the JVM compute one from the class shape, so adding a field would reject
	 * streams written earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The explicit null initializers match Java's default for String fields, so an unset
	 * identifier or code reads as null, not as an empty string.
	 */
	private String tid = null             								;    //거래번호
	private String rid = null												;    //요청번호
    private String moid = null                               				;    //상점 주문번호
    private String app_req_dt = null                         				;    //통신 요청일자
    private String app_req_tm = null                         				;    //통신 요청시간
    private String app_dt = null                             				;    //승인일자
    private String app_tm = null                             				;    //승인시간
    private String mid = null                                				;    //상점 ID
    private String svc_cd = null                             				;    //서비스 코드
    private String svc_prdt_cd = null                        				;    //서비스 상품 코드
    private String gid = null                                				;    //상품ID
    private String aid = null                                				;    //부가정보 ID
    private String settlmnt_cycle = null                     				;    //상점 정산 주기
    private String state_cd = null                     						;    //결제내역 상태코드
    /**
     * Amounts are primitive long, so an amount never set reads 0 and cannot be told apart from a
     * real zero; no field here holds a flag for "not given".
     */
    private long goods_amt = 0                             					;    //총 상품 가격
    private String goods_nm = null                    		 	 			;    //상품명
    /**
     * Exchange rates are kept as String, so this class does no parsing, arithmetic or rounding on
     * them; callers must convert before calculating.
     */
    private String exch_rate = null                          				;    //환율
    private long over_amt = 0                              					;    //해외 화폐 가격
    /**
     * Reads "KRW" until a setter runs; setCurrency_type(null) stores null, and nothing restores
     * the default afterwards.
     */
    private String currency_type = "KRW"                 					;    //해외 화폐 정보
    private String pre_exch_rate = null                      				;    //기준환율
    private String ord_nm = null                             				;    //주문자명
    private String ord_tel = null                             				;    //주문자 전화번호
    private String ord_cp = null                             				;    //주문자 핸드폰번호
    private String ord_email = null                          				;    //주문자 이메일주소
    private String ord_mpg_id = null;    //주문자 결제관리번호
    private String mall_user_id = null;    //상점 사용자 ID
    private  String rcvr_address = null                    					;    //수취정 우편 주소
    private  String rcvr_msg = null                        					;    //수취인 요청사항
    private  String rcvr_nm = null                         					;    //수취인 명
    private  String rcvr_cp = null                         					;    //수취인 전화번호
    private  String rcvr_post = null                       					;    //수취인 우편번호
    private String app_co = null                      						;    //승인 카드사 코드
    private String card_no = null                     						;    //카드번호
    private String app_no = null                      						;    //승인 번호
    /**
     * Holds its value only through getKvp_auth_no and setKvp_auth_no further down; nothing else in
     * this class reads it.
     */
    private String kvp_auth_no = null                                       ;
    private String kvp_tsno = null                                          ;	// 한국발급전문번호
    private String expire_dt = null;    //카드 유효기간
    private String instmnt_mon = null;    //할부기간
    private String fn_no = null;
    private String join_type = null;    //Join 구분 코드
    private String non_interest_cl = null;    //무이자 정보
    private String acqu_co = null                            				;    //매입사 코드
    private String spot_cl = null;    //SPOT 구분 코드
    private String term_no = null;    //단말기 번호
    private String van_cd = null;    //VAN 상점 결제번호
    private String edi_no = null;    //EDI 전문번호
    private String event_type = null;    //EVENT 구분 코드
    private String bargain_rate = null;    //바로할인율
    /**
     * Unlike goods_amt and the other long amounts, this amount is a String, so a caller that sums
     * or compares it must parse it first, and a value such as "1,000" is stored unchanged.
     */
    private String bargain_won_amt = null;    //바로할인 금액
    private String ars_app_yn = null;    //ARS승인 여부
    private String auth_cl = null;    //인증 구분 코드
    private String authfee_cl = null;    //수수료 구분 코드
    private String plugin_id = null;    //상점 PLUGIN 코드
    private String point_yn = null;    //포인트 적용여부
    private String cc_req_dt = null                          				;    //취소 요청일자
    private String cc_req_tm = null                          				;    //취소 요청시간
    private String cc_dt = null                              				;    //취소 일자
    private String cc_tm = null                              				;    //취소 시간
    private String cc_msg = null                             				;    //취소 메시지
    private String cc_ip = null                              				;    //취소 ip
    private String cc_cd = null                              				;    //취소 코드
    private String cc_protect_yn = null                      				;    //부정취소 보호여부
    private String cc_protect_cd = null                      				;    //부정취소 보호코드
    private String result_cd = null                          				;    //처리결과 코드
    private String mall_ip = null                            				;    //상점 DB서버 ip
    private String mall_url = null                           				;    //상점 URL
    private String ord_ip = null                             				;    //주문자 ip
    private String ord_mac = null                            				;    //주문자 MAC주소
    private String browser = null                            				;    //주문자 브라우저 종류
    private String pgsvr_nm = null                           				;    //TRANSACTION을 처리한 서버명
    private String mod_ver = null                            				;    //MODULE VERSION 정보
    private String worker = null                             				;    //담당자
    private String cc_id = null                              				;    //취소자
    private String card_cl = null;    //카드구분
    private String card_type = null                          				;    //카드타입
    private String visa3d_xid = null;    //VISA3D XID
    private String visa3d_cavv = null;    //VISA3D CAVV
    private String auth_type = null                          				;    //인증 타입
    private String van_co = null             								;   //VAN코드
    /**
     * Fields from here on mostly have no initializer, so the Java defaults apply: null for String
     * and 0 for long.
     */
    private String trans_type;
    private String otid;
    private String subid;
    private String call_bnd;
    private String use_mach_co;
    private String app_nm;
    private String acqu_nm;
    /**
     * svc_amt and vat_amt start at 0L and are stored independently of goods_amt; no code here
     * checks that their sum or difference matches any total.
     */
    private long svc_amt = 0L;
    private long vat_amt = 0L;
    private String pos_mode;
    /**
     * discount_amt defaults to 0 and is never subtracted from goods_amt in this class; any net
     * price must be computed by the caller.
     */
    private long discount_amt;
    private String over_pay_type;
    private String acqu_type;
    private String acqu_recv_dt;
    private String sel_currency_code;
    private long sel_currency_amt;
    private String sel_minor_unit;
    /**
     * exchange_rate is separate storage from exch_rate, pre_exch_rate and mer_exchange_rate;
     * setting one leaves the others unchanged, so a reader must know which one a given flow fills.
     */
    private String exchange_rate;
    private long over_krw_amt;
    private String markup_percent;
    /**
     * Starts as "410" and is independent of currency_type; changing one never updates the other,
     * so a caller that switches currency must set both.
     */
    private String currency_code = "410";
    private String over_cancel_type;
    private String mer_currency_code;
    private long mer_currency_amt;
    private String mer_exchange_rate;
    /**
     * The only protected field, so subclasses may read or write it directly as well as through its
     * accessors; it reads "N" until set.
     */
    protected String time_span = "N"     ; // 타임아웃 여부
    /**
     * The overseas acquirer and settlement fields below start as empty strings rather than null,
     * so an unset value compares equal to "" and a null check alone will not detect it.
     */
    private String over_acqu_dt = "";
    private String over_cc_acqu_dt = "";
    private String over_tid = "";
    private String over_cc_tid = "";
    
    private String over_settlmnt_dt = "";
    private String over_cc_settlmnt_dt = "";
    
    /**
     * Defaults to ""; on an OffCardTrans its overridden accessors use the subclass field, which
     * starts as null instead.
     */
    private String app_type = "";// 전용결제단말 주관사/시작구분  H 한국발급 O 해외발급
    
    /**
     * car_id and driver_id also start as ""; on OffCardTrans their overridden accessors bypass
     * these two fields.
     */
    private String car_id ="";    //차량번호
    private String driver_id ="";    //기사번호
	/**
	 * Getters return the stored reference as is; there is no copying or defaulting on read.
	 */
	public String getCar_id() {
		return car_id;
	}
	/**
	 * Setters store the argument as is, including null or an empty string; the same holds for
	 * every setter in this class.
	 */
	public void setCar_id(String car_id) {
		this.car_id = car_id;
	}
	public String getDriver_id() {
		return driver_id;
	}
	public void setDriver_id(String driver_id) {
		this.driver_id = driver_id;
	}
    
    /**
     * On an OffCardTrans instance this getter is overridden, so this field is never reached
     * through the public accessors there and stays "".
     */
    public String getApp_type() {
		return app_type;
	}
	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}
	
	public String getOver_settlmnt_dt() {
		return over_settlmnt_dt;
	}
	public void setOver_settlmnt_dt(String over_settlmnt_dt) {
		this.over_settlmnt_dt = over_settlmnt_dt;
	}
	public String getOver_cc_settlmnt_dt() {
		return over_cc_settlmnt_dt;
	}
	public void setOver_cc_settlmnt_dt(String over_cc_settlmnt_dt) {
		this.over_cc_settlmnt_dt = over_cc_settlmnt_dt;
	}
	
	public String getOver_tid() {
		return over_tid;
	}
	public void setOver_tid(String over_tid) {
		this.over_tid = over_tid;
	}
	public String getOver_cc_tid() {
		return over_cc_tid;
	}
	public void setOver_cc_tid(String over_cc_tid) {
		this.over_cc_tid = over_cc_tid;
	}
	/**
	 * Returns "N" until setTime_span runs, because of the field initializer; any other string can
	 * be stored.
	 */
	public String getTime_span() {
		return time_span;
	}
	/**
	 * No check limits the value to "N" or any other set, so any string, or null, replaces the
	 * default.
	 */
	public void setTime_span(String time_span) {
		this.time_span = time_span;
	}
	public String getOver_acqu_dt() {
		return over_acqu_dt;
	}
	public void setOver_acqu_dt(String over_acqu_dt) {
		this.over_acqu_dt = over_acqu_dt;
	}
	public String getOver_cc_acqu_dt() {
		return over_cc_acqu_dt;
	}
	public void setOver_cc_acqu_dt(String over_cc_acqu_dt) {
		this.over_cc_acqu_dt = over_cc_acqu_dt;
	}
	/**
	 * Overridden in OffCardTrans, where the value lives in a separate subclass field; calls on
	 * that type never touch this one.
	 */
	public String getPos_mode() {
        return pos_mode;
    }
    public void setPos_mode(String pos_mode) {
        this.pos_mode = pos_mode;
    }
    public String getMer_currency_code() {
        return mer_currency_code;
    }
    public void setMer_currency_code(String mer_currency_code) {
        this.mer_currency_code = mer_currency_code;
    }
    public long getMer_currency_amt() {
        return mer_currency_amt;
    }
    public void setMer_currency_amt(long mer_currency_amt) {
        this.mer_currency_amt = mer_currency_amt;
    }
    public String getMer_exchange_rate() {
        return mer_exchange_rate;
    }
    public void setMer_exchange_rate(String mer_exchange_rate) {
        this.mer_exchange_rate = mer_exchange_rate;
    }
    public String getOver_cancel_type() {
        return over_cancel_type;
    }
    public void setOver_cancel_type(String over_cancel_type) {
        this.over_cancel_type = over_cancel_type;
    }
    public String getSel_minor_unit() {
        return sel_minor_unit;
    }
    public void setSel_minor_unit(String sel_minor_unit) {
        this.sel_minor_unit = sel_minor_unit;
    }
    public String getOver_pay_type() {
        return over_pay_type;
    }
    public void setOver_pay_type(String over_pay_type) {
        this.over_pay_type = over_pay_type;
    }
    public String getAcqu_type() {
        return acqu_type;
    }
    public void setAcqu_type(String acqu_type) {
        this.acqu_type = acqu_type;
    }
    public String getAcqu_recv_dt() {
        return acqu_recv_dt;
    }
    public void setAcqu_recv_dt(String acqu_recv_dt) {
        this.acqu_recv_dt = acqu_recv_dt;
    }
    public String getSel_currency_code() {
        return sel_currency_code;
    }
    public void setSel_currency_code(String sel_currency_code) {
        this.sel_currency_code = sel_currency_code;
    }
    public long getSel_currency_amt() {
        return sel_currency_amt;
    }
    public void setSel_currency_amt(long sel_currency_amt) {
        this.sel_currency_amt = sel_currency_amt;
    }
    public String getExchange_rate() {
        return exchange_rate;
    }
    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }
    public long getOver_krw_amt() {
        return over_krw_amt;
    }
    public void setOver_krw_amt(long over_krw_amt) {
        this.over_krw_amt = over_krw_amt;
    }
    public String getMarkup_percent() {
        return markup_percent;
    }
    public void setMarkup_percent(String markup_percent) {
        this.markup_percent = markup_percent;
    }
    /**
     * Returns "410" for a new instance even when currency_type has been changed, since the two are
     * not linked.
     */
    public String getCurrency_code() {
        return currency_code;
    }
    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }
    public long getDiscount_amt() {
        return discount_amt;
    }
    public void setDiscount_amt(long discount_amt) {
        this.discount_amt = discount_amt;
    }
    public long getSvc_amt() {
        return svc_amt;
    }
    public void setSvc_amt(long svc_amt) {
        this.svc_amt = svc_amt;
    }
    public long getVat_amt() {
        return vat_amt;
    }
    public void setVat_amt(long vat_amt) {
        this.vat_amt = vat_amt;
    }
    public String getAcqu_nm() {
        return acqu_nm;
    }
    public void setAcqu_nm(String acqu_nm) {
        this.acqu_nm = acqu_nm;
    }
    public String getApp_nm() {
        return app_nm;
    }
    public void setApp_nm(String app_nm) {
        this.app_nm = app_nm;
    }
    /**
     * Overridden in OffCardTrans along with its setter, so on that subtype this field stays null.
     */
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
     * The parameter name differs from the field name, so the assignment needs no this prefix; the
     * behavior is the same as the other setters.
     */
    public void setTrans_type(String transType) {
        trans_type = transType;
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
    public String getApp_req_dt() {
        return app_req_dt;
    }
    public void setApp_req_dt(String app_req_dt) {
        this.app_req_dt = app_req_dt;
    }
    public String getApp_req_tm() {
        return app_req_tm;
    }
    public void setApp_req_tm(String app_req_tm) {
        this.app_req_tm = app_req_tm;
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
    public String getMid() {
        return mid;
    }
    public void setMid(String mid) {
        this.mid = mid;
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
    public String getSettlmnt_cycle() {
        return settlmnt_cycle;
    }
    public void setSettlmnt_cycle(String settlmnt_cycle) {
        this.settlmnt_cycle = settlmnt_cycle;
    }
    /**
     * Returns 0 for a new instance; combined with svc_amt, vat_amt or discount_amt only by
     * callers, never here.
     */
    public long getGoods_amt() {
        return goods_amt;
    }
    public void setGoods_amt(long goods_amt) {
        this.goods_amt = goods_amt;
    }
    public String getGoods_nm() {
        return goods_nm;
    }
    public void setGoods_nm(String goods_nm) {
        this.goods_nm = goods_nm;
    }
    public String getExch_rate() {
        return exch_rate;
    }
    public void setExch_rate(String exch_rate) {
        this.exch_rate = exch_rate;
    }
    /**
     * Holds the foreign-currency amount as a long, so any minor units must already be scaled by
     * the caller; sel_minor_unit is kept separately as a String and is not applied here.
     */
    public long getOver_amt() {
        return over_amt;
    }
    public void setOver_amt(long over_amt) {
        this.over_amt = over_amt;
    }
    /**
     * Returns "KRW" until changed; see currency_code for the separate code that is not
     * synchronized with it.
     */
    public String getCurrency_type() {
        return currency_type;
    }
    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }
    public String getPre_exch_rate() {
        return pre_exch_rate;
    }
    public void setPre_exch_rate(String pre_exch_rate) {
        this.pre_exch_rate = pre_exch_rate;
    }
    public String getOrd_nm() {
        return ord_nm;
    }
    public void setOrd_nm(String ord_nm) {
        this.ord_nm = ord_nm;
    }
    public String getOrd_tel() {
        return ord_tel;
    }
    public void setOrd_tel(String ord_tel) {
        this.ord_tel = ord_tel;
    }
    public String getOrd_cp() {
        return ord_cp;
    }
    public void setOrd_cp(String ord_cp) {
        this.ord_cp = ord_cp;
    }
    public String getOrd_email() {
        return ord_email;
    }
    public void setOrd_email(String ord_email) {
        this.ord_email = ord_email;
    }
    public String getOrd_mpg_id() {
        return ord_mpg_id;
    }
    public void setOrd_mpg_id(String ord_mpg_id) {
        this.ord_mpg_id = ord_mpg_id;
    }
    public String getMall_user_id() {
        return mall_user_id;
    }
    public void setMall_user_id(String mall_user_id) {
        this.mall_user_id = mall_user_id;
    }
    public String getRcvr_address() {
        return rcvr_address;
    }
    public void setRcvr_address(String rcvr_address) {
        this.rcvr_address = rcvr_address;
    }
    public String getRcvr_msg() {
        return rcvr_msg;
    }
    public void setRcvr_msg(String rcvr_msg) {
        this.rcvr_msg = rcvr_msg;
    }
    public String getRcvr_nm() {
        return rcvr_nm;
    }
    public void setRcvr_nm(String rcvr_nm) {
        this.rcvr_nm = rcvr_nm;
    }
    public String getRcvr_cp() {
        return rcvr_cp;
    }
    public void setRcvr_cp(String rcvr_cp) {
        this.rcvr_cp = rcvr_cp;
    }
    public String getRcvr_post() {
        return rcvr_post;
    }
    public void setRcvr_post(String rcvr_post) {
        this.rcvr_post = rcvr_post;
    }
    public String getApp_co() {
        return app_co;
    }
    public void setApp_co(String app_co) {
        this.app_co = app_co;
    }
    public String getApp_no() {
        return app_no;
    }
    public void setApp_no(String app_no) {
        this.app_no = app_no;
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
    public String getFn_no() {
        return fn_no;
    }
    public void setFn_no(String fn_no) {
        this.fn_no = fn_no;
    }
    public String getJoin_type() {
        return join_type;
    }
    public void setJoin_type(String join_type) {
        this.join_type = join_type;
    }
    public String getNon_interest_cl() {
        return non_interest_cl;
    }
    public void setNon_interest_cl(String non_interest_cl) {
        this.non_interest_cl = non_interest_cl;
    }
    public String getVan_co() {
        return van_co;
    }
    public void setVan_co(String van_co) {
        this.van_co = van_co;
    }
    public String getAcqu_co() {
        return acqu_co;
    }
    public void setAcqu_co(String acqu_co) {
        this.acqu_co = acqu_co;
    }
    public String getSpot_cl() {
        return spot_cl;
    }
    public void setSpot_cl(String spot_cl) {
        this.spot_cl = spot_cl;
    }
    public String getTerm_no() {
        return term_no;
    }
    public void setTerm_no(String term_no) {
        this.term_no = term_no;
    }
    public String getVan_cd() {
        return van_cd;
    }
    public void setVan_cd(String van_cd) {
        this.van_cd = van_cd;
    }
    public String getCard_cl() {
        return card_cl;
    }
    public void setCard_cl(String card_cl) {
        this.card_cl = card_cl;
    }
    public String getEdi_no() {
        return edi_no;
    }
    public void setEdi_no(String edi_no) {
        this.edi_no = edi_no;
    }
    public String getEvent_type() {
        return event_type;
    }
    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }
    public String getBargain_rate() {
        return bargain_rate;
    }
    public void setBargain_rate(String bargain_rate) {
        this.bargain_rate = bargain_rate;
    }
    /**
     * Returns the raw String given to the setter, so the caller must parse it, unlike the
     * long-typed amount getters.
     */
    public String getBargain_won_amt() {
        return bargain_won_amt;
    }
    public void setBargain_won_amt(String bargain_won_amt) {
        this.bargain_won_amt = bargain_won_amt;
    }
    public String getArs_app_yn() {
        return ars_app_yn;
    }
    public void setArs_app_yn(String ars_app_yn) {
        this.ars_app_yn = ars_app_yn;
    }
    public String getAuth_cl() {
        return auth_cl;
    }
    public void setAuth_cl(String auth_cl) {
        this.auth_cl = auth_cl;
    }
    public String getAuthfee_cl() {
        return authfee_cl;
    }
    public void setAuthfee_cl(String authfee_cl) {
        this.authfee_cl = authfee_cl;
    }
    public String getPlugin_id() {
        return plugin_id;
    }
    public void setPlugin_id(String plugin_id) {
        this.plugin_id = plugin_id;
    }
    public String getPoint_yn() {
        return point_yn;
    }
    public void setPoint_yn(String point_yn) {
        this.point_yn = point_yn;
    }
    public String getCc_req_dt() {
        return cc_req_dt;
    }
    public void setCc_req_dt(String cc_req_dt) {
        this.cc_req_dt = cc_req_dt;
    }
    public String getCc_req_tm() {
        return cc_req_tm;
    }
    public void setCc_req_tm(String cc_req_tm) {
        this.cc_req_tm = cc_req_tm;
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
    public String getCc_msg() {
        return cc_msg;
    }
    public void setCc_msg(String cc_msg) {
        this.cc_msg = cc_msg;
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
    public String getCc_protect_yn() {
        return cc_protect_yn;
    }
    public void setCc_protect_yn(String cc_protect_yn) {
        this.cc_protect_yn = cc_protect_yn;
    }
    public String getCc_protect_cd() {
        return cc_protect_cd;
    }
    public void setCc_protect_cd(String cc_protect_cd) {
        this.cc_protect_cd = cc_protect_cd;
    }
    public String getResult_cd() {
        return result_cd;
    }
    public void setResult_cd(String result_cd) {
        this.result_cd = result_cd;
    }
    public String getMall_ip() {
        return mall_ip;
    }
    public void setMall_ip(String mall_ip) {
        this.mall_ip = mall_ip;
    }
    public String getMall_url() {
        return mall_url;
    }
    public void setMall_url(String mall_url) {
        this.mall_url = mall_url;
    }
    public String getOrd_ip() {
        return ord_ip;
    }
    public void setOrd_ip(String ord_ip) {
        this.ord_ip = ord_ip;
    }
    public String getOrd_mac() {
        return ord_mac;
    }
    public void setOrd_mac(String ord_mac) {
        this.ord_mac = ord_mac;
    }
    public String getBrowser() {
        return browser;
    }
    public void setBrowser(String browser) {
        this.browser = browser;
    }
    public String getPgsvr_nm() {
        return pgsvr_nm;
    }
    public void setPgsvr_nm(String pgsvr_nm) {
        this.pgsvr_nm = pgsvr_nm;
    }
    public String getMod_ver() {
        return mod_ver;
    }
    public void setMod_ver(String mod_ver) {
        this.mod_ver = mod_ver;
    }
    public String getWorker() {
        return worker;
    }
    public void setWorker(String worker) {
        this.worker = worker;
    }
    public String getCc_id() {
        return cc_id;
    }
    public void setCc_id(String cc_id) {
        this.cc_id = cc_id;
    }
    public String getState_cd() {
        return state_cd;
    }
    public void setState_cd(String state_cd) {
        this.state_cd = state_cd;
    }
    public String getCard_no() {
        return card_no;
    }
    /**
     * The card number is stored exactly as given; any masking or formatting must happen before the
     * call or on output.
     */
    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
    public String getCard_type() {
        return card_type;
    }
    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }
    public String getKvp_tsno() {
        return kvp_tsno;
    }
    public void setKvp_tsno(String kvp_tsno) {
        this.kvp_tsno = kvp_tsno;
    }
    public String getVisa3d_xid() {
        return visa3d_xid;
    }
    public void setVisa3d_xid(String visa3d_xid) {
        this.visa3d_xid = visa3d_xid;
    }
    public String getVisa3d_cavv() {
        return visa3d_cavv;
    }
    public void setVisa3d_cavv(String visa3d_cavv) {
        this.visa3d_cavv = visa3d_cavv;
    }
    public String getAuth_type() {
        return auth_type;
    }
    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }
    public String getKvp_auth_no() {
        return kvp_auth_no;
    }
    public void setKvp_auth_no(String kvp_auth_no) {
        this.kvp_auth_no = kvp_auth_no;
    }
    
    /**
     * The string form depends entirely on ToStringBuilderUtil.makeToString, so adding a field here
     * needs no change to this method.
     */
    @Override
    public String toString() {
        return ToStringBuilderUtil.makeToString(this);
    }
}
