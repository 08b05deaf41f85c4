/*
 * Registry of message layouts keyed by string, plus a header layout and a second header layout,
 * headerSsp. Instances come only from newInstance, which hands a fresh manager to ModelLoader to
 * fill from the stream; DocumentReader then reads the header layout and looks layouts up by
 * version followed by id. The synchronized map lets getMessage and addAll run from several
 * threads.
 */
package kr.co.dranodex.adp.pg.document;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.adp.pg.document.model.Header;
import kr.co.dranodex.adp.pg.document.model.ModelLoader;

/**
 *
 * 전문 Data 관리
 *
 */
public class DocumentManager {

	private Map<String, Document> map = null;
	private Header header = null;

	// single passing 용 별도 헤더
	private Header headerSsp = null;

	private DocumentManager() {
		map = Collections.synchronizedMap(new HashMap<String, Document>());
	}

	public static DocumentManager newInstance(InputStream in) throws Exception {
		DocumentManager docMgr = new DocumentManager();

		try {
			ModelLoader loader = new ModelLoader();
			loader.load(in, docMgr);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}

		return docMgr;
	}

	public Map<String, Document> getMap() {
		return map;
	}

	public Document getMessage(String id) {
		return map.get(id);
	}

	public void addAll(Map<String, Document> subMap) {
		map.putAll(subMap);
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * 전문을 관리하는 GiftBox를 생성하여 반환하다.
	 *
	 * @param id
	 * @return
	 */
	public GiftBox newGiftBox(String id){
		// id is used as the map key exactly; an unknown id leaves document null and
		// document.getId() throws NullPointerException. Length starts as "0".
		GiftBox gbox = new GiftBox();
		Document document = getMessage(id);
		gbox.setModel(document);
		gbox.put("ID", document.getId());
		gbox.put("Version", document.getVersion());
		gbox.put("Length", "0"); //전문 길이 초기값
		return gbox;
	}

	public Header getHeaderSsp() {
		return headerSsp;
	}

	public void setHeaderSsp(Header headerSsp) {
		this.headerSsp = headerSsp;
	}

}
