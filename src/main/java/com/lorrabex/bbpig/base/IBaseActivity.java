/*
 * Callbacks a base activity makes so its subclass can fill the title and body containers.
 */
package com.lorrabex.bbpig.base;

import android.view.ViewGroup;

public interface IBaseActivity {
    void setPageBody(ViewGroup viewGroup);

    void setPageTitle(ViewGroup viewGroup);
}
