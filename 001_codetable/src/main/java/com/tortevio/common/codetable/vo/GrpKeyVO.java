/*
 * Serializable bean pairing a group key with the table that holds its rows;
 * AbstractLoadData.initData fills one per loaded group and caches tablename under
 * Utility.grpKeyPrefix plus grpkey.
 */
package com.tortevio.common.codetable.vo;

import java.io.Serializable;

/**
 * @Classname GrpKeyVO
 * @Description Grpkey与表名，缓存key的对应关系表
 */
public class GrpKeyVO implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String grpkey = null;
    private String tablename = null;

    
    public String getGrpkey() {
        return grpkey;
    }
    public void setGrpkey(String grpkey) {
        this.grpkey = grpkey;
    }
    public String getTablename() {
        return tablename;
    }
    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

}
