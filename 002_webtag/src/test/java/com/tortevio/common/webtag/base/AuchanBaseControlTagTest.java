/*
 * Drives each of the six control tags through one start and end on a mock page with a fixed
 * session id. It checks the TagSupport return codes, that the qualified name is the tag's runtime
 * class, that the session id comes from the page and that no template is given.
 */
package com.tortevio.common.webtag.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tortevio.common.webtag.list.ListControlTag;
import com.tortevio.common.webtag.list.SlidingListTag;
import com.tortevio.common.webtag.oper.AddressTag;
import com.tortevio.common.webtag.oper.OpControlTag;
import com.tortevio.common.webtag.oper.SecretDataConfusionTag;
import com.tortevio.common.webtag.tree.TreeViewTag;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class AuchanBaseControlTagTest {

	@Test
	public void controlTagsGiveTheirNameAndThePageSessionId() throws Exception {
		MockServletContext servletContext = new MockServletContext();
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
		// A fixed session id lets getSCMSessionId be compared with a known value.
		MockHttpSession session = new MockHttpSession(servletContext, "page-session");
		request.setSession(session);
		MockPageContext page = new MockPageContext(servletContext, request);

		AuchanBaseControlTag[] tags = { new ListControlTag(), new SlidingListTag(), new OpControlTag(),
				new AddressTag(), new SecretDataConfusionTag(), new TreeViewTag() };
		for (AuchanBaseControlTag tag : tags) {
			tag.setPageContext(page);
			// Expects TagSupport's default codes, SKIP_BODY from doStartTag and EVAL_PAGE from
			// doEndTag.
			assertEquals(Tag.SKIP_BODY, tag.doStartTag());
			assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
			assertEquals(tag.getClass().getName(), tag.getCtrlFullQualifiedName());
			assertEquals("page-session", tag.getSCMSessionId());
			assertNull(tag.getCtrlTemplateURL());
		}
		// Spells out one name so the check does not rest only on getClass.
		assertEquals("com.tortevio.common.webtag.tree.TreeViewTag", tags[5].getCtrlFullQualifiedName());
	}
}
