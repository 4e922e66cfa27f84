package com.yang.base.widgets.lbanners.transformer;

/**
 * How banner pages move while changing.
 */
public enum TransitionEffect {
    /**
     * The plain slide of a ViewPager.
     */
    Default
}
