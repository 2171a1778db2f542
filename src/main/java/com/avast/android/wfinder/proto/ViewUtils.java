/*
 * Static view helpers: a recursive tag search, a background swap that keeps padding, a
 * soft-keyboard request, and font switching through the Calligraphy library. The three font names
 * are read from string resources when the class is initialized, so AppContext.getInstance() must
 * already return a context by then.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.avast.android.wfinder.R;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class ViewUtils {

   private static final String regularFontName = AppContext.getInstance().getResources().getString(R.string.open_sans_regular);
   private static final String boldFontName = AppContext.getInstance().getResources().getString(R.string.open_sans_bold);
   private static final String semiBoldFontName = AppContext.getInstance().getResources().getString(R.string.open_sans_semi_bold);

   /**
    * Depth-first: a group's matching descendants are added before the group itself, and the root
    * is never tested. Tags match through equals, so a tag must equal the given String.
    */
   public static ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
      ArrayList<View> views = new ArrayList<View>();
      final int childCount = root.getChildCount();
      for (int i = 0; i < childCount; i++) {
         View child = root.getChildAt(i);
         if (child instanceof ViewGroup) {
            views.addAll(findViewsByTag((ViewGroup) child, tag));
         }

         final Object tagObj = child.getTag();
         if (tagObj != null && tagObj.equals(tag)) {
            views.add(child);
         }
      }
      return views;
   }

   // setBackgroundResource() resets the padding, so it is restored afterwards
   public static void setBackgroundResourceKeepPadding(View v, int resource) {
      int bottom = v.getPaddingBottom();
      int left = v.getPaddingLeft();
      int right = v.getPaddingRight();
      int top = v.getPaddingTop();

      v.setBackgroundResource(resource);
      v.setPadding(left, top, right, bottom);
   }

   /**
    * SHOW_IMPLICIT makes this a request that the input method may decline.
    */
   public static void showKeyboard(final View view) {
      ((InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
   }

   /**
    * true selects the semi-bold font and false the regular one.
    */
   public static void setSemiBoldFont(TextView text, boolean better) {
      applyFont(text, better ? semiBoldFontName : regularFontName);
   }

   public static void setBoldFont(TextView text, boolean enabled) {
      applyFont(text, enabled ? boldFontName : regularFontName);
   }

   private static void applyFont(TextView text, String fontName) {
      // the applied font is remembered in a tag so it is not set again
      final Object cache = text.getTag(R.id.tag_typeface);
      // Comparing with the stored tag makes a repeat call with the same font a no-op. The first
      // call has no tag, so it always applies the font.
      if (!fontName.equals(cache)) {
         text.setTag(R.id.tag_typeface, fontName);
         CalligraphyUtils.applyFontToTextView(text.getContext(), text, fontName);
      }
   }
}
