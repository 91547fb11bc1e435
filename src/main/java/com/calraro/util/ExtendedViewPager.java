package com.calraro.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The step pager: ViewPager turns the page only when the page cannot scroll that way. */
public class ExtendedViewPager extends ViewPager {

    /**
     * Declares only the constructor used when inflating from a layout.
     */
    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
