package com.tortevio.common.webtag.oper;

/**
 * 展现脱敏字段的TagLib
 *
 */
public class SecretDataConfusionTag extends OpControlTag {

}
