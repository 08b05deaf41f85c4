/*
 * OffCardTrans is a CardTrans variant that keeps its own copies of call_bnd, use_mach_co, car_id,
 * pos_mode, app_type and driver_id, and overrides their accessors to use those copies. It also
 * adds taxi-related fields and ddc_cl, each with its own plain accessors.
 */
package kr.co.dranodex.adp.pg.bz.model;

import kr.co.dranodex.adp.pg.common.util.ToStringBuilderUtil;

public class OffCardTrans extends CardTrans {
    private static final long serialVersionUID = -51567438343449939L;
    /**
     * These private fields shadow the same-named private fields of CardTrans; the overridden
     * accessors use only these copies, so the parent's copies keep their initial values.
     */
    private String call_bnd;
    private String use_mach_co;
    private String car_id;
    private String pos_mode;
    private String app_type;

    private String biz_taxi_cl;
    private String taxi_tr_no;
    
    /**
     * Starts null, whereas CardTrans starts driver_id at ""; so getDriver_id on a new OffCardTrans
     * returns null, and so do getCar_id and getApp_type.
     */
    private String driver_id;
    
    private String ddc_cl;// 본인확인완료 DS = Data Sharing  A = all

    public String getDdc_cl() {
		return ddc_cl;
	}

	public void setDdc_cl(String ddc_cl) {
		this.ddc_cl = ddc_cl;
	}

	@Override
    public String getDriver_id() {
        return driver_id;
    }
    @Override
    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }
    @Override
    public String getCall_bnd() {
        return call_bnd;
    }
    @Override
    public void setCall_bnd(String call_bnd) {
        this.call_bnd = call_bnd;
    }
    @Override
    public String getUse_mach_co() {
        return use_mach_co;
    }
    @Override
    public void setUse_mach_co(String use_mach_co) {
        this.use_mach_co = use_mach_co;
    }
    @Override
    public String getCar_id() {
        return car_id;
    }
    @Override
    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }
    @Override
    public String getPos_mode() {
        return pos_mode;
    }
    @Override
    public void setPos_mode(String pos_mode) {
        this.pos_mode = pos_mode;
    }
    @Override
    public String getApp_type() {
        return app_type;
    }
    @Override
    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }
    public String getBiz_taxi_cl() {
        return biz_taxi_cl;
    }
    public void setBiz_taxi_cl(String biz_taxi_cl) {
        this.biz_taxi_cl = biz_taxi_cl;
    }
    public String getTaxi_tr_no() {
        return taxi_tr_no;
    }
    public void setTaxi_tr_no(String taxi_tr_no) {
        this.taxi_tr_no = taxi_tr_no;
    }
    /**
     * Overrides the inherited toString with the same delegation, passing this subclass instance to
     * ToStringBuilderUtil.makeToString.
     */
    @Override
    public String toString() {
        return ToStringBuilderUtil.makeToString(this);
    }
}
