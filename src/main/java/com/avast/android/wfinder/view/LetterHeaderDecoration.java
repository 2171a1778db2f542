package com.avast.android.wfinder.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.avast.android.wfinder.R;

import java.util.ArrayList;

public class LetterHeaderDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;

    private final LetterProvider letterProvider;

    private final Rect textBounds = new Rect();

    private final char[] letterBuf = new char[1];

    private final int paddingLeft;

    private final SparseArray<Float> letterHeights = new SparseArray<>();

    public interface LetterProvider {

        public char letterAt(int position);
    }

    private final ArrayList<HeaderItem> items = new ArrayList<>();


    public LetterHeaderDecoration(final Context context, final LetterProvider letterProvider) {
        this.letterProvider = letterProvider;
        final Resources res = context.getResources();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(res.getColor(R.color.text_detail_subtitle));
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.createFromAsset(res.getAssets(), res.getString(R.string.open_sans_regular)));
        paint.setTextSize(res.getDimensionPixelSize(R.dimen.text_xxlarge));
        paint.setTextAlign(Paint.Align.LEFT);

        paddingLeft = res.getDimensionPixelSize(R.dimen.offline_item_padding_left);
    }

    private boolean enabled = true;

    public void setEnabled(boolean newEnabled) {
       enabled = newEnabled;
    }

    private static class HeaderItem {
        public char letter;
        public int position;
        public View view;
        public HeaderItem(char letter, int position, View view) {
            this.letter = letter;
            this.position = position;
            this.view = view;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            HeaderItem that = (HeaderItem) o;

            if (letter != that.letter) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return (int) letter;
        }

        @Override
        public String toString() {
            return letter + "," + position;
        }
    }

    private char currentLetter = '*';
    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!enabled) {
            return;
        }
        final int childCount = parent.getChildCount();

        if (childCount < 1)
            return;

        items.clear();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION)
                continue;

            // Positions without a letter get no header
            final char letter = letterProvider.letterAt(position);
            if (letter == '\u0001')
                continue;

            final HeaderItem item = new HeaderItem(letter, i, child);
            if (!items.contains(item)) {
                // Put to beginning
                items.add(0, item);
                if (currentLetter == '*') {
                    currentLetter = letter;
                }
            }
        }

        int lastPosition = -1;
        boolean one = false;
        boolean first;
        for (final HeaderItem item : items) {
            letterBuf[0] = item.letter;
            first = false;
            if ((lastPosition == 2 && item.position == 0) || (lastPosition == 2 && item.position == 1)) {
                first = true;
            }

            final int top = item.view.getTop();
            final int height = item.view.getBottom() - top;
            final float currentHeight = measureLetter(item.letter);
            int y = (int) ((height / 2) + top + currentHeight);
            if ((item.position == 1 || item.position == 0) && !one) {
                one = true;
                if (item.letter == currentLetter) {
                    y = (y - top + height + (int) currentHeight);
                } else {
                    y = (y - top + height);
                }
            }
            if ((item.position == 0 || item.position == 1) && first) {
                if (item.position == 0) {
                    paint.setAlpha(Math.max(0, 255 - top * -10));
                } else {
                    paint.setAlpha(Math.max(0, top));
                }
            } else {
                paint.setAlpha((int) (ViewCompat.getAlpha(item.view) * 255f));
            }
            c.drawText(letterBuf, 0, letterBuf.length, paddingLeft, y + ViewCompat.getTranslationY(item.view), paint);
            lastPosition = item.position;
        }
    }

    private float measureLetter(final char letter) {
        Float result = letterHeights.get(letter);
        if (result == null) {
            paint.getTextBounds(letterBuf, 0, 1, textBounds);
            result = (float) textBounds.height() / 2f;
            letterHeights.put(letter, result);
        }

        return result;
    }
}
