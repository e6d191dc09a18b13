package com.tortevio.common.codetable.vo;

import java.io.Serializable;

/**
 * @Classname ResourceDateVO
 * @Description 资源数据VO父类
 */
public abstract class ResourceDateVO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Tells whether the item lacks its identifying key. AbstractLoadData.updateOneData returns 0
     * on a blank result.
     */
    public abstract boolean isBlank();

}
