package kr.co.dranodex.adapter.server.message;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.message.MessageValueSetter;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.secure.SecureMessageCreator;
import org.apache.commons.lang.StringUtils;

/**
 * Fills EncryptData with the hash of the values of the parameters that SECURE_PARAMS names
 * (comma-separated, taken in that order); without SECURE_PARAMS nothing changes.
 */
public class SecureValueSetter implements MessageValueSetter<ParameterSet<String, String>> {

	@Override
	public ParameterSet<String, String> fillValue(ParameterSet<String, String> parameterSet) throws ServiceException {
		String secureParams = parameterSet.getParameter("SECURE_PARAMS");

		if (StringUtils.isNotBlank(secureParams)) {
			StringBuilder plain = new StringBuilder();
			// Example: "Amt, Moid" with Amt 1000 and Moid A1 hashes "1000A1". Names are trimmed,
			// and a missing value adds nothing.
			String[] names = secureParams.split(",");
			for (int i = 0; i < names.length; i++) {
				plain.append(StringUtils.defaultString(parameterSet.getParameter(names[i].trim())));
			}
			// Any EncryptData value already present is overwritten.
			parameterSet.setParameter("EncryptData", new SecureMessageCreator().createMessage(plain.toString()));
		}
		return parameterSet;
	}
}
