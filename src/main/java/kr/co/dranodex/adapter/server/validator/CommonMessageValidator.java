/*
 * Applies the checks shared by requests, in this order. EncFlag and SERVICE_MODE must be present,
 * PayMethod is required when SERVICE_MODE is PY0, and an EscrowCl of 3 requires EscrowCD. Each
 * failed rule throws a ServiceException coded V101 to V104.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CommonMessageValidator implements ParameterSetValidator{
	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		if (StringUtils.isEmpty(parameterSet.getParameter("EncFlag"))) {
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("암호화 플래그가 설정되지 않았습니다. N 또는 S로 설정되어야 합니다.")	; }
			throw new ServiceException("V101","암호화 플래그 미설정 오류입니다.");
		}
		
		if (StringUtils.isEmpty(parameterSet.getParameter("SERVICE_MODE"))) {
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("서비스모드가 설정되지 않았습니다.")	; }
			throw new ServiceException("V102","서비스모드를 설정하지 않았습니다.");
		}

		// StringUtils.equals is null-safe and case-sensitive, so a SERVICE_MODE of "py0" does not
		// make PayMethod required.
		if (StringUtils.equals("PY0", parameterSet.getParameter("SERVICE_MODE")) && StringUtils.isEmpty(parameterSet.getParameter("PayMethod"))) {
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("지불수단이 설정되지 않았습니다. 결제승인 서비스일 경우 BANK, CARD,VBANK,CELLPHONE 이 중 하나를 설정해야 합니다."); }
			throw new ServiceException("V103","지불수단을 설정하지 않았습니다.");
		}
		
		//Escrow 검증
		if( !StringUtils.isEmpty(parameterSet.getParameter("EscrowCl") ) 
				&& parameterSet.getParameter("EscrowCl").length()==1 ){
			// The outer guard admits only one-character values, so an EscrowCl of "3" requires
			// EscrowCD while "03" skips the check. This failure is logged whether or not LogMode
			// allows logging.
			if(StringUtils.equals( "3", parameterSet.getParameter("EscrowCl")) ){
				if(StringUtils.isEmpty(parameterSet.getParameter("EscrowCD"))){
					AppLogJournal.getInstance().errorLog("ESCROW_CD 값이 설정되지 않았습니다");
					throw new ServiceException("V104", "에스크로 정보가 유효하지 않습니다");
				}
			}
		}
	}

}
