package com.lorrabex.bbpig.welfare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrabex.bbpig.TestHost;

import org.robolectric.Robolectric;

/** Finds what the welfare screens show: fragments, texts, list rows, the next screen. */
final class Screens {

    private Screens() {
    }

    /** The row at this adapter position of a list, scrolled into view. */
    static View rowAt(android.widget.ListView list, int position) {
        list.setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("row " + position + " not shown");
        return row;
    }

    /** What the app last put on the clipboard. */
    static String clipboard() {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The first fragment of this class, also among child fragments. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The TextView with this id and text under root, or null. */
    static TextView textView(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), id, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The nearest view around v (v itself or an ancestor) that holds a view with this id. */
    static View up(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The list row that shows this text in the view with this id. */
    static View row(View root, int id, String text) {
        View v = textView(root, id, text);
        if (v == null) throw new AssertionError("no row showing " + text);
        while (!(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        return v;
    }

    /** The bundle a routed screen reads: put under its route path. */
    static android.os.Bundle routed(Intent intent, String path) {
        return intent.getBundleExtra(path);
    }

    /** A material post on the server, by id. */
    static JsonObject byIdQuiet(String id) {
        try {
            return byId("materials", id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A server-side list entry by id. */
    static JsonObject byId(String list, String id) throws Exception {
        for (JsonElement e : TestHost.server().store().seedList(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }
}
