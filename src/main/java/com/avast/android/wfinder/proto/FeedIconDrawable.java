/*
 * Base for square icon drawables whose size can be changed at runtime. The static factories read
 * pixel sizes and padding from dimension resources and wrap them in a Config. They then build a
 * TextIconDrawable for a text label, or an IconOverlayDrawable from an image and the
 * running_app_circle drawable. Intrinsic width, height and padding are each multiplied by a
 * mutable scale and truncated to int. draw only delegates to the subclass's drawContent, which
 * should read these values when it draws.
 */
package com.avast.android.wfinder.proto;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.avast.android.wfinder.R;

/**
 * Abstract base class for implementing icon drawables for feed payload icons.
 * Icons have common base behavior that allows them to be re-sized ({@link #setScale}).
 */
public abstract class FeedIconDrawable extends Drawable {

   /**
    * Unscaled side length and padding, both in pixels as read from dimension resources.
    */
   static class Config {
      int size;
      int padding;

      public Config(int size, int padding) {
         this.size = size;
         this.padding = padding;
      }
   }

   private final Paint paint;
   private final int size;
   private final int padding;
   private float scale = 1f;

   protected FeedIconDrawable(Config config) {
      size = config.size;
      padding = config.padding;
      paint = createPaint();
   }

   /**
    * textSize is read as a whole pixel size and widened to float; shadow is a pixel radius passed
    * to the label drawable along with the bg_appcount background.
    */
   public static FeedIconDrawable createLabel(Resources res, String digit) {
      int size = res.getDimensionPixelSize(R.dimen.feed_size_icon_label);
      int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_label);
      int shadow = res.getDimensionPixelSize(R.dimen.feed_size_shadow_radius_label);
      Drawable bg = res.getDrawable(R.drawable.bg_appcount);
      float textSize = res.getDimensionPixelSize(R.dimen.feed_text_size_icon_label);

      Config config = new Config(size, padding);
      return new TextIconDrawable(config, textSize, digit, shadow, bg);
   }

   public static FeedIconDrawable createSmallImage(Resources res, Drawable image) {
      int size = res.getDimensionPixelSize(R.dimen.feed_size_icon_image_small);
      int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_image_small);
      Config config = new Config(size, padding);

      Drawable shadow = res.getDrawable(R.drawable.running_app_circle);
      // The null check keeps a missing drawable from throwing here; the null is then passed on as
      // the shadow. Alpha 255 is fully opaque.
      if (shadow != null)
         shadow.setAlpha(255);
      return new IconOverlayDrawable(config, image, shadow);
   }

   /**
    * Same as createSmallImage, but uses the medium size and padding dimensions.
    */
   public static FeedIconDrawable createMediumImage(Resources res, Drawable image) {
      int size = res.getDimensionPixelSize(R.dimen.feed_size_icon_image_medium);
      int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_image_medium);
      Config config = new Config(size, padding);

      Drawable shadow = res.getDrawable(R.drawable.running_app_circle);
      if (shadow != null)
         shadow.setAlpha(255);
      return new IconOverlayDrawable(config, image, shadow);
   }

   /**
    * Same as createSmallImage, but uses the large size and padding dimensions.
    */
   public static FeedIconDrawable createLargeImage(Resources res, Drawable image) {
      int size = res.getDimensionPixelSize(R.dimen.feed_size_icon_image_large);
      int padding = res.getDimensionPixelSize(R.dimen.feed_size_padding_image_large);
      Config config = new Config(size, padding);

      Drawable shadow = res.getDrawable(R.drawable.running_app_circle);
      if (shadow != null)
         shadow.setAlpha(255);
      return new IconOverlayDrawable(config, image, shadow);
   }

   private Paint createPaint() {
      Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
      p.setStyle(Paint.Style.FILL);
      return p;
   }

   @Override
   public void draw(Canvas canvas) {
      drawContent(canvas);
   }

   @Override
   public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter cf) {
      paint.setColorFilter(cf);
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }

   /**
    * Takes effect on the next size or padding query; nothing here invalidates the drawable.
    * Example: size 48 at scale 1.5 gives an intrinsic width of 72.
    */
   public void setScale(float scale) {
      this.scale = scale;
   }

   @Override
   public int getIntrinsicWidth() {
      // The cast truncates toward zero, so size 25 at scale 0.5 gives 12, not 13.
      return (int) (size * scale);
   }

   @Override
   public int getIntrinsicHeight() {
      return (int) (size * scale);
   }

   /**
    * Truncated like the size: padding 5 at scale 1.5 gives 7.
    */
   protected int getScaledPadding() {
      return (int) (padding * scale);
   }

   public float getScale() {
      return this.scale;
   }

   /**
    * Subclasses draw their whole content here, using getIntrinsicWidth and getScaledPadding for
    * the current scale.
    */
   protected abstract void drawContent(Canvas canvas);
}
