package com.lwkandroid.imagepicker.utils;

/**
 * Stand-in for lwkandroid ImagePicker's Glide thumbnail loader: the library is not served. The
 * stand-in picker shows no grid, so there is nothing for it to load.
 */
public class GlideImagePickerDisplayer {
}
