/*
 * Requires a non-empty BankEncData parameter. When it is null or empty, an error is logged if
 * application logging is on and a ServiceException with code V602 is thrown.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class BankBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> paramSet)	throws ServiceException {
		// 금융결제원 암호화 데이터 필수
		if(StringUtils.isEmpty(paramSet.getParameter("BankEncData"))) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("금융결제원 암호화 데이터 미설정오류입니다.");
			}
			throw new ServiceException("V602", "금융결제원 암호화 데이터 미설정 오류입니다.");
		}
	}
}
