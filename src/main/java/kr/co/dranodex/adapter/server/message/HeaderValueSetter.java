/*
 * Fills default header fields in the given parameter set and returns that same object. A missing
 * or empty EdiDate gets the current timestamp, and Length and ErrorSys are always overwritten.
 * ErrorCD and ErrorMsg are reset to success unless SERVICE_MODE is CL0 with ErrorCD 77EX.
 */
package kr.co.dranodex.adapter.server.message;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.message.MessageValueSetter;
import kr.co.dranodex.adp.pg.common.TimeUtils;

public class HeaderValueSetter implements MessageValueSetter<ParameterSet<String,String>> {

	@Override
	public ParameterSet<String,String> fillValue(ParameterSet<String,String> parameterSet) throws ServiceException {
		
		if (parameterSet.getParameter("EdiDate")==null || "".equals(parameterSet.getParameter("EdiDate"))) {
			parameterSet.setParameter("EdiDate", TimeUtils.getyyyyMMddHHmmss());
		}
		
		parameterSet.setParameter("Length", "0");
		parameterSet.setParameter("ErrorSys", "MALL");
		if ("CL0".equals(parameterSet.getParameter("SERVICE_MODE"))  && "77EX".equals(parameterSet.getParameter("ErrorCD")) ) {
			// CL0 모드의 77EX 에러는 그대로 유지
		}else {
			parameterSet.setParameter("ErrorCD", "0000");
			parameterSet.setParameter("ErrorMsg", "");
		}
		return parameterSet;
	}


}
