/*
 * Fills the common header fields of an outgoing message's parameter set with fixed defaults and
 * the current transmission time, then returns the same set it was given.
 */
package kr.co.dranodex.adapter.global.message;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.adp.pg.common.TimeUtils;

public class HeaderValueSetter implements MessageValueSetter<ParameterSet<String,String>>{

	public ParameterSet<String, String> fillValue(ParameterSet<String,String> paramSet) throws ServiceException {
		
		/**
		 * 공통부 설정.
		 */
		paramSet.setParameter("PREFIX", "SMT");
		paramSet.setParameter("ENC_KEY_IDX", "");
		paramSet.setParameter("T_LENGTH", "");
		paramSet.setParameter("RESP_CODE", "0000");
		paramSet.setParameter("RESP_MSG", "");
		// Set on every call, so each fill stamps the time of that call and overwrites earlier
		// values for these keys.
		paramSet.setParameter("TRANS_DTTM", TimeUtils.getyyyyMMddHHmmss());
		
		if(LogMode.isAppLogable()){
			// Needs AppLogJournal already configured whenever app logging is enabled.
			AppLogJournal.getInstance().writeLog("webMessageDTO after header value fill : " + paramSet);
		}
		
		return paramSet;
	}
}
