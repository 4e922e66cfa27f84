/*
 * Helpers for RecyclerViews: one hands scrolling and focus to an enclosing scroll container, and
 * one adds an item decoration only once.
 */
package com.yang.base.utils;

import android.support.v7.widget.RecyclerView;

/**
 * 描述：RecyclerView 工具
 */
public class RvUtil {

    /**
     * 解决 RecyclerView 嵌套在 ScrollView / NestedScrollView 中滑动不流畅、抢焦点的问题：
     * 滑动交给外层，自身不再嵌套滑动，也不抢焦点。
     */
    public static void solveNestQuestion(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    /**
     * 设置分割线；同一个分割线已加过时不再重复添加（列表项复用时重复绑定的内部列表）
     */
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            // Matches by identity, so a new but equal decoration object is still added.
            if (recyclerView.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(decoration);
    }
}
