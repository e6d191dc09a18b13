/*
 * Message entry located by application, module, page and message key, carrying local, English and
 * French texts and a title. Only msgkey decides isBlank, so an entry that has a message key but no
 * texts still counts as found.
 */
package com.tortevio.common.codetable.vo;

import com.tortevio.common.codetable.Utility;

import org.apache.commons.lang.StringUtils;

/**
 * @Classname MsgDataVO
 * @Description 消息实体
 */
public class MsgDataVO extends ResourceDateVO {

	private static final long serialVersionUID = 1L;
	// 消息所属的应用
	private String appkey = null;
	// 消息所属的模块
	private String modulekey = null;
	// 消息所属页面/画面
	private String pagekey = null;
	// 具体消息对应的key
	private String msgkey = null;
	// 消息的本地/英/法文描述
	private String l_desc = null;
	private String e_desc = null;
	private String f_desc = null;
	
	/**
	 * The title is not one of the lookup keys and is not checked by isBlank.
	 */
	private String title;

	// Getter & Setter

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getModulekey() {
		return modulekey;
	}

	public void setModulekey(String modulekey) {
		this.modulekey = modulekey;
	}

	public String getPagekey() {
		return pagekey;
	}

	public void setPagekey(String pagekey) {
		this.pagekey = pagekey;
	}

	public String getMsgkey() {
		return msgkey;
	}

	public void setMsgkey(String msgkey) {
		this.msgkey = msgkey;
	}

	public String getL_desc() {
		return l_desc;
	}

	public void setL_desc(String l_desc) {
		this.l_desc = l_desc;
	}

	public String getE_desc() {
		return e_desc;
	}

	public void setE_desc(String e_desc) {
		this.e_desc = e_desc;
	}

	public String getF_desc() {
		return f_desc;
	}

	public void setF_desc(String f_desc) {
		this.f_desc = f_desc;
	}

	/**
	 * Returns the text for the requested language, or null for any other Lang value; a null lang
	 * throws NullPointerException because equals is called on it.
	 */
	public String getDescByLang(Utility.Lang lang) {
		if (lang.equals(Utility.Lang.Local)) {
			return l_desc;
		} else if (lang.equals(Utility.Lang.Eng)) {
			return e_desc;
		} else if (lang.equals(Utility.Lang.Fr)) {
			return f_desc;
		}
		else return null;
	}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isBlank() {
        // appkey, modulekey and pagekey are not checked here, so an entry with only msgkey set
        // counts as present.
        return StringUtils.isBlank(msgkey);
    }

}
