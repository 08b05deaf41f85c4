/*
 * Rejects an item-confirmation request that lacks ServerInfo or EncodedTID, checking them in that
 * order and throwing a ServiceException coded VA01 or VA10 for the first null or empty one, after
 * logging it when LogMode allows.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CellPhoneItemConfirmBodyValidator implements ParameterSetValidator{

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {

		if( StringUtils.isEmpty(parameterSet.getParameter("ServerInfo")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("거래KEY 미설정 오류입니다.");	}
			throw new ServiceException("VA01", "거래KEY 미설정 오류입니다.");
		}
		// This check runs only after ServerInfo is present, so a request missing both values
		// reports VA01.
		if( StringUtils.isEmpty(parameterSet.getParameter("EncodedTID")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("ENCODE 업체TID 미설정 오류입니다.");	}
			throw new ServiceException("VA10", "ENCODE 업체TID 미설정 오류입니다.");
		}
		
	}

}
