package com.yang.base.adapter.rvadapter.wrapper;

/**
 * 描述：给已有的 RecyclerView 适配器加上头部和尾部 View。The app only declares a field of this
 * type and never builds one, so the class holds nothing more.
 */
public class HeaderAndFooterWrapper {
}
