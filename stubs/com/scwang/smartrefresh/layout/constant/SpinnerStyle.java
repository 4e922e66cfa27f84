// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer moves while pulled. This stand-in draws only Translate: it moves with
 * the content.
 */
public enum SpinnerStyle {
    Translate
}
