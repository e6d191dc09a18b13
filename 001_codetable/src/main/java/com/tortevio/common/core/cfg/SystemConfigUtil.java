/*
 * Lazily parses system-config.xml from the classpath into one shared DOM, under the class lock,
 * then answers XPath queries with trimmed node text. A failed load leaves the instance unset, so
 * the next call tries again.
 */
package com.tortevio.common.core.cfg;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * クラスパス上のsystem-config.xmlを一度だけ読み込むシステム設定
 */
public class SystemConfigUtil {

	private static SystemConfigUtil systemConfig;

	private final Document document;

	private SystemConfigUtil(Document document) {
		this.document = document;
	}

	public static synchronized SystemConfigUtil getSystemConfig() {
		if (systemConfig == null) {
			// A missing resource gives a null stream: try-with-resources skips closing null, parse
			// then throws, and that surfaces as IllegalStateException.
			try (InputStream in = SystemConfigUtil.class.getClassLoader().getResourceAsStream("system-config.xml")) {
				systemConfig = new SystemConfigUtil(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));
			} catch (Exception e) {
				throw new IllegalStateException("system-config.xml cannot be read", e);
			}
		}
		return systemConfig;
	}

	/**
	 * XPathに一致する全ノードのテキストを文書順で返す。一致しなければ空リスト。
	 */
	public List<String> getAllTextForXPath(String xpath) {
		List<String> result = new ArrayList<String>();
		try {
			// Bad XPath syntax or a result that is not a node set is rethrown as
			// IllegalArgumentException carrying the expression.
			NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); i++) {
				result.add(nodes.item(i).getTextContent().trim());
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(xpath, e);
		}
		return result;
	}
}
