/*
 * Requires the goods count, name, amount and currency on a parameter set unless PayMethod selects
 * one of the exempt codes, in which case validate returns at once. Fields are tested in the order
 * GoodsCnt (V104), GoodsName (V401), Amt (V402), Currency (V203). Only the first missing field is
 * reported, through errorLog when app logging is on, followed by a ServiceException.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class GoodsMessageDataValidator implements ParameterSetValidator {

    @Override
    public void validate(ParameterSet<String, String> paramSet) throws ServiceException {

    		//GETTID, GETOTP, GETTSP 이외에는 상품정보 필수값 체크
    		if(StringUtils.equals(paramSet.getParameter("PayMethod"),"GETTID") ||
              StringUtils.equals(paramSet.getParameter("PayMethod"),"GETOTP") ||
              StringUtils.equals(paramSet.getParameter("PayMethod"),"GETTSP")){

    		}else{
    			// Only presence is checked: null or "" fails, but a non-numeric GoodsCnt or Amt
    			// such as "abc" passes. A null PayMethod equals none of the exempt codes, so all
    			// four fields are then required.
    			if (StringUtils.isEmpty(paramSet.getParameter("GoodsCnt"))) {
        			if (LogMode.isAppLogable()) {
        				AppLogJournal.getInstance().errorLog("상품개수 미설정 오류입니다.");
        			}
        			throw new ServiceException("V104","상품개수 미설정 오류입니다.");
        		} else if (StringUtils.isEmpty(paramSet.getParameter("GoodsName"))){
        			if (LogMode.isAppLogable()) {
        				AppLogJournal.getInstance().errorLog("상품명 미설정 오류입니다.");
        			}
        			throw new ServiceException("V401","상품명 미설정 오류입니다.");
        		} else if (StringUtils.isEmpty(paramSet.getParameter("Amt"))) {
        			if (LogMode.isAppLogable()) {
        				AppLogJournal.getInstance().errorLog("상품금액 미설정 오류입니다.");
        			}
        			throw new ServiceException("V402","상품금액 미설정 오류입니다.");
        		} else if (StringUtils.isEmpty(paramSet.getParameter("Currency"))) {
        			if (LogMode.isAppLogable()) {
        				AppLogJournal.getInstance().errorLog("통화구분 미설정 오류입니다.");
        			}
        			throw new ServiceException("V203","통화구분 미설정 오류입니다.");
        		}
    		}

    }
}
