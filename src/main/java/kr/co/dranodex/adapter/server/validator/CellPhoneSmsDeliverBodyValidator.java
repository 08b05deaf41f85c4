/*
 * Requires ServerInfo and then SmsOTP on an SMS-delivery request, throwing a ServiceException
 * coded VA01 or VA03 for the first one that is null or empty, after an optional log entry.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CellPhoneSmsDeliverBodyValidator implements ParameterSetValidator{

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		if( StringUtils.isEmpty(parameterSet.getParameter("ServerInfo")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("거래KEY 미설정 오류입니다.");	}
			throw new ServiceException("VA01", "거래KEY 미설정 오류입니다.");
		}
		// A whitespace-only SmsOTP still passes, because isEmpty only catches null and the empty
		// string.
		if( StringUtils.isEmpty(parameterSet.getParameter("SmsOTP")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("SMS승인번호 미설정 오류입니다.");	}
			throw new ServiceException("VA03", "SMS승인번호 미설정 오류입니다.");
		}
	}
}
