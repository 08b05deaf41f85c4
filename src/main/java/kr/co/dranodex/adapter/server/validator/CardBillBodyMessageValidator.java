/*
 * Checks that a card billing request body carries twelve parameters, from Currency through Moid,
 * and throws a ServiceException for the first one that is null or empty. Every failure uses the
 * same code V203, so only the message tells the caller which field was missing. The message is
 * logged only when LogMode allows, but the throw does not depend on logging.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CardBillBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		
		// All twelve values are fetched before any check runs, so every parameter is read even
		// when the first check fails.
		String tCurrency = parameterSet.getParameter("Currency");
		String tEncFlag = parameterSet.getParameter("EncFlag");
		String tPayMethod = parameterSet.getParameter("PayMethod");
		String tMID = parameterSet.getParameter("MID");
		String tMallIP = parameterSet.getParameter("MallIP");
		String tUserIP = parameterSet.getParameter("UserIP");
		String tBillTokenKey = parameterSet.getParameter("BillTokenKey");
		String tGoodsName = parameterSet.getParameter("GoodsName");
		String tBuyerName = parameterSet.getParameter("BuyerName");
		String tAmt = parameterSet.getParameter("Amt");
		String tCardQuota = parameterSet.getParameter("CardQuota");
		String tMoid = parameterSet.getParameter("Moid");
		
		// The order of these blocks sets which message a caller sees: with both Currency and Moid
		// missing, only the Currency error is thrown.
		if(StringUtils.isEmpty(tCurrency)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("통화구분 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "통화구분 미설정 오류입니다.");
		}
		
		// EncFlag is only tested for presence; any non-empty value, even a single space, is
		// accepted.
		if(StringUtils.isEmpty(tEncFlag)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("암호화플래그 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "암호화플래그 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(tPayMethod)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("결제수단 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "결제수단 미설정 오류입니다.");
		}

		if(StringUtils.isEmpty(tMID)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("MID 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "MID 미설정 오류입니다.");
		}

		// MallIP and UserIP are not parsed as addresses here; any non-empty text passes.
		if(StringUtils.isEmpty(tMallIP)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("MallIp 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "MallIp 미설정 오류입니다.");
		}

		if(StringUtils.isEmpty(tUserIP)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("UserIP 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "UserIP 미설정 오류입니다.");
		}

		if(StringUtils.isEmpty(tBillTokenKey)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("BillTokenKey 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "BillTokenKey 미설정 오류입니다.");
		}

		if(StringUtils.isEmpty(tGoodsName)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("상품명 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "상품명 미설정 오류입니다.");
		}

		if(StringUtils.isEmpty(tBuyerName)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("구매자명 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "구매자명 미설정 오류입니다.");
		}

		// Amt is checked for presence only, so "0" or "abc" gets through.
		if(StringUtils.isEmpty(tAmt)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("상품금액 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "상품금액 미설정 오류입니다.");
		}

		// CardQuota likewise accepts any non-empty string; "00" passes just as "12" does.
		if(StringUtils.isEmpty(tCardQuota)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("할부개월 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "할부개월 미설정 오류입니다.");
		}
		
		// Moid is the last required field. Reaching the end without an exception means all twelve
		// were present.
		if(StringUtils.isEmpty(tMoid)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("Moid 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "Moid 미설정 오류입니다.");
		}

	}

}
