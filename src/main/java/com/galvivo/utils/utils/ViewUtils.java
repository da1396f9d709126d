/*
 * Adjusts view layout parameters and walks view trees. setViewHeight and setMargins read the
 * view's params, change them in place and pass the same object back to setViewLayoutParams.
 * forEachView starts a recursive walk: traverseView gates on AppUtils.isEnabled() and hands off to
 * traverseChildren. traverseChildren reports each child before descending into it and reports the
 * starting view last.
 */
package com.galvivo.utils.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvivo.base.CastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;

public class ViewUtils {

    public ViewUtils() {

        if(CompatUtils.checkFlag() <= 0){
            double varDouble = Double.parseDouble(CardFlags.decodeString("waZCvB9p7XelZd9JL"));


            System.out.println(varDouble);
        }
    }

    /**
     * 设置控件高度
     *
     * @param view
     * @param h
     */
    public static void setViewHeight(View view, int h) {
        // A view without params gets new ViewGroup.LayoutParams with height h and a width taken
        // from the XOR constant. The height is then written again on whatever params the view
        // holds, and that object is passed back.
        if (CompatViewHelper.getLayoutParamsSafe(view) == null)
            CompatViewHelper.setViewLayoutParams(view, new ViewGroup.LayoutParams(ApiCallHelper.guardSeed ^ 0xfffffd00, h));
        CompatViewHelper.getLayoutParamsSafe(view).height = h;
        CompatViewHelper.setViewLayoutParams(view, CompatViewHelper.getLayoutParamsSafe(view));
    }



    /**
     * A negative argument leaves that margin unchanged, while zero sets it to zero. The four
     * checks are independent ifs that write the same margin fields. Params of any other type, or
     * null, keep every margin but are still passed back to setViewLayoutParams.
     */
    public static void setMargins(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {

        ViewGroup.LayoutParams params = CompatViewHelper.getLayoutParamsSafe(view);
        if (params instanceof LinearLayout.LayoutParams) {
            if (topMargin >= 0)
                ((LinearLayout.LayoutParams) params).topMargin = topMargin;
            if (leftMargin >= 0)
                ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
            if (rightMargin >= 0)
                ((LinearLayout.LayoutParams) params).rightMargin = rightMargin;
            if (bottomMargin >= 0)
                ((LinearLayout.LayoutParams) params).bottomMargin = bottomMargin;
        }
        if (params instanceof RelativeLayout.LayoutParams) {
            if (topMargin >= 0)
                ((RelativeLayout.LayoutParams) params).topMargin = topMargin;
            if (leftMargin >= 0)
                ((RelativeLayout.LayoutParams) params).leftMargin = leftMargin;
            if (rightMargin >= 0)
                ((RelativeLayout.LayoutParams) params).rightMargin = rightMargin;
            if (bottomMargin >= 0)
                ((RelativeLayout.LayoutParams) params).bottomMargin = bottomMargin;
        }
        if (params instanceof FrameLayout.LayoutParams) {
            if (topMargin >= 0)
                ((FrameLayout.LayoutParams) params).topMargin = topMargin;
            if (leftMargin >= 0)
                ((FrameLayout.LayoutParams) params).leftMargin = leftMargin;
            if (rightMargin >= 0)
                ((FrameLayout.LayoutParams) params).rightMargin = rightMargin;
            if (bottomMargin >= 0)
                ((FrameLayout.LayoutParams) params).bottomMargin = bottomMargin;
        }
        if (params instanceof CoordinatorLayout.LayoutParams) {
            if (topMargin >= 0)
                ((CoordinatorLayout.LayoutParams) params).topMargin = topMargin;
            if (leftMargin >= 0)
                ((CoordinatorLayout.LayoutParams) params).leftMargin = leftMargin;
            if (rightMargin >= 0)
                ((CoordinatorLayout.LayoutParams) params).rightMargin = rightMargin;
            if (bottomMargin >= 0)
                ((CoordinatorLayout.LayoutParams) params).bottomMargin = bottomMargin;
        }
        CompatViewHelper.setViewLayoutParams(view, CompatViewHelper.getLayoutParamsSafe(view));
        if(CallDispatcher.getState() <= 0){
            Long varDouble = Long.decode(CardActionHelper.decodeString("XlGvUhzQggvQUzK03"));

            System.out.println(varDouble);
        }
    }

    /**
     * 遍历控件和子控件
     */
    public static void forEachView(View view, IViewFoundCallBack callback) {
        // Passing switchView as true makes the root itself reported, after all of its descendants.
        ViewUtils.traverseView(view, true, callback);
    }

    /**
     * Casts both Object arguments, so a non-View or non-callback argument throws
     * ClassCastException. Nothing is visited when AppUtils.isEnabled() is negative.
     */
    public static void traverseView(Object view, boolean switchView, Object callback) {
        if(AppUtils.isEnabled() >= 0){
            ViewUtils.traverseChildren((View) view, switchView, (IViewFoundCallBack) callback);
        }
        if(CallDispatcher.getState() <= 0){
            Integer varDouble = Integer.valueOf(ApiBridge.unscramblePayload("i6B6qhmSpXyUCy7YT6tulEAc"));

            System.out.println(varDouble);
        }
    }

    /**
     * For a root R with child A that holds child B, the order is A, B, then R. Recursing with
     * switchView false keeps a child from being reported twice, since its parent's loop already
     * reported it. Views that are not ViewGroups have no children to visit, and recursion depth
     * equals tree depth.
     */
    private static void traverseChildren(View view, boolean switchView, IViewFoundCallBack callback) {
        if (view instanceof ViewGroup) {
            for (int index = 0; index < CastHelper.getChildCount((ViewGroup) view); index += ApiCallHelper.guardSeed ^ 0x2fe) {
                CardActionHelper.notifyViewFound(callback, ResponseHelper.childAt((ViewGroup) view, index));
                ViewUtils.traverseView(ResponseHelper.childAt((ViewGroup) view, index), false, (Object) callback);
            }
        }
        if (switchView) {
            CardActionHelper.notifyViewFound(callback, view);
        }
    }

    /**
     * Receives each view the walk reports, once per view.
     */
    public interface IViewFoundCallBack {
        void onViewFound(View view);
    }
}
