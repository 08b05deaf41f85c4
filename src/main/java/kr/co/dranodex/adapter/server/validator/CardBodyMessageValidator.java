/*
 * Validates the card fields of a request body in two stages. First, CardType, CardCode and
 * CardInterest must be non-empty, and CardType, after trimming, must be 01, 02 or 03. Only when
 * AuthFlag is exactly 01 does it go on to require CardExpire for KeyInCl 01 or 11 and CardPwd for
 * KeyInCl 11. In that case it also requires BuyerEmail whatever KeyInCl holds. Each failure logs
 * when LogMode allows and throws a ServiceException with its own V code.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class CardBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		String tCardType = parameterSet.getParameter("CardType");
		String tCardCode = parameterSet.getParameter("CardCode");
		String tCardInterest = parameterSet.getParameter("CardInterest");
		
		// isEmpty lets a value of only spaces through, so " " passes here and is caught by the
		// trimmed comparison below, giving V508 rather than V501.
		if(StringUtils.isEmpty(tCardType)) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("카드형태 미설정 오류입니다.");
			}
			throw new ServiceException("V501", "카드형태 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(tCardCode)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("카드코드 미설정 오류입니다.");
			}
			throw new ServiceException("V503", "카드코드 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(tCardInterest)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("카드 무이자여부 미설정 오류입니다.");
			}
			throw new ServiceException("V505", "카드 무이자여부 미설정 오류입니다.");
		}
		
		// CardType is fetched again and trimmed for each comparison, so " 02 " is accepted.
		// CardCode and CardInterest are never checked beyond presence.
		if(!StringUtils.equals("01", parameterSet.getParameter("CardType").trim()) && !StringUtils.equals("02", parameterSet.getParameter("CardType").trim()) && !StringUtils.equals("03", parameterSet.getParameter("CardType").trim())) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("카드형태 설정 오류입니다. 개인(0), 기업(1), 해외(2) 카드형태만  설정 가능합니다. 현 설정값 :" + parameterSet.getParameter("CardType").trim());
			}
			throw new ServiceException("V508", "카드형태 허용하지 않는 값을 설정하였습니다.");
		} else {
			
			// Any AuthFlag other than 01, including null, skips every check below and the method
			// returns normally.
			if(StringUtils.equals("01", parameterSet.getParameter("AuthFlag"))) {
				// KeyInCl 01 and 11 both require an expiry. Any other value, such as 00, skips the
				// expiry and password checks but still needs BuyerEmail.
				if(StringUtils.equals("01", parameterSet.getParameter("KeyInCl")) || StringUtils.equals("11", parameterSet.getParameter("KeyInCl"))) {
		
					if(StringUtils.isEmpty(parameterSet.getParameter("CardExpire"))) {
						if(LogMode.isAppLogable()) {
							AppLogJournal.getInstance().errorLog("유효기간 미설정 오류입니다.");
						}
						throw new ServiceException("V510", "유효기간 미설정 오류입니다.");
					}
					String tCardExpire = parameterSet.getParameter("CardExpire");
					// The length is taken without trimming, so " 2612" with a leading space has
					// five characters and fails with V511.
					if(tCardExpire.length() != 4) {
						if(LogMode.isAppLogable()) {
							AppLogJournal.getInstance().errorLog("유효기간은  4자리여야 합니다.");
						}
						throw new ServiceException("V511", "유효기간 허용하지 않는 값을 설정하였습니다.");
					} else {
						// 유효기간은 YYMM 형식, 뒤 두 자리가 월
						int mm = NumberUtils.toInt(tCardExpire.substring(2, 4));
						// For "2613" the month is 13 and is rejected; "2612" gives 12 and passes;
						// "26AB" gives 0 and is rejected.
						// The year part is not checked.
						if(mm < 1 || mm > 12) {
							if(LogMode.isAppLogable()) {
								AppLogJournal.getInstance().errorLog("유효기간의 월 형태가 잘못 설정되었습니다. 1월에서 12월사이 입력 가능합니다. 현 입력값 :" + mm);
							}
							throw new ServiceException("V512", "유효기간의 월 형태가 잘못 설정되었습니다.");
						}
					}
		
				}
		
				// This check is separate from the one above, so KeyInCl 11 needs both a valid
				// expiry and a non-empty CardPwd.
				if(StringUtils.equals("11", parameterSet.getParameter("KeyInCl"))) {
					if(StringUtils.isEmpty(parameterSet.getParameter("CardPwd"))) {
						if(LogMode.isAppLogable()) {
							AppLogJournal.getInstance().errorLog("카드 비밀번호가 입력되지 않았습니다. 본인인증시 비밀번호가 필요합니다.");
						}
						throw new ServiceException("V513", "카드 비밀번호 미입력 오류입니다.");
					}
				}
		
				// Only the presence of BuyerEmail is checked, not its format.
				if(StringUtils.isEmpty(parameterSet.getParameter("BuyerEmail"))) {

					if(LogMode.isAppLogable()) {
						AppLogJournal.getInstance().errorLog("구매자메일주소 미설정 오류입니다.");
					}
					throw new ServiceException("V304", "구매자메일주소 미설정 오류입니다.");
				}
			}
		}
	}

}
