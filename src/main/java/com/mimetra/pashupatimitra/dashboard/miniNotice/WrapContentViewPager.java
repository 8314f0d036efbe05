/*
 * Declares an empty public class with no fields, methods or base class.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

public class WrapContentViewPager {
}
