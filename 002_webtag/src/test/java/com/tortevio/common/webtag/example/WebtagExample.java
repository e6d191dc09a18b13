/*
 * Runs each control tag once on a shared mock page: set the page context, start, end, print its
 * qualified name, template URL and session id, then release it. The session id printed is the one
 * the mock session generates.
 */
package com.tortevio.common.webtag.example;

import com.tortevio.common.webtag.base.AuchanBaseControlTag;
import com.tortevio.common.webtag.list.ListControlTag;
import com.tortevio.common.webtag.list.SlidingListTag;
import com.tortevio.common.webtag.oper.AddressTag;
import com.tortevio.common.webtag.oper.OpControlTag;
import com.tortevio.common.webtag.oper.SecretDataConfusionTag;
import com.tortevio.common.webtag.tree.TreeViewTag;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * Plays the JSP container's part for the six control tags on one page, with MockPageContext
 * standing in for the container's page context.
 */
public class WebtagExample {

	public static void main(String[] args) throws Exception {
		MockServletContext servletContext = new MockServletContext();
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
		request.setSession(new MockHttpSession(servletContext));
		MockPageContext page = new MockPageContext(servletContext, request);

		AuchanBaseControlTag[] tags = { new ListControlTag(), new SlidingListTag(), new OpControlTag(),
				new AddressTag(), new SecretDataConfusionTag(), new TreeViewTag() };
		for (AuchanBaseControlTag tag : tags) {
			// The page context must be set first, because getSCMSessionId reads the session
			// through it.
			tag.setPageContext(page);
			tag.doStartTag();
			tag.doEndTag();
			System.out.println(tag.getCtrlFullQualifiedName() + " template=" + tag.getCtrlTemplateURL()
					+ " session=" + tag.getSCMSessionId());
			// release is the last call on each tag, after its values have been printed.
			tag.release();
		}
	}
}
