package com.lwkandroid.imagepicker.data;

/**
 * Stand-in for lwkandroid ImagePicker's pick modes: the library is not served.
 */
public enum ImagePickType {
    // 单选
    SINGLE
}
