/*
 * Metadata entry identified by its code, carrying local, English and French descriptions and a
 * title. isBlank counts an entry with a blank code as empty, and compareTo orders entries by code.
 */
package com.tortevio.common.codetable.vo;

import com.tortevio.common.codetable.Utility;

import org.apache.commons.lang.StringUtils;

/**
 * 元数据信息VO
 */
public class MetaDataVO extends ResourceDateVO implements Comparable<MetaDataVO>{

	
	private static final long serialVersionUID = 1L;

	// 元数据代码
	private String code = null;
	// 元数据的本地/英/法文描述
	private String l_desc = null;
	private String e_desc = null;
	private String f_desc = null;

	private String title;
	
	// Getter & Setter

	public void setCode(String code) {
		this.code = code;
	}

	public void setL_desc(String l_desc) {
		this.l_desc = l_desc;
	}

	public void setE_desc(String e_desc) {
		this.e_desc = e_desc;
	}

	public void setF_desc(String f_desc) {
		this.f_desc = f_desc;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Any Lang value other than Local, Eng or Fr gives null; a null lang throws
	 * NullPointerException because equals is called on it.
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

    public String getL_desc() {
        return l_desc;
    }

    public String getE_desc() {
        return e_desc;
    }

    public String getF_desc() {
        return f_desc;
    }

    @Override
    public boolean isBlank() {
        return StringUtils.isBlank(code);
    }

    @Override
    public int compareTo(MetaDataVO o) {
        // If either code is null the two entries compare as equal (0), so when a list is sorted
        // such entries keep no fixed place relative to the others.
        if(getCode() != null && o.getCode() != null){
            return getCode().compareTo(o.getCode());
        }else {
            return 0;
        }
    }

	
}
