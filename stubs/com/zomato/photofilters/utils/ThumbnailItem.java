/*
 * Stand-in for the photo filter library's ThumbnailItem, which no registry reachable here serves:
 * one thumbnail and the filter it shows, the two fields this app reads and sets.
 */
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public Bitmap image;
    public Filter filter;
}
