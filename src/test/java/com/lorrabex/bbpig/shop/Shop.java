package com.lorrabex.bbpig.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.base.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.myview.ToastUtil;

/** Opens the shop screens as the app does and reads what their lists show. */
final class Shop {

    private Shop() {
    }

    /** The screen the given one started last, built and shown; its controller pauses and resumes it. */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, TestHost.started(from, cls)).setup();
    }

    static Bundle bundle(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    /** Goods ids a goods list's adapter holds, in order. */
    static List<String> goodsIds(ListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof GoodsListItemBean) {
                ids.add(((GoodsListItemBean) item).getGoods_id());
            }
        }
        return ids;
    }

    /** Texts of the goods names a list shows on screen. */
    static List<String> names(View root) {
        List<String> out = new ArrayList<>();
        collect(root, R.id.name_TextView, out);
        return out;
    }

    static void collect(View view, int id, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    /** Words of a search tag row (hot or recent words). */
    static List<String> collectTags(Activity a, int flowId) {
        List<String> out = new ArrayList<>();
        collect(a.findViewById(flowId), R.id.search_tag_text, out);
        return out;
    }

    /** The visible view with this id showing this text. */
    static View find(View view, int id, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
