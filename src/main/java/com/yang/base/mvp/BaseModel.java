package com.yang.base.mvp;

/**
 * 描述：Model层的标记接口
 */
public interface BaseModel {
}
