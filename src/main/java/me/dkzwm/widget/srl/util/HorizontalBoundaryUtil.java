/*
 * Decides whether a touch point lands on a view that scrolls vertically, searching from a target
 * view down through its visible descendants. A view counts as vertical when it is a list, a scroll
 * view, a nested scroll view or a web view, or a RecyclerView whose linear or staggered layout
 * manager is vertical. The bounds test itself is left to BoundaryUtil.isInsideView.
 */
package me.dkzwm.widget.srl.util;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HorizontalBoundaryUtil {
  /**
   * Returns true if the target is itself vertical and holds the point. Otherwise a ViewGroup has
   * its subtree searched, and any other view gives false.
   */
  public static boolean isInsideVerticalView(float x, float y, @NonNull View target) {
    if (isVerticalView(target)) {
      return BoundaryUtil.isInsideView(x, y, target);
    } else if (target instanceof ViewGroup) {
      return isInsideViewGroup(x, y, (ViewGroup) target);
    }
    return false;
  }

  /**
   * Depth-first walk. The first visible vertical child that holds the point ends it with true. A
   * child that is not VISIBLE is skipped together with its whole subtree.
   */
  private static boolean isInsideViewGroup(float x, float y, @NonNull ViewGroup root) {
    final int count = root.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = root.getChildAt(i);
      if (child.getVisibility() != View.VISIBLE) {
        continue;
      }
      if (isVerticalView(child)) {
        if (BoundaryUtil.isInsideView(x, y, child)) {
          return true;
        }
      } else if (child instanceof ViewGroup) {
        if (isInsideViewGroup(x, y, (ViewGroup) child)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean isVerticalView(View target) {
    if (target instanceof AbsListView
        || target instanceof ScrollView
        || target instanceof NestedScrollView
        || target instanceof WebView) {
      return true;
    } else if (ScrollCompat.isRecyclerView(target)) {
      // A RecyclerView with no layout manager, or with a manager of any other type, falls through
      // to false.
      final RecyclerView.LayoutManager layoutManager = ((RecyclerView) target).getLayoutManager();
      if (layoutManager != null) {
        if (layoutManager instanceof LinearLayoutManager) {
          return ((LinearLayoutManager) layoutManager).getOrientation()
              == LinearLayoutManager.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
          return ((StaggeredGridLayoutManager) layoutManager).getOrientation()
              == StaggeredGridLayoutManager.VERTICAL;
        }
      }
    }
    return false;
  }
}
