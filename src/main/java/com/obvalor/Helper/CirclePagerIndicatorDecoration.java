package com.obvalor.Helper;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.R;

/**
 * Draws one dot per page under a horizontal, one-page-at-a-time list (a RecyclerView with a
 * LinearLayoutManager and a PagerSnapHelper). The current page's dot is filled with the app colour
 * and slides towards the next dot while the user swipes.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (DP * 16);
    private final float radius = DP * 3;
    private final float spacing = DP * 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Room below every page for the dots.
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getLayoutManager() instanceof LinearLayoutManager))
            return;
        int itemCount = parent.getAdapter().getItemCount();
        if (itemCount == 0)
            return;

        float step = radius * 2 + spacing;
        float totalWidth = radius * 2 * itemCount + spacing * (itemCount - 1);
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        float y = parent.getHeight() - indicatorHeight / 2f;

        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.gray6));
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(startX + i * step, y, radius, paint);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION)
            return;
        View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null)
            return;
        // How far the first visible page has moved out to the left, from 0 to 1.
        float progress = activeChild.getWidth() == 0 ? 0 : -activeChild.getLeft() / (float) activeChild.getWidth();
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.appColor));
        c.drawCircle(startX + (activePosition + progress) * step, y, radius, paint);
    }
}
