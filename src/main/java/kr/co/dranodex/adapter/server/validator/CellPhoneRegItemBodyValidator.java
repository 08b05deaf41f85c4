/*
 * Requires MID, GoodsName and Amt on an item-registration request, throwing a ServiceException
 * coded V201, V401 or V402 for the first that is null or empty, and logging the message first when
 * LogMode allows.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CellPhoneRegItemBodyValidator implements ParameterSetValidator{

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {

		if( StringUtils.isEmpty(parameterSet.getParameter("MID")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("상점ID 미설정 오류입니다.");	}
			throw new ServiceException("V201", "상점ID 미설정 오류입니다.");
		}
		if( StringUtils.isEmpty(parameterSet.getParameter("GoodsName")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("상품명 미설정 오류입니다.");	}
			throw new ServiceException("V401", "상품명 미설정 오류입니다.");
		}
		// Only presence is checked: an Amt such as "abc" or "-5" passes here, because no numeric
		// parsing is done.
		if( StringUtils.isEmpty(parameterSet.getParameter("Amt")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("상품금액 미설정 오류입니다.");	}
			throw new ServiceException("V402", "상품금액 미설정 오류입니다.");
		}

	}
}
