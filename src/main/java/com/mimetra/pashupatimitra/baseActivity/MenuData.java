/*
 * Builds drawer menu titles and icons from resource arrays, with one pair of methods for the
 * logged-in menu and one for the normal menu.
 */
package com.mimetra.pashupatimitra.baseActivity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MenuData {
    /**
     * Each call reassigns these with a new list, so a later call never changes a list returned
     * earlier.
     */
    private static ArrayList<String> itemTitle;
    private static ArrayList<Drawable> itemDrawable;

    public static ArrayList<String> getLoginItemTitles(Context context) {
        itemTitle = new ArrayList<>();
        itemTitle.addAll(Arrays.asList(ResourceUtil.getStringArray(context, R.array.login_drawer_menu)));
        return itemTitle;
    }

    public static ArrayList<Drawable> getLoginItemDrawable(Context context) {
        itemDrawable = new ArrayList<>();
        // Each typed-array entry is loaded as a Drawable by index; getNormalItemDrawable does the
        // same with its own array.
        TypedArray imgArray = ResourceUtil.getIntegerArray(context, R.array.login_drawer_menu_icon);

        for (int i = 0; i < imgArray.length(); i++) {
            itemDrawable.add(imgArray.getDrawable(i));
        }
        // recycle returns the TypedArray for reuse, so it must come after the loop, and the array
        // must not be read afterwards.
        imgArray.recycle();
        return itemDrawable;
    }



    public static ArrayList<String> getNormalItemTitles(Context context) {
        itemTitle = new ArrayList<>();
        itemTitle.addAll(Arrays.asList(ResourceUtil.getStringArray(context, R.array.normal_drawer_menu)));
        return itemTitle;
    }

    public static ArrayList<Drawable> getNormalItemDrawable(Context context) {
        itemDrawable = new ArrayList<>();
        TypedArray imgArray = ResourceUtil.getIntegerArray(context, R.array.normal_drawer_menu_icon);

        for (int i = 0; i < imgArray.length(); i++) {
            itemDrawable.add(imgArray.getDrawable(i));
        }
        imgArray.recycle();
        return itemDrawable;
    }

}
